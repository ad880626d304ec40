/*
 * Holds typed references to the views of the activity_full_time_pool layout and offers static
 * factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal, which
 * inflates this fixed layout and returns a binding whose view fields are already set. The bind
 * overloads wrap a view tree that has already been inflated. The class is abstract: a subclass
 * finds each view in the inflated tree and passes it to the constructor here, and the fields never
 * change after that.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solvanex.tjk.R;

/**
 * The constructor takes the views in alphabetical order of field name, not in their order in the
 * layout. A subclass must pass them in exactly this order. A view of the wrong type fails its
 * cast, but two views of the same type passed in swapped positions would bind silently to the
 * wrong fields.
 */
public abstract class ActivityFullTimePoolBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flFilterPanel;

  @NonNull
  public final LinearLayout groupFullTimeFilters;

  @NonNull
  public final LinearLayout groupPartTimeFilters;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelContent;

  @NonNull
  public final ImageView ivFullTimeTab;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final ImageView ivPartTimeTab;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFullTimeTab;

  @NonNull
  public final LinearLayout llPartTimeTab;

  @NonNull
  public final LinearLayout llRecruitmentTabs;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final TextView partDateClear;

  @NonNull
  public final LinearLayout partDateCondition;

  @NonNull
  public final TextView partDateRange;

  @NonNull
  public final CoordinatorLayout poolCoordinator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFullFillter;

  @NonNull
  public final TextView tvFullTimeTab;

  @NonNull
  public final TextView tvJobcategory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPartDateFilter;

  @NonNull
  public final TextView tvPartFullter;

  @NonNull
  public final TextView tvPartTimeTab;

  @NonNull
  public final TextView tvPaymentway;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWorkFrequencyType;

  /**
   * _localFieldCount is the number of observable objects the binding tracks, and it goes straight
   * to the base class. The subclass passes 0 because this layout observes nothing.
   */
  protected ActivityFullTimePoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clHeader, ConstraintLayout clSearch, EditText etSearch,
      FrameLayout flFilterPanel, LinearLayout groupFullTimeFilters,
      LinearLayout groupPartTimeFilters, ImageView ivBack, ImageView ivCancelContent,
      ImageView ivFullTimeTab, ImageView ivHeaderBackground, ImageView ivPartTimeTab,
      ImageView ivSearch, LinearLayout llFullTimeTab, LinearLayout llPartTimeTab,
      LinearLayout llRecruitmentTabs, PageRefreshLayout page, TextView partDateClear,
      LinearLayout partDateCondition, TextView partDateRange, CoordinatorLayout poolCoordinator,
      RecyclerView rvList, TextView tvEducation, TextView tvFullFillter, TextView tvFullTimeTab,
      TextView tvJobcategory, TextView tvLocation, TextView tvPartDateFilter,
      TextView tvPartFullter, TextView tvPartTimeTab, TextView tvPaymentway,
      TextView tvRewardAmount, TextView tvSearch, TextView tvWorkFrequencyType) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once here. The fields are public and final, so callers read them
    // directly and nothing can replace a view later.
    this.appBar = appBar;
    this.clHeader = clHeader;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.flFilterPanel = flFilterPanel;
    this.groupFullTimeFilters = groupFullTimeFilters;
    this.groupPartTimeFilters = groupPartTimeFilters;
    this.ivBack = ivBack;
    this.ivCancelContent = ivCancelContent;
    this.ivFullTimeTab = ivFullTimeTab;
    this.ivHeaderBackground = ivHeaderBackground;
    this.ivPartTimeTab = ivPartTimeTab;
    this.ivSearch = ivSearch;
    this.llFullTimeTab = llFullTimeTab;
    this.llPartTimeTab = llPartTimeTab;
    this.llRecruitmentTabs = llRecruitmentTabs;
    this.page = page;
    this.partDateClear = partDateClear;
    this.partDateCondition = partDateCondition;
    this.partDateRange = partDateRange;
    this.poolCoordinator = poolCoordinator;
    this.rvList = rvList;
    this.tvEducation = tvEducation;
    this.tvFullFillter = tvFullFillter;
    this.tvFullTimeTab = tvFullTimeTab;
    this.tvJobcategory = tvJobcategory;
    this.tvLocation = tvLocation;
    this.tvPartDateFilter = tvPartDateFilter;
    this.tvPartFullter = tvPartFullter;
    this.tvPartTimeTab = tvPartTimeTab;
    this.tvPaymentway = tvPaymentway;
    this.tvRewardAmount = tvRewardAmount;
    this.tvSearch = tvSearch;
    this.tvWorkFrequencyType = tvWorkFrequencyType;
  }

  @NonNull
  public static ActivityFullTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root provides the layout parameters, and when attachToRoot
    // is true the inflated view is also added to root. The layout id is fixed, so this overload
    // can only produce activity_full_time_pool.
    return ViewDataBinding.<ActivityFullTimePoolBinding>inflateInternal(inflater, R.layout.activity_full_time_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullTimePoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The layout's root therefore gets no layout
    // parameters from a parent, and the caller has to attach the returned root view itself.
    return ViewDataBinding.<ActivityFullTimePoolBinding>inflateInternal(inflater, R.layout.activity_full_time_pool, null, false, component);
  }

  public static ActivityFullTimePoolBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_full_time_pool; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullTimePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ActivityFullTimePoolBinding)bind(component, view, R.layout.activity_full_time_pool);
  }
}
