/*
 * Base binding for layout_bill_three. It exposes the detail TextView as tvDetailS, keeps the
 * bindable BillDetailModel in mBill, and offers static inflate and bind factories for
 * R.layout.layout_bill_three. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, and
 * LayoutBillThreeBindingImpl supplies setBill and the view updates.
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
import com.solvanex.tjk.ui.me.BillDetailModel;

public abstract class LayoutBillThreeBinding extends ViewDataBinding {

  /**
   * Public and final: callers may read it, and LayoutBillThreeBindingImpl writes the bill's detail
   * string into it on each rebind that has the bill bit or the refresh bit set.
   */
  @NonNull
  public final TextView tvDetailS;

  @Bindable
  protected BillDetailModel mBill;

  /**
   * The caller passes the local field count and the TextView it found; LayoutBillThreeBindingImpl
   * passes 0 and slot 1 of its bindings array.
   */
  protected LayoutBillThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetailS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailS = tvDetailS;
  }

  public abstract void setBill(@Nullable BillDetailModel bill);

  @Nullable
  public BillDetailModel getBill() {
    return mBill;
  }

  @NonNull
  public static LayoutBillThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillThreeBinding>inflateInternal(inflater, R.layout.layout_bill_three, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillThreeBinding>inflateInternal(inflater, R.layout.layout_bill_three, null, false, component);
  }

  public static LayoutBillThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBillThreeBinding)bind(component, view, R.layout.layout_bill_three);
  }
}
