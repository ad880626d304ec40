/*
 * Concrete binding for activity_group_admin_permissions. Its constructor walks the inflated tree
 * once, collects the eight views into an array by the slot numbers in sViewsWithIds, and hands
 * them to the typed fields of the parent class. The layout has no variables or observed fields, so
 * the only dirty bit is 0x1, set by invalidateAll, and executeBindings simply clears it.
 * mDirtyFlags starts with every bit set, so hasPendingBindings reports true until the first pass
 * runs.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.SwitchButton;

public class ActivityGroupAdminPermissionsBindingImpl extends ActivityGroupAdminPermissionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root
        // ConstraintLayout, so the ids take indices 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.switch_look_wallet, 4);
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.switch_balance, 6);
        sViewsWithIds.put(R.id.tv_add_group, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGroupAdminPermissionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: one slot for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGroupAdminPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (SwitchButton) bindings[6]
            , (SwitchButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (MaterialToolbar) bindings[1]
            , (DrawableTextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it to find the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.bind on the same view
        // returns it instead of mapping again.
        setRootTag(root);
        // Requests the first binding pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor.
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
        // The layout has no variables, so the id and value are ignored and true is returned.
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
        // Nothing is bound, so a pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
