/*
 * Concrete binding for layout_bill_ten that shows a BillDetailModel's payment time, transaction
 * number and payment channel in three text views under a root LinearLayout. The views are found
 * only by binding slot, since there are no id-addressed views or includes. setBill and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, then rewrites all three texts whenever the bill bit or the full-refresh bit is set.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBillTenBindingImpl extends LayoutBillTenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutBillTenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 and the three text views in slots 1 to 3, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBillTenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: during construction the all-ones initial value is
                // replaced by 0x2, the full-refresh bit listed in the flag mapping below.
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
        // The numeric id is the same one setBill passes to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (7 == variableId) {
            setBill((com.solvanex.tjk.ui.me.BillDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBill(@Nullable com.solvanex.tjk.ui.me.BillDetailModel Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for that property id hear about the change before the requested
        // rebind runs.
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
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.me.BillDetailModel bill = mBill;
        java.lang.String billPaymentTimeStr = null;
        java.lang.String billTransactionNo = null;
        java.lang.String billPaymentChannelStr = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero. So
        // the views are written even though bill is still null and all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bill != null) {
                    // read bill.paymentTimeStr
                    billPaymentTimeStr = bill.getPaymentTimeStr();
                    // read bill.transactionNo
                    billTransactionNo = bill.getTransactionNo();
                    // read bill.paymentChannelStr
                    billPaymentChannelStr = bill.getPaymentChannelStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billPaymentTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, billTransactionNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, billPaymentChannelStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
    flag mapping end*/
}
