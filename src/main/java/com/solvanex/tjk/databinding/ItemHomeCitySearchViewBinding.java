/*
 * Declares the binding for the city search list item layout. It holds the layout's delete icon,
 * its address text and a nullable AllCityModel in mVm. The static inflate overloads build a new
 * view tree from R.layout.item_home_city_search_view, and bind wraps an existing tree. Both return
 * the concrete subclass, which implements setVm and pushes the model into the views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.search.AllCityModel;

public abstract class ItemHomeCitySearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAddress;

  /**
   * setVm in the subclass stores the model here and schedules the rebind; getVm only reads it
   * back.
   */
  @Bindable
  protected AllCityModel mVm;

  /**
   * The subclass passes the views it located in the inflated tree, and its super call must list
   * them in this same order.
   */
  protected ItemHomeCitySearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvAddress = tvAddress;
  }

  public abstract void setVm(@Nullable AllCityModel vm);

  @Nullable
  public AllCityModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHomeCitySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, which picks the binding class for the layout. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemHomeCitySearchViewBinding>inflateInternal(inflater, R.layout.item_home_city_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCitySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ItemHomeCitySearchViewBinding>inflateInternal(inflater, R.layout.item_home_city_search_view, null, false, component);
  }

  public static ItemHomeCitySearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCitySearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCitySearchViewBinding)bind(component, view, R.layout.item_home_city_search_view);
  }
}
