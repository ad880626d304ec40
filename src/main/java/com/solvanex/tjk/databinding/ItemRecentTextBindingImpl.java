/*
 * Writes a String into the row's single TextView. setVm stores the value, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock and copies the string to the view when either bit is set. Because a
 * String is not observable, nothing is registered and onFieldChange always returns false.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRecentTextBindingImpl extends ItemRecentTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecentTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view: bindings[0] is the TextView, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRecentTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.item.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind, so the view is written once even
        // without a setVm call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment drops any pending 0x1, which is harmless because 0x2 refreshes
                // everything.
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
        // Only id 82 reaches setVm; a non-String value throws ClassCastException, and other ids
        // return false.
        if (82 == variableId) {
            setVm((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable String Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setVm made during the bind sets a new
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        String vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null value clears the text; an unchanged value is skipped by the adapter.
            TextViewBindingAdapter.setText(this.item, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
