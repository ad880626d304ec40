/*
 * Exposes the container, avatar, check icon and name views of the item_friend_group_member_manage
 * layout, along with the FriendModel.Friend bound to them; the concrete subclass supplies setVm
 * and the rebinding work. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A caller
 * creates the binding once per row and calls setVm when the row shows another friend.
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
import com.solvanex.tjk.ui.friendlist.FriendModel;

public abstract class ItemFriendGroupMemberManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Returned by getVm and read by the subclass on every rebind; null until setVm runs, which
   * leaves the row with null text and an unchecked icon.
   */
  @Bindable
  protected FriendModel.Friend mVm;

  /**
   * The views are fixed here; the subclass decides the local field count, which is the number of
   * observable slots it registers.
   */
  protected ItemFriendGroupMemberManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView ivAvatar, ImageView ivCheck,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable FriendModel.Friend vm);

  @Nullable
  public FriendModel.Friend getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFriendGroupMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendGroupMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root at once; with false the caller attaches it
    // later.
    return ViewDataBinding.<ItemFriendGroupMemberManageBinding>inflateInternal(inflater, R.layout.item_friend_group_member_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendGroupMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendGroupMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFriendGroupMemberManageBinding>inflateInternal(inflater, R.layout.item_friend_group_member_manage, null, false, component);
  }

  public static ItemFriendGroupMemberManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendGroupMemberManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base lookup reject a view from another layout before the
    // cast.
    return (ItemFriendGroupMemberManageBinding)bind(component, view, R.layout.item_friend_group_member_manage);
  }
}
