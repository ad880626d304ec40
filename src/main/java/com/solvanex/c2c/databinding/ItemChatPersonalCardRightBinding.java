/*
 * Declares the view fields and model slot for the item_chat_personal_card_right row, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Compared with
 * the left card it adds an error icon, a progress bar, a status text and an extra view. The
 * concrete subclass supplies setVm and copies MessageModel values into these views; the factories
 * only choose the layout id and the binding component.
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

public abstract class ItemChatPersonalCardRightBinding extends ViewDataBinding {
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
  public final TextView tvNamecardTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View view8;

  /**
   * Holds the model last passed to setVm; it is null until then, and getVm returns it as stored.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * The subclass looks up and casts every view before calling this, passing them in field order;
   * the local field count tells the base class how many observable fields it may track.
   */
  protected ItemChatPersonalCardRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout highlightLayout, ImageView img, CardView item,
      ImageView ivAvatar, ImageView ivError, ProgressBar pbProgress, TextView tvNamecardTitle,
      TextView tvStatus, TextView tvTime, View view, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.pbProgress = pbProgress;
    this.tvNamecardTitle = tvNamecardTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
    this.view8 = view8;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatPersonalCardRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPersonalCardRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemChatPersonalCardRightBinding>inflateInternal(inflater, R.layout.item_chat_personal_card_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatPersonalCardRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPersonalCardRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a parent, and the caller
    // must add the view to a container.
    return ViewDataBinding.<ItemChatPersonalCardRightBinding>inflateInternal(inflater, R.layout.item_chat_personal_card_right, null, false, component);
  }

  @NonNull
  public static ItemChatPersonalCardRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPersonalCardRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_personal_card_right.
    return (ItemChatPersonalCardRightBinding)bind(component, view, R.layout.item_chat_personal_card_right);
  }
}
