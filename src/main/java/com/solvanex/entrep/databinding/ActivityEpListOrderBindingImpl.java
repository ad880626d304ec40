/*
 * Finds the views of activity_ep_list_order and applies theme colors to its tab layout. A static
 * table maps six view ids to slots 2 to 7 of the bindings array, while the root and the tab layout
 * fill slots 0 and 1 from their binding tags. The constructor hands these slots to the superclass,
 * clears the two tags and calls invalidateAll, which schedules executeBindings. That method takes
 * and resets the dirty bits under the lock, and when bit 0x1 is set it passes two theme attribute
 * ids to the shared BindingAdapter.
 */
package com.solvanex.entrep.databinding;

import com.solvanex.entrep.R;

public class ActivityEpListOrderBindingImpl extends ActivityEpListOrderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    public ActivityEpListOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 8 is the array length, covering slots 0 to 7, where 7 is the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEpListOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are needed only while mapping. Clearing them frees the views' tags, and
        // setRootTag then stores this binding on the root instead.
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout has, so every invalidation leads to the tab
                // colors being reapplied.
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
    public boolean setVariable(int variableId, Object variable) {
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
            // Copying and clearing together inside the lock means a bit set after this point is
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int tabLayoutTabSelectColorReferenceValue = 0;
            int tabLayoutTabDeselectColorReferenceValue = 0;

            // Only invalidateAll sets 0x1L. With dirtyFlags at 0, both locals stay 0 and the
            // adapter calls below are skipped.
            if ((dirtyFlags & 0x1L) != 0) {
                tabLayoutTabSelectColorReferenceValue = com.solvanex.theme.R.attr.color_D47F48;
                tabLayoutTabDeselectColorReferenceValue = com.solvanex.theme.R.attr.color_999999;
            }
        if ((dirtyFlags & 0x1L) != 0) {
            // The deselect colour is applied before the select colour. Both values are attribute
            // ids from com.solvanex.theme.R.attr.
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, tabLayoutTabDeselectColorReferenceValue);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, tabLayoutTabSelectColorReferenceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
