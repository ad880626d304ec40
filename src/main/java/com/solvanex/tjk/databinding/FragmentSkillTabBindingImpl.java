/*
 * Builds the concrete binding for the fragment_skill_tab layout. Fifteen view ids are mapped to
 * slots 1 to 15, mapBindings fills a 16-slot array from the root, and the private constructor
 * casts each slot to the type the base class expects, in field order. No variable is bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSkillTabBindingImpl extends FragmentSkillTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot given to each id must line up with the cast at that index in the private
        // constructor. Slots 3 and 4 are both ConstraintLayout, so swapping them would still run
        // but would hand clCategory and constraintLayout each other's views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.appbar, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.banner, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_category, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.constraintLayout, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.et_search, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_all_task, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_cancel_content, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_search_ds, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ll_fillter, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.page, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_list, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tab_layout, 12);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_search, 13);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view_pager, 14);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view_pager_home, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSkillTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots means the fifteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSkillTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.drake.brv.PageRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.angcyo.tablayout.DslTabLayout) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Slot 0 holds the root LinearLayout. Clearing its tag and calling setRootTag leave the
        // root tagged with this binding alone.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind, which then only
        // zeroes the flags.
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
        // No variable is stored; the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, so a rebind requested during this pass
        // sets the flag again and is not lost.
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
