/*
 * Builds the activity_set_password binding. mapBindings fills five slots: slot 0 is the root, and
 * slots 1 to 4 are the views listed in sViewsWithIds. The private constructor passes them to the
 * superclass, cast to their types. The layout declares no variables, so the dirty flag only tracks
 * the single pending pass that construction requests.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.tv_enter maps to slot 4, which becomes tvEnter. A new id needs a slot
        // below the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.phone_input_view, 1);
        sViewsWithIds.put(R.id.password_input_view, 2);
        sViewsWithIds.put(R.id.again_password_input_view, 3);
        sViewsWithIds.put(R.id.tv_enter, 4);
    }

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: againPasswordInputView
        // comes first, from slot 3.
        super(bindingComponent, root, 0
            , (com.solvanex.tjk.ui.widget.PasswordInputView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.tjk.ui.widget.PasswordInputView) bindings[2]
            , (com.solvanex.tjk.ui.widget.PhoneInputView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            );
        // main is the root from slot 0. Its plain tag is reset before setRootTag records this
        // binding on it.
        this.main.setTag(null);
        setRootTag(root);
        // Called last so the scheduled pass sees every field assigned.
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
        // No variables exist, so true is returned for any id and nothing is stored.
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
            // Clearing the flag is the whole pass, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
