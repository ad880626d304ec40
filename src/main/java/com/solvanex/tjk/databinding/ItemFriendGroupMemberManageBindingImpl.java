/*
 * Binds one FriendModel.Friend to a member row of a friend-group management list. The avatar comes
 * from avatarAbb and the name from nickname, and ivCheck switches between the checked and
 * unchecked drawables by isCheck. setVm registers the model in local field slot 0, so a
 * notification from the model carrying field id 0 marks the row dirty and rebinds it without
 * another setVm. mDirtyFlags carries pending work between setVm, onChangeVm, invalidateAll and
 * executeBindings, and every access to it holds the object's lock.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.solvanex.tjk.R;

public class ItemFriendGroupMemberManageBindingImpl extends ItemFriendGroupMemberManageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: vm changed, 0x2: rebind all
    private long mDirtyFlags = -1;

    public ItemFriendGroupMemberManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 check icon, 2 avatar, 3 name; sViewsWithIds is null, so every
        // view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFriendGroupMemberManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot that updateRegistration(0, ...) uses in setVm; the casts send
        // slot 2 to ivAvatar and slot 1 to ivCheck.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags now that the views are captured in fields.
        this.container.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCheck.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first pass so a row without a model still shows the unchecked icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself passes the 0x3 test, so a full invalidate rewrites all three
                // views.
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
        // Only id 82 is accepted; for others the return value false tells the caller nothing was
        // set.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.friendlist.FriendModel.Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.friendlist.FriendModel.Friend Vm) {
        // Moves the change listener from the previous model to Vm before the field is replaced; a
        // null Vm just drops the old listener.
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
        // Slot 0 is the only registered field, so events for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.friendlist.FriendModel.Friend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.friendlist.FriendModel.Friend Vm, int fieldId) {
        // Only field id 0 marks the row dirty, and returning true lets the base class schedule the
        // rebind; any other field id returns false and leaves the views as they are.
        switch (fieldId) {
            // any property of vm changed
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass raises
        // new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarAbb = null;
        // vm.check
        boolean vmCheckVmCheckFalse = false;
        int vmCheckViewTjkDrawableIcFriendGroupCheckedViewTjkDrawableIcFriendGroupUnchecked = 0;
        java.lang.String vmNickname = null;
        android.graphics.drawable.Drawable vmCheckIvCheckAndroidDrawableIcFriendGroupCheckedIvCheckAndroidDrawableIcFriendGroupUnchecked = null;
        // vm != null ? vm.check : false
        boolean vmCheck = false;
        com.solvanex.tjk.ui.friendlist.FriendModel.Friend vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name and avatar stay null and the check flag stays false.
                if (vm != null) {
                    // read vm.avatarAbb
                    vmAvatarAbb = vm.getAvatarAbb();
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                    // read vm.check
                    vmCheckVmCheckFalse = vm.isCheck();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(vmCheckVmCheckFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read vm != null ? vm.check : false
                vmCheck = vmCheckVmCheckFalse;


                // read vm.check ? @drawable/ic_friend_group_checked : @drawable/ic_friend_group_unchecked
                vmCheckViewTjkDrawableIcFriendGroupCheckedViewTjkDrawableIcFriendGroupUnchecked = ((vmCheck) ? (R.drawable.ic_friend_group_checked) : (R.drawable.ic_friend_group_unchecked));
                // The drawable is resolved on every pass through AppCompatResources with ivCheck's
                // context; for example isCheck() true picks ic_friend_group_checked, and false or
                // a null model picks ic_friend_group_unchecked.
                vmCheckIvCheckAndroidDrawableIcFriendGroupCheckedIvCheckAndroidDrawableIcFriendGroupUnchecked = AppCompatResources.getDrawable(ivCheck.getContext(), vmCheckViewTjkDrawableIcFriendGroupCheckedViewTjkDrawableIcFriendGroupUnchecked);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatarAbb string goes to setCircleImage, and is null when there is no model.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmAvatarAbb);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, vmCheckIvCheckAndroidDrawableIcFriendGroupCheckedIvCheckAndroidDrawableIcFriendGroupUnchecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickname);
        }
    }
}
