/*
 * Fills a withdrawal bill row from a WithdrawBillList: the title, creation time, status
 * description and withdrawAmount each go into a text view. tvMoney's color is picked from two
 * theme attrs by whether amount is above 0.0. setVm and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears them under the lock and reads the
 * record. It adds branch bit 0x8 for a positive amount or 0x4 otherwise to its local copy, and
 * then writes every view.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMeWithdrawBillBindingImpl extends ItemMeWithdrawBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView3;

    public ItemMeWithdrawBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views by binding index: 0 is the root, 1 the title, 2 the money
        // view, 3 the time view and 4 the status view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMeWithdrawBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clItem.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLeftAmount.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row is filled even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single full-refresh bit.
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
        // Only variable id 82 is accepted; other ids return false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.me.WithdrawBillList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.me.WithdrawBillList Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh, and either bit leads to the same full reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the record are not observed, so changes show only after a new setVm or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setVm schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        int tvMoneyPositiveColor = 0;
        java.lang.String vmCreateTimeStr = null;
        int tvMoneyOtherColor = 0;
        java.lang.String vmWithdrawAmount = null;
        double vmAmount = 0;
        java.lang.String vmStatusDesc = null;
        com.solvanex.tjk.ui.me.WithdrawBillList vm = mVm;
        boolean vmAmountPositive = false;
        int tvMoneyTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record amount stays 0, so the texts are null and the color takes the
                // not-positive branch.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.withdrawAmount
                    vmWithdrawAmount = vm.getWithdrawAmount();
                    // read vm.amount
                    vmAmount = vm.getAmount();
                    // read vm.statusDesc
                    vmStatusDesc = vm.getStatusDesc();
                    // read vm.createTimeStr
                    vmCreateTimeStr = vm.getCreateTimeStr();
                }


                // read (vm.amount) > (0.0)
                vmAmountPositive = (vmAmount) > (0.0);
            // The comparison is strict. Amount 12.5 adds 0x8 and loads color_2EA100, while 0.0,
            // any negative value or NaN adds 0x4 and loads color_333333.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmAmountPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                tvMoneyPositiveColor = com.solvanex.theme.R.attr.color_2EA100;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                tvMoneyOtherColor = com.solvanex.theme.R.attr.color_333333;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Each attr id is loaded only for its own branch, so the other variable stays 0
                // and is never picked.
                tvMoneyTextColor = ((vmAmountPositive) ? (tvMoneyPositiveColor) : (tvMoneyOtherColor));

        }
        // Views are written only when bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftAmount, vmStatusDesc);
            // The color argument is an attr id from com.solvanex.theme.R.attr, not a color int.
            // tvMoney's text comes from withdrawAmount, not from amount.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvMoney, tvMoneyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, vmWithdrawAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): (vm.amount) > (0.0) ? color_2EA100 : color_333333 (false branch)
        flag 3 (0x8L): (vm.amount) > (0.0) ? color_2EA100 : color_333333 (true branch)
    flag mapping end*/
}
