/*
 * Declares the typed binding for the fragment_gold_rush layout: eight public final references to
 * its views. They cover four tab labels, a LinearLayout named llSubTabs, a PageRefreshLayout, a
 * RecyclerView and a plain View named viewline. The references are set once by the constructor,
 * and the class declares no bindable variables. Static inflate and bind factories all resolve to
 * ViewDataBinding with R.layout.fragment_gold_rush, the shorter forms supplying DataBindingUtil's
 * default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;

public abstract class FragmentGoldRushBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSubTabs;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTabCity;

  @NonNull
  public final TextView tvTabFollow;

  @NonNull
  public final TextView tvTabLiked;

  @NonNull
  public final TextView tvTabRecommend;

  @NonNull
  public final View viewline;

  /**
   * Only stores the views it is given. A subclass must pass them in this parameter order, which is
   * alphabetical by name rather than by position in the layout.
   */
  protected FragmentGoldRushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSubTabs, PageRefreshLayout page, RecyclerView rvList, TextView tvTabCity,
      TextView tvTabFollow, TextView tvTabLiked, TextView tvTabRecommend, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubTabs = llSubTabs;
    this.page = page;
    this.rvList = rvList;
    this.tvTabCity = tvTabCity;
    this.tvTabFollow = tvTabFollow;
    this.tvTabLiked = tvTabLiked;
    this.tvTabRecommend = tvTabRecommend;
    this.viewline = viewline;
  }

  @NonNull
  public static FragmentGoldRushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldRushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGoldRushBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gold_rush, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldRushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldRushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return (FragmentGoldRushBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gold_rush, null, false, component);
  }

  public static FragmentGoldRushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldRushBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_gold_rush layout; the result is cast to this type.
    return (FragmentGoldRushBinding)bind(component, view, R.layout.fragment_gold_rush);
  }
}
