/*
 * Concrete binding for activity_group_announcement. Its constructor maps the inflated tree once
 * into an eight-slot array by the indices in sViewsWithIds and passes the views to the parent's
 * typed fields. No variables or observed fields exist, so dirty bit 0x1 only records an
 * invalidateAll, and executeBindings merely clears it. mDirtyFlags starts with every bit set, so
 * hasPendingBindings is true until the first pass.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;

public class ActivityGroupAnnouncementBindingImpl extends ActivityGroupAnnouncementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root ConstraintLayout, so the seven ids use indices 1 through
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 1);
        sViewsWithIds.put(R.id.cl_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.viewline, 4);
        sViewsWithIds.put(R.id.edit_anment, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGroupAnnouncementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGroupAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed objects, hence zero local fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[5]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[6]
            , (DrawableTextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.bind on the same view returns it
        // rather than mapping again.
        setRootTag(root);
        // Requests the first binding pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the instance lock with executeBindings, which clears the same flags.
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
        // No variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only zeroes the flags.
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
