/*
 * Connects the twenty-nine id-carrying views of its layout to the fields of FragmentHomeNewBinding
 * and runs a rebind cycle with nothing to compute. The public constructor lets mapBindings fill a
 * 30-slot array. The private one casts each slot in turn to the superclass parameter type, clears
 * and re-tags the LinearLayout root, and calls invalidateAll. That sets the one dirty bit and
 * schedules a rebind; executeBindings only clears it, so hasPendingBindings then stays false until
 * the next invalidateAll.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot mapBindings writes that view into; slot 0 holds the root, so 29
        // ids numbered 1 to 29 give the array size 30 used below. Adding a view needs a new entry,
        // a larger size, and a matching cast and superclass parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.appbar, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.clHomeHeader, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_search, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.clStickyTabs, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.entryActivity, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.entryDoll, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.entryEnterpriseService, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.entryFullTime, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.entryPartTime, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.entryPersonalService, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.entryResume, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.entryRewardTask, 12);
        sViewsWithIds.put(com.solvanex.tjk.R.id.glHomeServices, 13);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivDynamicSearch, 14);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivHomeBackground, 15);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivHomeMascot, 16);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivTabsPanel, 17);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivUpGl, 18);
        sViewsWithIds.put(com.solvanex.tjk.R.id.page, 19);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_list, 20);
        sViewsWithIds.put(com.solvanex.tjk.R.id.scrollDynamicTabs, 21);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvDynamicSearch, 22);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvHomeCheck, 23);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvHomeHint, 24);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvHomeSlogan, 25);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_tab_city, 26);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_tab_follow, 27);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_tab_liked, 28);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_tab_recommend, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by position into the superclass constructor, so bindings[n] must be the n-th
        // view argument; for example, slot 13 (glHomeServices) is the thirteenth and is cast to
        // GridLayout. A type mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.GridLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.drake.brv.PageRefreshLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings needed the root's tag only to place it in slot 0, so it is cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value mDirtyFlags starts with by 0x1, the single flag in
                // the mapping below; the lock keeps this write from interleaving with
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Defers the rebind instead of calling executeBindings now; executePendingBindings forces
        // it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; executePendingBindings skips
            // executeBindings when this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as no variable backs this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, zeroing the flags is the whole rebind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
