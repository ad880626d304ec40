/*
 * Fills ActivityGroupCollectionBinding and, on each pass where bit 0x1 is set, passes theme
 * attribute ids for the selected and deselected tab colors to BindingAdapter. mapBindings builds
 * four slots: the root at 0, the tab layout at 1 found by its tag, and the toolbar and pager at 2
 * and 3 through the id table. The constructor clears the two tags it used and marks everything
 * dirty, so the first pass always applies both colors.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;

public class ActivityGroupCollectionBindingImpl extends ActivityGroupCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed because the tab layout is matched by its tag, which is why its tag
        // is cleared in the constructor.
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, tab layout, toolbar and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGroupCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to place the tab layout in slot 1.
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings pass applies both tab colors.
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
                // Any nonzero flag, including the initial -1L, reads as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a flag set by invalidateAll during
            // this pass survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindAdapterTabLayoutTabSelectColor2 = 0;
        int bindAdapterTabLayoutTabDeselectColor3 = 0;
        // Tests the same bit 0x1 as the block below; it is the only flag this binding uses.
        boolean dirtyFlagsBindAdapterTabLayoutTabSelectColor2DirtyFlags = ((dirtyFlags & 0x1L) != 0);

        if ((dirtyFlags & 0x1L) != 0) {

                    // theme attribute ids are handed to the tab layout adapters as they are
                    bindAdapterTabLayoutTabSelectColor2 = com.solvanex.theme.R.attr.color_D47F48;
                    bindAdapterTabLayoutTabDeselectColor3 = com.solvanex.theme.R.attr.color_999999;
        }
        if (dirtyFlagsBindAdapterTabLayoutTabSelectColor2DirtyFlags) {

            // Example: after invalidateAll sets 0x1, a pass sets the deselect color from
            // color_999999 and then the select color from color_D47F48; a later pass with flags 0
            // skips both calls and leaves the tab layout unchanged.
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, bindAdapterTabLayoutTabDeselectColor3);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, bindAdapterTabLayoutTabSelectColor2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
