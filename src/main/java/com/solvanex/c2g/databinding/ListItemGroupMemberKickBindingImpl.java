/*
 * Binds one group member row to a GroupMemberListModel. setVm stores the model, observes it in
 * slot 0 and marks it dirty, and executeBindings later reads avatar, nickname, ban and check state
 * and pushes them into the row's views. Dirty bits in mDirtyFlags, guarded by synchronized(this),
 * carry work from the setter and the change callback to executeBindings, which copies and clears
 * them before binding. Besides setVm, only a whole-object change notification from the model marks
 * the row dirty.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.model.GroupMemberListModel;
import com.solvanex.theme.R;

public class ListItemGroupMemberKickBindingImpl extends ListItemGroupMemberKickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemGroupMemberKickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five views of the row, root included, into an array whose indexes match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemGroupMemberKickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnRemoveBan.setTag(null);
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.imageView6.setTag(null);
        this.tvFriendUserName.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setVm is never called: flag 0x2 alone passes the 0x3 mask in
        // executeBindings, so the views get the null-model defaults.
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
            setVm((GroupMemberListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GroupMemberListModel Vm) {
        // Registering the model in slot 0 routes its change callbacks to onFieldChange with
        // localFieldId 0; bit 0x1 then marks the model itself as changed.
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
                return onChangeVm((GroupMemberListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(GroupMemberListModel Vm, int fieldId) {
        // Only a notification for BR._all marks the row dirty and returns true; a change to one
        // named property returns false and triggers no rebind.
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
            // Flags are copied and cleared under the lock, so a setVm arriving while binding runs
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmBanJavaLangBooleanFalse = false;
        java.lang.String vmMemberAvatarStr = null;
        boolean vmCheckJavaLangBooleanFalse = false;
        int vmCheckImageView6CheckImageView6Uncheck = 0;
        com.solvanex.c2g.model.GroupMemberListModel vm = mVm;
        java.lang.String vmUserNickNameStr = null;

        // 0x3 covers both the model bit and the invalidateAll bit; with a null model the locals
        // keep false and null, so both ban-driven views get false and the avatar and name get
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.memberAvatarStr
                    vmMemberAvatarStr = vm.getMemberAvatarStr();
                    // read vm.isBan()
                    vmBanJavaLangBooleanFalse = vm.isBan();
                    // read vm.check
                    vmCheckJavaLangBooleanFalse = vm.isCheck();
                    // read vm.userNickNameStr
                    vmUserNickNameStr = vm.getUserNickNameStr();
                }

                // Exactly one of 0x8 and 0x4 is set here, so only the chosen branch below yields a
                // nonzero attribute id.
                if (vmCheckJavaLangBooleanFalse) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
        }

        // read vm.check ? @attr/ic_check : @attr/ic_uncheck
        int vmCheckTrue = ((dirtyFlags & 0x8L) != 0) ? (R.attr.ic_check) : 0;
        int vmCheckFalse = ((dirtyFlags & 0x4L) != 0) ? (R.attr.ic_uncheck) : 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: check true sets 0x8, so vmCheckTrue is R.attr.ic_check, vmCheckFalse stays
            // 0 and the ternary picks R.attr.ic_check; check false picks R.attr.ic_uncheck the
            // same way.
            vmCheckImageView6CheckImageView6Uncheck = ((vmCheckJavaLangBooleanFalse) ? (vmCheckTrue) : (vmCheckFalse));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // isBan drives two views at once: btnRemoveBan here and imageView6 below.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.btnRemoveBan, vmBanJavaLangBooleanFalse);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView, vmMemberAvatarStr);
            // The value passed is a theme attribute id from com.solvanex.theme.R, not a drawable id.
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.imageView6, vmCheckImageView6CheckImageView6Uncheck);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.imageView6, vmBanJavaLangBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendUserName, vmUserNickNameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.check ? @attr/ic_check : @attr/ic_uncheck (false)
        flag 3 (0x8L): vm.check ? @attr/ic_check : @attr/ic_uncheck (true)
    flag mapping end*/
}
