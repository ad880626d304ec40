/*
 * Wraps the inflated left-hand image chat row: it exposes the row's views as final fields and
 * keeps a bindable MessageModel slot. Every static factory reaches
 * R.layout.item_group_chat_img_left through ViewDataBinding.inflateInternal or bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses implement
 * setVm, which stores the model and triggers the refresh of the views, and getVm only returns the
 * last stored model.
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

public abstract class ItemGroupChatImgLeftBinding extends ViewDataBinding {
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

  @Bindable
  protected MessageModel mVm;

  /**
   * Takes each view already located by the subclass and keeps it in a final field.
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected ItemGroupChatImgLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, ImageView img, ConstraintLayout item, ImageView ivAvatar,
      TextView name, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatImgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater normally does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatImgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatImgLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_img_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatImgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatImgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned row is detached and the caller must add
    // its root view to a container.
    return ViewDataBinding.<ItemGroupChatImgLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_img_left, null, false, component);
  }

  public static ItemGroupChatImgLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatImgLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (ItemGroupChatImgLeftBinding)bind(component, view, R.layout.item_group_chat_img_left);
  }
}
