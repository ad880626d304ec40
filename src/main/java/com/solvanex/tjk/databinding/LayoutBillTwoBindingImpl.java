/*
 * Concrete binding for layout_bill_two that fills seven text fields and one icon from a
 * BillDetailModel. setBill and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings then snapshots and clears those bits, reads the bill's getters once, and
 * writes the results to the views. It also derives one label itself: a flowType of 1 selects one
 * constant string, and any other value, including the 0 left by a null bill, selects the other.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class LayoutBillTwoBindingImpl extends LayoutBillTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the six numbered TextViews get fixed slots, 8 to 13. Slots 1 to 7 hold the
        // expression-bound views and slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_one, 8);
        sViewsWithIds.put(R.id.tv_seven, 9);
        sViewsWithIds.put(R.id.tv_two, 10);
        sViewsWithIds.put(R.id.tv_eight, 11);
        sViewsWithIds.put(R.id.tv_three, 12);
        sViewsWithIds.put(R.id.tv_six, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutBillTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutBillTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and field names do not line up: tvOne is slot 8 from the id table, while
        // tvAccount is expression-bound slot 1. The order here must follow the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags are cleared on the root and on each view that executeBindings writes to; the
        // id-only TextViews are left untouched.
        this.tvAccount.setTag(null);
        this.tvDetailS.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the labels and icon are filled even before any bill arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 mask and forces a full re-read.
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
        // Variable id 7 is bill; any other id returns false.
        if (7 == variableId) {
            setBill((com.solvanex.tjk.ui.me.BillDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBill(@Nullable com.solvanex.tjk.ui.me.BillDetailModel Bill) {
        this.mBill = Bill;
        synchronized(this) {
            // OR-ing keeps any pending invalidate bit alongside the bill bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken under the lock, so a concurrent setBill either lands before it
            // or sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.me.BillDetailModel bill = mBill;
        int billFlowType = 0;
        int billPayIcon = 0;
        java.lang.String billPaymentChannelStr = null;
        boolean billFlowTypeInt01 = false;
        java.lang.String billTransactionNo = null;
        java.lang.String billFundFlow = null;
        java.lang.String billDetailStr = null;
        java.lang.String billPaymentTimeStr = null;
        java.lang.String billFlowTypeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bill, every string stays null, and payIcon and flowType stay 0.
                if (bill != null) {
                    // read bill.flowType
                    billFlowType = bill.getFlowType();
                    // read bill.detailStr
                    billDetailStr = bill.getDetailStr();
                    // read bill.paymentTimeStr
                    billPaymentTimeStr = bill.getPaymentTimeStr();
                    // read bill.fundFlow
                    billFundFlow = bill.getFundFlow();
                    // read bill.transactionNo
                    billTransactionNo = bill.getTransactionNo();
                    // read bill.paymentChannelStr
                    billPaymentChannelStr = bill.getPaymentChannelStr();
                    // read bill.payIcon
                    billPayIcon = bill.getPayIcon();
                }


                // read (bill.flowType) == (1)
                billFlowTypeInt01 = (billFlowType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(billFlowTypeInt01) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // flow type 1 shows income, any other shows expenditure
                billFlowTypeText = ((billFlowTypeInt01) ? ("\u6536\u5165") : ("\u652f\u51fa"));
        }

        // For example, a bill with flowType 1 writes its fund flow to mboundView3 and the first
        // label constant to mboundView4, while flowType 2 writes the second constant. The detail,
        // time, transaction number and channel strings are passed through unchanged, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {

            // payIcon reaches the app's adapter as it is, 0 when there is no bill.
            com.solvanex.common.badapter.BindingAdapter.setBillImageViewAttr(this.mboundView2, billPayIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, billFundFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, billFlowTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, billPaymentTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, billTransactionNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, billPaymentChannelStr);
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
