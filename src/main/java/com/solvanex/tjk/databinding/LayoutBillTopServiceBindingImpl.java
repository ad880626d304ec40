/*
 * Concrete binding for layout_bill_top_service that turns a BillDetailModel into the text of seven
 * TextViews and the drawable of one ImageView. The constructor maps the inflated tree into a
 * 22-slot array, pulls each view out by slot, clears their binding tags and calls invalidateAll to
 * queue the first pass. setBill and invalidateAll both set a bit in the shared mDirtyFlags under a
 * lock and request a rebind. executeBindings later snapshots and clears those bits, reads every
 * getter from the bill once, and pushes the results to the views.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class LayoutBillTopServiceBindingImpl extends LayoutBillTopServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression get slots 9 to 21. Slot 0 holds the root,
        // and slots 1 to 8 hold the views written by executeBindings.
        sViewsWithIds.put(R.id.tv_top_duration_label, 9);
        sViewsWithIds.put(R.id.barrier_top_duration, 10);
        sViewsWithIds.put(R.id.tv_top_payment_label, 11);
        sViewsWithIds.put(R.id.barrier_top_payment, 12);
        sViewsWithIds.put(R.id.tv_top_amount_label, 13);
        sViewsWithIds.put(R.id.barrier_top_amount, 14);
        sViewsWithIds.put(R.id.tv_top_discount_label, 15);
        sViewsWithIds.put(R.id.barrier_top_discount, 16);
        sViewsWithIds.put(R.id.tv_top_type_label, 17);
        sViewsWithIds.put(R.id.barrier_top_type, 18);
        sViewsWithIds.put(R.id.tv_top_created_label, 19);
        sViewsWithIds.put(R.id.barrier_top_created, 20);
        sViewsWithIds.put(R.id.tv_top_serial_label, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LayoutBillTopServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers slots 0 through 21, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutBillTopServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, not slot order. For example,
        // barrierTopAmount is slot 14, the id mapped above, while tvTopAmount is expression-bound
        // slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that were used to find these views during mapping,
        // so they do not stay on the live views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTopAmount.setTag(null);
        this.tvTopCreated.setTag(null);
        this.tvTopDiscount.setTag(null);
        this.tvTopDuration.setTag(null);
        this.tvTopPayment.setTag(null);
        this.tvTopSerial.setTag(null);
        this.tvTopType.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then queues the first
        // bind, so the views are filled even if setBill is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the
                // refresh-everything flag; 0x2 still falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id that maps to bill. Any other id is refused with false, so the
        // caller can tell it was not set here. A value of the wrong type fails at the cast.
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
            // OR-ing keeps a pending invalidateAll bit while adding the bill bit, so the next pass
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding about the new bill before the
        // views are refreshed in a later pass.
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
            // Copying and zeroing the flags under the lock means a setBill that arrives during
            // this pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.me.BillDetailModel bill = mBill;
        java.lang.String billTopPaymentText = null;
        int billPayIcon = 0;
        java.lang.String billTopBillDurationText = null;
        java.lang.String billTopBillDiscountText = null;
        java.lang.String billTransactionTimeStr = null;
        java.lang.String billTopBillFlowTypeText = null;
        java.lang.String billTopBillOrderAmountText = null;
        java.lang.String billTransactionNo = null;

        // The 0x3 mask matches a new bill (0x1), a full invalidate (0x2) or the all-ones first
        // state, so every trigger this class defines reads the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bill the getters are skipped and the defaults above stand: every
                // text stays null and payIcon stays 0.
                if (bill != null) {
                    // read bill.topBillDurationText
                    billTopBillDurationText = bill.getTopBillDurationText();
                    // read bill.transactionTimeStr
                    billTransactionTimeStr = bill.getTransactionTimeStr();
                    // read bill.topBillFlowTypeText
                    billTopBillFlowTypeText = bill.getTopBillFlowTypeText();
                    // read bill.topBillDiscountText
                    billTopBillDiscountText = bill.getTopBillDiscountText();
                    // read bill.payIcon
                    billPayIcon = bill.getPayIcon();
                    // read bill.topBillOrderAmountText
                    billTopBillOrderAmountText = bill.getTopBillOrderAmountText();
                    // read bill.transactionNo
                    billTransactionNo = bill.getTransactionNo();
                    // read bill.topBillPaymentText
                    billTopPaymentText = bill.getTopBillPaymentText();
                }
        }
        // All values come from the single bill reference read once at the top, so the views
        // written below always reflect the same model.
        if ((dirtyFlags & 0x3L) != 0) {

            // setBillImageViewAttr receives the raw payIcon value, which is 0 when there is no
            // bill.
            com.solvanex.common.badapter.BindingAdapter.setBillImageViewAttr(this.mboundView2, billPayIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopAmount, billTopBillOrderAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopCreated, billTransactionTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopDiscount, billTopBillDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopDuration, billTopBillDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopPayment, billTopPaymentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopSerial, billTransactionNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopType, billTopBillFlowTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
    flag mapping end*/
}
