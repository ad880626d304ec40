/*
 * Builds the concrete binding for the fragment_skill_pool layout. The static id table maps twelve
 * view ids to array slots, mapBindings fills a 13-slot array from the root, and the private
 * constructor casts each slot to the type the base class expects. No variable is bound, so the
 * dirty-flag methods track one flag, which a rebind clears without touching any view.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSkillPoolBindingImpl extends FragmentSkillPoolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example, R.id.page
        // goes to slot 6 and is read back as a PageRefreshLayout, so a mismatch fails with a
        // ClassCastException during construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.appbar, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.banner, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.et_search, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_search_ds, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ll_view, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.page, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_list, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvAddress, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_location, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_rest, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_search, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_sort, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSkillPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 13: the twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSkillPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.drake.brv.PageRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout sits in slot 0 with no id entry. Its tag is cleared after mapping,
        // and setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer set all flag bits, so it leaves exactly 0x1 set
        // and asks for one rebind.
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
        // Reads the flags under the same lock that every writer uses, so the result reflects the
        // latest invalidateAll or executeBindings from any thread.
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
