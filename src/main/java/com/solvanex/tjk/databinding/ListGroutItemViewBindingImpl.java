/*
 * Binds a GroupFriendModel to a five-view group row: an ImageView rotated by the item's expanded
 * state, and three TextViews for the group name, online count and total count. setVm, or
 * setVariable with id 82, registers the model as observable slot 0, sets dirty bit 0x1 and
 * requests a rebind. A whole-model change notification sets the same bit. executeBindings takes
 * and clears the flags under the object lock, then reads all four properties and writes them to
 * the views in one pass. The constructor calls invalidateAll, which sets bit 0x2 so the first pass
 * runs even before any model is set.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListGroutItemViewBindingImpl extends ListGroutItemViewBinding {

    /**
     * No included layouts and no id-only views, so every array slot comes from a view that carries
     * a binding expression.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The name and online-count TextViews have no field in the base class, so they are kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListGroutItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array; the private constructor relies on these indexes: 0 row
        // container, 1 group icon, 2 name, 3 online count, 4 total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListGroutItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setVm fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.ivGroup.setTag(null);
        this.llItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views get their null-model defaults before any setVm
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 still falls inside
                // the 0x3 mask that executeBindings checks.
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
        // Any other id returns false so the caller can tell the variable was not accepted here.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.friendlist.GroupFriendModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.friendlist.GroupFriendModel Vm) {
        // Registering first moves the change listener from the previous model to the new one
        // before the field is replaced.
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
                return onChangeVm((com.solvanex.tjk.ui.friendlist.GroupFriendModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.friendlist.GroupFriendModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's all-properties notification, so notifyChange on the
            // model rebinds the row; any other field id returns false and does not.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing together under the lock means bits set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when vm is null: false, null texts and rotation 0, so a reused row does
        // not keep old values.
        boolean vmItemExpand = false;
        com.solvanex.tjk.ui.friendlist.GroupFriendModel vm = mVm;
        java.lang.String vmOnlineCountStr = null;
        int RotationToInverseValue = 0;
        java.lang.String vmGroupName = null;
        java.lang.String vmTotalCountStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.itemExpand
                    vmItemExpand = vm.getItemExpand();
                    // read vm.onlineCountStr
                    vmOnlineCountStr = vm.getOnlineCountStr();
                    // read vm.totalCountStr
                    vmTotalCountStr = vm.getTotalCountStr();
                    // read vm.groupName
                    vmGroupName = vm.getGroupName();
                }
            // Bits 0x4 and 0x8 record the expand branch taken; nothing later in this method reads
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmItemExpand) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (vm.itemExpand) ? (90) : (0)
                RotationToInverseValue = ((vmItemExpand) ? (90) : (0));
        }
        // Example: itemExpand true gives rotation 90; false or a null vm gives 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setRotation exists only from API 11.
            if (getBuildSdkInt() >= 11) {
                this.ivGroup.setRotation((float) RotationToInverseValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmOnlineCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, vmTotalCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
