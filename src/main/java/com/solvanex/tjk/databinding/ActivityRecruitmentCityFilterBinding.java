/*
 * Exposes the views of the activity_recruitment_city_filter layout as typed final fields, and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads end in the base bind with the same id. The object returned is therefore a
 * concrete subclass, cast to this type. The class holds no bindable variables, only view
 * references.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.IndexSideBar;

public abstract class ActivityRecruitmentCityFilterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final android.view.View quickCityContent;

  @NonNull
  public final android.view.View recentContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCityList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecent;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * Receives the views in the order a subclass pulls them from its mapped array and stores each
   * one once. The fields are final, so they cannot be swapped after construction. _localFieldCount
   * goes straight to the base class.
   */
  protected ActivityRecruitmentCityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      IndexSideBar indexBar,
      android.view.View quickCityContent,
      android.view.View recentContent,
      androidx.recyclerview.widget.RecyclerView rvCityList,
      androidx.recyclerview.widget.RecyclerView rvHot,
      androidx.recyclerview.widget.RecyclerView rvRecent,
      AppToolBar titleBarLayout,
      DrawableTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.indexBar = indexBar;
    this.quickCityContent = quickCityContent;
    this.recentContent = recentContent;
    this.rvCityList = rvCityList;
    this.rvHot = rvHot;
    this.rvRecent = rvRecent;
    this.titleBarLayout = titleBarLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityRecruitmentCityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the component registered through DataBindingUtil, which is null unless one was set,
    // and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitmentCityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout parameters. The type argument fixes the cast of the returned binding.
    return ViewDataBinding.<ActivityRecruitmentCityFilterBinding>inflateInternal(inflater, R.layout.activity_recruitment_city_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecruitmentCityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitmentCityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false are passed, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRecruitmentCityFilterBinding>inflateInternal(inflater, R.layout.activity_recruitment_city_filter, null, false, component);
  }

  public static ActivityRecruitmentCityFilterBinding bind(@NonNull View view) {
    // view should be the root of a view tree inflated from activity_recruitment_city_filter; the
    // default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitmentCityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast down to this
    // type.
    return (ActivityRecruitmentCityFilterBinding)bind(component, view, R.layout.activity_recruitment_city_filter);
  }
}
