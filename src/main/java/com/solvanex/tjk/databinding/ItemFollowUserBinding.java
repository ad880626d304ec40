/*
 * Exposes the views of the item_follow_user layout and holds the FollowUserModel shown in them,
 * while the concrete subclass supplies setVm and the rebinding work. Every static factory ends in
 * ViewDataBinding. The inflate overloads create the layout through inflateInternal with
 * R.layout.item_follow_user, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). Callers
 * inflate or bind once, then call setVm each time the row shows a different user.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.follow.FollowUserModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemFollowUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final DrawableTextView tvFollowAction;

  @NonNull
  public final TextView tvFollowTime;

  @NonNull
  public final TextView tvNick;

  /**
   * Read by getVm and by the subclass on each rebind; it stays null until setVm runs, and the
   * subclass then binds the avatar, time and nick views from a null model.
   */
  @Bindable
  protected FollowUserModel mVm;

  /**
   * The view references are assigned once here and never replaced, so callers may keep them for
   * the life of the binding.
   */
  protected ItemFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardUser, ImageView ivAvatar, DrawableTextView tvFollowAction,
      TextView tvFollowTime, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardUser = cardUser;
    this.ivAvatar = ivAvatar;
    this.tvFollowAction = tvFollowAction;
    this.tvFollowTime = tvFollowTime;
    this.tvNick = tvNick;
  }

  public abstract void setVm(@Nullable FollowUserModel vm);

  @Nullable
  public FollowUserModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<ItemFollowUserBinding>inflateInternal(inflater, R.layout.item_follow_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowUserBinding>inflateInternal(inflater, R.layout.item_follow_user, null, false, component);
  }

  public static ItemFollowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base lookup check that view belongs to item_follow_user before the
    // cast.
    return (ItemFollowUserBinding)bind(component, view, R.layout.item_follow_user);
  }
}
