/*
 * Binds the cancel-commission-account layout to typed view references. A static table gives ten
 * view ids slots 1 to 10, and mapBindings walks the inflated tree into an 11-element array. The
 * private constructor casts each slot to the type the base class expects and keeps slot 0 here as
 * the root LinearLayout. No variables are bound, so the dirty flag only moves between set by
 * invalidateAll and cleared by executeBindings.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCancelCommissionAccountBindingImpl extends ActivityCancelCommissionAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the bindings indexes cast in the private
        // constructor; for example et_name goes to slot 4, which becomes the fourth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cb_agree, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_agree, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.et_id_card, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.et_name, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.et_other_reason, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.recyclerView, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_agree_url, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_confirm, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_reason_num, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancelCommissionAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the highest slot, 10, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCancelCommissionAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so
        // later lookups on that view can find it.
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
            // Any nonzero flag counts as pending; the field starts with every bit set, and the
            // constructor's invalidateAll narrows it to 0x1.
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
            // Clearing to zero is the whole rebind, since there are no expressions to push into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
