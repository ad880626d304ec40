/*
 * Builds the job-intention binding from an inflated tree. Ten view ids get slots 1 to 10, and
 * mapBindings fills an 11-element array. The root in slot 0 is passed to the base class as the
 * fifth view, the ConstraintLayout later reached as main, rather than kept in a private field. The
 * remaining slots are cast to ConstraintLayout, EditText, ImageView, RecyclerView, AppToolBar,
 * TextView and DrawableTextView in base-class argument order. No variables are bound, so rebinding
 * only clears the dirty flag.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJobIntentionBindingImpl extends ActivityJobIntentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_bottom, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_search, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.et_search, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_search, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rvLeft, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_right, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_check, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvJobName, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_pay_consult, 10);
    }

    public ActivityJobIntentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJobIntentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: slot 0 sits fifth, between
        // iv_search in slot 4 and rvLeft in slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.solvanex.ui.DrawableTextView) bindings[10]
            );
        // main is the root from slot 0; its tag is cleared before setRootTag records this binding
        // on the root view.
        this.main.setTag(null);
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
            // Any nonzero flag means a rebind is pending; the read is synchronized with the
            // writers in invalidateAll and executeBindings.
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
