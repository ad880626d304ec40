/*
 * Binds one MessageModel to the views of a right-hand transfer chat row. The constructor locates
 * the views once. setVm and invalidateAll only set dirty bits and call requestRebind. The
 * scheduled executeBindings pass reads and clears those bits and copies model fields into the
 * views. Bit 0x1 means the model was replaced and bit 0x2 means a full refresh, which also
 * reapplies the theme text colours. Changes made inside an already-set model object are not
 * observed, so the row refreshes only when setVm or invalidateAll runs again.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatTransferRightBindingImpl extends ItemChatTransferRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the last slots of the 13-slot array
        // that mapBindings fills. The two ids here land in slots 11 and 12, and both slots are
        // passed to the base class as plain View fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    /**
     * Slot 5 text view, held privately because the base class has no field for it; it receives the
     * transfer subtitle and a theme text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemChatTransferRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views indexed by slot. The private
        // constructor then casts each slot to the type the base class expects, so a view moved to
        // another slot or type fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatTransferRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.item.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pbProgress.setTag(null);
        this.tvNamecardTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with root so it can be looked up again from the root view.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit, so the first pass fills
        // every view even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 alone is enough: 0x2 & 0x3 = 0x2, so the model
                // block runs as well as the theme block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so a set dirty bit is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false and changes nothing. A value that
        // is not a MessageModel throws a ClassCastException in the cast.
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
            // Set before requestRebind so the scheduled pass sees the change. Bit 0x2 stays clear,
            // so a plain model swap does not reapply the text colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change can arrive and false is
        // always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setVm during this pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        int vmHighLightInt = 0;
        boolean vmSend = false;
        boolean vmIsErrorNot = false;
        java.lang.String vmTransferTitle = null;
        boolean vmHighLight = false;
        boolean vmIsError = false;
        java.lang.String vmReadStatus = null;
        java.lang.String vmSendTimeFormat = null;
        java.lang.String vmTransferSubTitle = null;
        int imgTransferIcon = 0;
        int itemVmTransferBgColor = 0;
        com.solvanex.database.model.MessageModel vm = mVm;
        int color_999999 = 0;
        int color_FFFFFF = 0;

        // These are attribute ids, not resolved colours; setTextColorAttr receives them unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
                // read @com.solvanex.theme.R.attr.color_999999
                color_999999 = com.solvanex.theme.R.attr.color_999999;
                // read @com.solvanex.theme.R.attr.color_FFFFFF
                color_FFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every local at its default: null text, false flags, and 0
                // for the icon and card colour. For example, a null vm gives a false highlight, so
                // the transparent colour is used, and the negated error flag becomes true.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.transferIcon
                    imgTransferIcon = vm.getTransferIcon();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.transferTitle
                    vmTransferTitle = vm.getTransferTitle();
                    // read vm.send
                    vmSend = vm.isSend();
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.transferSubTitle
                    vmTransferSubTitle = vm.getTransferSubTitle();
                    // read vm.transferBgColor
                    itemVmTransferBgColor = vm.getTransferBgColor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read vm.highLight ? @com.solvanex.theme.R.color.highLightColor : @com.solvanex.common.R.color.transparent
                vmHighLightInt = ((vmHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
                // read !vm.isError
                vmIsErrorNot = !vmIsError;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is resolved through the context of highlightLayout, from
            // highLightColor when highlighted or from transparent otherwise, and then wrapped in a
            // ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLightInt));
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.img, imgTransferIcon);
            // The model's colour int is used directly; the 0 left by a null model is fully
            // transparent ARGB.
            this.item.setCardBackgroundColor(itemVmTransferBgColor);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // ivError gets the negated error flag, while tvStatus and tvTime below get the flag
            // itself, so the two groups receive opposite values.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmIsErrorNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTransferSubTitle);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmIsError);
            // Text is set whatever value went to the visibility call just before it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTransferTitle);
        }
        // Runs only at construction and after invalidateAll. tvNamecardTitle is touched only here,
        // so it gets a colour but no model data.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView5, color_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvNamecardTitle, color_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, color_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, color_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTitle, color_FFFFFF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.highLight ? @com.solvanex.theme.R.color.highLightColor : @com.solvanex.common.R.color.transparent
        flag 3 (0x8L): vm.highLight ? @com.solvanex.theme.R.color.highLightColor : @com.solvanex.common.R.color.transparent
    flag mapping end*/
}
