/*
 * Declares the typed binding for the item_request_list_view layout, holding one bindable
 * RequestList as vm along with static factories for the layout. getVm returns whatever was last
 * stored in mVm. setVm is left to the subclass, which also schedules the view refresh. Forms
 * without a component argument pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms. Those call inflateInternal or bind with this layout.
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
import com.solvanex.tjk.ui.fragment.hometask.taskpool.RequestList;

public abstract class ItemRequestListViewBinding extends ViewDataBinding {

  @Bindable
  protected RequestList mVm;

  protected ItemRequestListViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable RequestList vm);

  @Nullable
  public RequestList getVm() {
    // Returns the stored reference with no copy or check, and it is null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ItemRequestListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestListViewBinding>inflateInternal(inflater, R.layout.item_request_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a detached view, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ItemRequestListViewBinding>inflateInternal(inflater, R.layout.item_request_list_view, null, false, component);
  }

  public static ItemRequestListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequestListViewBinding)bind(component, view, R.layout.item_request_list_view);
  }
}
