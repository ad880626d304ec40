/*
 * Wires one click listener onto three views of activity_ep_management and styles both tab layouts
 * from theme attributes. Two dirty bits drive executeBindings: setClick raises 0x1 and
 * invalidateAll sets 0x2. A listener change therefore repeats only the setOnClickListener calls,
 * while a full invalidation also reapplies tab colors and the indicator. The constructor maps
 * thirteen slots from the view tree, clears the binding tags of the tagged views, and calls
 * invalidateAll so the first pass applies everything.
 */
package com.solvanex.entrep.databinding;

import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;

public class ActivityEpManagementBindingImpl extends ActivityEpManagementBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.tv_tab_one, 9);
        sViewsWithIds.put(R.id.tv_tab_two, 10);
        sViewsWithIds.put(R.id.view_pager_publish, 11);
        sViewsWithIds.put(R.id.view_pager_parttime, 12);
    }

    public ActivityEpManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Slots 0 to 5 come from binding tags: the root, the back icon, the task text, the
        // part-time text and the two tab layouts. Slots 6 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEpManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // viewPagerParttime is listed before viewPagerPublish but reads slot 12, while
        // viewPagerPublish reads slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.angcyo.tablayout.DslTabLayout) bindings[4]
            , (com.angcyo.tablayout.DslTabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.tabLayoutParttime.setTag(null);
        this.tvParttime.setTag(null);
        this.tvTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone. The listeners are still rebound, because executeBindings tests
                // them against the mask 0x3, which contains this bit.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.click is taken; any other id leaves the binding untouched and returns false.
            // A value for BR.click that is not an OnClickListener fails at the cast.
            if (BR.click == variableId) {
                setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@androidx.annotation.Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered property observers about BR.click, and
        // requestRebind schedules executeBindings to apply the new listener.
        notifyPropertyChanged(BR.click);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read after the flags are cleared. A listener set in between is used now and
        // bound again on the next pass, which its own dirty bit triggers.
        android.view.View.OnClickListener click = mClick;
        int indicatorReferenceValue = 0;
        int tabLayoutTabIndicatorColorReferenceValue = 0;
        int tabLayoutTabSelectColorReferenceValue = 0;
        int tabLayoutTabDeselectColorReferenceValue = 0;
        int tabLayoutParttimeTabSelectColorReferenceValue = 0;
        int tabLayoutParttimeTabDeselectColorReferenceValue = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            indicatorReferenceValue = com.solvanex.theme.R.attr.indicator_bottom_line;
            tabLayoutTabIndicatorColorReferenceValue = com.solvanex.theme.R.attr.color_FF6918;
            tabLayoutTabSelectColorReferenceValue = com.solvanex.theme.R.attr.color_D47F48;
            tabLayoutTabDeselectColorReferenceValue = com.solvanex.theme.R.attr.color_333333;
            tabLayoutParttimeTabSelectColorReferenceValue = com.solvanex.theme.R.attr.color_D47F48;
            tabLayoutParttimeTabDeselectColorReferenceValue = com.solvanex.theme.R.attr.color_999999;
        }
        // Example: after setClick alone dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and the three
        // views receive the listener, but 0x1 & 0x2 is 0 and the tab styling below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is applied as well, which removes earlier listeners. A non-null one
            // also makes the view clickable.
            this.ivBack.setOnClickListener(click);
            this.tvParttime.setOnClickListener(click);
            this.tvTask.setOnClickListener(click);
        }
        // Only tabLayout gets an indicator color and drawable; tabLayoutParttime receives just its
        // select and deselect colors.
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, tabLayoutTabDeselectColorReferenceValue);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, tabLayoutTabSelectColorReferenceValue);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabIndicatorColor(this.tabLayout, tabLayoutTabIndicatorColorReferenceValue);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutIndicatorDrawable(this.tabLayout, indicatorReferenceValue);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayoutParttime, tabLayoutParttimeTabDeselectColorReferenceValue);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayoutParttime, tabLayoutParttimeTabSelectColorReferenceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
