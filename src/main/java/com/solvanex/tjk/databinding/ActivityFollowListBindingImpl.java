/*
 * Wires the follow list layout's fourteen views into the binding. The id table gives slots 1 to
 * 13, the root ConstraintLayout takes slot 0, and the constructor casts each slot into the base
 * class field it belongs to. There are no variables or observed fields. The dirty flag is set by
 * invalidateAll and cleared by executeBindings without touching any view.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

public class ActivityFollowListBindingImpl extends ActivityFollowListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order here is independent of the constructor's parameter order; for example
        // tv_following_tab is slot 2 but is the eighth view passed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_following_tab, 2);
        sViewsWithIds.put(R.id.tv_fans_tab, 3);
        sViewsWithIds.put(R.id.view_following_indicator, 4);
        sViewsWithIds.put(R.id.view_fans_indicator, 5);
        sViewsWithIds.put(R.id.card_search, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.et_keyword, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
        sViewsWithIds.put(R.id.tv_total, 10);
        sViewsWithIds.put(R.id.tv_sort, 11);
        sViewsWithIds.put(R.id.page, 12);
        sViewsWithIds.put(R.id.rv_follow, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFollowListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is the 13 id slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFollowListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A view whose layout type differs from its cast throws ClassCastException here, when the
        // binding is built.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (EditText) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (PageRefreshLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (DrawableTextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (View) bindings[5]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, freeing the view's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first, empty rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so it is assigned outright.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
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
        synchronized(this) {
            // No view reads a variable, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
