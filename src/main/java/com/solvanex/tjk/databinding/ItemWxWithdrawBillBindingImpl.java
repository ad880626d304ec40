/*
 * Fills the withdraw bill item's views from four WithdrawBillList properties. setVm and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads title, withdrawAmount, amount and createTimeStr, and
 * writes them to the views. The sign of amount decides which theme color attribute the money text
 * gets. Nothing inside the item is observed, so edits to an item that is already set show only
 * after setVm or invalidateAll runs again.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.WithdrawBillList;

public class ItemWxWithdrawBillBindingImpl extends ItemWxWithdrawBillBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_left_amount is found by its id rather than by a layout tag and goes into slot 4 of
        // the bindings array; it receives no data here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_left_amount, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView tvCreateTime;

    public ItemWxWithdrawBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: 0 to 3 come from tagged views in the layout, and slot 4 comes from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWxWithdrawBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags that mapBindings relied on, which leaves the view tags free for
        // other uses.
        this.clItem.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[3];
        this.tvCreateTime.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules a first full pass so the views are filled even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings treats
                // either 0x1 or 0x2 as a reason to rewrite every view.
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
        // Variable id 82 is the only one this layout accepts. Any other id returns false, which
        // tells the caller the variable was not applied.
        if (82 == variableId) {
            setVm((WithdrawBillList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WithdrawBillList Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on the binding itself. The rebind request that follows
        // only schedules executeBindings; it does not run it.
        notifyPropertyChanged(82);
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
            // Takes a snapshot of the shared flags and clears them under the lock, so a setVm that
            // arrives during this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvMoneyAndroidColorColor2EA100 = 0;
        java.lang.String vmTitle = null;
        java.lang.String vmWithdrawAmount = null;
        double vmAmount = 0;
        boolean vmAmountGt0 = false;
        int vmAmountGt0ViewColor2EA100ViewColor333333 = 0;
        int tvMoneyAndroidColorColor333333 = 0;
        com.solvanex.tjk.ui.me.WithdrawBillList vm = mVm;
        java.lang.String vmCreateTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null texts and an amount of 0.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.withdrawAmount
                    vmWithdrawAmount = vm.getWithdrawAmount();
                    // read vm.amount
                    vmAmount = vm.getAmount();
                    // read vm.createTimeStr
                    vmCreateTimeStr = vm.getCreateTimeStr();
                }


                // read vm.amount > 0
                vmAmountGt0 = (vmAmount) > (0);
            // Bits 0x8 and 0x4 live only in this local copy and decide which color attribute is
            // read below. For example, an amount of 12.5 sets 0x8 and selects color_2EA100, while
            // an amount of 0, a negative amount or a null item sets 0x4 and selects color_333333.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmAmountGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read ?attr/color_2EA100
                tvMoneyAndroidColorColor2EA100 = com.solvanex.theme.R.attr.color_2EA100;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read ?attr/color_333333
                tvMoneyAndroidColorColor333333 = com.solvanex.theme.R.attr.color_333333;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.amount > 0 ? ?attr/color_2EA100 : ?attr/color_333333
                vmAmountGt0ViewColor2EA100ViewColor333333 = ((vmAmountGt0) ? (tvMoneyAndroidColorColor2EA100) : (tvMoneyAndroidColorColor333333));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, vmCreateTimeStr);
            // Passes the chosen attribute id rather than a resolved color value.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvMoney, vmAmountGt0ViewColor2EA100ViewColor333333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, vmWithdrawAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.amount > 0 is false
        flag 3 (0x8L): vm.amount > 0 is true
    flag mapping end*/
}
