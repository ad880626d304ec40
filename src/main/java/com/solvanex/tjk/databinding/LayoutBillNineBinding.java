/*
 * Declares the typed handle for R.layout.layout_bill_nine. It holds public final references to one
 * image view and nine text views, the bound BillDetailModel, and static factories that inflate the
 * layout or wrap an existing view. Every factory passes the same layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * use DataBindingUtil's default one. A concrete subclass implements setBill and decides which
 * views the model fills.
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
import com.solvanex.tjk.ui.me.BillDetailModel;

public abstract class LayoutBillNineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOneRefund;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountRefund;

  @NonNull
  public final TextView tvDetailS;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneRefund;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Last model given to setBill; getBill returns this reference, which is null before any call.
   */
  @Bindable
  protected BillDetailModel mBill;

  /**
   * Parameters arrive in field-name order with the image view first. A subclass that swaps two
   * TextView arguments still compiles and leaves the fields pointing at the wrong views.
   */
  protected LayoutBillNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOneRefund, TextView tvAccount, TextView tvAccountRefund, TextView tvDetailS,
      TextView tvEight, TextView tvOne, TextView tvOneRefund, TextView tvSix, TextView tvThree,
      TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOneRefund = ivOneRefund;
    this.tvAccount = tvAccount;
    this.tvAccountRefund = tvAccountRefund;
    this.tvDetailS = tvDetailS;
    this.tvEight = tvEight;
    this.tvOne = tvOne;
    this.tvOneRefund = tvOneRefund;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  public abstract void setBill(@Nullable BillDetailModel bill);

  @Nullable
  public BillDetailModel getBill() {
    return mBill;
  }

  /**
   * Inflates using root for layout params; the new view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutBillNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillNineBinding>inflateInternal(inflater, R.layout.layout_bill_nine, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBillNineBinding>inflateInternal(inflater, R.layout.layout_bill_nine, null, false, component);
  }

  public static LayoutBillNineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillNineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBillNineBinding)bind(component, view, R.layout.layout_bill_nine);
  }
}
