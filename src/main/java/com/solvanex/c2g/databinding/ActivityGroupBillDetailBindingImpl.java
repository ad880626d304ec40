/*
 * Pushes one GroupBalanceModel into the bill-detail views. setBill stores the model, ors dirty bit
 * 0x1 into mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2; executeBindings
 * snapshots and clears the flags under the object lock, and when either bit is set it reads the
 * transaction type, time, number and formatted amount into four text views and picks tvMoney's
 * text color from the sign of the amount. Slots 0 to 4 of the bindings array hold the root and the
 * four views the expressions write to; the remaining views are located through the id table.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ActivityGroupBillDetailBindingImpl extends ActivityGroupBillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id'd views start at slot 5 because slots 0 to 4 are taken by the root and the
        // expression-bound views; the constructor asks mapBindings for 17 slots, one more than the
        // highest index, 16.
        sViewsWithIds.put(R.id.title_bar_layout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
        sViewsWithIds.put(R.id.viewline, 9);
        sViewsWithIds.put(R.id.tv_group_acc, 10);
        sViewsWithIds.put(R.id.tv_group, 11);
        sViewsWithIds.put(R.id.tv_one, 12);
        sViewsWithIds.put(R.id.tv_account, 13);
        sViewsWithIds.put(R.id.tv_two, 14);
        sViewsWithIds.put(R.id.tv_three, 15);
        sViewsWithIds.put(R.id.tv_six, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityGroupBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvMoney comes from slot 1, one of the expression-bound views, so its tag is cleared
        // below together with those of slots 0, 2, 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on the root, so the order
        // of these two steps matters.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Starting from 0x2 means the first executeBindings fills the views even if setBill is
        // never called, binding them to a null bill.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; the 0x3 mask in executeBindings treats it
                // exactly like a bill change.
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
        // Only BR.bill is accepted; any other id returns false and leaves state unchanged.
        if (BR.bill == variableId) {
            setBill((com.solvanex.c2g.model.GroupBalanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBill(@Nullable com.solvanex.c2g.model.GroupBalanceModel Bill) {
        this.mBill = Bill;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.bill are told first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.bill);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model itself is not observed, so changes made inside the same GroupBalanceModel
        // reach the views only after another setBill or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setBill arriving while the views are
        // being written sets a new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billTransactionTypeDesc = null;
        java.lang.String billTransactionTime = null;
        double billAmount = 0;
        com.solvanex.c2g.model.GroupBalanceModel bill = mBill;
        java.lang.String billDeatilamountStr = null;
        int billFormatGreaterTiertextColor = 0;
        java.lang.String billTransactionNo = null;
        boolean billFormatGreaterTi = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bill every string stays null and billAmount stays 0, so the texts
                // are emptied and the color falls to color_333333.
                if (bill != null) {
                    // read bill.transactionTypeDesc
                    billTransactionTypeDesc = bill.getTransactionTypeDesc();
                    // read bill.transactionTimeStr
                    billTransactionTime = bill.getTransactionTimeStr();
                    // read bill.deatilamountStr
                    billDeatilamountStr = bill.getDeatilamountStr();
                    // read bill.amount
                    billAmount = bill.getAmount();
                    // read bill.transactionNo
                    billTransactionNo = bill.getTransactionNo();
                }


                // read bill.amount > 0.0
                billFormatGreaterTi = (billAmount) > (0.0);
            if((dirtyFlags & 0x3L) != 0) {
                if(billFormatGreaterTi) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read bill.amount > 0.0 ? @attr/color_2EA100 : @attr/color_333333
            billFormatGreaterTiertextColor = billFormatGreaterTi ? com.solvanex.theme.R.attr.color_2EA100 : com.solvanex.theme.R.attr.color_333333;
        }
        // For example, an amount of 12.5 selects color_2EA100, while 0 or -3 select color_333333,
        // so zero is shown in the same color as negative amounts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, billTransactionTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, billTransactionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, billTransactionNo);
            // The shown text comes from the model's preformatted string, while the color is
            // decided from the numeric amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, billDeatilamountStr);
            // The color goes in as a theme attribute id, not as a resolved color value.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvMoney, billFormatGreaterTiertextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
        flag 2 (0x4L): bill.amount > 0.0 ? @attr/color_2EA100 : @attr/color_333333 == false
        flag 3 (0x8L): bill.amount > 0.0 ? @attr/color_2EA100 : @attr/color_333333 == true
    flag mapping end*/
}
