/*
 * Declares the binding for the R.layout.item_chat_file_right layout: a highlight ConstraintLayout,
 * a CardView, avatar, file and error images, a progress bar, three text views and one plain View.
 * It also declares one bindable MessageModel. The static inflate overloads inflate that layout,
 * and the bind overloads attach to a view already inflated from it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Storing the model and refreshing the views
 * is left to the subclass's setVm, and getVm reads the stored model back.
 */
package com.solvanex.c2c.databinding;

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

import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatFileRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stays null until setVm is called in the subclass.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * Ten views are passed positionally; several share a type, so a subclass must keep this exact
   * order or fields get the wrong widgets.
   */
  protected ItemChatFileRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, ImageView img, CardView item, ImageView ivAvatar,
      ImageView ivError, ProgressBar pbProgress, TextView textView22, TextView tvStatus,
      TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.pbProgress = pbProgress;
    this.textView22 = textView22;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component; with attachToParent false the caller adds the returned root
    // view.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChatFileRightBinding>inflateInternal(inflater, R.layout.item_chat_file_right, root, attachToParent, component);
  }

  @NonNull
  public static ItemChatFileRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemChatFileRightBinding>inflateInternal(inflater, R.layout.item_chat_file_right, null, false, component);
  }

  public static ItemChatFileRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFileRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose tree came from R.layout.item_chat_file_right, otherwise the
    // cast does not hold.
    return (ItemChatFileRightBinding)bind(component, view, R.layout.item_chat_file_right);
  }
}
