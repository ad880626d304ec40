/*
 * Binds the item_group_chat_message row, whose only bound value is a theme text colour for
 * tvMessage, applied on a full rebind. invalidateAll raises the dirty mask, and executeBindings
 * reads and clears it. setVm stores the model without touching the mask, and executeBindings reads
 * nothing from the model.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;

public class ItemGroupChatMessageBindingImpl extends ItemGroupChatMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1L: vm changed, 0x2L: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the container and slot 1 holds the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clMessage.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Queues the first pass; that pass and any later pass after invalidateAll are the only
        // places the text colour is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains set, which is the single bit executeBindings acts on here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even though only 0x2 is ever acted on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id except vm, leaving the state untouched.
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // does not refresh any view.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so bits set during binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidTextColorTextView = 0;

        // Both checks test the same bit, so the attribute id is read and applied together, and
        // only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                // read androidTextColor == @attr/color_999999
                androidTextColorTextView = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvMessage, androidTextColorTextView);
        }
    }
}
