/*
 * Fills the statistics row from a RecentRecord: the operation description goes into one text view
 * and the amount string into another. The amount view's text color is picked from two theme attrs
 * according to wealthChangeState. setVm and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes the
 * views. Bit 0x1 marks a new record and 0x2 a full refresh, while 0x4 and 0x8 are added inside
 * executeBindings to pick the false or true color branch.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMeWealthStatisticeViewBindingImpl extends ItemMeWealthStatisticeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings collects only the views
        // marked for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemMeWealthStatisticeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views by binding index: 0 is the CardView root, and 1 and 2 are
        // the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMeWealthStatisticeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // These tags carried the binding markers that mapBindings used, and they are cleared once
        // the views are captured.
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value, because executeBindings
                // treats any bit in 0x3 the same: reread everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a pass is pending. executeBindings zeroes the flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported by returning false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.me.RecentRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.me.RecentRecord Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh, and either bit leads to the same full reread.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 82 changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside RecentRecord is observed, so its changes show only after a new setVm or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setVm arriving during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmWealthChangeStateColorD47F48 = 0;
        java.lang.String vmOperationTypeDesc = null;
        int vmWealthChangeStateColorF3D0AB = 0;
        java.lang.String vmAmoutStr = null;
        boolean vmWealthChangeState = false;
        com.solvanex.tjk.ui.me.RecentRecord vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the texts stay null and wealthChangeState stays false, so the
                // color takes the false branch.
                if (vm != null) {
                    // read vm.wealthChangeState
                    vmWealthChangeState = vm.getWealthChangeState();
                    // read vm.operationTypeDesc
                    vmOperationTypeDesc = vm.getOperationTypeDesc();
                    // read vm.amoutStr
                    vmAmoutStr = vm.getAmoutStr();
                }
            // The branch bit is added only to the local copy, never to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmWealthChangeState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only the attr of the chosen branch is loaded. For example, after invalidateAll with
        // wealthChangeState true, dirtyFlags is 0x2 | 0x8 = 0xA, so only color_F3D0AB is read.
        if ((dirtyFlags & 0x8L) != 0) {
                vmWealthChangeStateColorF3D0AB = com.solvanex.theme.R.attr.color_F3D0AB;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                vmWealthChangeStateColorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        int vmWealthChangeStateTextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if(vmWealthChangeState) {
                    vmWealthChangeStateTextColor = vmWealthChangeStateColorF3D0AB;
            }
            else {
                    vmWealthChangeStateTextColor = vmWealthChangeStateColorD47F48;
            }
        }

        // Views are written only when bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOperationTypeDesc);
            // The value passed is an attr id from com.solvanex.theme.R.attr, not a color int.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView2, vmWealthChangeStateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAmoutStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.wealthChangeState ? color_F3D0AB : color_D47F48 (false branch)
        flag 3 (0x8L): vm.wealthChangeState ? color_F3D0AB : color_D47F48 (true branch)
    flag mapping end*/
}
