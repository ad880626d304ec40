/*
 * Fills one row of a member collection list from a GroupCollectionListModel: a circular avatar
 * from the logo, the nickname, the pay state text and color, and the amount text and color.
 * Setting vm or calling invalidateAll only records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads every value from
 * the model at once and writes the four child views together. Both bits lead to the same full
 * update, so any change rewrites every view.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;

/**
 * Binds a GroupCollectionListModel to a member's row of a collection: avatar, name, pay state and amount.
 */
public class ItemGroupMemberCollectionListViewBindingImpl extends ItemGroupMemberCollectionListViewBinding {

    /**
     * There are no included layouts and no id-only views, so every view is found through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView tvStauts;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGroupMemberCollectionListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are expected in slots 0 to 4: the root LinearLayout, the avatar image
        // and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupMemberCollectionListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields the model is not observed, so changes inside it show only after
        // setVm or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are needed only to find the views during mapping, so each one is
        // cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvStauts = (android.widget.TextView) bindings[3];
        this.tvStauts.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x2. Either bit inside mask 0x3
                // triggers the full update.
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
            // A value of another type throws ClassCastException, while null passes. Any other id
            // returns false.
            setVm((com.solvanex.c2g.group.GroupCollectionListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.c2g.group.GroupCollectionListModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed in so a pending 0x2 bit from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are taken and cleared under the lock, a setVm that arrives during
            // this pass sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmGroupLogo = null;
        java.lang.String vmMemberNickName = null;
        java.lang.String vmPayStatus = null;
        int vmPayStatusColor = 0;
        java.lang.String vmPayAmount = null;
        int vmPayAmountColor = 0;
        com.solvanex.c2g.group.GroupCollectionListModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep null strings and 0 colors, and those values
                // are still written to the views below.
                if (vm != null) {
                    // read vm.groupLogo
                    vmGroupLogo = vm.getGroupLogo();
                    // read vm.memberNickName
                    vmMemberNickName = vm.getMemberNickName();
                    // read vm.payStatus
                    vmPayStatus = vm.getPayStatus();
                    // read vm.payStatusColor
                    vmPayStatusColor = vm.getPayStatusColor();
                    // read vm.payAmount
                    vmPayAmount = vm.getPayAmount();
                    // read vm.payAmountColor
                    vmPayAmountColor = vm.getPayAmountColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.mboundView1, vmGroupLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMemberNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStauts, vmPayStatus);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStauts, vmPayStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPayAmount);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView4, vmPayAmountColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
