/*
 * Writes a MessageModel into the voice message row: setVm stores the model, sets a dirty bit and
 * requests a rebind, and executeBindings later reads the model's getters and pushes the values
 * into the views through the binding adapters. A 64-bit dirty mask, guarded by the object lock,
 * decides what gets rewritten. Bit 0x1 means the model changed; bit 0x2 means a full invalidation,
 * which also applies the theme text colors. The constructor maps the inflated views into an array,
 * keeps the bound views the parent does not expose in private fields, and ends with invalidateAll
 * so that the first pass writes everything.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatVoiceRightBindingImpl extends ItemGroupChatVoiceRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding get array slots 10 to 12, after the ten tagged
        // views in slots 0 to 9; mapBindings fills the 13-slot array from both sources.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 10);
        sViewsWithIds.put(R.id.iv_audio, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    /**
     * The tag label in slot 3 is bound but not exposed by the parent class, so it is held here.
     */
    @NonNull
    private final com.solvanex.ui.DrawableTextView tagTextView;

    public ItemGroupChatVoiceRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices follow the layout's binding tags: for example, slot 0 is the root
     * highlightLayout and slot 1 is the avatar.
     */
    private ItemGroupChatVoiceRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (com.solvanex.c2g.widget.GroupChatQuoteView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.tagTextView = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.tagTextView.setTag(null);
        this.name.setTag(null);
        this.pbProgress.setTag(null);
        this.quoteView.setTag(null);
        this.tvRecordAudioTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it again.
        setRootTag(root);
        // Starting with a full invalidation makes the first pass write the theme colors and the
        // defaults for an empty model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced rather than OR-ed, so a pending 0x1 is dropped. Bit 0x2 still
            // falls inside the 0x3 test, so every model-driven view is rewritten anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the bit set only by the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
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
            // Copying and clearing the mask under the lock means a setVm that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTagStr = null;
        java.lang.String voiceDuration = null;
        int color_999999 = 0;
        java.lang.String vmReadStatus = null;
        java.lang.String vmSendTimeFormat = null;
        int highlightBackgroundColor = 0;
        int vmTagColor = 0;
        // With a null model every local keeps its default: texts null, colors 0, flags false and
        // refId 0.
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.String vmName = null;
        boolean vmSend = false;
        boolean vmIsHighLight = false;
        boolean vmErrorNot = false;
        boolean vmRefIdLong0 = false;
        boolean vmError = false;
        long vmRefId = 0;
        java.lang.Object vmAvatarStr = null;

        // Only a full invalidation (0x2) picks the color attribute; a plain setVm (0x1) skips both
        // this step and the text color step at the end.
        if ((dirtyFlags & 0x2L) != 0) {
            // read R.attr.color_999999
            color_999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {


            if (vm != null) {
                // read vm.tagStr
                vmTagStr = vm.getTagStr();
                // read vm.avatarStr
                vmAvatarStr = vm.getAvatarStr();
                // read vm.readStatus
                vmReadStatus = vm.getReadStatus();
                // read vm.isSend
                vmSend = vm.isSend();
                // read vm.isHighLight
                vmIsHighLight = vm.isHighLight();
                // read vm.isError
                vmError = vm.isError();
                // read vm.sendTimeFormat
                vmSendTimeFormat = vm.getSendTimeFormat();
                // read vm.refId
                vmRefId = vm.getRefId();
                // read vm.voiceDuration
                voiceDuration = vm.getVoiceDuration();
                // read vm.tagColor
                vmTagColor = vm.getTagColor();
                // read vm.name
                vmName = vm.getName();
            }
            // Bit 0x8 or bit 0x4 records which branch of the highlight choice was taken; these
            // bits are set only on the local copy of the mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // read !vm.isError
                    vmErrorNot = !vmError;
            }

                // read vm.refId > 0
                vmRefIdLong0 = (vmRefId) > (0L);
            // A true highLight value gives the highLightColor resource and false gives the
            // transparent one; both are resolved through highlightLayout.
            if((dirtyFlags & 0x3L) != 0) {
                    // read vm.highLight ? R.color.highLightColor : R.color.transparent
                    highlightBackgroundColor = ((vmIsHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved color int is wrapped into a drawable before being set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightBackgroundColor));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmErrorNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.tagTextView, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
            // vmRefIdLong0 is true only for a positive refId: a refId of 42 passes true, while 0
            // (also the null-model value) or -1 passes false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.quoteView, vmRefIdLong0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordAudioTime, voiceDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Runs only on a full invalidation, so the status and time text colors are set once per
        // invalidateAll, not on each new model.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, color_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, color_999999);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.highLight ? R.color.highLightColor : R.color.transparent (false)
        flag 3 (0x8L): vm.highLight ? R.color.highLightColor : R.color.transparent (true)
    flag mapping end*/
}
