/*
 * Declares the left-side group chat video item binding: public final handles to its seven views,
 * including the background, the thumbnail img, the avatar, the name and the time, plus a bindable
 * MessageModel mVm. The inflate and bind factories without a component fill in DataBindingUtil's
 * default component and delegate to deprecated overloads, which call inflateInternal or bind for
 * item_group_chat_video_left. The concrete subclass supplies the views and implements setVm.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;

/**
 * The view fields are set once in the constructor, in parameter order, by the subclass.
 */
public abstract class ItemGroupChatVideoLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected so the subclass can store the model; getVm exposes it.
   */
  @Bindable
  protected MessageModel mVm;

  protected ItemGroupChatVideoLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, ConstraintLayout highlightLayout, ImageView img,
      ConstraintLayout item, ImageView ivAvatar, TextView name, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.tvTime = tvTime;
  }

  /**
   * Implementations record the model and request a rebind.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot controls whether the inflated view is added to it.
    return ViewDataBinding.<ItemGroupChatVideoLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_video_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemGroupChatVideoLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_video_left, null, false, component);
  }

  public static ItemGroupChatVideoLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatVideoLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_group_chat_video_left.
    return (ItemGroupChatVideoLeftBinding)bind(component, view, R.layout.item_group_chat_video_left);
  }
}
