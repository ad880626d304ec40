/*
 * Declares the typed handle for R.layout.layout_bill_four. It holds public final references to
 * seven text views, the bound BillDetailModel, and static factories that either inflate the layout
 * or wrap an already inflated view. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. setBill is abstract, so a concrete subclass stores the
 * model and schedules the view update.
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

public abstract class LayoutBillFourBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Holds the model last passed to setBill; getBill returns this reference, which is null until
   * the first call.
   */
  @Bindable
  protected BillDetailModel mBill;

  /**
   * Takes the views in the same order as the field declarations, so a subclass must pass them in
   * that order or the fields point at the wrong views.
   */
  protected LayoutBillFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount, TextView tvArrivalTime, TextView tvFour, TextView tvOne, TextView tvSix,
      TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvArrivalTime = tvArrivalTime;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  public abstract void setBill(@Nullable BillDetailModel bill);

  @Nullable
  public BillDetailModel getBill() {
    return mBill;
  }

  @NonNull
  public static LayoutBillFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillFourBinding>inflateInternal(inflater, R.layout.layout_bill_four, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static LayoutBillFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBillFourBinding>inflateInternal(inflater, R.layout.layout_bill_four, null, false, component);
  }

  public static LayoutBillFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBillFourBinding)bind(component, view, R.layout.layout_bill_four);
  }
}
