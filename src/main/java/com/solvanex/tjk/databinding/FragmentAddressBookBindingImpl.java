/*
 * Ties each id-carrying view of its layout to the matching view field of
 * FragmentAddressBookBinding and runs a rebind cycle that has no variables or expressions to
 * evaluate. The public constructor has mapBindings walk the inflated tree into a 13-slot array.
 * The private one casts each slot to the type the superclass constructor expects and tags the
 * root, and invalidateAll then sets the single dirty bit and schedules a rebind. executeBindings
 * only clears that bit, after which hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot numbers in the array mapBindings fills, with slot 0 kept for the root;
        // twelve ids in slots 1 to 12 are why 13 is passed as the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_add_friend, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_management, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_friend, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_management, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ll_view, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tab_layout, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_add_num, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_tab_one, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvTabSt, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_tab_three, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_tab_two, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view_pager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position, so the cast order must match the superclass constructor's
        // parameter order; a view whose class differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.angcyo.tablayout.DslTabLayout) bindings[6]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed for mapBindings to put it in slot 0, so it is cleared,
        // and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of mDirtyFlags with 0x1, the only flag
                // this binding defines; the lock keeps the write from interleaving with
                // executeBindings.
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
