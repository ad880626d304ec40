/*
 * Shows the letter of a FriendModel.FriendLetter in the layout's root TextView. setVm stores the
 * model and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags under
 * the lock and writes getLetter(), or null when there is no model, into the view. The model is not
 * observed, so a letter changed later appears only after setVm or invalidateAll.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFriendLetterBindingImpl extends ItemFriendLetterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView0;
    // state variables: 0x1: vm changed, 0x2: rebind all
    private long mDirtyFlags = -1;

    public ItemFriendLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFriendLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the model is never registered for change events.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the lookup tag once the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even without a model and sets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the text is rewritten.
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
        // Only id 82 is accepted; others return false and change nothing.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.friendlist.FriendModel.FriendLetter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.friendlist.FriendModel.FriendLetter Vm) {
        // Just swaps the reference; no listener is attached to the model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setVm from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.friendlist.FriendModel.FriendLetter vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null ? vm.letter : null
        java.lang.String vmLetter = null;
        // vm.letter
        java.lang.String vmLetter1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model vmLetter stays null, so the TextView receives null text.
                if (vm != null) {
                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    // read vm.letter
                    vmLetter1 = vm.getLetter();
                }
            // read vm != null ? vm.letter : null
            vmLetter = vmJavaLangObjectNull ? vmLetter1 : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmLetter);
        }
    }
}
