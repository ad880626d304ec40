/*
 * Binds one BillDetailModel to the views of a bill detail layout. The constructor collects 25 view
 * slots, setBill stores the model, and executeBindings later copies the model's strings, icon and
 * flags into the views. These calls meet through mDirtyFlags: setBill sets bit 0x1 and
 * invalidateAll sets 0x2 under the object lock, and executeBindings reads and clears them. Any
 * pass that sees either bit rewrites every bound view. When the bill or its commission detail is
 * null, the views get null text, icon 0 and false or zero-derived flags instead of an exception.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class LayoutBillOneBindingImpl extends LayoutBillOneBinding {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that only carry an id take slots 17 to 24, after slots 0 to 16, which mapBindings
        // fills with the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_one, 17);
        sViewsWithIds.put(R.id.tv_seven4, 18);
        sViewsWithIds.put(R.id.tv_seven5, 19);
        sViewsWithIds.put(R.id.tv_seven, 20);
        sViewsWithIds.put(R.id.tv_two, 21);
        sViewsWithIds.put(R.id.tv_eight, 22);
        sViewsWithIds.put(R.id.tv_three, 23);
        sViewsWithIds.put(R.id.tv_six, 24);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private references to bound views that executeBindings writes into directly.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView16;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;

    public LayoutBillOneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 25 slots, indexed as the private
        // constructor expects; for example, slot 22 holds the view with id tv_eight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private LayoutBillOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is tracked. The remaining arguments are views
        // taken from fixed slots in the order the base constructor takes them.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
        );
        // Each private view is cast from its slot and then has its tag cleared. A slot holding a
        // different view type makes the cast throw ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views from the base class that executeBindings writes to have their tags cleared as
        // well.
        this.tvAccount.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvDetailS.setTag(null);
        this.tvFour.setTag(null);
        this.tvSeven1.setTag(null);
        this.tvSeven2.setTag(null);
        this.tvSeven3.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then replaces the all-ones
        // initial value of mDirtyFlags, which was set when the super constructor returned, with
        // 0x2 and requests the first pass. The views are therefore filled even if setBill is never
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone is enough, because executeBindings treats it the
            // same as a bill change under its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than updating
        // the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setBill and executeBindings use. True means a setBill or
        // invalidateAll has not yet reached the views.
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
        // Id 7 is the same id that setBill reports through notifyPropertyChanged. Any other id
        // changes nothing and returns false, and an object of another type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setBill((com.solvanex.tjk.ui.me.BillDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBill(@Nullable com.solvanex.tjk.ui.me.BillDetailModel Bill) {
        // The model is stored before bit 0x1 is set, so the pass triggered by that bit reads the
        // new value. Null is accepted and blanks the text views on the next pass.
        this.mBill = Bill;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 7 on this binding are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setBill arriving while this pass runs sets
            // fresh bits, so its change is picked up by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the bill is null: null text, payIcon 0,
        // flowType 0 and arrivalTime 0.
        java.lang.String billDetailModelPaymentChannelStr = null;
        int billDetailModelFlowType = 0;
        com.solvanex.tjk.ui.me.CommissionDetail billDetailModelCommissionDetail = null;
        java.lang.String commissionDetailOrderAmountStr = null;
        java.lang.String commissionDetailPlatformCommissionStr = null;
        boolean billDetailModelArrivalTimeLong0 = false;
        long billDetailModelArrivalTime = 0;
        boolean billDetailModelFlowTypeInt1BooleanTrueBooleanFalse = false;
        int commissionDetailSettlementStatus = 0;
        boolean commissionDetailSettlementStatusInt1 = false;
        int billDetailModelPayIcon = 0;
        java.lang.String billDetailModelArrivalTimeStr = null;
        java.lang.String flowTypeAdbReplaceInT = null;
        java.lang.String billDetailModelFundSource = null;
        com.solvanex.tjk.ui.me.BillDetailModel Bill = mBill;
        boolean commissionDetailIsorderAmount = false;
        java.lang.String commissionDetailSettlementStatusStr = null;
        boolean commissionDetailIsplatformCommission = false;
        java.lang.String billDetailModelDetailStr = null;
        java.lang.String commissionDetailIncomeTaxStr = null;
        java.lang.String billDetailModelTransactionNo = null;
        java.lang.String billDetailModelPaymentTimeStr = null;

        // Bits 0x1 and 0x2 both lead here, so a bill change and a full invalidation do the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Bill != null) {
                    // read Bill.flowType
                    billDetailModelFlowType = Bill.getFlowType();
                    // read Bill.commissionDetail
                    billDetailModelCommissionDetail = Bill.getCommissionDetail();
                    // read Bill.detailStr
                    billDetailModelDetailStr = Bill.getDetailStr();
                    // read Bill.arrivalTime
                    billDetailModelArrivalTime = Bill.getArrivalTime();
                    // read Bill.arrivalTimeStr
                    billDetailModelArrivalTimeStr = Bill.getArrivalTimeStr();
                    // read Bill.paymentChannelStr
                    billDetailModelPaymentChannelStr = Bill.getPaymentChannelStr();
                    // read Bill.payIcon
                    billDetailModelPayIcon = Bill.getPayIcon();
                    // read Bill.fundSource
                    billDetailModelFundSource = Bill.getFundSource();
                    // read Bill.paymentTimeStr
                    billDetailModelPaymentTimeStr = Bill.getPaymentTimeStr();
                    // read Bill.transactionNo
                    billDetailModelTransactionNo = Bill.getTransactionNo();
                }


                // read Bill.flowType == 1
                billDetailModelFlowTypeInt1BooleanTrueBooleanFalse = (billDetailModelFlowType) == (1);
                // read Bill.arrivalTime == 0
                billDetailModelArrivalTimeLong0 = (billDetailModelArrivalTime) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(billDetailModelFlowTypeInt1BooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // With a null commission detail, the commission texts stay null, both boolean
                // flags stay false, and settlementStatus 0 makes the status flag false too.
                if (billDetailModelCommissionDetail != null) {
                    // read Bill.commissionDetail.settlementStatusStr
                    commissionDetailSettlementStatusStr = billDetailModelCommissionDetail.getSettlementStatusStr();
                    // read Bill.commissionDetail.isorderAmount
                    commissionDetailIsorderAmount = billDetailModelCommissionDetail.getIsorderAmount();
                    // read Bill.commissionDetail.orderAmountStr
                    commissionDetailOrderAmountStr = billDetailModelCommissionDetail.getOrderAmountStr();
                    // read Bill.commissionDetail.platformCommissionStr
                    commissionDetailPlatformCommissionStr = billDetailModelCommissionDetail.getPlatformCommissionStr();
                    // read Bill.commissionDetail.settlementStatus
                    commissionDetailSettlementStatus = billDetailModelCommissionDetail.getSettlementStatus();
                    // read Bill.commissionDetail.incomeTaxStr
                    commissionDetailIncomeTaxStr = billDetailModelCommissionDetail.getIncomeTaxStr();
                    // read Bill.commissionDetail.isplatformCommission
                    commissionDetailIsplatformCommission = billDetailModelCommissionDetail.getIsplatformCommission();
                }

            // read Bill.flowType == 1 ? "收入" : "支出"
            flowTypeAdbReplaceInT = ((billDetailModelFlowTypeInt1BooleanTrueBooleanFalse) ? ("收入") : ("支出"));
            // read Bill.commissionDetail.settlementStatus == 1
            commissionDetailSettlementStatusInt1 = (commissionDetailSettlementStatus) == (1);
        }
        // Worked case: flowType 1 puts the first literal on mboundView11, while any other value,
        // including the 0 of a null bill, puts the second. arrivalTime 0 passes true to
        // setVisibleOrGone for both tvArrivalTime and tvFour, and any non-zero time passes false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, billDetailModelFundSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, flowTypeAdbReplaceInT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, billDetailModelPaymentTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, billDetailModelTransactionNo);
            // setBillImageViewAttr receives the raw payIcon int, which is 0 when the bill is null.
            com.solvanex.common.badapter.BindingAdapter.setBillImageViewAttr(this.mboundView2, billDetailModelPayIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commissionDetailOrderAmountStr);
            // Flags are shared in pairs: mboundView5 and tvSeven2 use isorderAmount, mboundView6
            // and tvSeven3 use isplatformCommission, and mboundView9 and tvSeven1 use
            // settlementStatus == 1. Each text therefore switches together with its companion
            // view.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView5, commissionDetailIsorderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commissionDetailPlatformCommissionStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView6, commissionDetailIsplatformCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commissionDetailIncomeTaxStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, commissionDetailSettlementStatusStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView9, commissionDetailSettlementStatusInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, billDetailModelPaymentChannelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, billDetailModelArrivalTimeStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvArrivalTime, billDetailModelArrivalTimeLong0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailS, billDetailModelDetailStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvFour, billDetailModelArrivalTimeLong0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvSeven1, commissionDetailSettlementStatusInt1);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvSeven2, commissionDetailIsorderAmount);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvSeven3, commissionDetailIsplatformCommission);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
