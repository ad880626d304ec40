/*
 * Declares the typed view fields of the historical-operations layout, which holds a tab strip, two
 * tab labels and a pager. It also provides the static inflate and bind entry points. Every inflate
 * overload routes to inflateInternal with R.layout.activity_group_historical_operations,
 * optionally under a parent and with a chosen or default DataBindingComponent. bind wraps an
 * existing view of that layout. Fields are final and assigned once by the constructor.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;

public abstract class ActivityGroupHistoricalOperationsBinding extends ViewDataBinding {
  /**
   * The only view the concrete subclass writes bound values into; the other fields are plain
   * references.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in this parameter order from the subclass; _localFieldCount is the number of
   * observable fields tracked, which is 0 there.
   */
  protected ActivityGroupHistoricalOperationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DslTabLayout tabLayout, MaterialToolbar titleBarLayout, TextView tvTabOne,
      TextView tvTabTwo, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGroupHistoricalOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupHistoricalOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityGroupHistoricalOperationsBinding>inflateInternal(inflater, R.layout.activity_group_historical_operations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupHistoricalOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupHistoricalOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached and without parent-built
    // layout params.
    return ViewDataBinding.<ActivityGroupHistoricalOperationsBinding>inflateInternal(inflater, R.layout.activity_group_historical_operations, null, false, component);
  }

  public static ActivityGroupHistoricalOperationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupHistoricalOperationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityGroupHistoricalOperationsBinding)bind(component, view, R.layout.activity_group_historical_operations);
  }
}
