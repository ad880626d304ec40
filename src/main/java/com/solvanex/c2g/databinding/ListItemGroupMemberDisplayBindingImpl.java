/*
 * Shows one GroupMemberListModel in the display row: avatar, remark or nickname text, and owner
 * and admin badges chosen from permissionType. setVm registers the model in observable slot 0 and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the bits,
 * then recomputes and writes every value if either bit was set. Unlike the other rows, one view is
 * found by id instead of by tag.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

/**
 * DataBindingImpl
 * list_item_group_member_display.xml生成
 *
 */
public class ListItemGroupMemberDisplayBindingImpl extends ListItemGroupMemberDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // fl_role has no binding expression, so mapBindings finds it by id. It is stored in slot
        // 5, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_role, 5);
    }

    public ListItemGroupMemberDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five tagged views plus fl_role from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemGroupMemberDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            );
        // flRole is left out here because it never carried a binding tag.
        this.container.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvAdmin.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvOwner.setTag(null);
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
        if (BR.vm == variableId) {
            setVm((com.solvanex.c2g.model.GroupMemberListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.c2g.model.GroupMemberListModel Vm) {
        // Moves the change listener to Vm before storing it; a null Vm unregisters it.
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
                return onChangeVm((com.solvanex.c2g.model.GroupMemberListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change counts. A notification for a single property, such as
     * permissionType, does not refresh the badges.
     */
    private boolean onChangeVm(com.solvanex.c2g.model.GroupMemberListModel Vm, int fieldId) {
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
            // Snapshot and clear under the lock, so a change during this pass leads to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMemberAvatarStr = null;
        boolean permissionTypeAdmin = false;
        boolean permissionTypeOwner = false;
        java.lang.String vmRemarkNickNameStr = null;
        com.solvanex.c2g.model.GroupMemberListModel vm = mVm;
        int vmPermissionType = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves permissionType at 0, so neither badge flag is true and the
                // text and avatar get null.
                if (vm != null) {
                    // read vm.memberAvatarStr
                    vmMemberAvatarStr = vm.getMemberAvatarStr();
                    // read vm.remarkNickNameStr
                    vmRemarkNickNameStr = vm.getRemarkNickNameStr();
                    // read vm.permissionType
                    vmPermissionType = vm.getPermissionType();
                }

                // permission type 1 shows the owner badge, 2 the admin badge
                permissionTypeOwner = ((vmPermissionType) == (1));
                // Example: 1 gives owner true and admin false, and 2 gives the reverse. Any other
                // value, including 3 or 0, leaves both false.
                permissionTypeAdmin = ((vmPermissionType) == (2));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both badge flags are written on every pass, so the two badges follow a role change
            // together.
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmMemberAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvAdmin, permissionTypeAdmin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, vmRemarkNickNameStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvOwner, permissionTypeOwner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
