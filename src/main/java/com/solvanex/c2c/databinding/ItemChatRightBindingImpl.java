/*
 * Binds a MessageModel to the item_chat_right layout: message text, quote view, highlight
 * background, avatar, status, send time and progress and error indicators. Construction maps ten
 * view slots, hands them to ItemChatRightBinding and requests a full bind, and setVm raises bit
 * 0x1. executeBindings snapshots and clears the bits under the lock and reads the model once. From
 * it, the method derives the background colour, the quote flag and the error negation, then writes
 * every view. A full refresh (bit 0x2) also reapplies the fixed text colour of status and time.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatRightBindingImpl extends ItemChatRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 hold item and view, which have ids but no expressions. Slots 1 to 7 come
        // from the tagged bound views.
        sViewsWithIds.put(R.id.item, 8);
        sViewsWithIds.put(R.id.view, 9);
    }

    public ItemChatRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9. Slot 0 is the root, which here also serves as highlightLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.solvanex.c2c.widget.ChatQuoteView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.etMessage.setTag(null);
        // highlightLayout is the root view itself (bindings[0]), so this clears the root's own
        // binding tag.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.pbProgress.setTag(null);
        this.quoteView.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh; 0x2 also passes the 0x3 mask, so the model-driven views are
                // rewritten too.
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
        // Only the vm id is accepted; any other id returns false.
        if (BR.vm == variableId) {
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
            // Raises only the model bit, so the colour-attribute step is skipped on model-only
            // updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The atomic copy-and-clear means a concurrent setVm is kept for the next pass rather
            // than erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHighLight = false;
        java.lang.String vmContent = null;
        java.lang.String vmReadStatus = null;
        long vmRefId = 0;
        boolean vmSend = false;
        boolean vmError = false;
        java.lang.String vmSendTimeFormat = null;
        int vmHighLightHighLightColorColorTransparent = 0;
        java.lang.Object vmAvatarStr = null;
        boolean vmErrorNegation = false;
        int colorIcon_textSecondary = 0;
        com.solvanex.database.model.MessageModel vm = mVm;
        boolean vmRefIdLongZeroVmRefIdLongZeroNegation = false;

        if ((dirtyFlags & 0x2L) != 0) {
            colorIcon_textSecondary = com.solvanex.theme.R.attr.color_999999;
        }
        // The highlight colour is resolved from highlightLayout's resources on each model pass. A
        // null model leaves vmHighLight false and vmRefId 0, giving the transparent colour and a
        // false quote flag.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.refId
                    vmRefId = vm.getRefId();
                    // read vm.send
                    vmSend = vm.isSend();
                    // read vm.error
                    vmError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read vm.highLight ? @color/highLightColor : @color/transparent
                vmHighLightHighLightColorColorTransparent = ((vmHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
                // read vm.refId > 0L
                vmRefIdLongZeroVmRefIdLongZeroNegation = (vmRefId) > (0L);
                // read !vm.error
                vmErrorNegation = !vmError;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // etMessage receives content on each pass; this binding installs no listener, so edits
            // in the field are not copied back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, vmContent);
            // The colour int is turned into a drawable by convertColorToDrawable before becoming
            // the background, so the transparent case still replaces an earlier highlight.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLightHighLightColorColorTransparent));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmErrorNegation);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
            // The quote flag is refId > 0: for example 12 gives true, while 0 or -3 give false.
            // The flag is passed to setVisibleOrVisible.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.quoteView, vmRefIdLongZeroVmRefIdLongZeroNegation);
            // tvStatus and tvTime receive the error flag itself, while ivError two lines up gets
            // its negation.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Only a full refresh sets the colour attribute on status and time, because it does not
        // depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {

                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, colorIcon_textSecondary);
                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorIcon_textSecondary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.highLight ? @color/highLightColor : @color/transparent
        flag 3 (0x8L): vm.highLight ? @color/highLightColor : @color/transparent
    flag mapping end*/
}
