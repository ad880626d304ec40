/*
 * Declares the typed view handles and the vm variable for the item_me_vip_tab layout, plus static
 * factories that inflate or bind that layout and return the concrete binding. The subclass
 * constructor hands in the four views once. setVm is left to the subclass, which stores the model
 * into mVm, and getVm reads that field back.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.VipTimeDTO;

public abstract class ItemMeVipTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipType;

  /**
   * Holds the last model passed to setVm; it is null until then, and getVm returns it as it is.
   */
  @Bindable
  protected VipTimeDTO mVm;

  protected ItemMeVipTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvMoney, TextView tvUnit, TextView tvVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvMoney = tvMoney;
    this.tvUnit = tvUnit;
    this.tvVipType = tvVipType;
  }

  public abstract void setVm(@Nullable VipTimeDTO vm);

  @Nullable
  public VipTimeDTO getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeVipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent on; the four-argument form, marked deprecated, does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeVipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeVipTabBinding>inflateInternal(inflater, R.layout.item_me_vip_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeVipTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeVipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached to any
    // container.
    return ViewDataBinding.<ItemMeVipTabBinding>inflateInternal(inflater, R.layout.item_me_vip_tab, null, false, component);
  }

  public static ItemMeVipTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeVipTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of item_me_vip_tab; the result is cast to this type.
    return (ItemMeVipTabBinding)bind(component, view, R.layout.item_me_vip_tab);
  }
}
