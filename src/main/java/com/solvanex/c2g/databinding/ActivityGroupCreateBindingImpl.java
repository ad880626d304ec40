/*
 * Fills the group-create binding from the inflated view tree and pushes two fixed theme attribute
 * ids into the tab layout. Construction maps the tree into nine slots, hands them to the
 * superclass, then calls invalidateAll. As a result, the first executeBindings pass applies the
 * tab colors. Only one dirty bit exists, so each pass either applies both values or does nothing.
 * No variables are accepted, and field-change callbacks never cause a rebind.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.R;

public class ActivityGroupCreateBindingImpl extends ActivityGroupCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is missing from this map because tabLayout is found through its binding tag
        // rather than by id. The ids fill slots 2 to 8, and slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.btn_add_group, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroupCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tabLayout was tagged for binding because it receives bound values; its tag is cleared
        // once mapping has found it.
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the tab colors are applied on the first pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; with a single flag the result is the same.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means an invalidateAll that arrives
            // during the pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabDeselectColortabDeselectColor = 0;
        int tabSelectColortabSelectColor = 0;

        // These are theme attribute ids from com.solvanex.theme, not resolved color values.
        if ((dirtyFlags & 0x1L) != 0) {
                // read attr_color_999999
                tabDeselectColortabDeselectColor = com.solvanex.theme.R.attr.color_999999;
                // read attr_color_D47F48
                tabSelectColortabSelectColor = com.solvanex.theme.R.attr.color_D47F48;
        }
        // Example: right after construction dirtyFlags is 0x1, so both adapter calls run. A second
        // pass with no invalidation sees 0 and skips them. The adapters receive the attr ids as
        // they are; this class does no theme lookup.
        if ((dirtyFlags & 0x1L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, tabDeselectColortabDeselectColor);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, tabSelectColortabSelectColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
