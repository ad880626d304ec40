package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;

/**
 * Typed holder for fragment_part_time_pool_tab: filter texts, the date condition row with its
 * range and clear texts, and the refresh wrapper around the list.
 */
public abstract class FragmentPartTimePoolTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateClear;

  @NonNull
  public final LinearLayout dateCondition;

  @NonNull
  public final TextView dateFilter;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final TextView paymentFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView sortFilter;

  @NonNull
  public final TextView typeFilter;

  /**
   * The parameters are in alphabetical order of field name. Several share the type TextView, so a
   * swapped cast in the Impl would compile and still bind the wrong view.
   */
  protected FragmentPartTimePoolTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateClear, LinearLayout dateCondition, TextView dateFilter,
      TextView dateRange, PageRefreshLayout page, TextView paymentFilter, RecyclerView rvList,
      TextView sortFilter, TextView typeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateClear = dateClear;
    this.dateCondition = dateCondition;
    this.dateFilter = dateFilter;
    this.dateRange = dateRange;
    this.page = page;
    this.paymentFilter = paymentFilter;
    this.rvList = rvList;
    this.sortFilter = sortFilter;
    this.typeFilter = typeFilter;
  }

  @NonNull
  public static FragmentPartTimePoolTabBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent container that this View will be attached to. Can be {@code null}.
   * @param attachToRoot Whether the inflated View should be attached to the root parent container.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The inflated FragmentPartTimePoolTabBinding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentPartTimePoolTabBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Keyed by the layout id, so renaming the layout means updating every inflate and bind path in
    // this class.
    return ViewDataBinding.<FragmentPartTimePoolTabBinding>inflateInternal(inflater, R.layout.fragment_part_time_pool_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartTimePoolTabBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The inflated FragmentPartTimePoolTabBinding.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentPartTimePoolTabBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passing no parent drops the root element's layout_* attributes until the view is attached.
    return ViewDataBinding.<FragmentPartTimePoolTabBinding>inflateInternal(inflater, R.layout.fragment_part_time_pool_tab, null, false, component);
  }

  @NonNull
  public static FragmentPartTimePoolTabBinding bind(@NonNull final View view) {
    // The view must be the root of a fragment_part_time_pool_tab inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The View that the {@link FragmentPartTimePoolTabBinding} will be bound to.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The {@link FragmentPartTimePoolTabBinding} bound to the given View.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentPartTimePoolTabBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentPartTimePoolTabBinding)bind(component, view, R.layout.fragment_part_time_pool_tab);
  }
}
