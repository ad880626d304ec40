/*
 * Binds this layout's views and applies text colours to four private TextViews. The constructor
 * maps the layout into a 14-slot array, passes slots 5 to 13 to the parent's public fields, keeps
 * slots 0 to 4 privately, and then marks everything dirty. One dirty bit, guarded by synchronizing
 * on this, links invalidateAll, hasPendingBindings and executeBindings. Setting the bit requests a
 * rebind, and executeBindings clears it and reapplies the colours.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityTaskReleaseCombinedBindingImpl extends ActivityTaskReleaseCombinedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent because the
        // root and the four coloured TextViews are not located through this id table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.ll_tab_container, 6);
        sViewsWithIds.put(R.id.cl_tab_task, 7);
        sViewsWithIds.put(R.id.iv_tab_parttime, 8);
        sViewsWithIds.put(R.id.iv_tab_task, 9);
        sViewsWithIds.put(R.id.cl_tab_parttime, 10);
        sViewsWithIds.put(R.id.iv_tab_parttimes, 11);
        sViewsWithIds.put(R.id.iv_tab_tasks, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityTaskReleaseCombinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13, and 13 is the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTaskReleaseCombinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false. Each cast uses the slot mapped to that id: cl_tab_parttime
        // maps to 10, so bindings[10] becomes clTabParttime.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Must run last. It replaces the initial all-ones mDirtyFlags with 0x1, so the first
        // executeBindings pass applies the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings tests only bit 0x1, so this single bit stands for every binding in the
        // layout.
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
        }
        return false;
    }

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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then does the work outside it. An
        // invalidateAll that arrives during a pass sets the bit again and schedules another pass,
        // so the request is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int R_attrColor_637387 = 0;
        int R_attrColor_FFFFFF = 0;

        // The values read here are attribute ids, not colour values, and setTextColorAttr receives
        // those ids.
        if ((dirtyFlags & 0x1L) != 0) {


            // read R.attr.color_637387
            R_attrColor_637387 = com.solvanex.theme.R.attr.color_637387;
            // read R.attr.color_FFFFFF
            R_attrColor_FFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Views 1 and 3 get color_FFFFFF and views 2 and 4 get color_637387, alternating.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView1, R_attrColor_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView2, R_attrColor_637387);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView3, R_attrColor_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView4, R_attrColor_637387);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
