/*
 * Declares the typed view handle for the enterprise service pool screen's layout, with one public
 * final field for each view in that layout that has an id. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an already inflated view through
 * bind. Both routes pass the R.layout.activity_enterprise_service_pool resource to
 * ViewDataBinding, which builds the concrete binding and passes the looked-up views into the
 * constructor. The layout declares no bindable variables, so the handle is only used to reach
 * views.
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
import com.solvanex.ui.DrawableTextView;

/**
 * Only the views are exposed here. The concrete subclass finds them in the inflated hierarchy and
 * passes them up in the constructor's parameter order.
 */
public abstract class ActivityEnterpriseServicePoolBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout categoryContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelContent;

  @NonNull
  public final ImageView ivCategoryToggle;

  @NonNull
  public final ImageView ivCollapsedSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutCategoryToggle;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutEnterpriseService;

  @NonNull
  public final LinearLayout layoutPersonalService;

  @NonNull
  public final LinearLayout layoutServiceType;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final CoordinatorLayout poolCoordinator;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCategoryToggle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNational;

  @NonNull
  public final TextView tvSameCity;

  /**
   * Typed as the custom DrawableTextView rather than a plain TextView, so callers can reach that
   * class's own API without a cast.
   */
  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * Each view argument is stored as is, without checks. The caller has to pass them in exactly
   * this parameter order, because several parameters share a type and a swap would still compile.
   */
  protected ActivityEnterpriseServicePoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout categoryContainer,
      EditText etSearch, LinearLayout filterBar, ImageView ivBack, ImageView ivCancelContent,
      ImageView ivCategoryToggle, ImageView ivCollapsedSearch, ImageView ivSearch,
      LinearLayout layoutCategoryToggle, LinearLayout layoutCity,
      LinearLayout layoutEnterpriseService, LinearLayout layoutPersonalService,
      LinearLayout layoutServiceType, PageRefreshLayout page, CoordinatorLayout poolCoordinator,
      RecyclerView rvCategory, RecyclerView rvList, ConstraintLayout searchContainer,
      ConstraintLayout titleBar, TextView tvCategoryToggle, TextView tvCity, TextView tvFilter,
      TextView tvNational, TextView tvSameCity, DrawableTextView tvSearch) {
    // The root view and local field count go to ViewDataBinding, which uses them for change
    // tracking and rebinding. The fields below are assigned only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.categoryContainer = categoryContainer;
    this.etSearch = etSearch;
    this.filterBar = filterBar;
    this.ivBack = ivBack;
    this.ivCancelContent = ivCancelContent;
    this.ivCategoryToggle = ivCategoryToggle;
    this.ivCollapsedSearch = ivCollapsedSearch;
    this.ivSearch = ivSearch;
    this.layoutCategoryToggle = layoutCategoryToggle;
    this.layoutCity = layoutCity;
    this.layoutEnterpriseService = layoutEnterpriseService;
    this.layoutPersonalService = layoutPersonalService;
    this.layoutServiceType = layoutServiceType;
    this.page = page;
    this.poolCoordinator = poolCoordinator;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.searchContainer = searchContainer;
    this.titleBar = titleBar;
    this.tvCategoryToggle = tvCategoryToggle;
    this.tvCity = tvCity;
    this.tvFilter = tvFilter;
    this.tvNational = tvNational;
    this.tvSameCity = tvSameCity;
    this.tvSearch = tvSearch;
  }

  /**
   * The usual inflating entry point. It delegates to the four-argument overload with
   * DataBindingUtil's default component, so callers don't have to supply one.
   */
  @NonNull
  public static ActivityEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the binding component as an untyped Object. When attachToRoot is
   * true the inflated layout is added to root, and when it is false root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource, then casts the result to this type
    // through the generic call. Pairing this class with any other layout would fail at run time.
    return ViewDataBinding.<ActivityEnterpriseServicePoolBinding>inflateInternal(inflater, R.layout.activity_enterprise_service_pool, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, such as an activity's content view. It goes through the
   * two-argument overload with the default component.
   */
  @NonNull
  public static ActivityEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot means the new hierarchy stays unattached, and
    // its root gets no parent layout parameters.
    return ViewDataBinding.<ActivityEnterpriseServicePoolBinding>inflateInternal(inflater, R.layout.activity_enterprise_service_pool, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityEnterpriseServicePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseServicePoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind checks the view against the given layout id. The cast is only valid
    // when the view really comes from activity_enterprise_service_pool.
    return (ActivityEnterpriseServicePoolBinding)bind(component, view, R.layout.activity_enterprise_service_pool);
  }
}
