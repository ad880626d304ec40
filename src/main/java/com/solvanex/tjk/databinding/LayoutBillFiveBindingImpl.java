/*
 * Fills the layout_bill_five views from a BillDetailModel: an icon, a flow label, and four texts.
 * setBill and invalidateAll only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, reads six model properties, derives the flow label from
 * flowType, and writes everything out. The model is not observed, so changes inside a model that
 * is already set reach the views only after setBill or invalidateAll runs again.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.BillDetailModel;

public class LayoutBillFiveBindingImpl extends LayoutBillFiveBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views are located by id into slots 7 to 12 and receive no data here; slots 0 to 6
        // come from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.tv_seven, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
        sViewsWithIds.put(R.id.tv_three, 10);
        sViewsWithIds.put(R.id.tv_eight, 11);
        sViewsWithIds.put(R.id.tv_six, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvFlowType;
    @NonNull
    private final android.widget.TextView tvPaymentTime;
    @NonNull
    private final android.widget.TextView tvTransactionNo;

    public LayoutBillFiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for thirteen slots, which is the highest index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutBillFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAccount comes from slot 1 and tvDetailS from slot 5; the remaining six public views
        // come from the id slots 7 to 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        // The icon is an ImageView, unlike the other bound views, and receives the model's integer
        // payIcon.
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvFlowType = (android.widget.TextView) bindings[3];
        this.tvFlowType.setTag(null);
        this.tvPaymentTime = (android.widget.TextView) bindings[4];
        this.tvPaymentTime.setTag(null);
        this.tvTransactionNo = (android.widget.TextView) bindings[6];
        this.tvTransactionNo.setTag(null);
        this.tvAccount.setTag(null);
        this.tvDetailS.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are filled even before setBill is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone makes the next pass rewrite every view
                // through the 0x3 mask.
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
        // Variable id 7 is the only one accepted; any other id returns false so the caller knows
        // it was not applied.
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
            // Takes a snapshot of the shared flags and clears them under the lock; a setBill
            // during this pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int billPayIcon = 0;
        java.lang.String billPaymentTimeStr = null;
        java.lang.String billDetailStr = null;
        int billFlowType = 0;
        boolean billFlowTypeEq1 = false;
        java.lang.String billTransactionNo = null;
        java.lang.String billFlowTypeEq1IncomeExpense = null;
        com.solvanex.tjk.ui.me.BillDetailModel bill = mBill;
        java.lang.String billPaymentChannelStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bill leaves payIcon and flowType at 0 and every string null.
                if (bill != null) {
                    // read bill.payIcon
                    billPayIcon = bill.getPayIcon();
                    // read bill.paymentTimeStr
                    billPaymentTimeStr = bill.getPaymentTimeStr();
                    // read bill.detailStr
                    billDetailStr = bill.getDetailStr();
                    // read bill.flowType
                    billFlowType = bill.getFlowType();
                    // read bill.transactionNo
                    billTransactionNo = bill.getTransactionNo();
                    // read bill.paymentChannelStr
                    billPaymentChannelStr = bill.getPaymentChannelStr();
                }


                // read bill.flowType == 1
                billFlowTypeEq1 = (billFlowType) == (1);
            // Bits 0x8 and 0x4 record the branch in the local copy only, while the label itself is
            // chosen from the boolean. For example, flowType 1 sets 0x8 and yields "收入", while
            // flowType 2, flowType 0 or a null bill sets 0x4 and yields "支出".
            if((dirtyFlags & 0x3L) != 0) {
                if(billFlowTypeEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bill.flowType == 1 ? "收入" : "支出"
                billFlowTypeEq1IncomeExpense = ((billFlowTypeEq1) ? ("收入") : ("支出"));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Passes payIcon to the adapter as an integer, including 0 when the bill is null.
            com.solvanex.common.badapter.BindingAdapter.setBillImageViewAttr(this.ivIcon, billPayIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowType, billFlowTypeEq1IncomeExpense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTime, billPaymentTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionNo, billTransactionNo);
            // tvAccount shows the payment channel text, not an account field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, billPaymentChannelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailS, billDetailStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
        flag 2 (0x4L): bill.flowType == 1 is false
        flag 3 (0x8L): bill.flowType == 1 is true
    flag mapping end*/
}
