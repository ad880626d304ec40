/*
 * Base binding for layout_bill_ten that holds the bindable BillDetailModel in mBill and supplies
 * static inflate and bind factories tied to R.layout.layout_bill_ten. The component-free factories
 * forward to deprecated overloads using DataBindingUtil.getDefaultComponent().
 * LayoutBillTenBindingImpl implements setBill to store the model and schedule a rebind.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.BillDetailModel;

public abstract class LayoutBillTenBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setBill and returned unchanged by getBill; it is null until a bill
   * is set.
   */
  @Bindable
  protected BillDetailModel mBill;

  protected LayoutBillTenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding's version also sets its dirty bit and requests a rebind, which a plain
   * assignment to mBill would not do.
   */
  public abstract void setBill(@Nullable BillDetailModel bill);

  @Nullable
  public BillDetailModel getBill() {
    return mBill;
  }

  @NonNull
  public static LayoutBillTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillTenBinding>inflateInternal(inflater, R.layout.layout_bill_ten, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillTenBinding>inflateInternal(inflater, R.layout.layout_bill_ten, null, false, component);
  }

  public static LayoutBillTenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillTenBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBillTenBinding)bind(component, view, R.layout.layout_bill_ten);
  }
}
