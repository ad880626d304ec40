/*
 * Shows a MessageModel's cancel reason in a DrawableTextView and applies theme colour attributes
 * to the card's three text views. executeBindings is driven by two dirty bits: 0x1 from setVm and
 * 0x2 from invalidateAll. The colours depend only on 0x2, so they are applied on the first pass
 * and after each invalidateAll. The reason text is rewritten whenever either bit is set.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;

public class ItemChatCancelTaskCardBindingImpl extends ItemChatCancelTaskCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatCancelTaskCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the root in slot 0, the two TextViews in slots 1 and 2, and the DrawableTextView
        // in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatCancelTaskCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 3 becomes textView18, slot 1 becomes
        // textView21, and slot 2 becomes tvComplain.
        super(bindingComponent, root, 0
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is not one of the parent's fields, so this class keeps its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView18.setTag(null);
        this.textView21.setTag(null);
        this.tvComplain.setTag(null);
        setRootTag(root);
        // Starting with 0x2 set makes the first pass apply the colours as well as the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            // A value that is not a MessageModel throws ClassCastException at this cast.
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so the colours are still applied if invalidateAll has
            // not run its pass yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null when vm is null, so the text view is set to null rather than left showing an
        // earlier reason.
        java.lang.String vmCancelTaskReason = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setVm that arrives mid-pass schedule a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.MessageModel vm = mVm;

        // The reason is read only when the model or the whole binding is dirty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.cancelTaskReason
                    vmCancelTaskReason = vm.getCancelTaskReason();
                }
        }
        // The colours are passed as theme attribute ids to BindingAdapter and do not depend on vm,
        // so only the 0x2 bit reruns them.
        if ((dirtyFlags & 0x2L) != 0) {
                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.textView18, com.solvanex.theme.R.attr.color_333333);
                com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.textView18, com.solvanex.theme.R.attr.color_F6F6F7);
                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.textView21, com.solvanex.theme.R.attr.color_666666);
                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvComplain, com.solvanex.theme.R.attr.color_0096F3);
        }
        // Example: dirty 0x1 from setVm skips the colour block and only sets the reason text; 0x2
        // does both.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, vmCancelTaskReason);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
