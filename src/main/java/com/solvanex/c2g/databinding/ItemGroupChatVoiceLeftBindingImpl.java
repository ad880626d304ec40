/*
 * Binds one MessageModel to an incoming voice row in a group chat: the avatar, name, a coloured
 * tag, the voice duration, the send time, a quote view and a highlight background. setVm and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and writes the model's values into the views. The nine views are found once
 * in the constructor through mapBindings.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatVoiceLeftBindingImpl extends ItemGroupChatVoiceLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The CardView item takes slot 7 and iv_audio takes slot 8, after slots 0 to 6 for the bound
     * views, giving the nine slots used by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 7);
        sViewsWithIds.put(R.id.iv_audio, 8);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;

    /**
     * mapBindings walks the root once, then the private constructor casts the slots into fields.
     */
    public ItemGroupChatVoiceLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatVoiceLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.c2g.widget.GroupChatQuoteView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the bound views; item and ivAudio are left as they are.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.quoteView.setTag(null);
        this.tvRecordAudioTime.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x2, so the first pass writes every view and the fixed tvTime
        // colour.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, because it already drives both the model block and the colour block in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until executeBindings zeroes the flags.
     */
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
     * Recognises only BR.vm; other ids return false and leave the state unchanged.
     */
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

    /**
     * Stores the model, then sets bit 0x1 under the same lock that executeBindings uses, so the
     * next pass sees both.
     */
    @Override
    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so nothing is observed and no field change can occur.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes in one locked step, so a change during this pass triggers a new one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTagStr = null;
        int colorFromResourceVmIsHighLightHighlightLayoutIntAndroidAttrColor9999990x2 = 0;
        com.solvanex.database.model.MessageModel vm = mVm;
        int vmTagColor = 0;
        java.lang.Object vmAvatarStr = null;
        boolean vmIsError = false;
        boolean vmIsHighLight = false;
        java.lang.String vmName = null;
        java.lang.String vmVoiceDuration = null;
            java.lang.String vmSendTimeFormat = null;
        // Stays 0 when vm is null, which makes the refId test below false.
        long vmRefId = 0;
        boolean vmTagStrIsEmpty = false;
        boolean vmRefIdLong0 = false;

        // Entered for 0x1 or 0x2. A setVm alone gives 0x1 & 0x3 = 1, so this runs, but 0x1 & 0x2 =
        // 0, so the tvTime colour is not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.tagStr
                    vmTagStr = vm.getTagStr();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.isHighLight
                    vmIsHighLight = vm.isHighLight();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.refId
                    vmRefId = vm.getRefId();
                    // read vm.voiceDuration
                    vmVoiceDuration = vm.getVoiceDuration();
                    // read vm.tagColor
                    vmTagColor = vm.getTagColor();
                    // read vm.name
                    vmName = vm.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // a null tag counts as not empty
                vmTagStrIsEmpty = (vmTagStr != null) && vmTagStr.isEmpty();
                // Resolves highLightColor when vm.isHighLight is true and transparent otherwise,
                // both through highlightLayout.
                colorFromResourceVmIsHighLightHighlightLayoutIntAndroidAttrColor9999990x2 = ((vmIsHighLight)
                        ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor))
                        : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
                // read vm.refId > 0L
                vmRefIdLong0 = (vmRefId) > (0L);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceVmIsHighLightHighlightLayoutIntAndroidAttrColor9999990x2));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // A null tag and a non-empty tag both give false here.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, vmTagStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            // Driven by refId > 0. For example, refId 42 gives true, while 0, a negative value or
            // a null vm gives false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.quoteView, vmRefIdLong0);
            // Shows the model's voiceDuration string unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordAudioTime, vmVoiceDuration);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Only a full rebind sets tvTime's color_999999 text colour attribute.
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, com.solvanex.theme.R.attr.color_999999);
        }
    }
    // dirty flag: 0x1 vm, 0x2 full rebind, 0x4/0x8 vm.isHighLight false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
