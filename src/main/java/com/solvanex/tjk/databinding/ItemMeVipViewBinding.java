/*
 * Declares the two typed view handles and the vm variable for the item_me_vip_view layout, with
 * static factories that inflate or bind that layout into the concrete binding. The subclass
 * constructor supplies clItem and tv1 once. setVm is left to the subclass, and getVm returns
 * whatever it last stored in mVm.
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
import com.solvanex.tjk.ui.me.MeVipModel;

public abstract class ItemMeVipViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tv1;

  /**
   * Stays null until setVm is called, so getVm may return null.
   */
  @Bindable
  protected MeVipModel mVm;

  protected ItemMeVipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tv1 = tv1;
  }

  public abstract void setVm(@Nullable MeVipModel vm);

  @Nullable
  public MeVipModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated four-argument overload does the inflation,
    // through inflateInternal with item_me_vip_view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeVipViewBinding>inflateInternal(inflater, R.layout.item_me_vip_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<ItemMeVipViewBinding>inflateInternal(inflater, R.layout.item_me_vip_view, null, false, component);
  }

  public static ItemMeVipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeVipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_me_vip_view; the returned binding is cast to this class.
    return (ItemMeVipViewBinding)bind(component, view, R.layout.item_me_vip_view);
  }
}
