/*
 * Implements the task-record item binding. A static table assigns each of nineteen view ids a slot
 * from 1 to 19 in alphabetical order, with slot 0 holding the root LinearLayout. The constructor
 * maps the inflated tree into a twenty-entry array, casts each slot to its field type and passes
 * the results to the parent in slot order. The dirty-flag rebind cycle runs as usual, but the
 * layout binds no variables or expressions, so each pass only clears the flags.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQuickTaskRecordBindingImpl extends ItemQuickTaskRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are present in this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the parent's parameter order, so slot 1, actions, is the first view
        // argument and slot 19, top_badge_space, is the last.
        sViewsWithIds.put(com.solvanex.tjk.R.id.actions, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.avatar, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.avatar_area, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.card_item, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.created, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.deadline, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.deadline_area, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.display_time, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.enterprise_badge, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.enterprise_ring, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_topped, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.metrics, 12);
        sViewsWithIds.put(com.solvanex.tjk.R.id.person, 13);
        sViewsWithIds.put(com.solvanex.tjk.R.id.person_info, 14);
        // As a worked example, price maps to slot 15, and bindings[15] becomes the fifteenth view
        // argument, the price TextView.
        sViewsWithIds.put(com.solvanex.tjk.R.id.price, 15);
        sViewsWithIds.put(com.solvanex.tjk.R.id.status, 16);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tags, 17);
        sViewsWithIds.put(com.solvanex.tjk.R.id.title, 18);
        // Nineteen ids occupy slots 1 to 19, so together with the root slot the array holds twenty
        // entries.
        sViewsWithIds.put(com.solvanex.tjk.R.id.top_badge_space, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuickTaskRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must cover the largest slot, 19; a smaller array could not hold every mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemQuickTaskRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the type declared in the layout; for example, bindings[4] must
        // be a CardView, or the cast throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, covering the whole record item.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so any id is accepted and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no view updates to make, so clearing the flags under the lock is all it
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
