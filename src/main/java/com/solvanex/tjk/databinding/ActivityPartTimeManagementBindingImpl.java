/*
 * Connects the part-time management layout to its one variable, a click listener, and to fixed tab
 * styling. setClick stores the listener, sets dirty flag 0x1 and requests a rebind, while
 * invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the lock, then
 * re-applies only the parts they mark. The listener goes on the back icon and the title text; the
 * theme attributes go to the tab layout, and only on a full invalidation.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;

public class ActivityPartTimeManagementBindingImpl extends ActivityPartTimeManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 are views found by ID. Slots 1 to 3 are the bound views (back icon, title
        // text, tab layout), and slot 0 is the root, so 9 slots are needed in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_more, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_tab_parttime_one, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_tab_parttime_two, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view_pager_parttime, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPartTimeManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPartTimeManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.angcyo.tablayout.DslTabLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the tags on the bound views once mapping has found them.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayoutParttime.setTag(null);
        this.tvParttime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only flag 0x2. The 0x3 mask still covers it, so the
                // listener is re-applied as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of the "click" variable
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the listener as dirty, so the next pass skips the tab styling.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12 before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them inside the lock. A setClick that runs
            // during this pass sets its flag again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both views receive the same listener even if setClick runs during the
        // pass.
        android.view.View.OnClickListener click = mClick;
        int tabLayoutParttimeColorDeselectTabDeselectTab = 0;
        int tabLayoutParttimeColorSelectTagSelectTag = 0;
        int tabLayoutParttimeColorIndicator = 0;
        int tabLayoutParttimeDrawbleIndicatorDrawable = 0;

        // The styling values are fixed theme attributes, so they are loaded only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                tabLayoutParttimeColorDeselectTabDeselectTab = com.solvanex.theme.R.attr.color_333333;
                tabLayoutParttimeColorSelectTagSelectTag = com.solvanex.theme.R.attr.color_D47F48;
                tabLayoutParttimeColorIndicator = com.solvanex.theme.R.attr.color_FF6918;
                tabLayoutParttimeDrawbleIndicatorDrawable = com.solvanex.theme.R.attr.indicator_bottom_line;
        }
        // The 0x3 mask matches either flag. After setClick alone, the flags are 0x1: the listeners
        // are reset and the tab styling is skipped. After the constructor, the flags are 0x2 and
        // both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(click);
            this.tvParttime.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The arguments are theme attribute ids, not colour values; BindingAdapter receives
            // the ids.
            BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayoutParttime, tabLayoutParttimeColorDeselectTabDeselectTab);
            BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayoutParttime, tabLayoutParttimeColorSelectTagSelectTag);
            BindingAdapter.bindDslTabLayoutTabIndicatorColor(this.tabLayoutParttime, tabLayoutParttimeColorIndicator);
            BindingAdapter.bindDslTabLayoutIndicatorDrawable(this.tabLayoutParttime, tabLayoutParttimeDrawbleIndicatorDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
