/*
 * Declares the typed handle for R.layout.layout_bill_one. It holds public final references to
 * fifteen views, the bound BillDetailModel, and static factories that inflate the layout or bind
 * an existing view. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and the overloads without a component use DataBindingUtil's default one.
 * setBill is abstract, which leaves the mapping from model to views to a concrete subclass.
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

public abstract class LayoutBillOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDetailS;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSeven1;

  @NonNull
  public final TextView tvSeven2;

  @NonNull
  public final TextView tvSeven3;

  @NonNull
  public final TextView tvSeven4;

  /**
   * Typed as a plain View rather than a TextView, so text methods need a cast when used through
   * this field.
   */
  @NonNull
  public final View tvSeven5;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Last model passed to setBill; getBill hands back this reference, which is null until the first
   * call.
   */
  @Bindable
  protected BillDetailModel mBill;

  /**
   * Arguments follow field-name order, with the View-typed tvSeven5 between tvSeven4 and tvSix. A
   * subclass passing the TextView arguments out of order still compiles and binds the wrong views.
   */
  protected LayoutBillOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount, TextView tvArrivalTime, TextView tvDetailS, TextView tvEight,
      TextView tvFour, TextView tvOne, TextView tvSeven, TextView tvSeven1, TextView tvSeven2,
      TextView tvSeven3, TextView tvSeven4, View tvSeven5, TextView tvSix, TextView tvThree,
      TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDetailS = tvDetailS;
    this.tvEight = tvEight;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSeven1 = tvSeven1;
    this.tvSeven2 = tvSeven2;
    this.tvSeven3 = tvSeven3;
    this.tvSeven4 = tvSeven4;
    this.tvSeven5 = tvSeven5;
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
  public static LayoutBillOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillOneBinding>inflateInternal(inflater, R.layout.layout_bill_one, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutBillOneBinding>inflateInternal(inflater, R.layout.layout_bill_one, null, false, component);
  }

  public static LayoutBillOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from layout_bill_one and casts the result to this type.
   */
  @Deprecated
  public static LayoutBillOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBillOneBinding)bind(component, view, R.layout.layout_bill_one);
  }
}
