/*
 * Declares the binding for the item_all_city_list layout. It exposes the city TextView and holds
 * the bound AllCityModel, while the concrete subclass decides how the model reaches the view. The
 * static inflate and bind overloads are the only way in. The shorter overloads fill in the default
 * binding component and forward to the longer ones, which hand the layout id to the data binding
 * library.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.search.AllCityModel;

public abstract class ItemAllCityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckCity;

  @Bindable
  protected AllCityModel mVm;

  protected ItemAllCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckCity = tvCheckCity;
  }

  public abstract void setVm(@Nullable AllCityModel vm);

  @Nullable
  public AllCityModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAllCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set for the whole app,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the new view is not
    // added to it.
    return ViewDataBinding.<ItemAllCityListBinding>inflateInternal(inflater, R.layout.item_all_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemAllCityListBinding>inflateInternal(inflater, R.layout.item_all_city_list, null, false, component);
  }

  public static ItemAllCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_all_city_list.
    return (ItemAllCityListBinding)bind(component, view, R.layout.item_all_city_list);
  }
}
