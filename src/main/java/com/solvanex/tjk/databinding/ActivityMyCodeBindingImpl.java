/*
 * Builds the concrete my-code binding. A single scan of the view tree finds nine views by id and
 * stores each at its sViewsWithIds slot, with the root LinearLayout kept at slot 0. The private
 * constructor casts the slots into the public fields of ActivityMyCodeBinding. No data values are
 * bound, so invalidateAll and executeBindings only set and clear one dirty flag.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyCodeBindingImpl extends ActivityMyCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow the argument order of the superclass constructor. A mismatch would
        // cast a view to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.code_layout, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_code, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_copy, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_sex, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ll_download_code, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_nick, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_phone, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot 0 plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared after mapping, and setRootTag then records this
        // binding on the root. invalidateAll runs last so that every field is assigned before the
        // first pass is scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset, since no bound expressions need views updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
