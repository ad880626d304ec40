/*
 * Concrete binding for the bind-phone screen, which binds no data. It maps the code and phone
 * input widgets, the title bar, the submit button and the title text into the parent's fields. The
 * id map gives slots 1 to 5 to those views, and the ConstraintLayout root fills slot 0, which the
 * constructor passes as the parent's main field. invalidateAll and executeBindings share one dirty
 * bit under the object lock. executeBindings clears that bit without reading it first.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.code_input_view, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.phone_input_view, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_submit, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_title, 5);
    }

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's constructor order, so the root (slot 0) goes second,
        // after the code input.
        super(bindingComponent, root, 0
            , (com.solvanex.tjk.ui.widget.CodeInputView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.tjk.ui.widget.PhoneInputView) bindings[2]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is reached through the parent's main field, so clearing its tag here clears
        // slot 0's tag.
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
