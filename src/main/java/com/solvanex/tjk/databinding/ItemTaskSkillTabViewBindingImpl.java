/*
 * Binds the tag text of a TaskTagModel onto the single text view that is the layout's root. setVm
 * registers the model as local field 0, stores it, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets 0x2 for the first full bind. executeBindings clears the flags under the lock
 * and writes vm.getTag(), or null when vm is null, into the view whenever either bit is set.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTaskSkillTabViewBindingImpl extends ItemTaskSkillTabViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, the bindings array holds just the root at slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView0;

    public ItemTaskSkillTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTaskSkillTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the vm, is observed.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.solvanex.ui.DrawableTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial-bind bit; it passes the 0x3 mask so the text is written
                // once before any vm is set.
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
        // Only id 82 is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        // 82: id of the "vm" variable
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.task.TaskTagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.task.TaskTagModel Vm) {
        // Registration makes the model's notifications arrive through onFieldChange as local field
        // 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.task.TaskTagModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.task.TaskTagModel Vm, int fieldId) {
        // 0: whole object changed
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset together under the lock, so bits set during the bind
            // wait for the next pass.
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.task.TaskTagModel vm = mVm;
        java.lang.String vmTag = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null vm leaves vmTag null, which is then written to the view.
                if (vm != null) {
                    // read vm.tag
                    vmTag = vm.getTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
