/*
 * Concrete binding for the task management screen: it locates the screen's views, keeps a two-bit
 * dirty mask, and applies changes in executeBindings. Setting the click listener marks bit 0x1 and
 * schedules a rebind that only reassigns the two listeners. invalidateAll marks bit 0x2, which
 * also reapplies the three tab layout styling adapters.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityTaskManagementBindingImpl extends ActivityTaskManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 4 to 10; slots 0 to 3 hold the root, back icon, task text and tab layout,
        // which carry binding expressions and are found by mapBindings through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 4);
        sViewsWithIds.put(R.id.task_kind_switch, 5);
        sViewsWithIds.put(R.id.tv_tab_one, 6);
        sViewsWithIds.put(R.id.tv_tab_two, 7);
        sViewsWithIds.put(R.id.tv_tab_three, 8);
        sViewsWithIds.put(R.id.view_pager_publish, 9);
        sViewsWithIds.put(R.id.quick_task_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTaskManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTaskManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false. Slot order differs from parameter order; for example, tvTabThree comes
        // from slot 8 and tvTabTwo from slot 7, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (com.angcyo.tablayout.DslTabLayout) bindings[3]
            , (com.solvanex.tjk.ui.quicktask.QuickTaskKindSwitch) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.tvTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 0x2 alone reaches every block: each test
                // in executeBindings uses a mask that contains 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same id that setClick reports through notifyPropertyChanged; any other id returns
        // false, so the caller learns that this layout has no such variable.
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock means a setClick made during this pass sets its bit
            // again and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int androidxAttrColorFforange = 0;
        int androidxAttrColor333333 = 0;
        int androidxAttrIndicatorBottomLine = 0;
        android.view.View.OnClickListener Click = mClick;

        if ((dirtyFlags & 0x2L) != 0) {

                // theme attribute ids handed to the tab layout adapters
                androidxAttrIndicatorBottomLine = com.solvanex.theme.R.attr.indicator_bottom_line;
                androidxAttrColorFforange = com.solvanex.theme.R.attr.color_FF6918;
                androidxAttrColor333333 = com.solvanex.theme.R.attr.color_333333;
        }
        // After setClick alone, only this block runs (0x1 & 0x3 = 0x1), while a full pass (0x2)
        // reaches the theme blocks as well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(Click);
            this.tvTask.setOnClickListener(Click);
        }
        // Skipped when only the click changed (0x1 & 0x2 = 0), so the adapters never receive the
        // zero defaults above.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, androidxAttrColor333333);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabIndicatorColor(this.tabLayout, androidxAttrColorFforange);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutIndicatorDrawable(this.tabLayout, androidxAttrIndicatorBottomLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): full rebind (theme attributes)
    flag mapping end*/
}
