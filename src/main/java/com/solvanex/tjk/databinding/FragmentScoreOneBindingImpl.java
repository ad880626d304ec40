/*
 * Builds the fragment_score_one binding from fourteen slots, with the root at 0 and thirteen views
 * found by id. Those views are cast into four ConstraintLayouts, one DrawableTextView, four
 * ImageViews and four TextViews for the parent constructor. No variables or observable fields
 * exist, so setVariable keeps nothing, onFieldChange never reports a change, and executeBindings
 * only marks the binding clean.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class FragmentScoreOneBindingImpl extends FragmentScoreOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the index that view fills in the bindings array, and the constructor
        // casts by that same index. For example, R.id.dt1 is put at 5, and bindings[5] becomes the
        // DrawableTextView argument.
        sViewsWithIds.put(R.id.clArrivalTime, 1);
        sViewsWithIds.put(R.id.cl_processing, 2);
        sViewsWithIds.put(R.id.clProcessing1, 3);
        sViewsWithIds.put(R.id.cl_request, 4);
        sViewsWithIds.put(R.id.dt1, 5);
        sViewsWithIds.put(R.id.iv_arrival_time, 6);
        sViewsWithIds.put(R.id.iv_processing, 7);
        sViewsWithIds.put(R.id.ivProcessing1, 8);
        sViewsWithIds.put(R.id.iv_request, 9);
        sViewsWithIds.put(R.id.tvArrivalTime, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tvContent2, 12);
        sViewsWithIds.put(R.id.tvContent21, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScoreOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the thirteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentScoreOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields fits onFieldChange, which never has anything to observe. The view
        // arguments must stay in the same order as the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only for lookup while mapping, so it is cleared here. setRootTag
        // then ties this binding to root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and does not keep the value.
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
