/*
 * Fills the item_chat_voice_left binding: it locates the views, tracks which inputs changed in a
 * bit mask, and on rebind copies fields of the MessageModel onto the views. Bit 0x1 marks a new
 * model from setVm and bit 0x2 marks a full refresh from invalidateAll; both paths call
 * requestRebind. executeBindings later takes and clears the mask under the same lock. Model-driven
 * views update when either bit is set, while the text color attribute of tvTime is applied only on
 * a full refresh.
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

public class ItemChatVoiceLeftBindingImpl extends ItemChatVoiceLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag go to fixed slots in the bindings array:
        // item to slot 5 and ivAudio to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 5);
        sViewsWithIds.put(R.id.iv_audio, 6);
    }

    public ItemChatVoiceLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 come from binding tags and 5 to 6 from the id table above; the
        // private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatVoiceLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.solvanex.c2c.widget.ChatQuoteView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views; item and ivAudio were found
        // by id and are not touched.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.quoteView.setTag(null);
        this.tvRecordAudioTime.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find this instance from the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2 alone, which still runs both the model block and
            // the color block of executeBindings, since 0x2 & 0x3 is nonzero.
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
        // Only the vm variable is known; any other id leaves state unchanged and returns false.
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
            // Sets 0x1 so executeBindings re-reads the model, but not 0x2, so the color attribute
            // on tvTime is not re-applied; a null model also triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask in one locked step, so a setVm that arrives
            // during binding sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        com.solvanex.database.model.MessageModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightLayoutAndroidColorTransparentLayoutResId = 0;
        java.lang.String vmSendTimeFormat = null;
        boolean vmError = false;
        int colorAttr = 0;
        java.lang.String vmVoiceDuration = null;
        boolean vmIsHighLight = false;
        long vmRefId = 0;
        boolean vmRefIdLongLong0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: null text and avatar, false
                // for highlight and error, and refId 0.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.isHighLight
                    vmIsHighLight = vm.isHighLight();
                    // read vm.error
                    vmError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.refId
                    vmRefId = vm.getRefId();
                    // read vm.voiceDuration
                    vmVoiceDuration = vm.getVoiceDuration();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isHighLight())
                androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightLayoutAndroidColorTransparentLayoutResId = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHighLight)?getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor):getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);


                // A quote counts as present only for a positive reference id: refId 5 gives true,
                // while 0 or -1 gives false.
                vmRefIdLongLong0 = (vmRefId) > (0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    // The same attribute is used on every refresh, so it is applied only on 0x2
                    // passes.
                    colorAttr = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The highlight color int becomes a drawable background, so toggling isHighLight swaps
            // between the two color resources on the next model pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightLayoutAndroidColorTransparentLayoutResId));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.quoteView, vmRefIdLongLong0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordAudioTime, vmVoiceDuration);
            // Visibility of tvTime follows the error flag and its text follows sendTimeFormat,
            // both taken from the same model read.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
