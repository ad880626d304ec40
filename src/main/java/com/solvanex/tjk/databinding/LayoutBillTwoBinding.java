/*
 * Declares the typed handle for layout_bill_two: eight public TextView references and one bindable
 * BillDetailModel. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which builds the concrete subclass and feeds it the located views. setBill on
 * that subclass queues the text refresh, while getBill returns the stored model.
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

abstract public class LayoutBillTwoBinding extends ViewDataBinding {
//BEGIN GENERATED DATA BINDING SLOTS
@NonNull
public final TextView tvAccount;

@NonNull
public final TextView tvDetailS;

@NonNull
public final TextView tvEight;

@NonNull
public final TextView tvOne;

@NonNull
public final TextView tvSeven;

@NonNull
public final TextView tvSix;

@NonNull
public final TextView tvThree;

@NonNull
public final TextView tvTwo;

/**
 * Holds the last bill given to setBill; null until then.
 */
@Bindable
protected BillDetailModel mBill;

//END GENERATED DATA BINDING SLOTS
  protected LayoutBillTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAccount, TextView tvDetailS, TextView tvEight, TextView tvOne, TextView tvSeven,
        TextView tvSix, TextView tvThree, TextView tvTwo) {
    // Views are stored in constructor-argument order, which the subclass must match exactly. All
    // eight share the TextView type, so passing two of them in swapped order would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvDetailS = tvDetailS;
    this.tvEight = tvEight;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }


  public abstract void setBill(BillDetailModel bill);
  public BillDetailModel getBill() {
    return mBill;
  }

  @NonNull
  public static LayoutBillTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBillTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillTwoBinding>inflateInternal(inflater, R.layout.layout_bill_two, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBillTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, and the caller adds it.
    return ViewDataBinding.<LayoutBillTwoBinding>inflateInternal(inflater, R.layout.layout_bill_two, null, false, component);
  }

  @Deprecated
  public static LayoutBillTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes the view was inflated from layout_bill_two.
    return (LayoutBillTwoBinding)bind(component, view, R.layout.layout_bill_two);
  }

  public static LayoutBillTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
