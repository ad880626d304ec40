/*
 * Shows a TaskTypeModel's typename in the title and makes the check icon visible only when ischeck
 * equals 1. The model is observed, not just stored. setVm registers it in local slot 0, so a
 * change the model reports reaches onFieldChange, and onChangeVm then marks bit 0x1 dirty. setVm
 * and invalidateAll both mark mDirtyFlags and request a rebind. executeBindings takes the mask
 * under the lock before writing to the views.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.open.TaskTypeModel;

public class ItemPartTimeFilterSortBindingImpl extends ItemPartTimeFilterSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPartTimeFilterSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views: index 0 is the ConstraintLayout root, 1 the title and 2 the
        // check icon, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPartTimeFilterSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setVm fills slot 0 through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clSortOption.setTag(null);
        this.ivSelected.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        if (82 == variableId) {
            // A value of another type passed with id 82 fails this cast with ClassCastException
            // rather than returning false.
            setVm((com.solvanex.open.TaskTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TaskTypeModel Vm) {
        // Registration moves the change listener from any previous model to the new one; passing
        // null only drops the old one.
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
                return onChangeVm((TaskTypeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(TaskTypeModel Vm, int fieldId) {
        // Only field id 0 marks the binding dirty. A change reported for any other id returns
        // false and leaves the views as they are; returning true asks the base class for a rebind.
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
            mDirtyFlags = 0;
        }
        com.solvanex.open.TaskTypeModel vm = mVm;
        boolean vmIscheck1 = false;
        int vmIscheck = 0;
        int ivSelectedAndroidVisibilityVisibleViewINVISIBLE = 0;
        java.lang.String vmTypename = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves ischeck at 0 and typename null, so the icon becomes
                // INVISIBLE and the title receives null.
                if (vm != null) {
                    // read vm.ischeck
                    vmIscheck = vm.getIscheck();
                    // read vm.typename
                    vmTypename = vm.getTypename();
                }


                // read (vm.ischeck) == (1)
                vmIscheck1 = (vmIscheck) == (1);
            // Bits 0x8 and 0x4 record which branch of the ischeck test was taken, and only on the
            // local copy of the mask.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: ischeck 1 picks VISIBLE; ischeck 0 or 2 picks INVISIBLE.
                if(vmIscheck1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (vm.ischeck) == (1) ? View.VISIBLE : View.INVISIBLE
                ivSelectedAndroidVisibilityVisibleViewINVISIBLE = ((vmIscheck1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE hides the icon but, unlike GONE, keeps its space in the layout.
            this.ivSelected.setVisibility(ivSelectedAndroidVisibilityVisibleViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTypename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.ischeck==1 ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): vm.ischeck==1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
