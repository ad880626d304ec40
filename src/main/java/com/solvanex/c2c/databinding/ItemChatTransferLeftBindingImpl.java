/*
 * Binds a left-side transfer chat row from one MessageModel: the titles, avatar, icon, card
 * colour, time and a highlight background, plus fixed theme text colours. setVm sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears the
 * bits under the lock, reads the model and pushes the values into the views. Model-driven views
 * update when bit 0x1 or 0x2 is set, and the four text colours update only when bit 0x2 is set.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatTransferLeftBindingImpl extends ItemChatTransferLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider lacks a binding expression, so it alone is found by ID and stored at
        // slot 8.
        sViewsWithIds.put(R.id.view8, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemChatTransferLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the highlight root, 1 avatar, 2 card, 3 icon, 4 title, 5 subtitle, 6
        // tvNamecardTitle, 7 time, 8 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatTransferLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.item.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNamecardTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 0x2, so every view, including the text colours, is set
        // once.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Adds only bit 0x1, so a model change refreshes the model values and leaves the text
        // colours as they were.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTransferTitle = null;
        java.lang.String vmTransferSubTitle = null;
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.Object vmAvatarStr = null;
        int vmTransferBgColor = 0;
        int vmTransferIcon = 0;
        int RColor_FFFFFF = 0;
        boolean vmIsError = false;
        java.lang.String vmSendTimeFormat = null;
        int vmIsHighLightHighlightColorHighlightLayoutGetColorFromResourceHighlightLayoutRColorTransparentHighlightColorRColorHighLightColor = 0;
        int RColor_999999 = 0;
        boolean vmIsHighLight = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value at its default, so the titles and time are
                // cleared and the card colour and icon are passed 0.
                if (vm != null) {
                    // read vm.transferTitle
                    vmTransferTitle = vm.getTransferTitle();
                    // read vm.transferSubTitle
                    vmTransferSubTitle = vm.getTransferSubTitle();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.transferBgColor
                    vmTransferBgColor = vm.getTransferBgColor();
                    // read vm.transferIcon
                    vmTransferIcon = vm.getTransferIcon();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.isHighLight
                    vmIsHighLight = vm.isHighLight();
                }
            // Records in the local copy of the flags which branch of the highlight choice was
            // taken: bit 0x8 for highlighted, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read vm.isHighLight ? R.color.highLightColor : @color/transparent
                vmIsHighLightHighlightColorHighlightLayoutGetColorFromResourceHighlightLayoutRColorTransparentHighlightColorRColorHighLightColor = ((vmIsHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
        }
        // Theme attribute ids are constants, so they are read only on a full invalidation and
        // never after setVm alone.
        if ((dirtyFlags & 0x2L) != 0) {

                // read R.attr.color_FFFFFF
                RColor_FFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
                // read R.attr.color_999999
                RColor_999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chosen colour is resolved from highlightLayout's resources: highLightColor when
            // isHighLight is true, transparent otherwise. Converters wraps that colour in a
            // drawable for the background. For example, a model with isHighLight false yields the
            // transparent colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmIsHighLightHighlightColorHighlightLayoutGetColorFromResourceHighlightLayoutRColorTransparentHighlightColorRColorHighLightColor));
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.img, vmTransferIcon);
            // The card background takes the raw colour int from the model, with no resource
            // lookup.
            this.item.setCardBackgroundColor(vmTransferBgColor);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTransferSubTitle);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTransferTitle);
        }
        // Example: setVm alone leaves the flags at 0x1, so 0x1 & 0x2 is 0 and these colours are
        // not touched again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView5, RColor_FFFFFF);
            // tvNamecardTitle gets no model value; only its text colour is set here.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvNamecardTitle, RColor_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, RColor_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTitle, RColor_FFFFFF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.isHighLight ? R.color.highLightColor : @color/transparent == false
        flag 3 (0x8L): vm.isHighLight ? R.color.highLightColor : @color/transparent == true
    flag mapping end*/
}
