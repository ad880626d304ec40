/*
 * Declares the typed binding for the fragment_group layout with four public final view references:
 * an image, a DslTabLayout, a DrawableTextView and a ViewPager2. The constructor sets them once,
 * and the class has no bindable variables. Every static inflate and bind path ends in
 * ViewDataBinding with R.layout.fragment_group, the shorter overloads supplying DataBindingUtil's
 * default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

public abstract class FragmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllTask;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final DrawableTextView tvTaskCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the four views in the given order; a subclass must pass them in this sequence and with
   * these types.
   */
  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllTask, DslTabLayout tabLayout, DrawableTextView tvTaskCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllTask = ivAllTask;
    this.tabLayout = tabLayout;
    this.tvTaskCount = tvTaskCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return (FragmentGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  public static FragmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_group layout; the returned binding is cast to this
    // type.
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }
}
