/*
 * Declares the typed binding for the item_home_city_hot layout, which shows a name in tvCity from
 * an AllCityModel variable kept in mVm. The inflate overloads create the layout and bind attaches
 * to an existing view, each component-less overload passing the default component on. getVm reads
 * the stored model, while setVm is abstract; its implementation both stores the model and
 * schedules the text update.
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

public abstract class ItemHomeCityHotBinding extends ViewDataBinding {
  /**
   * The text view the implementing class fills with the model's name; it is assigned once in the
   * constructor.
   */
  @NonNull
  public final TextView tvCity;

  @Bindable
  protected AllCityModel mVm;

  protected ItemHomeCityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  /**
   * Implementations store vm in mVm before asking for a rebind, because the binding pass reads mVm
   * at the time it runs.
   */
  public abstract void setVm(@Nullable AllCityModel vm);

  @Nullable
  public AllCityModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHomeCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityHotBinding>inflateInternal(inflater, R.layout.item_home_city_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityHotBinding>inflateInternal(inflater, R.layout.item_home_city_hot, null, false, component);
  }

  public static ItemHomeCityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCityHotBinding)bind(component, view, R.layout.item_home_city_hot);
  }
}
