/*
 * Binds a FileEpList to the photo item. setVm stores the value, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then reads the image from vm and passes it to
 * BindingAdapter.setRectangleImageAndRadius on img. Bit 0x2 means a full invalidate, and both bits
 * fall under the 0x3 mask, so either one leads to the image being set again. Calls to setVm and
 * executeBindings share mDirtyFlags under a lock on this binding.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.FileEpList;

public class ItemAddEntrepPhotoBindingImpl extends ItemAddEntrepPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_detele_photo goes through the id map, at slot 2; img (slot 1) and the root item
        // (slot 0) are found by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.tv_detele_photo, 2);
    }

    public ItemAddEntrepPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root, img and tv_detele_photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddEntrepPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; item is bindings[0], which is the root view itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on img and the root once mapping has used them.
        this.img.setTag(null);
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate flag, separate from the vm flag 0x1L.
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
        // Only BR.vm is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (BR.vm == variableId) {
            setVm((com.solvanex.entrep.model.FileEpList) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.entrep.model.FileEpList Vm) {
        // The field is assigned before the flag is set, so the scheduled pass reads the new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that vm changed.
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it at once, so several setVm calls before
        // the pass lead to a single image update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setVm that arrives during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileEpList vm = mVm;
        Object vmImage = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // image is bound even before a vm is set; after a later setVm the flags are 0x1, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no vm, vmImage stays null, and null is what the adapter receives.
            if (vm != null) {
                vmImage = vm.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The arguments 16 and 0 are fixed for every item; only the image value changes
            // between bindings.
            BindingAdapter.setRectangleImageAndRadius(this.img, vmImage, 16, 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
