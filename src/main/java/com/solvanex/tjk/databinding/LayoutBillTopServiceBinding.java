/*
 * Declares the typed handle for the layout_bill_top_service layout: public final references to its
 * six Barrier and fourteen TextView children, plus one bindable BillDetailModel variable. The
 * static inflate and bind methods hand the layout resource to the ViewDataBinding machinery, which
 * builds the concrete subclass and passes the located views into the constructor. Callers then
 * supply a bill through setBill, which the subclass implements by queuing a view refresh. getBill
 * just reads back whatever was last stored.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.BillDetailModel;

abstract public class LayoutBillTopServiceBinding extends ViewDataBinding {
//BEGIN GENERATED DATA BINDING SLOTS
@NonNull
public final Barrier barrierTopAmount;

@NonNull
public final Barrier barrierTopCreated;

@NonNull
public final Barrier barrierTopDiscount;

@NonNull
public final Barrier barrierTopDuration;

@NonNull
public final Barrier barrierTopPayment;

@NonNull
public final Barrier barrierTopType;

@NonNull
public final TextView tvTopAmount;

@NonNull
public final TextView tvTopAmountLabel;

@NonNull
public final TextView tvTopCreated;

@NonNull
public final TextView tvTopCreatedLabel;

@NonNull
public final TextView tvTopDiscount;

@NonNull
public final TextView tvTopDiscountLabel;

@NonNull
public final TextView tvTopDuration;

@NonNull
public final TextView tvTopDurationLabel;

@NonNull
public final TextView tvTopPayment;

@NonNull
public final TextView tvTopPaymentLabel;

@NonNull
public final TextView tvTopSerial;

@NonNull
public final TextView tvTopSerialLabel;

@NonNull
public final TextView tvTopType;

@NonNull
public final TextView tvTopTypeLabel;

/**
 * Last model handed to setBill; null until one is set, and returned unchanged by getBill.
 */
@Bindable
protected BillDetailModel mBill;

//END GENERATED DATA BINDING SLOTS
  protected LayoutBillTopServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierTopAmount, Barrier barrierTopCreated, Barrier barrierTopDiscount,
        Barrier barrierTopDuration, Barrier barrierTopPayment, Barrier barrierTopType,
        TextView tvTopAmount, TextView tvTopAmountLabel, TextView tvTopCreated,
        TextView tvTopCreatedLabel, TextView tvTopDiscount, TextView tvTopDiscountLabel,
        TextView tvTopDuration, TextView tvTopDurationLabel, TextView tvTopPayment,
        TextView tvTopPaymentLabel, TextView tvTopSerial, TextView tvTopSerialLabel,
        TextView tvTopType, TextView tvTopTypeLabel) {
    // _localFieldCount sizes the base class's tracking of observed fields; the subclass below
    // passes 0, matching its onFieldChange, which always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once and never reassigned, so these references stay valid for the life
    // of the binding. The argument order here is what the subclass must follow when it passes the
    // views in.
    this.barrierTopAmount = barrierTopAmount;
    this.barrierTopCreated = barrierTopCreated;
    this.barrierTopDiscount = barrierTopDiscount;
    this.barrierTopDuration = barrierTopDuration;
    this.barrierTopPayment = barrierTopPayment;
    this.barrierTopType = barrierTopType;
    this.tvTopAmount = tvTopAmount;
    this.tvTopAmountLabel = tvTopAmountLabel;
    this.tvTopCreated = tvTopCreated;
    this.tvTopCreatedLabel = tvTopCreatedLabel;
    this.tvTopDiscount = tvTopDiscount;
    this.tvTopDiscountLabel = tvTopDiscountLabel;
    this.tvTopDuration = tvTopDuration;
    this.tvTopDurationLabel = tvTopDurationLabel;
    this.tvTopPayment = tvTopPayment;
    this.tvTopPaymentLabel = tvTopPaymentLabel;
    this.tvTopSerial = tvTopSerial;
    this.tvTopSerialLabel = tvTopSerialLabel;
    this.tvTopType = tvTopType;
    this.tvTopTypeLabel = tvTopTypeLabel;
  }


  /**
   * The subclass implements this by storing the model, marking it dirty and requesting a rebind,
   * rather than updating the views immediately.
   */
  public abstract void setBill(BillDetailModel bill);
  public BillDetailModel getBill() {
    return mBill;
  }

  @NonNull
  public static LayoutBillTopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBillTopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_bill_top_service and returns the binding built for
    // that layout, cast to this type.
    return ViewDataBinding.<LayoutBillTopServiceBinding>inflateInternal(inflater, R.layout.layout_bill_top_service, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillTopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must add
    // the returned root view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBillTopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillTopServiceBinding>inflateInternal(inflater, R.layout.layout_bill_top_service, null, false, component);
  }

  @Deprecated
  public static LayoutBillTopServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of inflating one; the cast assumes the view came
    // from this same layout resource.
    return (LayoutBillTopServiceBinding)bind(component, view, R.layout.layout_bill_top_service);
  }

  public static LayoutBillTopServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
