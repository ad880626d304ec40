/*
 * Binds the all-task layout and, on each full rebind, applies tab colours to its DslTabLayout.
 * mapBindings fills an eight-slot array, and the private constructor hands the typed slots to
 * ActivityAllTaskBinding. invalidateAll sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under the lock. When bit 0 was set, it passes
 * two theme attribute ids to the shared BindingAdapter tab-colour methods.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityAllTaskBindingImpl extends ActivityAllTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here. tabLayout is found through its view tag instead of an id,
        // which is why the constructor later clears that tag.
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAllTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that let mapBindings place tabLayout in slot 1. The root's tag is cleared
        // the same way just above.
        this.tabLayout.setTag(null);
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
        // Copying and clearing under the lock means a flag set by invalidateAll after the copy
        // survives for the next pass. For example, after construction the copy is 0x1, so both
        // colour adapters run and the field ends at 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorD47F48 = 0;
        int color999999 = 0;
        // These are attribute resource ids, not resolved colour values. Any resolving is left to
        // the adapter methods.
        if ((dirtyFlags & 0x1L) != 0) {
            // read com.solvanex.theme.R.attr.color_D47F48
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
            // read com.solvanex.theme.R.attr.color_999999
            color999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The deselect colour is applied before the select colour, both on the same tabLayout.
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, color999999);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, colorD47F48);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
