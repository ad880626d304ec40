/*
 * Binds the folder row: it writes the model's name and count text into two private text views and
 * turns the folder icon 90 degrees when the model reports the item expanded. setVm and the
 * observed model's change notices only set dirty bits and request a rebind. executeBindings then
 * reads the model once and updates all three views. The shared mDirtyFlags word links these steps
 * and is guarded by the object lock.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGroupFolderBindingImpl extends ItemGroupFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These text views have no public field in the base type, so only this class writes them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGroupFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected by binding tag: index 0 is the row container, 1 the icon, and 2
        // and 3 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so the icon at index 1 is passed before the
        // container at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivGroup.setTag(null);
        this.llItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs an initial full bind so a row built without a model still shows its defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the word to only the invalidate bit; executeBindings reacts to it exactly
                // as to a model change.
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
        // Id 82 is the only variable; any other id leaves the model unchanged and returns false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.friendlist.GroupFolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.friendlist.GroupFolderModel Vm) {
        // Moves observation to the new model in slot 0, so notices from the old model no longer
        // reach onFieldChange.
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
                return onChangeVm((com.solvanex.tjk.ui.fragment.friendlist.GroupFolderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.friendlist.GroupFolderModel Vm, int fieldId) {
        // Field id 0 sets the dirty bit; every other id is ignored and reports no change.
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
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass
            // schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCountStr = null;
        java.lang.String vmName = null;
        boolean vmItemExpand = false;
        com.solvanex.tjk.ui.fragment.friendlist.GroupFolderModel vm = mVm;
        int vmItemExpandRotation = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves name and count null and the rotation at 0.
                if (vm != null) {
                    // read vm.countStr
                    vmCountStr = vm.getCountStr();
                    // read vm.itemExpand
                    vmItemExpand = vm.getItemExpand();
                    // read vm.name
                    vmName = vm.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmItemExpand) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.itemExpand ? 90f : 0f
                vmItemExpandRotation = ((vmItemExpand) ? (90) : (0));
        }
        // Example: getItemExpand() true gives rotation 90, a quarter turn; false writes 0, so a
        // reused row is set back without extra code.
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setRotation exists only from API 11, so older platforms skip the icon turn but
            // still get both texts.
            if(getBuildSdkInt() >= 11) {
                this.ivGroup.setRotation(vmItemExpandRotation);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.itemExpand ? 90f : 0f
        flag 3 (0x8L): vm.itemExpand ? 90f : 0f
    flag mapping end*/
}
