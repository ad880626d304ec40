/*
 * Reads the eleven mapped views of an inflated tree into FragmentHomeTaskBinding's fields and
 * tracks one dirty bit for a layout with no variables. The public constructor has mapBindings fill
 * a 12-slot array. The private one casts slots 1 to 11 in superclass parameter order, clears and
 * re-tags the LinearLayout root, and calls invalidateAll to schedule a rebind. executeBindings
 * only clears the bit, leaving hasPendingBindings false afterwards.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeTaskBindingImpl extends FragmentHomeTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the superclass parameter order, iv_location_address at 1 through
        // view_pager_home at 11, and slot 0 is the root, hence the size 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_location_address, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_search_dy, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_tab_task, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ll_sift, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tab_layout, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_location_address, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_sift, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_skill, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_task, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_wealth_list, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view_pager_home, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts must line up with the superclass parameters; slot 10 (tv_wealth_list)
        // is cast to ImageView to match tvWealthList's declared type, and a layout view of another
        // class would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.angcyo.tablayout.DslTabLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only for mapBindings to put it in slot 0; clearing it precedes
        // setRootTag, which records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts the cycle from a known state by replacing the all-ones initial flags with
                // 0x1.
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
            // Takes any id and stores nothing, since no variable is declared.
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
