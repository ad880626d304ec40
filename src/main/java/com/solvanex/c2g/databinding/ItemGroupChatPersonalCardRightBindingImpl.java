/*
 * Binds a MessageModel onto the right-hand personal-card chat row. Beyond what the left-hand row
 * shows, it also shows read status, error, progress and highlight state. The constructor takes
 * fourteen views out of the inflated tree. setVm stores the model and sets bit 0x1 of mDirtyFlags,
 * and executeBindings later applies the model to the views. Bit 0x2 marks a full refresh that also
 * reapplies theme text colours. After construction, mDirtyFlags is only read or written while
 * holding the instance lock, so a model set during a pass is not lost.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;
import com.solvanex.ui.DrawableTextView;

/**
 * mboundView3 and mboundView5 are bound here but are not handed to the superclass.
 */
public class ItemGroupChatPersonalCardRightBindingImpl extends ItemGroupChatPersonalCardRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item, view8 and view are found by id and placed in slots 11, 12 and 13; none of them is
        // bound below.
        sViewsWithIds.put(R.id.item, 11);
        sViewsWithIds.put(R.id.view8, 12);
        sViewsWithIds.put(R.id.view, 13);
    }

    // views
    @NonNull
    private final DrawableTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemGroupChatPersonalCardRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array length, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemGroupChatPersonalCardRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass parameter order. For example,
        // the view parameter comes eleventh but takes bindings[13], and view8 takes bindings[12].
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[12]
        );
        // The tags used to find the views are cleared once each view is stored.
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView3 = (DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.pbProgress.setTag(null);
        this.tvNamecardTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 0x2. The 0x3 mask also matches 0x2, so a full refresh runs
            // both the model block and the colour block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a pass is still pending, either from setVm or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is handled; any other id returns false and nothing changes. A value that
        // is not a MessageModel makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((MessageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MessageModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // OR keeps a pending 0x2, so 0x2 becomes 0x3 rather than 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules the pass instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock; a flag set after this point is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTagStr = null;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmReadStatus = null;
        boolean vmSend = false;
        boolean vmHighLight = false;
        int colorAttrColor_333333 = 0;
        java.lang.String vmSendTimeFormat = null;
        boolean vmError = false;
        int vmTagColor = 0;
        int colorAttrColor_999999 = 0;
        int highlightLayoutColorHighLightColorHighlightLayoutColorTransparent = 0;
        boolean vmErrorNot = false;
        java.lang.String vmPersonalCardNickname = null;
        java.lang.String vmPersonalCardAvatar = null;
        java.lang.String vmName = null;
        // Reading mVm once keeps every getter in this pass on the same model.
        MessageModel vm = mVm;

        // Attribute ids only; setTextColorAttr resolves them against the theme.
        if ((dirtyFlags & 0x2L) != 0) {
            colorAttrColor_333333 = com.solvanex.theme.R.attr.color_333333;
            colorAttrColor_999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves null strings, false flags and a 0 tag colour. Because
            // vmHighLight stays false, the background resolves to transparent.
            if (vm != null) {
                // read vm.tagStr
                vmTagStr = vm.getTagStr();
                // read vm.avatarStr
                vmAvatarStr = vm.getAvatarStr();
                // read vm.readStatus
                vmReadStatus = vm.getReadStatus();
                // read vm.send
                vmSend = vm.isSend();
                // read vm.highLight
                vmHighLight = vm.isHighLight();
                // read vm.error
                vmError = vm.isError();
                // read vm.sendTimeFormat
                vmSendTimeFormat = vm.getSendTimeFormat();
                // read vm.tagColor
                vmTagColor = vm.getTagColor();
                // read vm.personalCardNickname
                vmPersonalCardNickname = vm.getPersonalCardNickname();
                // read vm.personalCardAvatar
                vmPersonalCardAvatar = vm.getPersonalCardAvatar();
                // read vm.name
                vmName = vm.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmHighLight) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // Resolves the colour through highlightLayout's context: highLight true gives
            // highLightColor, otherwise transparent.
            if (vmHighLight) {
                // read getColorFromResource(highlightLayout, highLightColor)
                highlightLayoutColorHighLightColorHighlightLayoutColorTransparent = getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor);
            } else {
                // read getColorFromResource(highlightLayout, transparent)
                highlightLayoutColorHighLightColorHighlightLayoutColorTransparent = getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
            }
            // read !vmError
            vmErrorNot = !vmError;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved colour is wrapped in a drawable so it can serve as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightLayoutColorHighLightColorHighlightLayoutColorTransparent));
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.img, vmPersonalCardAvatar);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmErrorNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPersonalCardNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Runs only on a full refresh; tvNamecardTitle, tvStatus and tvTime share the 999999
        // attribute, and mboundView5 uses 333333.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView5, colorAttrColor_333333);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvNamecardTitle, colorAttrColor_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, colorAttrColor_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorAttrColor_999999);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
