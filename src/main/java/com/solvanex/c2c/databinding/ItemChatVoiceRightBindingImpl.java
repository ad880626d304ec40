/*
 * Fills the item_chat_voice_right binding: it maps eleven views into slots, records pending work
 * in a bit mask, and on each rebind writes MessageModel fields to the views. Bit 0x1 comes from
 * setVm and bit 0x2 from invalidateAll. executeBindings takes and clears the mask under a lock,
 * re-reads the model when either bit is set, and re-applies the shared text color attribute to
 * tvStatus and tvTime only when 0x2 is set. Send state, error state and quote presence drive the
 * visibility of the progress bar, error icon, status and time texts, and quote view.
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

public class ItemChatVoiceRightBindingImpl extends ItemChatVoiceRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views located by id take slots 8, 9 and 10, after the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 8);
        sViewsWithIds.put(R.id.iv_audio, 9);
        sViewsWithIds.put(R.id.view, 10);
    }

    public ItemChatVoiceRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChatVoiceRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parameter order of the base constructor: for example,
        // slot 4 is ivError and slot 5 is pbProgress.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.solvanex.c2c.widget.ChatQuoteView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags used to locate the eight tagged views; item, ivAudio and view
        // were found by id.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.pbProgress.setTag(null);
        this.quoteView.setTag(null);
        this.tvRecordAudioTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views receive defaults and the color attribute even if
        // setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask with 0x2; dropping 0x1 changes nothing, since 0x2 alone still
            // passes the 0x3 test and re-reads the model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and returns false.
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
            // Only 0x1 is set: the model views refresh on the next pass, but the color attribute
            // on tvStatus and tvTime is not re-applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a concurrent setVm sets a new bit for the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReadStatus = null;
        boolean vmIsSend = false;
        boolean show = false;
        java.lang.Object vmAvatarStr = null;
        com.solvanex.database.model.MessageModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightLayoutAndroidColorTransparentLayoutResId = 0;
        java.lang.String vmSendTimeFormat = null;
        boolean vmError = false;
        int colorAttr = 0;
        boolean vmRefId = false;
        java.lang.String vmVoiceDuration = null;
        boolean vmIsHighLight = false;
        long vmRefIdLongLong0 = 0;
        boolean notVmError = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null nothing is read and the defaults stand: not sent, no
                // error, no highlight, reference id 0 and null strings.
                if (vm != null) {
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.isSend
                    vmIsSend = vm.isSend();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.isHighLight
                    vmIsHighLight = vm.isHighLight();
                    // read vm.error
                    vmError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.refId
                    vmRefIdLongLong0 = vm.getRefId();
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSend())
                show = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSend);
                // read vm.isHighLight() ? highLightColor : transparent
                androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightLayoutAndroidColorTransparentLayoutResId = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHighLight)?getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor):getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isError())
                notVmError = !androidx.databinding.ViewDataBinding.safeUnbox(vmError);


                // read (vm.getRefId()) > (0)
                vmRefId = (vmRefIdLongLong0) > (0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    colorAttr = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background becomes highLightColor when isHighLight is true and the transparent color
            // otherwise, wrapped as a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightLayoutAndroidColorTransparentLayoutResId));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // ivError gets the inverted error flag: isError false passes true, and isError true
            // passes false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, notVmError);
            // Progress bar visibility follows isSend directly.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, show);
            // Here vmRefId is the boolean test refId > 0 and vmRefIdLongLong0 holds the raw long:
            // 12 gives true, 0 gives false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.quoteView, vmRefId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordAudioTime, vmVoiceDuration);
            // The status and time texts share the error flag for visibility; their text comes from
            // readStatus and sendTimeFormat.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Applied only on full refreshes, since colorAttr never depends on the model.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, colorAttr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
