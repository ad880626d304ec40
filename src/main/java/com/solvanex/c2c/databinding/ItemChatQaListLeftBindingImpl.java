/*
 * Implements the list-left chat row binding: a ConstraintLayout root holding a ChatQAListCardView,
 * an avatar and a time text, driven by one MessageModel. Changes are tracked as bits in
 * mDirtyFlags: 0x1 after setVm and 0x2 after invalidateAll. Both setters end in a rebind request.
 * executeBindings consumes the bits under a lock, reads the model only when bit 0x1 or 0x2 is set,
 * and applies the colour attribute only on bit 0x2. Nothing inside the model is observed, so model
 * edits appear only after another setVm or invalidateAll.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatQaListLeftBindingImpl extends ItemChatQaListLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card has an id but no binding tag, so it is placed in slot 3 through this id table.
        sViewsWithIds.put(R.id.item, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatQaListLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 4-slot array in one tree scan: the root at 0, the avatar at 1, the time text at
        // 2 and the card at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatQaListLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvanex.c2c.widget.ChatQAListCardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags from the views that carried them; the card in slot 3 had none.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Constructing the binding schedules a first complete pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which is harmless because the vm block
                // tests 0x3 and runs for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the vm id to setVm and returns false for every other id. A value of another type
        // fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 survives. For example, 0x2 | 0x1 = 0x3 runs both blocks
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock lets a concurrent setVm flag the next pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsError = false;
        int colorTime = 0;
        java.lang.String vmGetSendTimeFormat = null;
        java.lang.Object vmGetAvatarStr = null;
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.Object vmGetAvatarStr1 = null;
        boolean vmIsError1 = false;
        java.lang.String vmGetSendTimeFormat1 = null;
        boolean dbVmIsError = false;
        java.lang.Object dbVmGetAvatarStr = null;
        java.lang.String dbVmGetSendTimeFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm leaves the avatar and time null and the error flag false, and these
                // defaults are still written to the views.
                if (vm != null) {
                    // read vm.avatarStr
                    vmGetAvatarStr1 = vm.getAvatarStr();
                    // read vm.isError()
                    vmIsError1 = vm.isError();
                    // read vm.getSendTimeFormat()
                    vmGetSendTimeFormat1 = vm.getSendTimeFormat();
                }

                dbVmIsError = vmIsError1;
                dbVmGetAvatarStr = vmGetAvatarStr1;
                dbVmGetSendTimeFormat = vmGetSendTimeFormat1;

                vmIsError = dbVmIsError;
                vmGetAvatarStr = dbVmGetAvatarStr;
                vmGetSendTimeFormat = dbVmGetSendTimeFormat;
        }
        // Only invalidateAll sets this bit, so the colour block is skipped after a plain setVm.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.solvanex.theme.R.attr.color_999999
                colorTime = com.solvanex.theme.R.attr.color_999999;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmGetAvatarStr, 8, 0);
            // vm.isError() is handed to setVisibleOrGone as the time view's flag.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmGetSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Hands over the theme attribute id, not a resolved colour.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
