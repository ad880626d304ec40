/*
 * Fills a media-style card from one MessageModel: sender avatar and name, tag badge, highlight
 * background and send time, plus the recommended item's circular avatar, nick, title, a play icon
 * and a cover image. The constructor maps 11 view slots, hands ten to the superclass, keeps the
 * badge, and calls invalidateAll for the first pass. setVm and invalidateAll only record dirty
 * bits (0x1 for a new model, 0x2 for a full refresh) and request a rebind. executeBindings
 * consumes those bits, reads the model once per pass and writes the views. The cover image is set
 * only on passes that carry bit 0x2.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatCardRecommendLeftDynamicBindingImpl extends ItemGroupChatCardRecommendLeftDynamicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the item layout is found by id, at slot 10. Slots 0 to 9 come from binding tags, and
     * the casts in the private constructor rely on this numbering.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 10);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView4;

    public ItemGroupChatCardRecommendLeftDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 must exceed the highest slot index, which is 10 for item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or construction throws ClassCastException.
     * Zero local fields means the model's own properties are not watched.
     */
    private ItemGroupChatCardRecommendLeftDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatardy.setTag(null);
        this.ivCover.setTag(null);
        this.ivPlay.setTag(null);
        // The badge has no superclass field, so it is held privately from slot 4.
        this.mboundView4 = (com.solvanex.ui.DrawableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests the first pass, which also
        // draws the cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, leaving only 0x2. The model
                // views still rebind because they test the 0x3 mask, and 0x2 also resets the
                // cover.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setVm or invalidateAll call and the pass that consumes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm is refused with false.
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
    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        // Sets only bit 0x1, so a pass triggered by setVm alone updates every model view but skips
        // the cover image.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the same model appear only after another setVm or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step lets a setVm that arrives mid-pass queue
        // its own rebind instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.MessageModel vm = mVm;
        int vmViewPlayVISIBLEVmViewPlayGONE = 0;
        boolean vmTagStr1 = false;
        int vmTagColor = 0;
        java.lang.String vmSendTimeFormat = null;
        boolean vmError = false;
        java.lang.String vmTagStr = null;
        java.lang.String vmCardRecommendNick = null;
        java.lang.String vmName = null;
        java.lang.String vmCardRecommendTitle = null;
        boolean vmHighLight = false;
        java.lang.String vmCardRecommendAvatar = null;
        java.lang.Object vmAvatarStr = null;
        int colorTransparentColorTheme = 0;
        int vmCardRecommendAttType = 0;
        boolean vmViewPlayVISIBLEVmViewPlayGONEViewPlayBooleanTrueViewPlayBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, all locals stay at their defaults, so texts clear, the
                // attachment type is 0 and the highlight is off.
                if (vm != null) {
                    // read vm.tagStr
                    vmTagStr = vm.getTagStr();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.cardRecommendAvatar
                    vmCardRecommendAvatar = vm.getCardRecommendAvatar();
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
                    // read vm.error
                    vmError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.cardRecommendNick
                    vmCardRecommendNick = vm.getCardRecommendNick();
                    // read vm.cardRecommendTitle
                    vmCardRecommendTitle = vm.getCardRecommendTitle();
                    // read vm.tagColor
                    vmTagColor = vm.getTagColor();
                    // read vm.cardRecommendAttType
                    vmCardRecommendAttType = vm.getCardRecommendAttType();
                    // read vm.name
                    vmName = vm.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The badge flag is true only for an empty, non-null tag: "" gives true, while null
            // gives false.
            if (vmTagStr != null) {
                // read vm.tagStr.isEmpty()
                vmTagStr1 = vmTagStr.isEmpty();
            }


            // read vm.highLight ? @color/highLightColor : @color/transparent
            colorTransparentColorTheme = ((vmHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));

            // read vm.cardRecommendAttType == 2
            vmViewPlayVISIBLEVmViewPlayGONEViewPlayBooleanTrueViewPlayBooleanFalse = ((vmCardRecommendAttType == 2) ? (true) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(vmViewPlayVISIBLEVmViewPlayGONEViewPlayBooleanTrueViewPlayBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read vm.cardRecommendAttType == 2 ? VISIBLE : GONE
            vmViewPlayVISIBLEVmViewPlayGONE = ((vmViewPlayVISIBLEVmViewPlayGONEViewPlayBooleanTrueViewPlayBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The play icon's visibility follows vm.cardRecommendAttType. A value of 2 gives VISIBLE,
        // and any other value gives GONE, including 0 from a null model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTransparentColorTheme));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // The recommended item's avatar goes through the circular-image adapter, separately
            // from the sender avatar above it.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatardy, vmCardRecommendAvatar);
            this.ivPlay.setVisibility(vmViewPlayVISIBLEVmViewPlayGONE);
            // The badge shows or hides according to the empty-tag flag, and its colour comes from
            // vm.tagColor.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView4, vmTagStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView4, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCardRecommendNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
            // tvTime's visibility is vm.error passed straight through.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmCardRecommendTitle);
        }
        // Bit 0x2 is set only by invalidateAll, including the call from the constructor. The cover
        // adapter therefore runs on the first pass and after later invalidateAll calls, with the
        // fixed arguments shown.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTopRoundedImage(this.ivCover, null, 10, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
