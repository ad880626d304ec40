/*
 * Exposes the views of the fragment_task_pool layout as typed final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * ends in the ViewDataBinding library with R.layout.fragment_task_pool, and the protected
 * constructor is what fills the fields, so callers read them only after inflate or bind returns.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;
import com.youth.banner.Banner;

/**
 * Abstract, and its only constructor is protected, so instances come from the static factories or
 * from a subclass constructor.
 */
public abstract class FragmentTaskPoolBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull and is set exactly once by the constructor, so
   * callers can use them without null checks.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAllTask;

  @NonNull
  public final ImageView ivCancelContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchDs;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final LinearLayout llTaskFillter;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvAllTask;

  @NonNull
  public final DrawableTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Forwards the binding component, root view and observable field count to ViewDataBinding, then
   * stores each view argument in the field of the same name. The arguments are positional, so a
   * subclass must pass them in exactly this order.
   */
  protected FragmentTaskPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Banner banner, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinator, EditText etSearch, ImageView ivAllTask,
      ImageView ivCancelContent, ImageView ivSearch, ImageView ivSearchDs, LinearLayout llTabView,
      LinearLayout llTaskFillter, DslTabLayout tabLayout, TextView tvAllTask,
      DrawableTextView tvSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.etSearch = etSearch;
    this.ivAllTask = ivAllTask;
    this.ivCancelContent = ivCancelContent;
    this.ivSearch = ivSearch;
    this.ivSearchDs = ivSearchDs;
    this.llTabView = llTabView;
    this.llTaskFillter = llTaskFillter;
    this.tabLayout = tabLayout;
    this.tvAllTask = tvAllTask;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the library's default binding component. With attachToRoot false, root only
   * supplies layout parameters and the caller must add getRoot() itself, as with LayoutInflater.
   */
  @NonNull
  public static FragmentTaskPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the three-argument inflate routes through
   * it.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskPoolBinding>inflateInternal(inflater, R.layout.fragment_task_pool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTaskPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskPoolBinding>inflateInternal(inflater, R.layout.fragment_task_pool, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_task_pool, using the default component. Unlike
   * inflate, it carries no NonNull annotation.
   */
  public static FragmentTaskPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskPoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskPoolBinding)bind(component, view, R.layout.fragment_task_pool);
  }
}
