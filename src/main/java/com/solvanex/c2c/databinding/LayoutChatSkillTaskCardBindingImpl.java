/*
 * Binds a card layout with one view that has an id, plus a skillTaskModel variable. The setter
 * stores the model, sets dirty bit 0x1, notifies listeners and requests a rebind, while
 * invalidateAll uses bit 0x2. The layout binds no expressions, so executeBindings only clears the
 * flags and no view text depends on the model here.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;
import com.solvanex.model.ChatSkillTaskCardModel;

public class LayoutChatSkillTaskCardBindingImpl extends LayoutChatSkillTaskCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // item goes to slot 1 and slot 0 is the CardView root, which is why 2 slots are passed
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutChatSkillTaskCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChatSkillTaskCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, separate from the variable's bit 0x1.
                mDirtyFlags = 0x2L;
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
        if (BR.skillTaskModel == variableId) {
            // A model of another type makes this cast throw.
            setSkillTaskModel((ChatSkillTaskCardModel) variable);
        }
        else {
            // Other ids return false to report that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkillTaskModel(@Nullable ChatSkillTaskCardModel SkillTaskModel) {
        // Stored before the flag, so a rebind that sees the flag also sees this model.
        this.mSkillTaskModel = SkillTaskModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skillTaskModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next change.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skillTaskModel
    flag mapping end*/
}
