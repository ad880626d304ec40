/*
 * Binds one MessageModel to a right-hand video chat row, covering the avatar, the duration, the
 * send progress, the error icon, the read status, the send time and the highlight background.
 * setVm and invalidateAll only record dirty bits and request a rebind. 0x1 marks a replaced model
 * and 0x2 a full refresh that also sets the grey text colour of tvStatus and tvTime.
 * executeBindings takes and clears the bits under a lock, reads the model once and writes the
 * views. Edits inside the current model are not tracked.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatVideoRightBindingImpl extends ItemChatVideoRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views in slots 7 to 10 are found by id and only exposed through the base class;
        // executeBindings never writes to them.
        sViewsWithIds.put(R.id.item, 7);
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    /**
     * Slot 2 text view with no base-class field; it receives the video duration.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChatVideoRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are cast by the private constructor in the order the base class declares
        // its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Drops the tags mapBindings needed, since each view now sits in a field.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pbProgress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts from 0x2 instead of the all-ones field value, which is enough to fill every view
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: any pending 0x1 bit is absorbed because the model
                // block also runs on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without child bindings, a non-zero flag word is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws a ClassCastException for a value of the wrong type; other ids return
        // false.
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
            // The bit is set before requesting the rebind so the pass that runs sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setVm racing this pass sets a new bit after the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        int vmHighLightInt = 0;
        boolean vmSend = false;
        boolean vmIsErrorNot = false;
        java.lang.String vmVideoDuration = null;
        boolean vmHighLight = false;
        java.lang.String vmReadStatus = null;
        boolean vmIsError = false;
        java.lang.String vmSendTimeFormat = null;
        // Read once so the whole pass uses the same model reference.
        com.solvanex.database.model.MessageModel vm = mVm;
        int color_999999 = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                // read @com.solvanex.theme.R.attr.color_999999
                color_999999 = com.solvanex.theme.R.attr.color_999999;
        }
        // A null vm yields null texts, a false send and error flag, a transparent background, and
        // a negated error flag of true, which is passed to ivError.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.videoDuration
                    vmVideoDuration = vm.getVideoDuration();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.send
                    vmSend = vm.isSend();
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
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

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLightInt));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // ivError gets the negated error flag, while tvStatus and tvTime get the flag itself.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmIsErrorNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVideoDuration);
            // The progress bar's visibility follows the model's send flag.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmIsError);
            // The status text is written whatever flag went to setVisibleOrGone just before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Runs only at construction and after invalidateAll. The attribute id is passed unresolved
        // to setTextColorAttr.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, color_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, color_999999);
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
