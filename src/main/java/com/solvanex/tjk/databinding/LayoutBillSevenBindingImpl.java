/*
 * Fills the views of layout_bill_seven from a BillDetailModel. The constructor finds 10 view
 * slots, setBill stores the model and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads and clears those bits under the object lock, then writes the icon, flow
 * label, payment time, transaction number, channel and time caption. A null bill leaves null text,
 * icon 0 and flowType 0, which selects the second literal of each label pair.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class LayoutBillSevenBindingImpl extends LayoutBillSevenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The id-only views tv_one, tv_two and tv_six take slots 7 to 9, after slots 0 to 6, which
        // mapBindings fills with bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.tv_six, 9);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;

    public LayoutBillSevenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count; for example, slot 9 holds tv_six and is passed as the base class's
        // tvSix.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutBillSevenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so tvOne gets slot 7 and tvTwo slot 8.
        // Passing 0 local fields means no observable is tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // Each private bound view is cast from its slot and has its tag cleared; a slot holding a
        // different view type makes the cast throw.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Of the base class fields, only tvAccount and tvThree receive values in executeBindings,
        // so only they are cleared here.
        this.tvAccount.setTag(null);
        this.tvThree.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with 0x2 and requests the first pass, so the views are
        // filled even before setBill.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 matches the property that setBill reports; any other id returns false and changes
        // nothing.
        if (7 == variableId) {
            setBill((com.solvanex.tjk.ui.me.BillDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBill(@Nullable com.solvanex.tjk.ui.me.BillDetailModel Bill) {
        // Stored before bit 0x1 is set, so the pass triggered by that bit sees this model.
        this.mBill = Bill;
        synchronized (this) {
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
        synchronized (this) {
            // Bits set by a setBill during this pass stay in mDirtyFlags and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int billFlowType = 0;
        java.lang.String billPaymentTimeStr = null;
        boolean flowTypeInt1 = false;
        int billPayIcon = 0;
        java.lang.String billTransactionNo = null;
        com.solvanex.tjk.ui.me.BillDetailModel Bill = mBill;
        java.lang.String flowTypeAdbReplaceInT = null;
        java.lang.String flowTypeTimeLabel = null;
        java.lang.String billPaymentChannelStr = null;

        // Worked case: flowType 1 writes the first literal of each pair to mboundView3 and
        // tvThree. flowType 0 or 2, or a null bill, writes the second literal of each.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Bill != null) {
                    // read Bill.flowType
                    billFlowType = Bill.getFlowType();
                    // read Bill.paymentTimeStr
                    billPaymentTimeStr = Bill.getPaymentTimeStr();
                    // read Bill.transactionNo
                    billTransactionNo = Bill.getTransactionNo();
                    // read Bill.paymentChannelStr
                    billPaymentChannelStr = Bill.getPaymentChannelStr();
                    // read Bill.payIcon
                    billPayIcon = Bill.getPayIcon();
                }


                // read Bill.flowType == 1
                flowTypeInt1 = (billFlowType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(flowTypeInt1) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


            // read Bill.flowType == 1 ? "退款" : "支出"
            flowTypeAdbReplaceInT = ((flowTypeInt1) ? ("退款") : ("支出"));
            // read Bill.flowType == 1 ? "时间" : "支付时间"
            flowTypeTimeLabel = ((flowTypeInt1) ? ("时间") : ("支付时间"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six values are written together whenever bit 0x1 or 0x2 was set; payIcon goes to
            // setBillImageViewAttr as a raw int.
            com.solvanex.common.badapter.BindingAdapter.setBillImageViewAttr(this.mboundView2, billPayIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, flowTypeAdbReplaceInT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, billPaymentTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, billTransactionNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, billPaymentChannelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThree, flowTypeTimeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
