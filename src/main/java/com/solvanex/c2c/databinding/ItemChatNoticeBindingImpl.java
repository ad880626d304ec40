/*
 * Binds one chat notice row to a MessageModel: the content string becomes tvMessage's text and
 * also yields a visibility flag, and a theme colour attribute is applied to the same view. setVm
 * and invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and reapplies only the groups whose bits are set. Bit 0x1
 * means a new model and bit 0x2 a full refresh, so text and visibility follow every model change
 * while the colour is reapplied only on a full refresh.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import com.solvanex.c2c.BR;

public class ItemChatNoticeBindingImpl extends ItemChatNoticeBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemChatNoticeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-slot array, slot 0 with the root ConstraintLayout and slot 1
        // with the message TextView; there are no included layouts or id-only views, so both
        // static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChatNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clMessage.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if setVm is never called; content is then null, which the
        // visibility check treats as empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with the full-refresh bit; 0x2 also lies
                // inside the 0x3 mask, so a full refresh redoes the model-dependent views as well.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.solvanex.database.model.MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the model bit is set, so the next pass redoes text and visibility but skips the
            // colour: 0x1 & 0x3 is non-zero, 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field can trigger a rebind;
        // only setVm and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setVm that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.String vmContent = null;
        boolean vmContentLengthInt0Boolean = false;
        int colorAttrZero999999UtilsGetVmContentGetColorColor999999 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                // read vm.content.length() == 0, a missing content counts as empty
                vmContentLengthInt0Boolean = (vmContent != null ? vmContent.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    // read ?attr/color_999999
                    colorAttrZero999999UtilsGetVmContentGetColorColor999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag passed is true when content is null or has length 0, e.g. an empty string
            // gives true and "hi" gives false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvMessage, vmContentLengthInt0Boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, vmContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvMessage, colorAttrZero999999UtilsGetVmContentGetColorColor999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
