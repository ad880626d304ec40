/*
 * Fills a mention candidate row from a SessionModel: the avatar URL goes to the circle-image
 * adapter on imageView, and the receiver name goes to a TextView. setVm and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears them under the
 * lock and reads both values. It writes the views when bit 0x1 or 0x2 was pending.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemMentionCandidateBindingImpl extends ItemMentionCandidateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivCheckAt has no binding expression, so it is located by R.id and placed at index 3 of
        // the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check_at, 3);
    }
    // views
    @NonNull
    private final TextView mboundView2;

    public ItemMentionCandidateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root item, 1 is imageView, 2 is the name view and 3 is
        // ivCheckAt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMentionCandidateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Only views marked for binding have their tags cleared; ivCheckAt, matched by id, is left
        // as is.
        this.imageView.setTag(null);
        this.item.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the avatar and name are set even before setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single full-refresh bit.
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
        // Only variable id 82 is accepted; other ids return false.
        if (82 == variableId) {
            setVm((com.solvanex.database.model.SessionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.SessionModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh, and both bits cause the same reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside SessionModel are not observed, so a new name or avatar shows only after
        // setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock, so bits set by a concurrent setVm trigger a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRealReceiverName = null;
        java.lang.Object vmAvatarUrl = null;
        com.solvanex.database.model.SessionModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both values null, and those nulls are passed on to the
                // adapters.
                if (vm != null) {
                    // read vm.realReceiverName
                    vmRealReceiverName = vm.getRealReceiverName();
                    // read vm.avatarUrl
                    vmAvatarUrl = vm.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // avatarUrl is read as an Object and handed to setCircleImage unchanged.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView, vmAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRealReceiverName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
