/*
 * Holds typed references to the views of the right-hand file message row, along with the
 * MessageModel bound to it. Besides the name, avatar, file icon and texts, the row has a progress
 * bar, an error icon, a read-status text and a plain view. Static factories inflate
 * item_group_chat_file_right or attach to a view already inflated from it, always through
 * ViewDataBinding's inflateInternal or bind. The concrete subclass returned implements setVm and
 * applies the message to these views.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatFileRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Error icon; the subclass sets its visibility from the message's error state.
   */
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView name;

  /**
   * Progress indicator; the subclass sets its visibility from the message's isSend value.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView textView22;

  /**
   * Shows the message's read status text.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * A plain View, found by its id rather than by a binding tag.
   */
  @NonNull
  public final View view;

  /**
   * The current message, null until setVm is called. Only the subclass writes it.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * Stores the eleven views the subclass has already looked up. _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected ItemGroupChatFileRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout highlightLayout, ImageView img, CardView item,
      ImageView ivAvatar, ImageView ivError, TextView name, ProgressBar pbProgress,
      TextView textView22, TextView tvStatus, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.name = name;
    this.pbProgress = pbProgress;
    this.textView22 = textView22;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    // Returns the last message passed to setVm, or null.
    return mVm;
  }

  @NonNull
  public static ItemGroupChatFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_group_chat_file_right with the given parent and attach flag, as LayoutInflater
    // would.
    return ViewDataBinding.<ItemGroupChatFileRightBinding>inflateInternal(inflater, R.layout.item_group_chat_file_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatFileRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view comes back detached and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatFileRightBinding>inflateInternal(inflater, R.layout.item_group_chat_file_right, null, false, component);
  }

  public static ItemGroupChatFileRightBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatFileRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_group_chat_file_right.
    return (ItemGroupChatFileRightBinding)bind(component, view, R.layout.item_group_chat_file_right);
  }
}
