/*
 * Builds the historical-operations binding from the view tree and applies four theme attribute ids
 * to the tab strip. The constructor maps six slots, clears the binding tags, and calls
 * invalidateAll so the first executeBindings pass styles the tabs. That pass sets two colors plus
 * an indicator color and an indicator drawable, all on the one dirty bit 0x1. No variables or
 * observable fields exist, so only invalidation triggers work.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.R;

public class ActivityGroupHistoricalOperationsBindingImpl extends ActivityGroupHistoricalOperationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 2 to 5. Slot 1 goes to tabLayout through its binding tag and slot 0
        // to the root, so the array has 6 entries.
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.tv_tab_one, 3);
        sViewsWithIds.put(R.id.tv_tab_two, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupHistoricalOperationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGroupHistoricalOperationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters; here it matches slot order 1 through 5.
        super(bindingComponent, root, 0
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Frees the binding tag on tabLayout after mapping has located it.
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first pass applies all four tab-strip values.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a concurrent invalidateAll leaves a
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These values stay 0 unless bit 0x1 is set, but they are only passed to adapters in that
        // same case.
        int indicatorDrawableindicatorDrawable = 0;
        int tabSelectColortabSelectColor = 0;
        int tabIndicatorColortabIndicatorColor = 0;
        int tabDeselectColortabDeselectColor = 0;

        // Each value is a theme attribute id from com.solvanex.theme, not a resolved color or
        // drawable.
        if ((dirtyFlags & 0x1L) != 0) {
                // read attr_indicator_bottom_line
                indicatorDrawableindicatorDrawable = com.solvanex.theme.R.attr.indicator_bottom_line;
                // read attr_color_D47F48
                tabSelectColortabSelectColor = com.solvanex.theme.R.attr.color_D47F48;
                // read attr_color_FAEAD9
                tabIndicatorColortabIndicatorColor = com.solvanex.theme.R.attr.color_FAEAD9;
                // read attr_color_999999
                tabDeselectColortabDeselectColor = com.solvanex.theme.R.attr.color_999999;
        }
        // All four adapter calls share the single bit. For example, dirtyFlags 0x1 runs all four,
        // while 0 runs none. The ids go to the adapters unresolved.
        if ((dirtyFlags & 0x1L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, tabDeselectColortabDeselectColor);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabIndicatorColor(this.tabLayout, tabIndicatorColortabIndicatorColor);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutIndicatorDrawable(this.tabLayout, indicatorDrawableindicatorDrawable);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, tabSelectColortabSelectColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
