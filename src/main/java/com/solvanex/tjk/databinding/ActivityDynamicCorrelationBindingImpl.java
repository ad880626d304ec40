/*
 * Binds the dynamic-correlation layout: four ids map to slots 1–4, and the root ConstraintLayout
 * sits in slot 0. setVariable routes id 12 to setClick and id 19 to setDym, and both setters only
 * store the value. onChangeDym sets bit 0x1 for a whole-object change, but executeBindings writes
 * no view and only clears the dirty bits.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ActivityDynamicCorrelationBindingImpl extends ActivityDynamicCorrelationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 1);
        sViewsWithIds.put(R.id.page, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.tv_submit_dynamic, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicCorrelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicCorrelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the dym model, the slot onFieldChange
        // checks.
        super(bindingComponent, root, 1
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setDym((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) variable);
        }
        else {
            // Ids other than 12 and 19 are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // No dirty bit is set and no rebind is requested, so no view changes in response.
        this.mClick = Click;
    }
    public void setDym(@Nullable com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Dym) {
        // The model is neither registered for change callbacks here nor followed by a rebind
        // request.
        this.mDym = Dym;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDym((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDym(com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Dym, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only marks the binding as pending; executeBindings has no view to
                    // refresh for it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all bits makes hasPendingBindings return false until invalidateAll or
            // onChangeDym sets one again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dym
        flag 2 (0x4L): null
    flag mapping end*/
}
