/*
 * Declares the typed holder for the activity_group_collection layout, exposing its tab layout,
 * toolbar and ViewPager2. The inflate overloads reach inflateInternal with that layout id, and
 * bind wraps an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;

public abstract class ActivityGroupCollectionBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass must pass the three views in this order, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityGroupCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DslTabLayout tabLayout, MaterialToolbar titleBarLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGroupCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityGroupCollectionBinding>inflateInternal(inflater, R.layout.activity_group_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the result unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityGroupCollectionBinding>inflateInternal(inflater, R.layout.activity_group_collection, null, false, component);
  }

  public static ActivityGroupCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view, and the cast relies on the layout id mapping to this binding type.
    return (ActivityGroupCollectionBinding)bind(component, view, R.layout.activity_group_collection);
  }
}
