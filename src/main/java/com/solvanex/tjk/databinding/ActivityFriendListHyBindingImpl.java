/*
 * Builds the concrete binding for activity_friend_list_hy by locating the root and nine views with
 * ids in a single mapBindings pass. The static table assigns each id a slot in the returned array,
 * and the private constructor casts the slots into the parent's parameter order. With no variables
 * or observed fields, the dirty flag only tracks whether a rebind is pending, and executeBindings
 * simply resets it.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityFriendListHyBindingImpl extends ActivityFriendListHyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids use slots 1 to 9; for example, btn_add_group
        // takes slot 9 and becomes btnAddGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.imageView3, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.state, 6);
        sViewsWithIds.put(R.id.rv_friend, 7);
        sViewsWithIds.put(R.id.index_bar, 8);
        sViewsWithIds.put(R.id.btn_add_group, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFriendListHyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 is the root slot plus the nine mapped ids; adding an id to the table means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFriendListHyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so bindings[9] comes first as
        // btnAddGroup. Swapping indices would mis-assign fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.solvanex.ui.IndexSideBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.drake.statelayout.StateLayout) bindings[6]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root held for mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view returns it.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, standing for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag value, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and ignored while the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no observable change ever reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without updating any view, since no binding expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
