/*
 * Shows one FriendListModel in the friend-group row: avatar, check icon, a group marker image and
 * the nickname. setVm or setVariable registers the model in observable slot 0, sets dirty bit 0x1
 * and requests a rebind. The constructor instead sets bit 0x2 through invalidateAll.
 * executeBindings then snapshots and clears mDirtyFlags, and if either bit was set it reads the
 * model and pushes all four values to the views together. mDirtyFlags is the state these calls
 * share, and every access to it holds the object's lock.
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
 * list_item_friend_group.xml生成
 *
 */
public class ListItemFriendGroupBindingImpl extends ListItemFriendGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Maps the layout's five bound views into an array in the index order the private constructor
     * casts. No included layouts or id lookups are involved.
     */
    public ListItemFriendGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemFriendGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags the layout put on each view, so those tags are free once mapping
        // is done.
        this.container.setTag(null);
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
                // Assigns instead of ORing, which replaces any pending bits with 0x2;
                // executeBindings treats that bit the same as a model change.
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

    /**
     * Any id other than BR.vm returns false. A value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solvanex.c2g.model.FriendListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.c2g.model.FriendListModel Vm) {
        // Registering before storing the field moves the change listener from the previous model
        // to this one, or drops it when Vm is null.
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
                return onChangeVm((com.solvanex.c2g.model.FriendListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the row dirty. A single-property notification
     * returns false and leaves the views unchanged.
     */
    private boolean onChangeVm(com.solvanex.c2g.model.FriendListModel Vm, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarAbb = null;
        int vmCheckIcon = 0;
        boolean vmFrienGroup = false;
        java.lang.String vmFriendNickName = null;
        boolean vmCheck = false;
        com.solvanex.c2g.model.FriendListModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults: null text and avatar, false
                // for the group marker, and ic_uncheck because vmCheck stays false.
                if (vm != null) {
                    // read vm.check
                    vmCheck = vm.isCheck();
                    // read vm.frienGroup
                    vmFrienGroup = vm.isFrienGroup();
                    // read vm.friendNickName
                    vmFriendNickName = vm.getFriendNickName();
                    // read vm.avatarAbb
                    vmAvatarAbb = vm.getAvatarAbb();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // vm.check ? ic_check : ic_uncheck
                vmCheckIcon = ((vmCheck) ? (R.attr.ic_check) : (R.attr.ic_uncheck));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.imageView, vmAvatarAbb, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.imageView6, vmCheckIcon);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.imageView60, vmFrienGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendUserName, vmFriendNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
