/*
 * Shows one GroupAdminModel in the group-admin row: a permission label whose background depends on
 * the role, a round avatar, a check icon that only some roles show, an edit marker image and the
 * name. setVm registers the model in slot 0 and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings snapshots those bits, and when either is set it recomputes every value from the
 * model and writes them all. Each role-dependent value is derived from permissionType, which is
 * read once per pass.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.theme.R;

/**
 * DataBindingImpl
 * list_item_group_member_admin.xml生成
 *
 */
public class ListItemGroupMemberAdminBindingImpl extends ListItemGroupMemberAdminBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Six slots: the root plus five bound views. sViewsWithIds is null, so every slot is filled
     * from the layout's binding tags.
     */
    public ListItemGroupMemberAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemGroupMemberAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the constructor order: slot 5 is the remove-ban button and
        // slot 0 is the ConstraintLayout root.
        super(bindingComponent, root, 1
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnRemoveBan.setTag(null);
        this.clAdmin.setTag(null);
        this.imageView.setTag(null);
        this.imageView6.setTag(null);
        this.imageView60.setTag(null);
        this.tvFriendUserName.setTag(null);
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
            setVm((com.solvanex.c2g.model.GroupAdminModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.c2g.model.GroupAdminModel Vm) {
        // Swaps the change listener from the old model to Vm before the field changes. A null Vm
        // just removes it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.c2g.model.GroupAdminModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the row dirty and per-property notifications from the model are ignored.
     * The model must therefore report whole-object changes for the row to refresh.
     */
    private boolean onChangeVm(com.solvanex.c2g.model.GroupAdminModel Vm, int fieldId) {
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
            // Snapshot and reset under the lock, so updates that arrive mid-pass set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPermissionTypeStr = null;
        java.lang.String vmName = null;
        boolean vmCheck = false;
        boolean vmIs_edit = false;
        java.lang.String vmAvatarAbb = null;
        int vmPermissionType = 0;
        boolean permissionTypeOwner = false;
        int vmCheckIcon = 0;
        int removeBanColor = 0;
        boolean checkVisible = false;
        com.solvanex.c2g.model.GroupAdminModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves permissionType at 0 and every text, image and flag at its
                // default.
                if (vm != null) {
                    // read vm.permissionTypeStr
                    vmPermissionTypeStr = vm.getPermissionTypeStr();
                    // read vm.avatarAbb
                    vmAvatarAbb = vm.getAvatarAbb();
                    // read vm.is_edit
                    vmIs_edit = vm.is_edit();
                    // read vm.check
                    vmCheck = vm.isCheck();
                    // read vm.permissionType
                    vmPermissionType = vm.getPermissionType();
                    // read vm.name
                    vmName = vm.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // permission type 1 marks the group owner
                permissionTypeOwner = vmPermissionType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(permissionTypeOwner) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // vm.check ? ic_check : ic_uncheck
                vmCheckIcon = ((vmCheck) ? (R.attr.ic_check) : (R.attr.ic_uncheck));
                // owner ? color_F99214 : color_0096F3
                removeBanColor = ((permissionTypeOwner) ? (R.attr.color_F99214) : (R.attr.color_0096F3));
                // the check mark is shown for permission types 1 and 3
                checkVisible = permissionTypeOwner || vmPermissionType == 3;
        }
        // Worked values: permissionType 1 gives color_F99214 with checkVisible true. A value of 3
        // gives color_0096F3 with checkVisible true. A value of 2, or a null model's 0, gives
        // color_0096F3 with checkVisible false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRemoveBan, vmPermissionTypeStr);
            // removeBanColor is a theme attribute id from R.attr rather than a color value.
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.btnRemoveBan, removeBanColor);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView, vmAvatarAbb);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.imageView6, vmCheckIcon);
            // The check icon is set on imageView6 whether or not checkVisible is true; this call
            // then applies the visibility flag.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.imageView6, checkVisible);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.imageView60, vmIs_edit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendUserName, vmName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
