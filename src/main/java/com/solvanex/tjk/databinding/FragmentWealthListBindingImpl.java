/*
 * Concrete binding for fragment_wealth_list: the constructor resolves nine views with mapBindings,
 * passes eight of them to the parent, keeps the root in mboundView0 and calls invalidateAll. The
 * first executeBindings then hands tabLayout two theme attribute ids for its selected and
 * deselected tab colours. mDirtyFlags, read and written under synchronized(this), is how
 * invalidateAll, hasPendingBindings and executeBindings coordinate.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class FragmentWealthListBindingImpl extends FragmentWealthListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map; for example R.id.dt_rank_rule maps to 8, which the constructor casts to
        // DrawableTextView. Slots 0 (root) and 1 (tabLayout) are absent because mapBindings finds
        // those views by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_view, 2);
        sViewsWithIds.put(R.id.ll_sift, 3);
        sViewsWithIds.put(R.id.tv_sift, 4);
        sViewsWithIds.put(R.id.iv_sift, 5);
        sViewsWithIds.put(R.id.tv_tab_content, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.dt_rank_rule, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentWealthListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: indices 0 and 1 for the tagged views plus 2 through 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWealthListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views lose their binding tags once mapped, and setRootTag then marks the
        // root with this binding. invalidateAll comes last so the scheduled rebind sees every
        // field set.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including right after construction, because
     * invalidateAll leaves 0x1.
     */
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
        // Returns false because no observable fields are tracked, which matches the local field
        // count of 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags inside the lock, so an invalidateAll that arrives during
        // the adapter calls sets a fresh bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabDeselectColorTabLayoutViewAttr = 0;
        int tabSelectColorTabLayoutViewAttr = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // read com.solvanex.theme.R.attr.color_0096F3
            tabSelectColorTabLayoutViewAttr = com.solvanex.theme.R.attr.color_0096F3;
            // read com.solvanex.theme.R.attr.color_FFFFFF
            tabDeselectColorTabLayoutViewAttr = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
                com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, tabDeselectColorTabLayoutViewAttr);
                com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, tabSelectColorTabLayoutViewAttr);
        }
    }
}
