/*
 * Concrete binding for activity_score_history. It maps six views into array slots, stores a score
 * model passed through setVariable, and on rebind styles the tab layout through four adapter calls
 * that take theme attribute ids. The dirty flags start as all ones and are set to 0x2 during
 * construction. executeBindings takes and clears them under a lock, then runs the tab styling only
 * when bit 0x2 is set.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.MeScoreModel;

public class ActivityScoreHistoryBindingImpl extends ActivityScoreHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no id entry; tabLayout fills it, and slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.cl_score_rules, 3);
        sViewsWithIds.put(R.id.tv_dtview, 4);
        sViewsWithIds.put(R.id.view_pager_publish, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScoreHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScoreHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tabLayout's tag is cleared too, like the root's, because it holds a slot with no id
        // entry.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so invalidateAll is what makes the
                // tab styling run again.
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
        // 51 is the id of the "score" binding variable
        if (51 == variableId) {
            // The cast throws ClassCastException if the object passed for this id isn't a
            // MeScoreModel.
            setScore((MeScoreModel) variable);
        }
        else {
            // Unknown ids are reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setScore(@Nullable MeScoreModel Score) {
        // Only assigns the field; it sets no dirty bit and asks for no rebind, so it doesn't
        // itself lead to the adapters running.
        this.mScore = Score;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means an invalidateAll that arrives after this
            // point sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These hold attribute ids from com.solvanex.theme.R.attr, not resolved colors. The adapters
        // receive the ids.
        int tabLayoutIndicatorDrawable = 0;
        int tabLayoutTabIndicatorColor = 0;
        int tabLayoutTabDeselectColor = 0;
        int tabLayoutTabSelectColor = 0;

        // For example, right after construction the flags are 0x2, so the four ids are loaded; on
        // a later pass with flags 0 the locals stay 0 and are never used.
        if ((dirtyFlags & 0x2L) != 0) {
                    // read @attr/indicator_bottom_line
                    tabLayoutIndicatorDrawable = com.solvanex.theme.R.attr.indicator_bottom_line;
                    // read @attr/color_FF6918
                    tabLayoutTabIndicatorColor = com.solvanex.theme.R.attr.color_FF6918;
                    // read @attr/color_D47F48
                    tabLayoutTabSelectColor = com.solvanex.theme.R.attr.color_D47F48;
                    // read @attr/color_333333
                    tabLayoutTabDeselectColor = com.solvanex.theme.R.attr.color_333333;
        }
        // Same test as above, so the adapters receive only the ids loaded there; when the bit is
        // clear the tab layout keeps its earlier styling.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, tabLayoutTabDeselectColor);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabIndicatorColor(this.tabLayout, tabLayoutTabIndicatorColor);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutIndicatorDrawable(this.tabLayout, tabLayoutIndicatorDrawable);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, tabLayoutTabSelectColor);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
