/*
 * Concrete binding for a search screen whose layout declares no variables. The public constructor
 * collects views with mapBindings into a 12-slot array, and the private constructor casts each
 * slot and passes it to ActivitySearchChatBinding. The static id table fills slots 1 to 11. Slot
 * 0, the root, is handed to the parent as a ConstraintLayout instead of being kept in a field
 * here. invalidateAll, hasPendingBindings and executeBindings only set, test and clear the one
 * dirty bit in mDirtyFlags.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchChatBindingImpl extends ActivitySearchChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. For example, R.id.page is slot 5, which the constructor
        // casts to com.drake.brv.PageRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_search_result, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.constraintLayout, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.et_search, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.imageView3, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.page, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_list, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_tag_list, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_search, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_title, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view2, 11);
    }

    public ActivitySearchChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses twelve slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the fifth argument, between the ImageView from slot 4 and the
        // PageRefreshLayout from slot 5. Argument order follows the parent's parameters, not slot
        // numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // main is a field of the parent class. Its tag is cleared before this binding is recorded
        // on root.
        this.main.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x1, the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run once after the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
