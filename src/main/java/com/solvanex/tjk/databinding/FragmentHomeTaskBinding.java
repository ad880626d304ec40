/*
 * Declares the eleven views callers reach on R.layout.fragment_home_task, among them a
 * DslTabLayout and a ViewPager2, plus static factories for a binding of that layout. Each
 * component-less inflate or bind overload fills in DataBindingUtil.getDefaultComponent() and calls
 * the deprecated overload, which passes the layout id to inflateInternal or bind.
 * FragmentHomeTaskBindingImpl hands the views in through the protected constructor, and being
 * final they stay fixed for the binding's lifetime.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;

public abstract class FragmentHomeTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLocationAddress;

  @NonNull
  public final android.widget.ImageView ivSearchDy;

  @NonNull
  public final android.widget.ImageView ivTabTask;

  @NonNull
  public final LinearLayout llSift;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvLocationAddress;

  @NonNull
  public final android.widget.TextView tvSift;

  @NonNull
  public final android.widget.TextView tvSkill;

  @NonNull
  public final android.widget.TextView tvTask;

  /**
   * Typed as ImageView, matching the cast that slot 10 receives in the implementation.
   */
  @NonNull
  public final android.widget.ImageView tvWealthList;

  @NonNull
  public final ViewPager2 viewPagerHome;

  protected FragmentHomeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLocationAddress,
      android.widget.ImageView ivSearchDy,
      android.widget.ImageView ivTabTask,
      LinearLayout llSift,
      DslTabLayout tabLayout,
      android.widget.TextView tvLocationAddress,
      android.widget.TextView tvSift,
      android.widget.TextView tvSkill,
      android.widget.TextView tvTask,
      android.widget.ImageView tvWealthList,
      ViewPager2 viewPagerHome) {
    // _localFieldCount sizes the base class's array of observable-field listeners; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationAddress = ivLocationAddress;
    this.ivSearchDy = ivSearchDy;
    this.ivTabTask = ivTabTask;
    this.llSift = llSift;
    this.tabLayout = tabLayout;
    this.tvLocationAddress = tvLocationAddress;
    this.tvSift = tvSift;
    this.tvSkill = tvSkill;
    this.tvTask = tvTask;
    this.tvWealthList = tvWealthList;
    this.viewPagerHome = viewPagerHome;
  }

  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; otherwise root only lends its
    // layout params.
    return ViewDataBinding.<FragmentHomeTaskBinding>inflateInternal(inflater, R.layout.fragment_home_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied as layout params until a
    // container adds the view.
    return ViewDataBinding.<FragmentHomeTaskBinding>inflateInternal(inflater, R.layout.fragment_home_task, null, false, component);
  }

  public static FragmentHomeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class from the layout id, so the cast is valid only for a view
    // inflated from fragment_home_task.
    return (FragmentHomeTaskBinding)bind(component, view, R.layout.fragment_home_task);
  }
}
