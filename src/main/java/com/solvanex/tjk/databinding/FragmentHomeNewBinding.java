/*
 * Declares the typed binding for the fragment_home_new layout as twenty-nine public final view
 * references and nothing else: no bindable variables and no logic beyond storing what the
 * constructor is given. The views are mostly layouts, images and labels, plus an AppBarLayout, a
 * GridLayout, a HorizontalScrollView, a PageRefreshLayout and a RecyclerView. Static inflate and
 * bind factories all resolve to ViewDataBinding with R.layout.fragment_home_new, the shorter
 * overloads supplying DataBindingUtil's default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solvanex.tjk.R;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clHomeHeader;

  /**
   * Typed as LinearLayout despite the cl prefix it shares with the ConstraintLayout fields; treat
   * it as a LinearLayout when reading it.
   */
  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final ConstraintLayout clStickyTabs;

  /**
   * All eight entry fields are typed LinearLayout, so code handling them together can rely on that
   * one type.
   */
  @NonNull
  public final LinearLayout entryActivity;

  @NonNull
  public final LinearLayout entryDoll;

  @NonNull
  public final LinearLayout entryEnterpriseService;

  @NonNull
  public final LinearLayout entryFullTime;

  @NonNull
  public final LinearLayout entryPartTime;

  @NonNull
  public final LinearLayout entryPersonalService;

  @NonNull
  public final LinearLayout entryResume;

  @NonNull
  public final LinearLayout entryRewardTask;

  @NonNull
  public final GridLayout glHomeServices;

  @NonNull
  public final ImageView ivDynamicSearch;

  @NonNull
  public final ImageView ivHomeBackground;

  @NonNull
  public final ImageView ivHomeMascot;

  @NonNull
  public final ImageView ivTabsPanel;

  @NonNull
  public final ImageView ivUpGl;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HorizontalScrollView scrollDynamicTabs;

  @NonNull
  public final TextView tvDynamicSearch;

  /**
   * An ImageView despite the tv prefix, so TextView methods such as setText are not available on
   * it.
   */
  @NonNull
  public final ImageView tvHomeCheck;

  @NonNull
  public final TextView tvHomeHint;

  @NonNull
  public final TextView tvHomeSlogan;

  /**
   * These four tab labels have the same names as the ones in FragmentGoldRushBinding, but they
   * refer to this layout's own views.
   */
  @NonNull
  public final TextView tvTabCity;

  @NonNull
  public final TextView tvTabFollow;

  @NonNull
  public final TextView tvTabLiked;

  @NonNull
  public final TextView tvTabRecommend;

  /**
   * Stores the twenty-nine views in the given order, which is alphabetical by field name. A
   * subclass must pass arguments in exactly this order and with these types. Since tvHomeCheck and
   * the five iv fields are all ImageView, swapping two of them would still compile.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clHomeHeader, LinearLayout clSearch,
      ConstraintLayout clStickyTabs, LinearLayout entryActivity, LinearLayout entryDoll,
      LinearLayout entryEnterpriseService, LinearLayout entryFullTime, LinearLayout entryPartTime,
      LinearLayout entryPersonalService, LinearLayout entryResume, LinearLayout entryRewardTask,
      GridLayout glHomeServices, ImageView ivDynamicSearch, ImageView ivHomeBackground,
      ImageView ivHomeMascot, ImageView ivTabsPanel, ImageView ivUpGl, PageRefreshLayout page,
      RecyclerView rvList, HorizontalScrollView scrollDynamicTabs, TextView tvDynamicSearch,
      ImageView tvHomeCheck, TextView tvHomeHint, TextView tvHomeSlogan, TextView tvTabCity,
      TextView tvTabFollow, TextView tvTabLiked, TextView tvTabRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clHomeHeader = clHomeHeader;
    this.clSearch = clSearch;
    this.clStickyTabs = clStickyTabs;
    this.entryActivity = entryActivity;
    this.entryDoll = entryDoll;
    this.entryEnterpriseService = entryEnterpriseService;
    this.entryFullTime = entryFullTime;
    this.entryPartTime = entryPartTime;
    this.entryPersonalService = entryPersonalService;
    this.entryResume = entryResume;
    this.entryRewardTask = entryRewardTask;
    this.glHomeServices = glHomeServices;
    this.ivDynamicSearch = ivDynamicSearch;
    this.ivHomeBackground = ivHomeBackground;
    this.ivHomeMascot = ivHomeMascot;
    this.ivTabsPanel = ivTabsPanel;
    this.ivUpGl = ivUpGl;
    this.page = page;
    this.rvList = rvList;
    this.scrollDynamicTabs = scrollDynamicTabs;
    this.tvDynamicSearch = tvDynamicSearch;
    this.tvHomeCheck = tvHomeCheck;
    this.tvHomeHint = tvHomeHint;
    this.tvHomeSlogan = tvHomeSlogan;
    this.tvTabCity = tvTabCity;
    this.tvTabFollow = tvTabFollow;
    this.tvTabLiked = tvTabLiked;
    this.tvTabRecommend = tvTabRecommend;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root.
    return (FragmentHomeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home_new layout; the result is cast to this type.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
