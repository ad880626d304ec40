/*
 * Binds one DynamicFileList to the detail image: executeBindings reads the model's thumbnailimage
 * string and hands it, with ivImg, to setOriginImage. setVm stores the model and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and a pass rebinds when either bit is set. The model is not
 * observed, so changes inside it reach the image only through another setVm call.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDynamicDetailViewBindingImpl extends ItemDynamicDetailViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDynamicDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one tagged view, the root ImageView, so bindings[0] becomes ivImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivImg.setTag(null);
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
        // Any id other than 82 returns false, which tells the caller this binding has no such
        // variable.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.DynamicFileList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.dynamic.DynamicFileList Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a setVm during the pass schedules a
            // later rebind.
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.dynamic.DynamicFileList vm = mVm;
        java.lang.String vmThumbnailimage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the path null, and setOriginImage still receives it.
                if (vm != null) {
                    // read vm.thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivImg, vmThumbnailimage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
