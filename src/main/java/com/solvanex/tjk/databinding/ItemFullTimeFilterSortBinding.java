/*
 * Wraps the item_full_time_filter_sort layout for data binding: it keeps final references to its
 * three views (a ConstraintLayout row, a check ImageView and a title TextView) and the
 * TaskTypeModel currently bound to them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * that already exists. setVm is left to a subclass, which stores the model and schedules a rebind.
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

import com.solvanex.open.TaskTypeModel;
import com.solvanex.tjk.R;

public abstract class ItemFullTimeFilterSortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only written through setVm, so getVm returns null until a model is set.
   */
  @Bindable
  protected TaskTypeModel mVm;

  protected ItemFullTimeFilterSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSort, ImageView ivCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSort = clSort;
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the model in mVm, watches it for changes and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable TaskTypeModel vm);

  @Nullable
  public TaskTypeModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFullTimeFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimeFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not yet added to it.
    return ViewDataBinding.<ItemFullTimeFilterSortBinding>inflateInternal(inflater, R.layout.item_full_time_filter_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullTimeFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimeFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root view gets no layout parameters from a container
    // and is not attached.
    return ViewDataBinding.<ItemFullTimeFilterSortBinding>inflateInternal(inflater, R.layout.item_full_time_filter_sort, null, false, component);
  }

  public static ItemFullTimeFilterSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullTimeFilterSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_full_time_filter_sort inflation, and the result is cast
    // to this type.
    return (ItemFullTimeFilterSortBinding)bind(component, view, R.layout.item_full_time_filter_sort);
  }
}
