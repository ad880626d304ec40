/*
 * Shows a MessageModel in the right-side end-task chat card: the avatar, send time and read
 * status, and the visibility of the error icon, progress bar, status and time. setVm or
 * setVariable stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the object's lock and updates what they cover. Bit 0x2, set by
 * invalidateAll, also reapplies the text-colour attribute on the status and time texts.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatCardEndTaskRightBindingImpl extends ItemChatCardEndTaskRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 come from view ids, and mapBindings fills slots 0 to 5 from the views the
        // layout marks for binding. The 8 passed below covers indices 0 to 7.
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatCardEndTaskRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatCardEndTaskRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvanex.c2c.widget.ChatTaskEndCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts with flags 0x2 so the first pass binds every view, even before a model is set.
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

    /**
     * Only BR.vm is handled; any other id returns false, so the caller can tell the variable is
     * not in this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting only bit 0x1 means later model changes skip the colour step, which needs 0x2.
     */
    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setVm on another thread during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSend = false;
        boolean vmError = false;
        int textColorAttr_999999TvStatusAndroidTextColorText = 0;
        boolean vmErrorBooleanFalse = false;
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.String vmReadStatus = null;
        int textColorAttr_999999 = 0;
        java.lang.String vmSendTimeFormat = null;
        java.lang.Object vmAvatarStr = null;

        // With a null model every flag reads false and every string is null, so the negation below
        // makes ivError's visibility argument true.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.send
                    vmSend = vm.isSend();
                    // read vm.error
                    vmError = vm.isError();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                }

                // read !vm.error
                vmErrorBooleanFalse = !vmError;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                textColorAttr_999999TvStatusAndroidTextColorText = com.solvanex.theme.R.attr.color_999999;
                textColorAttr_999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
                // ivError gets the negated error flag, while tvStatus and tvTime get the flag
                // itself, so for any model the two groups receive opposite values. pbProgress
                // follows the send flag alone.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmErrorBooleanFalse);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmError);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Status and time both receive the same attribute. This block runs only when 0x2 was set,
        // not on a plain setVm.
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, textColorAttr_999999TvStatusAndroidTextColorText);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, textColorAttr_999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
