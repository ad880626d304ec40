/*
 * Concrete binding for activity_search_dynamic. mapBindings walks the inflated tree into a 14-slot
 * array: slot 0 is the root LinearLayout, and slots 1 to 13 come from the static id table. The
 * private constructor casts slots 1 to 13 in order into the parent's fields and keeps slot 0
 * itself. With no variables or observed fields, the dirty-flag methods share mDirtyFlags under the
 * instance lock, and a rebind only clears it.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchDynamicBindingImpl extends ActivitySearchDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot. Here slot order matches the parent's parameter
        // order, so for example iv_cancel_content at slot 5 becomes the fifth view argument,
        // ivCancelContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_history, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_hot_topic, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_search_result, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.et_search, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_cancel_content, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.page, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_hot_topic, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_list, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_tag_list, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_change_hot_topic, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_clear_history, 12);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_search, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses fourteen slots: the root at 0 plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the parent
        // parameter at the same position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.drake.brv.PageRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            );
        // Keeps the root LinearLayout from slot 0 in this class rather than in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read, then records this binding on root so bind can return
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
