/*
 * Writes the tag string into a DrawableTextView whenever it changes, using two dirty bits. setVm
 * stores the string, sets bit 0x1, notifies BR.vm and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears both bits under the lock, then writes the text if
 * either was set.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;

public class ItemC2cTagBindingImpl extends ItemC2cTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView1;

    public ItemC2cTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the ConstraintLayout root in slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemC2cTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.item.setTag(null);
        this.mboundView1 = (com.solvanex.ui.DrawableTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass push the current (initially null) text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from vm's 0x1, so a full rebind still
                // rewrites the text when vm never changed.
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
        // Only BR.vm is handled. Other ids return false and change nothing, and a non-String value
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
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
            // OR keeps any pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVm that arrives during the view
            // update sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so one pass uses a single value.
        java.lang.String vm = mVm;

        // 0x3 covers both a new vm (0x1) and invalidateAll (0x2); for example, flags 0x2 with vm
        // still null write null text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vm);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so this always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
