/*
 * Binds the add-friend group row: it shows the model's group name and picks a checked or unchecked
 * icon from the model's check state. setVm, or a change notice from the observed model, only sets
 * a dirty bit and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes both views. The dirty word mDirtyFlags is the state shared by the setter,
 * the change callback and the rebind pass, so every access to it is synchronized.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.theme.R;

public class ItemGroupAddFriendBindingImpl extends ItemGroupAddFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemGroupAddFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are gathered by their binding tags; with no id map, a view without such a
        // tag stays out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupAddFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags once the views are held keeps them from being mapped a second
        // time.
        this.clView.setTag(null);
        this.ivExpand.setTag(null);
        this.tvGroupName.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the row shows the model state, or the null defaults, even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the word is reset to just the invalidate bit, which
                // executeBindings treats the same as a model change.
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
        // Only variable id 82 is accepted; any other id returns false so the caller learns this
        // layout lacks that variable.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.friendlist.ManagementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.friendlist.ManagementModel Vm) {
        // Registers the model as observed in local slot 0, replacing any earlier one, so its
        // change notices reach onFieldChange.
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
                return onChangeVm((com.solvanex.tjk.ui.friendlist.ManagementModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.friendlist.ManagementModel Vm, int fieldId) {
        // Only a field id of 0 marks the row dirty; any other property id returns false and no
        // rebind follows.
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
            // Copying and then zeroing under the lock means a change flagged while the views are
            // being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCheckedGetThemeIcUncheckThemeIcCheck = 0;
        java.lang.String vmGroupName = null;
        com.solvanex.tjk.ui.friendlist.ManagementModel vm = mVm;
        boolean vmChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: vmChecked false, so the unchecked icon,
                // and null text.
                if (vm != null) {
                    // read vm.check
                    vmChecked = vm.isCheck();
                    // read vm.groupName
                    vmGroupName = vm.getGroupName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.check ? @theme.ic_check : @theme.ic_uncheck
                vmCheckedGetThemeIcUncheckThemeIcCheck = ((vmChecked) ? (R.attr.ic_check) : (R.attr.ic_uncheck));
        }
        // Both views are written whenever bit 0x1 or 0x2 was set. Example: a model with isCheck()
        // true passes R.attr.ic_check, false passes R.attr.ic_uncheck; both are theme attribute
        // ids, not drawable ids.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivExpand, vmCheckedGetThemeIcUncheckThemeIcCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, vmGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.check ? @theme.ic_check : @theme.ic_uncheck
        flag 3 (0x8L): vm.check ? @theme.ic_check : @theme.ic_uncheck
    flag mapping end*/
}
