/*
 * Shows a GroupAdminModel in the row views and rebinds when the model is set again or signals a
 * whole-object change. setVm registers vm in observer slot 0, stores it and sets dirty bit 0x1.
 * onFieldChange routes slot 0 to onChangeVm, which sets the same bit only for BR._all.
 * executeBindings snapshots and clears the flags, reads avatarAbb, name, permissionTypeStr and
 * is_edit from vm when bit 0x1 or 0x2 is set, and passes them to the view adapters.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;

/**
 * Binds a GroupAdminModel to an admin row: avatar, name, role, and the remove icon while editing.
 */
public class ItemGroupAdminSetBindingImpl extends ItemGroupAdminSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 and 2; views 3 to 6 are found by mapBindings
        // without entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvanex.c2g.R.id.item_recycler, 1);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_admin_count, 2);
    }
    /**
     * The root and views 3 to 6 are private because only executeBindings writes them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView ivExpand;

    public ItemGroupAdminSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 are the id'd views, and 3 to 6 are the views that
        // take bound values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupAdminSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, giving observer slot 0, which setVm fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ivExpand = (android.widget.ImageView) bindings[6];
        this.ivExpand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every value to be read and applied on the next rebind; 0x1
                // belongs to vm.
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
            setVm((com.solvanex.c2g.model.GroupAdminModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.c2g.model.GroupAdminModel Vm) {
        // Moves the change listener from the previous vm to this one before the field changes, so
        // an old model no longer marks this row dirty; null only removes the listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // The same bit is set by onChangeVm, so an explicit setVm and a change signalled by
            // the model lead to the same rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.vm on this binding, then schedules the rebind that updates the
        // row.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, filled by updateRegistration(0, Vm) in setVm.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.c2g.model.GroupAdminModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.c2g.model.GroupAdminModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all, as sent by notifyChange) marks vm dirty and
        // returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change notification for a single property falls through here, so it does not rebind
        // the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step, so a change arriving mid-rebind
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarAbb = null;
        java.lang.String vmName = null;
        java.lang.String vmPermissionTypeStr = null;
        // These defaults apply when vm is null: the three strings stay null and false goes to
        // setVisibleOrGone.
        boolean vmIs_edit = false;
        // mVm is read once, so every getter in this pass uses the same object.
        com.solvanex.c2g.model.GroupAdminModel vm = mVm;

        // After setVm, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so all four values are read; after
        // invalidateAll it is 0x2, which passes the mask as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm none of the getters run, and the defaults above reach the views.
                if (vm != null) {
                    // read vm.avatarAbb
                    vmAvatarAbb = vm.getAvatarAbb();
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.permissionTypeStr
                    vmPermissionTypeStr = vm.getPermissionTypeStr();
                    // read vm.is_edit
                    vmIs_edit = vm.is_edit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.mboundView3, vmAvatarAbb);
            // mboundView4 gets the name and mboundView5 the permission text; all four views are
            // rewritten on each rebind, because vm has a single dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPermissionTypeStr);
            // is_edit decides ivExpand through setVisibleOrGone, so the same model shows or hides
            // it on every rebind.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivExpand, vmIs_edit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
