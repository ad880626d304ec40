/*
 * Fills the layout_bill_eight views from a BillDetailModel. setBill and invalidateAll only mark
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the flags, clears
 * them, reads five model properties and writes them into five text views. Whether the remark is an
 * empty string is computed once and drives the visibility adapter on two views. The model is not
 * observed, so edits to a model that is already set appear only after setBill or invalidateAll is
 * called again.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.BillDetailModel;

public class LayoutBillEightBindingImpl extends LayoutBillEightBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These four views are located by id into slots 7 to 10 and receive no data; slots 0 to 6
        // come from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_two, 7);
        sViewsWithIds.put(R.id.tv_wallet, 8);
        sViewsWithIds.put(R.id.tv_three, 9);
        sViewsWithIds.put(R.id.tv_six, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    private final android.widget.TextView tvPaymentTime;
    @NonNull
    private final android.widget.TextView tvTransactionNo;

    public LayoutBillEightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eleven slots, which is the highest index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBillEightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAccount, tvArrivalTime, tvFour and tvOne come from slots 2, 5, 4 and 1. clContent,
        // tvPaymentTime and tvTransactionNo are held only in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags that mapBindings relied on, which leaves the view tags free for
        // other uses.
        this.clContent.setTag(null);
        this.tvPaymentTime = (android.widget.TextView) bindings[3];
        this.tvPaymentTime.setTag(null);
        this.tvTransactionNo = (android.widget.TextView) bindings[6];
        this.tvTransactionNo.setTag(null);
        this.tvAccount.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvFour.setTag(null);
        this.tvOne.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are filled even if setBill is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means the next pass rewrites everything, because executeBindings accepts
                // it or 0x1 through the 0x3 mask.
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
        // Variable id 7 is the only one accepted; any other id returns false.
        if (7 == variableId) {
            setBill((BillDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBill(@Nullable BillDetailModel Bill) {
        this.mBill = Bill;
        synchronized(this) {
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
            // Takes a snapshot and clears it under the lock, so a setBill that arrives during this
            // pass leaves fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billPaymentTimeStr = null;
        java.lang.String billRemark = null;
        boolean billRemarkIsEmpty = false;
        java.lang.String billRefundStr = null;
        java.lang.String billArrivalTimeStr = null;
        java.lang.String billTransactionNo = null;
        com.solvanex.tjk.ui.me.BillDetailModel bill = mBill;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bill leaves every string null. A null remark counts as not empty, so
                // billRemarkIsEmpty is true only for a remark of "" and false for null or any text
                // such as "abc".
                if (bill != null) {
                    // read bill.refundStr
                    billRefundStr = bill.getRefundStr();
                    // read bill.paymentTimeStr
                    billPaymentTimeStr = bill.getPaymentTimeStr();
                    // read bill.remark
                    billRemark = bill.getRemark();
                    // read bill.arrivalTimeStr
                    billArrivalTimeStr = bill.getArrivalTimeStr();
                    // read bill.transactionNo
                    billTransactionNo = bill.getTransactionNo();
                }


                // read bill.remark.isEmpty()
                billRemarkIsEmpty = ((billRemark) != null) ? (billRemark.isEmpty()) : (false);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTime, billPaymentTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionNo, billTransactionNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, billRemark);
            // The same remark-empty flag goes to tvAccount here and to tvOne below, so both views
            // follow one condition.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvAccount, billRemarkIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, billArrivalTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFour, billRefundStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvOne, billRemarkIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
    flag mapping end*/
}
