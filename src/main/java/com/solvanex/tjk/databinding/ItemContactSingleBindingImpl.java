/*
 * Binds a contact row to a FriendListModel: the avatar image shows the model's avatarAbb through
 * setCircleImage, and the name text shows its nickname. setVm and a whole-model change notice both
 * set dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears these bits
 * under the object lock, then rewrites both views when either bit is set.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemContactSingleBindingImpl extends ItemContactSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemContactSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three tagged views. Index 0 is the root
        // ConstraintLayout, 1 is the image and 2 is the name text, so these indexes must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContactSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot for the model that setVm registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView4.setTag(null);
        this.item.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate bit alone, so the next
                // pass binds every view even when no model is set.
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
            setVm((com.solvanex.tjk.ui.fragment.friendlist.FriendListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.friendlist.FriendListModel Vm) {
        // Registers the model as observed field 0 and drops the previous one, so the new model's
        // change notices reach onFieldChange with local field id 0.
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
                return onChangeVm((com.solvanex.tjk.ui.fragment.friendlist.FriendListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.friendlist.FriendListModel Vm, int fieldId) {
        // field id 0: the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notices for any other field id leave the dirty bits alone, so a change reported for a
        // single property does not refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setVm that runs during this pass set fresh bits and
            // get its own rebind.
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fragment.friendlist.FriendListModel vm = mVm;
        java.lang.String vmAvatarAbb = null;
        java.lang.String vmNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.avatarAbb
                    vmAvatarAbb = vm.getAvatarAbb();
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                }
        }
        // Example: after setVm the flags are 0x1, and 0x1 & 0x3 is non-zero, so both views are
        // set. When the model is null, the adapters receive null strings.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView4, vmAvatarAbb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
