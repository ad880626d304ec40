/*
 * Wraps the views of the item_friend_notice layout as public final fields and carries the
 * FriendNoticeModel that fills them. The static inflate and bind factories all pass this layout's
 * resource id to ViewDataBinding, using the default binding component when the caller gives none.
 * Callers then hand over a model through the abstract setVm, which the subclass implements to
 * observe it and schedule a rebind. getVm returns whatever model was last stored in mVm, or null
 * before any was set.
 */
package com.solvanex.tjk.databinding;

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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.friendlist.FriendNoticeModel;
import com.solvanex.ui.DrawableTextView;

/**
 * Each field is a view looked up once at construction, so callers can reach it directly without
 * findViewById.
 */
public abstract class ItemFriendNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final DrawableTextView tvPass;

  @NonNull
  public final TextView tvRefuse;

  /**
   * The model last passed to setVm; the subclass stores it here before rebinding, and it may be
   * null.
   */
  @Bindable
  protected FriendNoticeModel mVm;

  /**
   * The subclass passes the views in a fixed order, so the parameter order must match the order
   * the subclass casts them from its bindings array.
   */
  protected ItemFriendNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, ImageView ivAvatar, TextView textView30, TextView tvMessage,
      TextView tvMore, DrawableTextView tvPass, TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivAvatar = ivAvatar;
    this.textView30 = textView30;
    this.tvMessage = tvMessage;
    this.tvMore = tvMore;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
  }

  /**
   * Implemented by the subclass, which registers the model for change callbacks and marks the
   * bindings dirty.
   */
  public abstract void setVm(@Nullable FriendNoticeModel vm);

  @Nullable
  public FriendNoticeModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths inflate the
   * same layout.
   */
  @NonNull
  public static ItemFriendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendNoticeBinding>inflateInternal(inflater, R.layout.item_friend_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemFriendNoticeBinding>inflateInternal(inflater, R.layout.item_friend_notice, null, false, component);
  }

  public static ItemFriendNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_friend_notice; bind maps the existing views
    // instead of inflating new ones.
    return (ItemFriendNoticeBinding)bind(component, view, R.layout.item_friend_notice);
  }
}
