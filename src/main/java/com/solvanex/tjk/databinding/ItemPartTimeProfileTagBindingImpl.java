/*
 * Writes the String variable into the root TextView. setVm stores the text, sets dirty bit 0x1,
 * notifies property 82 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes the mask under the lock and sets the text whenever either bit is set, so a
 * null string is pushed to the view as well.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPartTimeProfileTagBindingImpl extends ItemPartTimeProfileTagBinding {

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
    private final android.widget.TextView rootText;

    public ItemPartTimeProfileTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root, which is itself the TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPartTimeProfileTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootText = (android.widget.TextView) bindings[0];
        this.rootText.setTag(null);
        setRootTag(root);
        // Called after rootText is assigned, so the scheduled bind can always reach the view.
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
        if (82 == variableId) {
            // A non-String value passed with id 82 fails this cast with ClassCastException rather
            // than returning false.
            setVm((java.lang.String) variable);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vm = mVm;

        // Example: after setVm the mask is 0x1, and 0x1 & 0x3 is nonzero, so the text is written;
        // with a mask of 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the new text has the same contents as the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootText, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
