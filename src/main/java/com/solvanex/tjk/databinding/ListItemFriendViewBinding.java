/*
 * Abstract binding for the list_item_friend_view layout. It holds a FriendListModel as its vm
 * variable and offers static inflate and bind factories. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which resolve this layout's
 * resource id. The concrete subclass decides what setVm does to views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.friendlist.FriendListModel;

public abstract class ListItemFriendViewBinding extends ViewDataBinding {
  /**
   * Protected so the generated subclass can write it; getVm returns it unchanged and may return
   * null.
   */
  @Bindable
  protected FriendListModel mVm;

  protected ListItemFriendViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable FriendListModel vm);

  @Nullable
  public FriendListModel getVm() {
    return mVm;
  }

  @NonNull
  public static ListItemFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params without adding the view
    // to root.
    return ViewDataBinding.<ListItemFriendViewBinding>inflateInternal(inflater, R.layout.list_item_friend_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back detached and without parent layout params.
    return ViewDataBinding.<ListItemFriendViewBinding>inflateInternal(inflater, R.layout.list_item_friend_view, null, false, component);
  }

  public static ListItemFriendViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFriendViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view is expected to be a root inflated
    // from list_item_friend_view.
    return (ListItemFriendViewBinding)bind(component, view, R.layout.list_item_friend_view);
  }
}
