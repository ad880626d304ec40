/*
 * Wraps the inflated right-hand image chat row. Besides the avatar, name, image and time, it
 * exposes an error icon, a progress bar, a status text and a plain View as final fields. Every
 * factory goes through R.layout.item_group_chat_img_right, and the overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(). The abstract setVm must store the model in
 * mVm and schedule the refresh, and getVm returns whatever was stored last, possibly null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatImgRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @Bindable
  protected MessageModel mVm;

  /**
   * Only stores the views handed over by the subclass, in the order the subclass passes them.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ItemGroupChatImgRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, ImageView img, ConstraintLayout item, ImageView ivAvatar,
      ImageView ivError, TextView name, ProgressBar pbProgress, TextView tvStatus, TextView tvTime,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.name = name;
    this.pbProgress = pbProgress;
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
  public static ItemGroupChatImgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatImgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatImgRightBinding>inflateInternal(inflater, R.layout.item_group_chat_img_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatImgRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatImgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<ItemGroupChatImgRightBinding>inflateInternal(inflater, R.layout.item_group_chat_img_right, null, false, component);
  }

  public static ItemGroupChatImgRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatImgRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast relies on the view belonging to the item_group_chat_img_right layout.
    return (ItemGroupChatImgRightBinding)bind(component, view, R.layout.item_group_chat_img_right);
  }
}
