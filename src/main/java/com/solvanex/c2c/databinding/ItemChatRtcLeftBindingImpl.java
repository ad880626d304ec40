/*
 * Binds a MessageModel to the item_chat_rtc_left layout: call icon, call text, send time, avatar
 * and a highlight background on the root. Construction resolves six view slots, hands them to
 * ItemChatRtcLeftBinding and sets the full-refresh bit, and setVm raises the model bit.
 * executeBindings copies and clears the bits under the lock, reads the model once, resolves the
 * background colour and writes the views. The fixed text colour of tvTime is reapplied only on a
 * full refresh.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatRtcLeftBindingImpl extends ItemChatRtcLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only item has an id but no binding expression, so it goes to slot 5. Slots 1 to 4 come
        // from the tagged views.
        sViewsWithIds.put(R.id.item, 5);
    }

    public ItemChatRtcLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: slot 0 is the root highlightLayout and slot 5 is item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatRtcLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags used during the slot lookup; highlightLayout is the root view
        // itself.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivRtc.setTag(null);
        this.tvRtc.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The first pass then writes every view, including the tvTime colour attribute that needs
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 suffices, because it also passes the 0x3 mask that guards the
                // model-driven views.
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
        // Unknown variable ids return false and change nothing.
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
            // Only the model bit is raised, so the tvTime colour step is skipped on this update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so bits raised by a concurrent setVm
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRtcShowText = null;
        int vmRtcIcon = 0;
        boolean vmHighLight = false;
        int vmHighLightHighLightColorColorTransparent = 0;
        java.lang.String vmSendTimeFormat = null;
        java.lang.Object vmAvatarStr = null;
        int colorIcon_textSecondary = 0;
        com.solvanex.database.model.MessageModel vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {
            colorIcon_textSecondary = com.solvanex.theme.R.attr.color_999999;
        }
        // With a null model, vmRtcIcon stays 0, the texts and avatar stay null, and vmHighLight
        // stays false, which selects the transparent colour.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.rtcShowText
                    vmRtcShowText = vm.getRtcShowText();
                    // read vm.rtcIcon
                    vmRtcIcon = vm.getRtcIcon();
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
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
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int becomes a drawable through convertColorToDrawable before it is set as
            // the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLightHighLightColorColorTransparent));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivRtc, vmRtcIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRtc, vmRtcShowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Only tvTime receives the colour attribute; this binding does not recolour tvRtc.
        if ((dirtyFlags & 0x2L) != 0) {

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
