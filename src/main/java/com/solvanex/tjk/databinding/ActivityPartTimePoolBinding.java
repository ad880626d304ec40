/*
 * Declares the typed view holder for the part-time pool layout. It exposes fourteen views as
 * public final fields, among them a search field, filter and date controls, a PageRefreshLayout
 * and a RecyclerView, plus static methods that inflate or bind the layout. It declares no bindable
 * variables, so callers use it only to reach views through fields. The constructor stores the
 * views a subclass resolves and passes the rest to the base class.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityPartTimePoolBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateClear;

  @NonNull
  public final LinearLayout dateCondition;

  @NonNull
  public final android.widget.TextView dateFilter;

  @NonNull
  public final android.widget.TextView dateRange;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCancelContent;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * Typed as a plain View, so callers need a cast to use any widget-specific method on it.
   */
  @NonNull
  public final View partFilters;

  @NonNull
  public final android.widget.TextView paymentFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvFilter;

  @NonNull
  public final DrawableTextView tvSearch;

  @NonNull
  public final android.widget.TextView typeFilter;

  /**
   * Parameters follow the order of the fields, and the subclass passes its views in exactly this
   * order; reordering one side alone would silently swap views of the same type, such as two
   * TextViews.
   */
  protected ActivityPartTimePoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateClear,
      LinearLayout dateCondition,
      android.widget.TextView dateFilter,
      android.widget.TextView dateRange,
      EditText etSearch,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCancelContent,
      PageRefreshLayout page,
      View partFilters,
      android.widget.TextView paymentFilter,
      RecyclerView rvList,
      android.widget.TextView tvFilter,
      DrawableTextView tvSearch,
      android.widget.TextView typeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateClear = dateClear;
    this.dateCondition = dateCondition;
    this.dateFilter = dateFilter;
    this.dateRange = dateRange;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelContent = ivCancelContent;
    this.page = page;
    this.partFilters = partFilters;
    this.paymentFilter = paymentFilter;
    this.rvList = rvList;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
    this.typeFilter = typeFilter;
  }

  @NonNull
  public static ActivityPartTimePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartTimePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_part_time_pool; with attachToRoot true the new root is added to root.
    return ViewDataBinding.<ActivityPartTimePoolBinding>inflateInternal(inflater, R.layout.activity_part_time_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartTimePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartTimePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityPartTimePoolBinding>inflateInternal(inflater, R.layout.activity_part_time_pool, null, false, component);
  }

  public static ActivityPartTimePoolBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartTimePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for an existing view tree of this layout.
    return (ActivityPartTimePoolBinding)bind(component, view, R.layout.activity_part_time_pool);
  }
}
