/*
 * Shows a GroupMemberListModel as a grid cell: a circular avatar and the name string from
 * getRemarkNickNameStr. setVm registers the model as local field 0, so a whole-object change
 * arrives through onFieldChange and onChangeVm and sets dirty bit 0. executeBindings copies and
 * clears the flags under the lock, reads getMemberAvatarStr and getRemarkNickNameStr once and
 * pushes them to the ImageView and TextView. A null model sends null to both adapters.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;

/**
 * Binds a GroupMemberListModel to a member in the group settings' grid: avatar and the name shown in the group.
 */
public class ItemGroupMemberBindingImpl extends ItemGroupMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-mapped views; the root, ImageView and TextView fill slots 0 to 2 by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used by updateRegistration in setVm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass runs the full branch before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.solvanex.c2g.model.GroupMemberListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.c2g.model.GroupMemberListModel Vm) {
        // Moves the change listener from the old model to the new one; with null it only removes
        // the old listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered field, so any other id falls through to
                // false.
                return onChangeVm((com.solvanex.c2g.model.GroupMemberListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.c2g.model.GroupMemberListModel Vm, int fieldId) {
        // Only BR._all, as sent by a whole-object change, dirties the cell; a single-property
        // notification returns false and leaves the views as they are until the next setVm or
        // invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMemberAvatarStr = null;
        java.lang.String vmRemarkNickNameStr = null;
        com.solvanex.c2g.model.GroupMemberListModel vm = mVm;

        // Example: a whole-object change on the model sets bit 0, and 0x1 & 0x3 is 1, so both
        // getters run and the pass refreshes avatar and name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.memberAvatarStr
                    vmMemberAvatarStr = vm.getMemberAvatarStr();
                    // read vm.remarkNickNameStr
                    vmRemarkNickNameStr = vm.getRemarkNickNameStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.mboundView1, vmMemberAvatarStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRemarkNickNameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
