/*
 * Implements the step-item binding. A static table assigns each of eight view ids a slot from 1 to
 * 8, with slot 0 kept for the root LinearLayout. After the tree is mapped into a bindings array,
 * each slot is cast to its field type and passed to the parent in slot order. The dirty-flag cycle
 * runs as usual, but with no variables or expressions the bind pass only clears flags.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQuickTaskDetailStepBindingImpl extends ItemQuickTaskDetailStepBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are part of this item.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the parent constructor's parameter order, so slot 1 feeds
        // description and, for example, slot 8 feeds uploadHint.
        sViewsWithIds.put(com.solvanex.tjk.R.id.description, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.example, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.example_label, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.number, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.proof_upload, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.submitted, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.upload_camera, 7);
        // Eight ids fill slots 1 through 8, so the bindings array needs nine entries.
        sViewsWithIds.put(com.solvanex.tjk.R.id.upload_hint, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuickTaskDetailStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is eight tagged views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemQuickTaskDetailStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout; for example, slot 2 is cast
        // to ImageView for example, and a different view class there would throw a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for all eight views together.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, every id is accepted without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view update to perform; resetting the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
