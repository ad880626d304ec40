/*
 * Copies a PartTimeEnvironmentMedia's cover and isVideo values into the two ImageViews. Pending
 * work is kept as bits in mDirtyFlags: setVm ORs in 0x1, invalidateAll replaces the mask with 0x2,
 * and both request a rebind. executeBindings takes and clears the mask under the object lock and
 * updates both views when either bit is set. The item is read by plain field access and is not
 * observed, so changes inside an existing item reach the views only after setVm or invalidateAll
 * runs again.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPartTimeEnvironmentPreviewBindingImpl extends ItemPartTimeEnvironmentPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.solvanex.ui.RadiusCardView rootCard;

    public ItemPartTimeEnvironmentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root; the private constructor expects index 0 to
        // be the root card and 1 and 2 the two ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPartTimeEnvironmentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivEnvironment.setTag(null);
        this.ivVideoPlay.setTag(null);
        this.rootCard = (com.solvanex.ui.RadiusCardView) bindings[0];
        this.rootCard.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil can find it again from
        // that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first bind never sees a null view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x2 alone passes both 0x3 checks in
                // executeBindings.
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
        // 82 is the id this binding accepts for vm; any other id returns false so the caller knows
        // nothing was applied.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.parttime.PartTimeEnvironmentMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.parttime.PartTimeEnvironmentMedia Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 82 before the rebind is scheduled.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setVm arriving mid-bind sets a fresh
        // bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsVideo = false;
        com.solvanex.tjk.ui.parttime.PartTimeEnvironmentMedia vm = mVm;
        java.lang.String vmCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the cover stays null and isVideo false, and the views are still
                // bound with those defaults rather than skipped.
                if (vm != null) {
                    // read vm.isVideo
                    vmIsVideo = vm.isVideo();
                    // read vm.cover
                    vmCover = vm.getCover();
                }
        }
        // Example: after setVm the mask is 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so both views are
        // updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivEnvironment, vmCover, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivVideoPlay, vmIsVideo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
