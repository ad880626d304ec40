/*
 * Declares the binding for the item_part_time_filter_sort layout. It exposes the layout's
 * ConstraintLayout, check ImageView and title TextView along with a TaskTypeModel variable. An
 * inflate overload builds a new view tree from the layout, while bind attaches to a view already
 * inflated from it. Each short overload forwards DataBindingUtil's default component to its longer
 * form. The subclass implements setVm and maps the model onto the views.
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

public abstract class ItemPartTimeFilterSortBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass supplies it from index 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout clSortOption;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the TaskTypeModel last passed to setVm; getVm returns it, or null before any call.
   */
  @Bindable
  protected TaskTypeModel mVm;

  protected ItemPartTimeFilterSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSortOption, ImageView ivSelected, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSortOption = clSortOption;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable TaskTypeModel vm);

  @Nullable
  public TaskTypeModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPartTimeFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartTimeFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartTimeFilterSortBinding>inflateInternal(inflater, R.layout.item_part_time_filter_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartTimeFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartTimeFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<ItemPartTimeFilterSortBinding>inflateInternal(inflater, R.layout.item_part_time_filter_sort, null, false, component);
  }

  public static ItemPartTimeFilterSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartTimeFilterSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view; the cast is valid only if that view was inflated from
    // item_part_time_filter_sort.
    return (ItemPartTimeFilterSortBinding)bind(component, view, R.layout.item_part_time_filter_sort);
  }
}
