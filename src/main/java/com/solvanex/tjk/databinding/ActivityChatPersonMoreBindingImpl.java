/*
 * Binds a layout's views by locating them once and handing them to the superclass, with no data
 * values pushed into them. The public constructor has mapBindings walk the root into a 19-slot
 * array, using sViewsWithIds to put each view with an id at a fixed index and the root at slot 0.
 * The private constructor casts those slots into the superclass fields. Rebinding still runs the
 * usual cycle: invalidateAll sets a dirty bit and schedules executeBindings, which only clears it.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityChatPersonMoreBindingImpl extends ActivityChatPersonMoreBinding {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * take 1 through 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView17, 1);
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.cl_remark, 4);
        sViewsWithIds.put(R.id.textView9, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.iv_more_notes, 7);
        sViewsWithIds.put(R.id.v_group, 8);
        sViewsWithIds.put(R.id.cl_group, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.tv_group_name, 11);
        sViewsWithIds.put(R.id.iv_more_group, 12);
        sViewsWithIds.put(R.id.cl_recommend, 13);
        sViewsWithIds.put(R.id.textView91, 14);
        sViewsWithIds.put(R.id.cl_permission, 15);
        sViewsWithIds.put(R.id.textView911, 16);
        sViewsWithIds.put(R.id.tv_delete_friend, 17);
        sViewsWithIds.put(R.id.tv_complain, 18);
    }

    /**
     * 19 is the array size: the root plus the 18 ids above. The array is built here and passed on
     * because Java allows no statements before the super call in the private constructor.
     */
    public ActivityChatPersonMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChatPersonMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters, and each index comes
        // from sViewsWithIds, e.g. the tool bar is slot 2 and tv_delete_friend is slot 17. The 0
        // local field count means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (com.solvanex.ui.DrawableTextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.main.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single invalidate bit and schedules
        // the first pass.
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
     * Stays true from invalidateAll until executeBindings has cleared the flags.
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
        // Returns true for any id and stores nothing, since this class has no variable setter.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views; the pass only clears the flags so
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
