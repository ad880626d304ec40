/*
 * Connects the publish-task screen's layout views to code and styles its tab strip from theme
 * attributes. The constructor maps the view tree into a six-slot array (slot 0 the root, slot 1
 * the tab layout, slots 2 to 5 from the id table), hands the typed views to the parent and calls
 * invalidateAll. invalidateAll sets the single dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the lock and, when that bit was set, passes colour
 * and drawable attributes to the tab layout adapters. No variables or observed fields exist, so
 * only invalidateAll sets that bit.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityMePublishTaskBindingImpl extends ActivityMePublishTaskBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 1 is absent because the tab
     * layout is found through its tag during mapping instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.tv_tab_one, 3);
        sViewsWithIds.put(R.id.tv_tab_two, 4);
        sViewsWithIds.put(R.id.view_pager_publish, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMePublishTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMePublishTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find the root and the tab layout during mapping, once the
        // references are held in fields.
        this.mboundView0.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock that invalidateAll also takes means an invalidation
        // arriving during this pass sets the bit again and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidAttrColorGetColor = 0;
        int androidAttrColorColor333333 = 0;
        int drawableResourceAttrIndicatorBottomLine = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // These are theme attribute ids rather than colour values, and the tab layout adapters
            // receive them in that form.
            drawableResourceAttrIndicatorBottomLine = com.solvanex.theme.R.attr.indicator_bottom_line;
            androidAttrColorGetColor = com.solvanex.theme.R.attr.color_D47F48;
            androidAttrColorColor333333 = com.solvanex.theme.R.attr.color_333333;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, androidAttrColorColor333333);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, androidAttrColorGetColor);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabIndicatorColor(this.tabLayout, androidAttrColorGetColor);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutIndicatorDrawable(this.tabLayout, drawableResourceAttrIndicatorBottomLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
