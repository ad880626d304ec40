/*
 * Fills item_more_wealth_value_view from a RecentRecord. setVm and invalidateAll mark bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the instance lock, reads the record's four values once and writes them to the views. Bit 0x1
 * means a new record was set and bit 0x2 means everything is invalid; either one triggers a full
 * refresh. The record is not observed for field changes, so edits inside the same RecentRecord
 * show only after setVm or invalidateAll runs again.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemMoreWealthValueViewBindingImpl extends ItemMoreWealthValueViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_value is looked up by id, at slot 4; the other views come from binding tags in slots
     * 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMoreWealthValueViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns five views indexed by slot, which the private
        // constructor sorts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoreWealthValueViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slot, so nothing is registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed to find the views during mapping, so they are cleared,
        // and setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until a record is set the texts are null and the amount gets
        // the color_FF3A3A attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 rather than ORing it in; 0x2 alone still
                // passes the 0x3 mask, so every view is refreshed.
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
        // 82 is the only variable id this binding accepts; any other id returns false and leaves
        // the state untouched.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.me.RecentRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.me.RecentRecord Vm) {
        // The field is written before the flag is set, so the pass that sees 0x1 reads the new
        // record. notifyPropertyChanged then informs listeners of the vm property.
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
        int vmWealthChangeStateViewColorColor_D47F48AndroidColorVmWealthChangeStateViewColorColor_FF3A3A = 0;
        String vmOperationTypeDesc = null;
        String vmAmoutMoreStr = null;
        String vmCreateTimeStr = null;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setVm that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.me.RecentRecord vm = mVm;
        boolean vmWealthChangeState = false;
        boolean vmWealthChangeStateViewColorColor_D47F48AndroidColorVmWealthChangeStateViewColorColor_FF3A3A1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all four values keep their defaults: null texts and a false
                // change state.
                if (vm != null) {
                    // read vm.operationTypeDesc
                    vmOperationTypeDesc = vm.getOperationTypeDesc();
                    // read vm.amoutMoreStr
                    vmAmoutMoreStr = vm.getAmoutMoreStr();
                    // read vm.wealthChangeState
                    vmWealthChangeState = vm.getWealthChangeState();
                    // read vm.createTimeStr
                    vmCreateTimeStr = vm.getCreateTimeStr();
                }
            // Bits 0x8 and 0x4 only live in the local copy and steer the color choice below.
            // Example: a true state sets 0x8 and picks color_D47F48, and a false state, which
            // includes a null record, sets 0x4 and picks color_FF3A3A.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmWealthChangeState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                vmWealthChangeStateViewColorColor_D47F48AndroidColorVmWealthChangeStateViewColorColor_FF3A3A1 = vmWealthChangeState;
            // pick the amount's text color attribute by the change state
            vmWealthChangeStateViewColorColor_D47F48AndroidColorVmWealthChangeStateViewColorColor_FF3A3A = ((vmWealthChangeStateViewColorColor_D47F48AndroidColorVmWealthChangeStateViewColorColor_FF3A3A1) ? (((dirtyFlags & 0x8L) != 0) ? com.solvanex.theme.R.attr.color_D47F48 : 0) : (((dirtyFlags & 0x4L) != 0) ? com.solvanex.theme.R.attr.color_FF3A3A : 0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCreateTimeStr);
            // The color attribute is applied before the amount text, and both use the record
            // values read above.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView3, vmWealthChangeStateViewColorColor_D47F48AndroidColorVmWealthChangeStateViewColorColor_FF3A3A);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAmoutMoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, vmOperationTypeDesc);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
