/*
 * Holds typed references to seventeen views of the activity_home_city_search layout: a title bar,
 * seven text labels, three icons, two lists, a history row and three constraint containers
 * including the root. Factory overloads without a component pull DataBindingUtil's default one and
 * forward. The overloads that take a component hand R.layout.activity_home_city_search to
 * ViewDataBinding. The fields are final and are filled once by the protected constructor, so the
 * references stay fixed for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityHomeCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivMapLocation;

  @NonNull
  public final ImageView ivRestLocation;

  @NonNull
  public final ImageView ivTaskAddress;

  @NonNull
  public final LinearLayout llSearchHistory;

  /**
   * The layout's root view; the subclass passes its bindings[0] slot here.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityAll;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvMapTitle;

  @NonNull
  public final TextView tvRestLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so a subclass must
   * match each view to its parameter by position in this list.
   */
  protected ActivityHomeCitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchResult, ConstraintLayout constraintLayout,
      ImageView ivMapLocation, ImageView ivRestLocation, ImageView ivTaskAddress,
      LinearLayout llSearchHistory, ConstraintLayout main, RecyclerView rvList,
      RecyclerView rvTagList, AppToolBar titleBarLayout, TextView tvCity, TextView tvCityAll,
      TextView tvLocationAddress, TextView tvLocationHint, TextView tvMapTitle,
      TextView tvRestLocation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchResult = clSearchResult;
    this.constraintLayout = constraintLayout;
    this.ivMapLocation = ivMapLocation;
    this.ivRestLocation = ivRestLocation;
    this.ivTaskAddress = ivTaskAddress;
    this.llSearchHistory = llSearchHistory;
    this.main = main;
    this.rvList = rvList;
    this.rvTagList = rvTagList;
    this.titleBarLayout = titleBarLayout;
    this.tvCity = tvCity;
    this.tvCityAll = tvCityAll;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationHint = tvLocationHint;
    this.tvMapTitle = tvMapTitle;
    this.tvRestLocation = tvRestLocation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHomeCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component. With attachToRoot true, the inflated
    // root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding the base class creates for this layout id. The static type is
    // the abstract class, so callers reach the views through the fields above.
    return ViewDataBinding.<ActivityHomeCitySearchBinding>inflateInternal(inflater, R.layout.activity_home_city_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the result, for example via
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityHomeCitySearchBinding>inflateInternal(inflater, R.layout.activity_home_city_search, null, false, component);
  }

  @NonNull
  public static ActivityHomeCitySearchBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout; the returned ViewDataBinding is cast to this type,
    // which holds only for that layout.
    return (ActivityHomeCitySearchBinding)bind(component, view, R.layout.activity_home_city_search);
  }
}
