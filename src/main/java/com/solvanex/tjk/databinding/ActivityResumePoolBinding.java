/*
 * Holds direct references to the views of the resume pool screen layout
 * (R.layout.activity_resume_pool), with one final field per view that has an id. The fields are
 * set once in the protected constructor and never reassigned. The static inflate and bind methods
 * are the only way in. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.inflateInternal or bind. ActivityResumePoolBindingImpl looks the
 * views up in the inflated tree and passes them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solvanex.tjk.R;

public abstract class ActivityResumePoolBinding extends ViewDataBinding {
  /**
   * Like every field below, this is non-null after construction because the subclass fills it from
   * a fixed slot of the bindings array.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clViewLimitTip;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filterContent;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final CoordinatorLayout poolCoordinator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvJobcategory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvViewLimitMessage;

  @NonNull
  public final TextView tvViewLimitTitle;

  /**
   * The twenty-one views arrive in alphabetical field order, not layout order. A subclass that
   * swaps two arguments of the same type, such as two TextViews, still compiles but fills the
   * field with the wrong view.
   */
  protected ActivityResumePoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clSearch, ConstraintLayout clViewLimitTip,
      EditText etSearch, LinearLayout filterContent, ImageView headerBackground, ImageView ivBack,
      ImageView ivCancelContent, ImageView ivSearch, PageRefreshLayout page,
      CoordinatorLayout poolCoordinator, RecyclerView rvList, ConstraintLayout titleBar,
      TextView tvEducation, TextView tvFilter, TextView tvJobcategory, TextView tvLocation,
      TextView tvRewardAmount, TextView tvSearch, TextView tvViewLimitMessage,
      TextView tvViewLimitTitle) {
    // _localFieldCount sizes the base class's table of observed objects.
    // ActivityResumePoolBindingImpl passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clSearch = clSearch;
    this.clViewLimitTip = clViewLimitTip;
    this.etSearch = etSearch;
    this.filterContent = filterContent;
    this.headerBackground = headerBackground;
    this.ivBack = ivBack;
    this.ivCancelContent = ivCancelContent;
    this.ivSearch = ivSearch;
    this.page = page;
    this.poolCoordinator = poolCoordinator;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvEducation = tvEducation;
    this.tvFilter = tvFilter;
    this.tvJobcategory = tvJobcategory;
    this.tvLocation = tvLocation;
    this.tvRewardAmount = tvRewardAmount;
    this.tvSearch = tvSearch;
    this.tvViewLimitMessage = tvViewLimitMessage;
    this.tvViewLimitTitle = tvViewLimitTitle;
  }

  @NonNull
  public static ActivityResumePoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-derived layout
    // params. The caller must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResumePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means inflateInternal only builds the tree and the
    // binding.
    return ViewDataBinding.<ActivityResumePoolBinding>inflateInternal(inflater, R.layout.activity_resume_pool, null, false, component);
  }

  @NonNull
  public static ActivityResumePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies LayoutParams for the inflated root. attachToRoot true also adds the
    // inflated root to it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResumePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one used by bind, so both paths produce the same binding
    // type.
    return ViewDataBinding.<ActivityResumePoolBinding>inflateInternal(inflater, R.layout.activity_resume_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumePoolBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResumePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding that is cast here. The cast holds only when
    // view is the root of an activity_resume_pool tree.
    return (ActivityResumePoolBinding)bind(component, view, R.layout.activity_resume_pool);
  }
}
