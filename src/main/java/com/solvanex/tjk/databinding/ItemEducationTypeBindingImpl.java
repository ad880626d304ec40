/*
 * Keeps a title view in step with one TaskTypeModel, showing its typename and selecting the title
 * when ischeck equals 1. setVm registers the model as observed field 0 and raises flag 0x1. Model
 * notifications come back through onFieldChange to onChangeVm, which raises the same flag.
 * executeBindings then reads the model and writes both view properties whenever any bit of mask
 * 0x3 is set, 0x2 being the full-invalidation bit.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEducationTypeBindingImpl extends ItemEducationTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_category_type, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEducationTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 holds the root, the cl_category_type view in slot 1 and the title in slot 2,
        // which has no id entry and is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEducationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag was only needed so mapBindings could locate it, and it is cleared once
        // the reference is held.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the first pass rewrites the title even with no
                // model set, giving null text and no selection.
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
        // Only id 82 is accepted; any other id returns false and leaves the binding unchanged.
        if (82 == variableId) {
            setVm((com.solvanex.open.TaskTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.open.TaskTypeModel Vm) {
        // updateRegistration moves observation from any previous model to this one before the
        // model is stored.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 82 that setVariable accepts, then schedules a
        // pass.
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
        // Only field id 0, the catch-all change id, marks the title dirty; a notification naming a
        // single property returns false and causes no rebind.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets the flags
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.open.TaskTypeModel vm = mVm;
        java.lang.String vmTypename = null;
        int vmIscheck = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.typename
                    vmTypename = vm.getTypename();
                    // read vm.ischeck
                    vmIscheck = vm.getIscheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: ischeck 1 selects the title, while 0 or 2 leave it unselected.
            this.tvTitle.setSelected((vmIscheck) == (1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTypename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
