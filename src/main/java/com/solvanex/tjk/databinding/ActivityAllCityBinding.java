/*
 * Declares the view fields of the all-city layout and the static ways to get this binding, either
 * by inflating R.layout.activity_all_city or by binding an existing view. The class is abstract
 * with a protected constructor, so a subclass must pass in the eight views, which are then stored
 * as final fields. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.IndexSideBar;

/**
 * Instances come from inflateInternal or bind, which return a concrete subclass for this layout.
 */
public abstract class ActivityAllCityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final RecyclerView rvCitylist;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed objects; the views are
   * assigned once and never replaced.
   */
  protected ActivityAllCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText etSearch, ImageView imageView3,
      IndexSideBar indexBar, RecyclerView rvCitylist, StateLayout state, AppToolBar titleBarLayout,
      DrawableTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.imageView3 = imageView3;
    this.indexBar = indexBar;
    this.rvCitylist = rvCitylist;
    this.state = state;
    this.titleBarLayout = titleBarLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityAllCityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCityBinding>inflateInternal(inflater, R.layout.activity_all_city, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityAllCityBinding>inflateInternal(inflater, R.layout.activity_all_city, null, false, component);
  }

  @NonNull
  public static ActivityAllCityBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllCityBinding)bind(component, view, R.layout.activity_all_city);
  }
}
