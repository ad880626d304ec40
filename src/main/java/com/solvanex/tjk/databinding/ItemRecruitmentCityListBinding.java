/*
 * Declares the typed binding for the item_recruitment_city_list layout and exposes its single
 * TextView as tvCheckCity. Each inflate form ends in inflateInternal with that layout, either
 * under a caller-given parent or detached with null and false. Each bind form wraps a view that
 * already came from that layout. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, so the default is applied in one
 * place.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemRecruitmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckCity;

  protected ItemRecruitmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckCity) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only in this constructor, so the reference cannot change after the binding is
    // built.
    this.tvCheckCity = tvCheckCity;
  }

  @NonNull
  public static ItemRecruitmentCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecruitmentCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecruitmentCityListBinding>inflateInternal(inflater, R.layout.item_recruitment_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecruitmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecruitmentCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view without a parent, so it is not attached anywhere until the caller adds
    // getRoot().
    return ViewDataBinding.<ItemRecruitmentCityListBinding>inflateInternal(inflater, R.layout.item_recruitment_city_list, null, false, component);
  }

  public static ItemRecruitmentCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecruitmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecruitmentCityListBinding)bind(component, view, R.layout.item_recruitment_city_list);
  }
}
