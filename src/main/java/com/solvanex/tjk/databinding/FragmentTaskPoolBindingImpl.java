/*
 * Concrete binding for fragment_task_pool: the constructor finds every view once through
 * mapBindings, hands the views to the parent class, then marks itself dirty so the first rebind
 * applies the only binding expressions, the selected and deselected tab colours of tabLayout.
 * mDirtyFlags, guarded by synchronized(this), links the calls: invalidateAll sets bit 0,
 * hasPendingBindings reports any set bit, and executeBindings clears the flags before it uses its
 * snapshot. There are no variables or observable fields, so setVariable and onFieldChange change
 * nothing.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class FragmentTaskPoolBindingImpl extends FragmentTaskPoolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; for example R.id.banner maps to 9, so
        // bindings[9] is cast to Banner below. Slot 0 is the root and slot 1 is tabLayout, which
        // mapBindings locates by binding tag rather than by id, so neither appears here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.iv_cancel_content, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.ll_tab_view, 10);
        sViewsWithIds.put(R.id.iv_search_ds, 11);
        sViewsWithIds.put(R.id.ll_task_fillter, 12);
        sViewsWithIds.put(R.id.tv_all_task, 13);
        sViewsWithIds.put(R.id.iv_all_task, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTaskPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root, tabLayout and the 14 id-mapped views, indices 0 through
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTaskPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were used to locate the root and tabLayout once those views
        // are mapped.
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        // setRootTag records this binding on the root, so a later bind on that view can find it.
        // invalidateAll comes last, after every field is set, because the rebind it schedules
        // reads tabLayout.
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

    /**
     * The layout declares no variables, so any id is accepted, nothing is stored and true is
     * returned.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabDeselectColorTabLayoutViewAttr = 0;
        int tabSelectColorTabLayoutViewAttr = 0;

        // Bit 0 is the only flag. When it is clear both locals stay 0, but the second block is
        // skipped as well, so zeros never reach the adapter. The values passed are theme attribute
        // ids, not colour ints.
        if ((dirtyFlags & 0x1L) != 0) {
            // read com.solvanex.theme.R.attr.color_D47F48
            tabSelectColorTabLayoutViewAttr = com.solvanex.theme.R.attr.color_D47F48;
            // read com.solvanex.theme.R.attr.color_637387
            tabDeselectColorTabLayoutViewAttr = com.solvanex.theme.R.attr.color_637387;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
                com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, tabDeselectColorTabLayoutViewAttr);
                com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, tabSelectColorTabLayoutViewAttr);
        }
    }
}
