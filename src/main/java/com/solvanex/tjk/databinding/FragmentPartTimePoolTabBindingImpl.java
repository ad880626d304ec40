/*
 * Connects the fragment_part_time_pool_tab view tree, which has a LinearLayout root, to the nine
 * FragmentPartTimePoolTabBinding fields. Each child is located by id into a ten-slot array, and
 * the constructor casts the slots into the fields and queues one rebind. executeBindings has
 * nothing to apply and only clears the dirty flag, so the views keep whatever the layout and
 * outside callers give them.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class FragmentPartTimePoolTabBindingImpl extends FragmentPartTimePoolTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 9. The ten slots passed to mapBindings add slot 0 for the root,
        // which is not in this map.
        sViewsWithIds.put(R.id.type_filter, 1);
        sViewsWithIds.put(R.id.payment_filter, 2);
        sViewsWithIds.put(R.id.sort_filter, 3);
        sViewsWithIds.put(R.id.date_filter, 4);
        sViewsWithIds.put(R.id.date_condition, 5);
        sViewsWithIds.put(R.id.date_range, 6);
        sViewsWithIds.put(R.id.date_clear, 7);
        sViewsWithIds.put(R.id.page, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPartTimePoolTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPartTimePoolTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, so slot 7 (date_clear) comes first and
        // slot 1 (type_filter) comes last. Keep this list and the id map in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because every other child is matched by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0 and schedules executeBindings, which here only resets the flags.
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
            // This stays true from construction until the first executeBindings zeroes the flags,
            // and again after each invalidateAll.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags simply marks the pass as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
