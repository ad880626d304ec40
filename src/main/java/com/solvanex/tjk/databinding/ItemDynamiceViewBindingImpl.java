/*
 * Binds a MeDynamicModel onto the dynamic list item: month and day texts, content text and the
 * visibility of a CustomImageLayout. The constructor maps six views and calls invalidateAll; setVm
 * or a whole-object change notice sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears mDirtyFlags under the lock and, when bit 0x1 or 0x2 is set, reads four model properties
 * and writes all four views together.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ItemDynamiceViewBindingImpl extends ItemDynamiceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // viewline is reached only by id and takes slot 5, after the tagged views at 0 to 4.
        sViewsWithIds.put(R.id.viewline, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDynamiceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDynamiceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot 0 used for the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.tjk.ui.view.CustomImageLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.clItem.setTag(null);
        this.imageLayout.setTag(null);
        // Slot 3 has no id, so it gets no field on the base class and is kept privately here; it
        // shows the model's content.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set, so a null model writes null texts and a false
        // image flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 passes the 0x3 test and forces a full rebind.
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
        // Only id 82 is accepted, with an unchecked cast; other ids return false and change
        // nothing.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.MeDynamicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.dynamic.MeDynamicModel Vm) {
        // Moves the slot-0 observer to the new model, or clears it on null, before storing it.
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
        // Only field id 0 (all properties) marks the binding dirty; single-property notices return
        // false and do not rebind.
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
        // Taking and zeroing the flags in one locked step keeps a change made during this pass
        // from being lost; it triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMonthtime = null;
        java.lang.String vmContent = null;
        java.lang.String vmDaytime = null;
        boolean vmImgVisible = false;
        com.solvanex.tjk.ui.dynamic.MeDynamicModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null vm, all three strings stay null and img_visible stays false.
                if (vm != null) {
                    // read vm.monthtime
                    vmMonthtime = vm.getMonthtime();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.daytime
                    vmDaytime = vm.getDaytime();
                    // read vm.img_visible
                    vmImgVisible = vm.getImg_visible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image layout's visibility follows img_visible through setVisibleOrVisible, while
            // the three texts go through the standard TextViewBindingAdapter.
            BindingAdapter.setVisibleOrVisible(this.imageLayout, vmImgVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, vmDaytime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, vmMonthtime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
