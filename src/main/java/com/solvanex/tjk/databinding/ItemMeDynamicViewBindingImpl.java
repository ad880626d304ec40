/*
 * Binds a MeDynamicModel to a five-view item layout, copying its day, month and content strings
 * into three text views and its img_visible flag into the image layout's visibility. The public
 * constructor locates the views through mapBindings, clears their binding tags and calls
 * invalidateAll, which schedules the first executeBindings. setVm registers the model at
 * observation slot 0, so a whole-object change notification reaches onFieldChange and then
 * onChangeVm, which marks bit 0x1 dirty. executeBindings reads the model only when bit 0x1 or 0x2
 * is set, then writes all four views in one pass.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMeDynamicViewBindingImpl extends ItemMeDynamicViewBinding {

    /**
     * There are no included layouts and no id-only views, so each of the five views is found
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMeDynamicViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed slots, and slot 0 holds the model; binding
     * indices 0, 4, 1 and 2 feed clItem, imageLayout, tvDay and tvMonth.
     */
    private ItemMeDynamicViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.tjk.ui.view.CustomImageLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clItem.setTag(null);
        this.imageLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x2 set in place of the all-ones start value, so the first pass
        // refreshes every view even before a model is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the binding variable id of vm
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.MeDynamicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.dynamic.MeDynamicModel Vm) {
        // Moves the change listener from the previous model to this one in slot 0, so later
        // notifications from it reach onFieldChange.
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
                return onChangeVm((com.solvanex.tjk.ui.dynamic.MeDynamicModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.dynamic.MeDynamicModel Vm, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property id is ignored and returns false, so only whole-object
        // notifications mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.dynamic.MeDynamicModel vm = mVm;
        java.lang.String vmContent = null;
        java.lang.String vmDaytime = null;
        java.lang.String vmMonthtime = null;
        boolean vmImgVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null and the flag stays false, so the
                // texts are cleared and false goes to the visibility adapter.
                if (vm != null) {
                    // read VM.daytime
                    vmDaytime = vm.getDaytime();
                    // read VM.content
                    vmContent = vm.getContent();
                    // read VM.monthtime
                    vmMonthtime = vm.getMonthtime();
                    // read Vm.img_visible
                    vmImgVisible = vm.getImg_visible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.imageLayout, vmImgVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, vmDaytime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, vmMonthtime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
