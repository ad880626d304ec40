/*
 * Implements the pool binding for a layout with no variables. It maps the root and fourteen views
 * with ids into a 15-slot array, hands the fourteen to the base constructor, and keeps the root as
 * its own field. Since no values are bound, the dirty-flag cycle has a single bit, set by
 * invalidateAll and cleared by executeBindings without touching any view.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPartTimePoolBindingImpl extends ActivityPartTimePoolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot read by the cast at the same index in the private constructor,
        // and that order matches the base constructor's parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.date_clear, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.date_condition, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.date_filter, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.date_range, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.et_search, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_back, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_cancel_content, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.page, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.part_filters, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.payment_filter, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_list, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_filter, 12);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_search, 13);
        sViewsWithIds.put(com.solvanex.tjk.R.id.type_filter, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPartTimePoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 and the mapped views in slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPartTimePoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.drake.brv.PageRefreshLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after it is captured, before setRootTag marks the root for
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings reports true until the first pass runs.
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
        // Stores nothing, since the class has no variables; the initial true is returned for any
        // id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields: the base class was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the flags and writes no view, which ends the pending state.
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
