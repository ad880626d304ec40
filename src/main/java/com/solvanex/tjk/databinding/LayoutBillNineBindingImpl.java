/*
 * Concrete binding for layout_bill_nine that fills an image view and five text views from a
 * BillDetailModel. setBill and invalidateAll record pending work in mDirtyFlags and call
 * requestRebind. executeBindings then takes and clears the flags under the object lock, reads six
 * values from the model, and writes them to the views. Because the icon also comes from the model,
 * every view is written under the same mask 0x3, and either flag refreshes all of them.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class LayoutBillNineBindingImpl extends LayoutBillNineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id go into slots 7 to 13, while slots 0 to 6 come from view tags and hold the
    // root, the icon view and the five text views the model writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_one_refund, 7);
    sViewsWithIds.put(R.id.iv_one_refund, 8);
    sViewsWithIds.put(R.id.tv_one, 9);
    sViewsWithIds.put(R.id.tv_two, 10);
    sViewsWithIds.put(R.id.tv_eight, 11);
    sViewsWithIds.put(R.id.tv_three, 12);
    sViewsWithIds.put(R.id.tv_six, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public LayoutBillNineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LayoutBillNineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the base constructor: bindings[8], from R.id.iv_one_refund, becomes
    // ivOneRefund, then slot 2 becomes tvAccount and slot 1 becomes tvAccountRefund.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    // These three public views are also written by executeBindings, so their tags are cleared here
    // along with the private views' tags.
    this.tvAccount.setTag(null);
    this.tvAccountRefund.setTag(null);
    this.tvDetailS.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x2 is set, but executeBindings tests 0x3, so the first pass after
        // construction writes all six views even with no model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 7 is handled; any other id changes nothing and returns false.
    if (7 == variableId) {
      setBill((com.solvanex.tjk.ui.me.BillDetailModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBill(@Nullable com.solvanex.tjk.ui.me.BillDetailModel Bill) {
    // The model is stored before flag 0x1 is raised, so the next pass reads the new reference;
    // null is accepted.
    this.mBill = Bill;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change inside the model shows only after another
    // setBill.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and zeroing the flags together means a setBill during the pass sets a new
      // flag, and a later pass picks it up.
      mDirtyFlags = 0;
    }
    com.solvanex.tjk.ui.me.BillDetailModel bill = mBill;
    int billPayIcon = 0;
    java.lang.String billDetailStr = null;
    java.lang.String billPaymentTimeStr = null;
    java.lang.String billTransactionNo = null;
    java.lang.String billRefundServiceFeeStr = null;
    java.lang.String billPaymentChannelStr = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every string stays null and billPayIcon stays 0, and these defaults
        // are still written to the views below.
        if (bill != null) {
            // read bill.detailStr
            billDetailStr = bill.getDetailStr();
            // read bill.paymentTimeStr
            billPaymentTimeStr = bill.getPaymentTimeStr();
            // read bill.transactionNo
            billTransactionNo = bill.getTransactionNo();
            // read bill.refundServiceFeeStr
            billRefundServiceFeeStr = bill.getRefundServiceFeeStr();
            // read bill.paymentChannelStr
            billPaymentChannelStr = bill.getPaymentChannelStr();
            // read bill.payIcon
            billPayIcon = bill.getPayIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.solvanex.common.badapter.BindingAdapter.setBillImageViewAttr(this.mboundView3, billPayIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, billPaymentTimeStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, billTransactionNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, billPaymentChannelStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountRefund, billRefundServiceFeeStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailS, billDetailStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
    flag mapping end*/
}
