/*
 * Produces the publish type binding from an inflated view tree. The static map places the four
 * cards and the title bar in slots 1 to 5. mapBindings fills a six-slot array, and the private
 * constructor casts those slots into the parent's fields while keeping the root LinearLayout
 * itself. No variables or observed fields exist, so the other methods only set, clear and test one
 * dirty flag under the instance lock.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPublishTypeBindingImpl extends ActivityPublishTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cardFullTime, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cardPartTime, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cardResume, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cardTask, 4);
        // Worked count: the cards take slots 1 to 4, the title bar slot 5 and the root slot 0, so
        // mapBindings is asked for 6 slots.
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPublishTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's declared type, CardView for slots 1 to 4 and
        // AppToolBar for slot 5; a layout change that alters a type would fail here with a cast
        // exception.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true
        // straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock makes the write visible to hasPendingBindings, which reads the flag
                // under the same lock.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this step only marks the state as clean after a
            // scheduled rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
