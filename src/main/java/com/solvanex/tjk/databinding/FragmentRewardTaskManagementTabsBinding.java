/*
 * Exposes the filter bar, tab strip and ViewPager2 of the reward-task management tabs layout, with
 * static inflate and bind entry points for R.layout.fragment_reward_task_management_tabs. The
 * concrete subclass finds the three views in the tree and hands them to the protected constructor,
 * which stores them in final fields.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;

public abstract class FragmentRewardTaskManagementTabsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout filterBar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields the subclass
   * registers.
   */
  protected FragmentRewardTaskManagementTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout filterBar, DslTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBar = filterBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentRewardTaskManagementTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardTaskManagementTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardTaskManagementTabsBinding>inflateInternal(inflater, R.layout.fragment_reward_task_management_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardTaskManagementTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the new tree is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static FragmentRewardTaskManagementTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardTaskManagementTabsBinding>inflateInternal(inflater, R.layout.fragment_reward_task_management_tabs, null, false, component);
  }

  public static FragmentRewardTaskManagementTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding found for the view to this type; view is expected to be the root
   * inflated from this layout.
   */
  @Deprecated
  public static FragmentRewardTaskManagementTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRewardTaskManagementTabsBinding)bind(component, view, R.layout.fragment_reward_task_management_tabs);
  }
}
