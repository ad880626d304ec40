/*
 * Shows the image of one RightFileList item in item_notice_file_view. setVm stores the item and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits under the lock,
 * reads urrlStr once and hands it to BindingAdapter.setRectangleImageAndRadius with 8 and 0. The
 * item is not observed, so a changed URL string shows only after setVm or invalidateAll runs
 * again.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNoticeFileViewBindingImpl extends ItemNoticeFileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the root at slot 0 and the ImageView at slot 1 are both
        // found through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemNoticeFileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNoticeFileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes clItme on the base class, and slot 1 is kept as the private mboundView1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.clItme.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone still passes the 0x3 mask, so the image is
                // rebound.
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
        // Any id other than 82 returns false without touching vm.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.notice.RightFileList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.notice.RightFileList Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmUrrlStr = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and resetting under the lock means bits set during this pass are left
            // for the next one.
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.notice.RightFileList vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, and it is still passed to the image adapter.
                if (vm != null) {
                    // read vm.urrlStr
                    vmUrrlStr = vm.getUrrlStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.mboundView1, vmUrrlStr, 8, 0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
