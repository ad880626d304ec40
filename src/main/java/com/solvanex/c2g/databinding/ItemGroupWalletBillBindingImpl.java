/*
 * Shows one group wallet bill row from a GroupBalanceModel: description, transaction type, amount
 * and time, each as plain text. setVm and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits under the lock, reads the four strings from the
 * model and writes all four text views in one step. There are no observed fields, so edits inside
 * the model appear only after setVm or invalidateAll.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;

/**
 * Binds a GroupBalanceModel to a group wallet bill row: what it was, in or out, amount and time.
 */
public class ItemGroupWalletBillBindingImpl extends ItemGroupWalletBillBinding {

    /**
     * No includes and no id-only views, so all five views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGroupWalletBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, and slots 1 to 4 are the text views in the order they
        // are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupWalletBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the model is watched for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags serve only to locate views during mapping, so they are cleared once mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first binding so the text views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2. Any bit within 0x3 causes all four
                // texts to be rewritten.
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
        if (BR.vm == variableId) {
            // Throws ClassCastException for a value that is not a GroupBalanceModel. An unknown id
            // makes the method return false.
            setVm((com.solvanex.c2g.model.GroupBalanceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.c2g.model.GroupBalanceModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any invalidateAll bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setVm made during this pass mark a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmDescription = null;
        java.lang.String vmTransactionTypeDesc = null;
        java.lang.String vmAmountStr = null;
        java.lang.String vmTransactionTimeStr = null;
        com.solvanex.c2g.model.GroupBalanceModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, so the text views are set to empty
                // text.
                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.getDescription();
                    // read vm.transactionTypeDesc
                    vmTransactionTypeDesc = vm.getTransactionTypeDesc();
                    // read vm.amountStr
                    vmAmountStr = vm.getAmountStr();
                    // read vm.transactionTimeStr
                    vmTransactionTimeStr = vm.getTransactionTimeStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTransactionTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTransactionTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
