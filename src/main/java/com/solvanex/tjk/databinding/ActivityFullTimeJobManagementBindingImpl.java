/*
 * Concrete binding for the job-management screen. It keeps a bit mask of pending changes, sets
 * bits when the click listener is assigned or everything is invalidated, and in executeBindings
 * updates only the views whose bits are set. The constructor locates the views through
 * mapBindings, then calls invalidateAll so the first pass applies the tab-layout theme attributes
 * and the click listener together. Every write to mDirtyFlags is guarded by synchronized(this), so
 * a setter on one thread and a binding pass on another do not lose bits.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityFullTimeJobManagementBindingImpl extends ActivityFullTimeJobManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id. title_bar_layout fills index 3 and view_pager_full_time
        // fills index 4 of the bindings array, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.title_bar_layout, 3);
        sViewsWithIds.put(R.id.view_pager_full_time, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFullTimeJobManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array (indices 0 to 4) from the root's view tree; index 0
        // is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFullTimeJobManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Once the views are stored, the tags that were used to locate views 0 to 2 are cleared.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayoutFullTime.setTag(null);
        setRootTag(root);
        // The field initializer runs before this body and sets mDirtyFlags to all ones.
        // invalidateAll narrows it to 0x2, so the first executeBindings applies both the tab
        // attributes and the listener, because 0x2 & 0x3 is non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is accepted; any other id returns false and leaves the binding
        // unchanged.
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
            // Bit 0x1 alone re-runs only the ivBack listener branch, not the tab styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules a binding pass instead of running one at once, so several setter
        // calls can share a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (local field count 0), so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        int tabDrawable = 0;
        int tabSelectTextColorAttr = 0;
        android.view.View.OnClickListener click = mClick;
        int tabTextColorAttr = 0;
        int tabIndicatorColorAttr = 0;

        // The tab attribute ids are looked up only on a full invalidation. On a click-only pass
        // they stay 0 and the tab adapters below are not called.
        if ((dirtyFlags & 0x2L) != 0) {

                tabDrawable = com.solvanex.theme.R.attr.indicator_bottom_line;

                tabIndicatorColorAttr = com.solvanex.theme.R.attr.color_FF6918;

                tabSelectTextColorAttr = com.solvanex.theme.R.attr.color_D47F48;

                tabTextColorAttr = com.solvanex.theme.R.attr.color_333333;
        }
        // 0x3 covers both bits. For example, after setClick the mask is 0x1, and 0x1 & 0x3 = 0x1
        // rebinds the listener. A null listener is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The tab-layout adapters receive theme attribute ids, not resolved colours.
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayoutFullTime, tabTextColorAttr);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayoutFullTime, tabSelectTextColorAttr);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabIndicatorColor(this.tabLayoutFullTime, tabIndicatorColorAttr);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutIndicatorDrawable(this.tabLayoutFullTime, tabDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
