/*
 * Binds one FriendModel.Friend into a four-view row: an avatar image, a check or uncheck icon, and
 * a nickname text. setVm registers the model in observable slot 0, so a whole-object change sets
 * dirty flag 0x1, and invalidateAll sets 0x2. Both paths schedule a rebind. executeBindings takes
 * a snapshot of the flags and clears them under the lock. It then reads avatar, nickname and check
 * state, picks the ic_check or ic_uncheck theme attribute, and pushes all three values through
 * binding adapters. The constructor ends with invalidateAll so that the first bind is scheduled.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.theme.R;

public class ListItemFriendHysBindingImpl extends ListItemFriendHysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemFriendHysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the inflated tree, with no included layouts and no
        // id-only views; their array indexes must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemFriendHysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for vm, which updateRegistration(0, ...) uses. The
        // array order is not the parameter order: index 0 is container, 2 is imageView, 1 is
        // imageView6 and 3 is tvFriendUserName.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.imageView6.setTag(null);
        this.tvFriendUserName.setTag(null);
        // setRootTag stores this binding on the root view so a later bind or lookup on that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending flags are replaced by 0x2. That value
                // falls inside the 0x3 mask, so the next executeBindings rereads every model
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id that routes to setVm, and setVm passes the same id to
        // notifyPropertyChanged; any other id is ignored and false is returned.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.friendlist.FriendModel.Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.friendlist.FriendModel.Friend Vm) {
        // Moves the slot-0 observer to the new model before the field is stored, so change events
        // from the previous model no longer reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.friendlist.FriendModel.Friend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.friendlist.FriendModel.Friend Vm, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks vm dirty. A change reported for a
        // single property returns false and triggers no rebind.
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
            // Copying and clearing under the lock keeps any flag raised during the bind for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.friendlist.FriendModel.Friend vm = mVm;
        java.lang.String vmAvatarAbb = null;
        boolean vmIsCheck = false;
        java.lang.String vmNickname = null;

        // 0x3 covers both a vm change and invalidateAll. With a null vm the defaults stay null and
        // false, so the row binds empty with the uncheck icon.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.avatarAbb
                    vmAvatarAbb = vm.getAvatarAbb();
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                    // read vm.isCheck
                    vmIsCheck = vm.isCheck();
                }
            // Sets 0x8 when checked and 0x4 when not, so only the chosen attribute is resolved
            // below. Example: a vm change with isCheck true gives 0x1 | 0x8 = 0x9, so only
            // ic_check is read and the ic_uncheck value stays 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        int vmResolveAttributeIcCheckVmEventsMIcCheck = 0;
        int vmResolveAttributeIcCheckVmEventsMIcCheckVmResolveAttributeIcUncheckVmEventsMIcUncheck = 0;
        int vmResolveAttributeIcUncheckVmEventsMIcUncheck = 0;

        if ((dirtyFlags & 0x8L) != 0) {
                vmResolveAttributeIcCheckVmEventsMIcCheck = R.attr.ic_check;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                vmResolveAttributeIcUncheckVmEventsMIcUncheck = R.attr.ic_uncheck;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                if (vmIsCheck) {
                    vmResolveAttributeIcCheckVmEventsMIcCheckVmResolveAttributeIcUncheckVmEventsMIcUncheck = vmResolveAttributeIcCheckVmEventsMIcCheck;
                } else {
                    vmResolveAttributeIcCheckVmEventsMIcCheckVmResolveAttributeIcUncheckVmEventsMIcUncheck = vmResolveAttributeIcUncheckVmEventsMIcUncheck;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar value goes to the adapter with the fixed arguments 8 and 0, whose meaning
            // lies inside setRectangleDynamicImage.
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.imageView, vmAvatarAbb, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.imageView6, vmResolveAttributeIcCheckVmEventsMIcCheckVmResolveAttributeIcUncheckVmEventsMIcUncheck);
            // All three views update together whenever flag 0x1 or 0x2 is set; flags 0x4 and 0x8
            // only choose the icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendUserName, vmNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.isCheck ? @attr/ic_check : @attr/ic_uncheck
        flag 3 (0x8L): vm.isCheck ? @attr/ic_check : @attr/ic_uncheck
    flag mapping end*/
}
