/*
 * Typed holder for the fragment_wealth_list layout: it exposes the layout's container, tab strip,
 * pager, sift controls and rank-rule text as final fields, and offers inflate and bind factories
 * that all delegate to ViewDataBinding with R.layout.fragment_wealth_list.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

/**
 * Abstract with a protected constructor, so a binding is obtained from inflate or bind rather than
 * with new.
 */
public abstract class FragmentWealthListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final DrawableTextView dtRankRule;

  @NonNull
  public final ImageView ivSift;

  @NonNull
  public final LinearLayout llSift;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvSift;

  @NonNull
  public final TextView tvTabContent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Hands the component, root and observable field count to ViewDataBinding, then stores the eight
   * views. The arguments are positional, so their order must match the subclass call.
   */
  protected FragmentWealthListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, DrawableTextView dtRankRule, ImageView ivSift, LinearLayout llSift,
      DslTabLayout tabLayout, TextView tvSift, TextView tvTabContent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.dtRankRule = dtRankRule;
    this.ivSift = ivSift;
    this.llSift = llSift;
    this.tabLayout = tabLayout;
    this.tvSift = tvSift;
    this.tvTabContent = tvTabContent;
    this.viewPager = viewPager;
  }

  /**
   * Default-component inflate; with attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentWealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWealthListBinding>inflateInternal(inflater, R.layout.fragment_wealth_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static FragmentWealthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWealthListBinding>inflateInternal(inflater, R.layout.fragment_wealth_list, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from fragment_wealth_list, using the default
   * component.
   */
  public static FragmentWealthListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the one-argument bind routes through it.
   */
  @Deprecated
  public static FragmentWealthListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWealthListBinding)bind(component, view, R.layout.fragment_wealth_list);
  }
}
