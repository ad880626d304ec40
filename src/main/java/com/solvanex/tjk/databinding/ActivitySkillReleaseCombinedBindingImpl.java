/*
 * Binds a screen made of a toolbar, a row of tab containers with images, a ViewPager2 and four
 * text views without ids, and gives those four text views fixed text colours from theme
 * attributes. The public constructor maps the 14 views of the inflated root into an array. The
 * private constructor hands the views that have ids to the parent, keeps the rest as fields, then
 * marks everything dirty. With no variables and no observed fields, executeBindings only does work
 * after invalidateAll, when it applies two colours alternately: views 1 and 3 get color_FFFFFF and
 * views 2 and 4 get color_637387.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivitySkillReleaseCombinedBindingImpl extends ActivitySkillReleaseCombinedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 13 of the bindings array; slots 0 to 4 hold the views
        // without ids, which the constructor keeps as fields.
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

    public ActivitySkillReleaseCombinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot per view, with index 0 holding the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySkillReleaseCombinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, so onFieldChange never has
        // a case to handle. Each cast picks the slot registered above, e.g. slot 10 is
        // cl_tab_parttime.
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
        // Clears the view's tag once the view is captured, because the tag only served to locate
        // it during mapping; the same holds for the four text views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules reads mboundView1 to
        // mboundView4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and setting it makes the colour
                // block run on the next rebind; it replaces the all-ones starting value.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll arriving during this
            // pass sets them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // registered attr variables
        int connectSelectedInt = 0;
        int connectNoSelectedInt = 0;

        // Both blocks test the same 0x1 bit, so the colours are resolved and applied together or
        // not at all.
        if ((dirtyFlags & 0x1L) != 0) {
            // 获取属性
            // attr color_637387
            connectSelectedInt = com.solvanex.theme.R.attr.color_637387;
            // attr color_FFFFFF
            connectNoSelectedInt = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // 设置颜色
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView1, connectNoSelectedInt);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView2, connectSelectedInt);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView3, connectNoSelectedInt);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView4, connectSelectedInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
