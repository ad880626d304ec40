/*
 * Concrete binding for activity_register. mapBindings fills an eight-slot array from the root and
 * the id table in the static block, and the private constructor casts those slots into the
 * parent's typed fields. Slot numbers follow the id table, while the parent's parameters follow
 * field names, so the indices passed are out of sequence. With no variables, the dirty-flag
 * methods only set, test and clear bit 0x1.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order here differs from the parent's parameter order. For example,
        // again_password_input_view is slot 4, yet it is the first view argument, as bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_input_view, 1);
        sViewsWithIds.put(R.id.code_input_view, 2);
        sViewsWithIds.put(R.id.password_input_view, 3);
        sViewsWithIds.put(R.id.again_password_input_view, 4);
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.input_invitation, 6);
        sViewsWithIds.put(R.id.protocol, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent parameter of the same field. Reordering these
        // lines would assign the wrong view to a field or fail the cast.
        super(bindingComponent, root, 0
            , (com.solvanex.tjk.ui.widget.PasswordInputView) bindings[4]
            , (com.solvanex.tjk.ui.widget.CodeInputView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.solvanex.tjk.ui.widget.PasswordInputView) bindings[3]
            , (com.solvanex.tjk.ui.widget.PhoneInputView) bindings[1]
            , (com.solvanex.tjk.ui.widget.ProtocolView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Keeps the root LinearLayout from slot 0 in this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root and stores this binding on it, so bind can return it
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, since the layout binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
