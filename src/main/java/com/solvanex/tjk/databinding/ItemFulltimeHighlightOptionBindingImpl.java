/*
 * Shows one TaskTypeModel as a selectable option. The layout's only view is a TextView that serves
 * as both root and tvOption. setVm and the model's whole-object notifications set bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings set the text from typename and the
 * selected state from ischeck.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFulltimeHighlightOptionBindingImpl extends ItemFulltimeHighlightOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: the single slot is the root TextView, which is also the bound view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 means the model changed and 0x2 a full invalidation; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemFulltimeHighlightOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, at index 0, and it is root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemFulltimeHighlightOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        this.tvOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits is enough, because 0x2 passes the same 0x3 test as 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a TaskTypeModel throws
        // ClassCastException.
        if (82 == variableId) {
            setVm((com.solvanex.open.TaskTypeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.open.TaskTypeModel Vm) {
        // Moves listener slot 0 to the new model so its notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.open.TaskTypeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.open.TaskTypeModel Vm, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notice triggers a rebind; single-property ids return false.
            case com.solvanex.tjk.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing inside the lock lets a change that arrives mid-pass set a bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.open.TaskTypeModel vm = mVm;
        java.lang.String vmTypename = null;
        boolean vmIscheckInt1 = false;
        int vmIscheck = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, typename stays null and ischeck stays 0, so the text is
                // cleared and the option is unselected.
                if (vm != null) {
                    // read vm.ischeck
                    vmIscheck = vm.getIscheck();
                    // read vm.typename
                    vmTypename = vm.getTypename();
                }


                // read (vm.ischeck) == (1)
                vmIscheckInt1 = (vmIscheck) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: ischeck 1 selects the view; 0, 2 or any other value clears the selection.
            this.tvOption.setSelected(vmIscheckInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, vmTypename);
        }
    }
}
