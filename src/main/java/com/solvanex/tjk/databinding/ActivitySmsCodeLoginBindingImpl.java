/*
 * Concrete binding for the SMS code login layout, built from an array of views found by the data
 * binding library. It keeps one dirty-flag word; invalidating sets it, and executing bindings
 * clears it, since the layout has no expressions to evaluate.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ActivitySmsCodeLoginBindingImpl extends ActivitySmsCodeLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each child view id to its slot in the bindings array; slots 1 to 4 match the
        // constructor casts, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.phone_input_view, 1);
        sViewsWithIds.put(R.id.sms_code_input_view, 2);
        sViewsWithIds.put(R.id.tv_oneclick_login, 3);
        sViewsWithIds.put(R.id.tv_password_login, 4);
    }

    public ActivitySmsCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySmsCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.tjk.ui.widget.PhoneInputView) bindings[1]
            , (com.solvanex.tjk.ui.widget.CodeInputView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the layout puts on the root, then setRootTag stores this binding on the
        // root so later lookups find it; invalidateAll schedules a first pass.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used here; any non-zero value counts as pending.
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
        // No observable objects are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only resets the flags, making
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
