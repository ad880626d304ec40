/*
 * Gives typed access to fragment_service_management, whose views are two DslTabLayout bars and a
 * ViewPager2. Overloads without a component pass DataBindingUtil's default to the deprecated ones,
 * and only those name the layout id. Inflation goes through inflateInternal and binding goes
 * through the base class lookup, while the concrete subclass hands the found views to the
 * protected constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvanex.tjk.R;

public abstract class FragmentServiceManagementBinding extends ViewDataBinding {
  @NonNull
  public final com.angcyo.tablayout.DslTabLayout businessTabLayout;

  @NonNull
  public final com.angcyo.tablayout.DslTabLayout statusTabLayout;

  @NonNull
  public final ViewPager2 viewPagerContent;

  /**
   * The two tab layouts share a type, so only the order businessTabLayout then statusTabLayout
   * keeps each field on its own view. A swapped pair would still compile.
   */
  protected FragmentServiceManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.angcyo.tablayout.DslTabLayout businessTabLayout,
      com.angcyo.tablayout.DslTabLayout statusTabLayout,
      ViewPager2 viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTabLayout = businessTabLayout;
    this.statusTabLayout = statusTabLayout;
    this.viewPagerContent = viewPagerContent;
  }

  @NonNull
  public static FragmentServiceManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceManagementBinding>inflateInternal(inflater, R.layout.fragment_service_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, which the caller must place in a container, for example as a
    // fragment's view.
    return ViewDataBinding.<FragmentServiceManagementBinding>inflateInternal(inflater, R.layout.fragment_service_management, null, false, component);
  }

  public static FragmentServiceManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_service_management, or this cast fails.
    return (FragmentServiceManagementBinding)bind(component, view, R.layout.fragment_service_management);
  }
}
