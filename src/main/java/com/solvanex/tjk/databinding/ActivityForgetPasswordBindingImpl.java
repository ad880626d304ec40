/*
 * Builds the forget-password binding by mapping six slots, five ids plus the root, and passing
 * them cast to the base constructor. With no variables, its dirty flag only tracks the first
 * rebind, which executeBindings clears without writing to any view.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.CodeInputView;
import com.solvanex.tjk.ui.widget.PasswordInputView;
import com.solvanex.tjk.ui.widget.PhoneInputView;
import com.solvanex.ui.DrawableTextView;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five ids fill slots 1 to 5; slot 0 is the root, which mapBindings finds without this
        // table.
        sViewsWithIds.put(R.id.phone_input_view, 1);
        sViewsWithIds.put(R.id.code_input_view, 2);
        sViewsWithIds.put(R.id.password_input_view, 3);
        sViewsWithIds.put(R.id.again_password_input_view, 4);
        sViewsWithIds.put(R.id.tv_forget, 5);
    }

    public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes the main field.
        super(bindingComponent, root, 0
            , (PasswordInputView) bindings[4]
            , (CodeInputView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (PasswordInputView) bindings[3]
            , (PhoneInputView) bindings[1]
            , (DrawableTextView) bindings[5]
            );
        // main comes from slot 0, so this clears the root's lookup tag before setRootTag stores
        // the binding on the root.
        this.main.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned outright, since 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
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
            // Clearing the flag ends the pending state; there are no view updates to make.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
