/*
 * Gives typed access to list_grout_item_view: an ImageView, the ConstraintLayout item container
 * and a TextView, plus a GroupFriendModel slot. Inflation goes through inflateInternal with that
 * layout id, and the bind overloads wrap a view inflated elsewhere. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setVm, while getVm
 * returns whatever mVm holds, which is null until it is set.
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
import com.solvanex.tjk.ui.friendlist.GroupFriendModel;

public abstract class ListGroutItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected GroupFriendModel mVm;

  /**
   * Each view reference is assigned once here and is final afterwards.
   */
  protected ListGroutItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGroup, ConstraintLayout llItem, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroup = ivGroup;
    this.llItem = llItem;
    this.tvTotal = tvTotal;
  }

  public abstract void setVm(@Nullable GroupFriendModel vm);

  @Nullable
  public GroupFriendModel getVm() {
    return mVm;
  }

  @NonNull
  public static ListGroutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated form; it forwards to the four-argument overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ListGroutItemViewBinding>inflateInternal(inflater, R.layout.list_grout_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached with no parent layout
    // parameters.
    return ViewDataBinding.<ListGroutItemViewBinding>inflateInternal(inflater, R.layout.list_grout_item_view, null, false, component);
  }

  public static ListGroutItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroutItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from list_grout_item_view.
    return (ListGroutItemViewBinding)bind(component, view, R.layout.list_grout_item_view);
  }
}
