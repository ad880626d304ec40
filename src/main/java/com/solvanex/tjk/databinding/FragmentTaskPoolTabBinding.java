/*
 * Typed holder for the fragment_task_pool_tab layout: it exposes the layout's PageRefreshLayout
 * and RecyclerView as final fields and provides inflate and bind factories that delegate to
 * ViewDataBinding with R.layout.fragment_task_pool_tab.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;

public abstract class FragmentTaskPoolTabBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Passes the component, root and observable field count to ViewDataBinding, then stores page and
   * rvList; subclasses must supply them in this order.
   */
  protected FragmentTaskPoolTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvList = rvList;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters and
   * the caller adds the view.
   */
  @NonNull
  public static FragmentTaskPoolTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskPoolTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskPoolTabBinding>inflateInternal(inflater, R.layout.fragment_task_pool_tab, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, the same as passing null and false to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentTaskPoolTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskPoolTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskPoolTabBinding>inflateInternal(inflater, R.layout.fragment_task_pool_tab, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_task_pool_tab instead of inflating a new one.
   */
  public static FragmentTaskPoolTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskPoolTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskPoolTabBinding)bind(component, view, R.layout.fragment_task_pool_tab);
  }
}
