/*
 * Binds one MessageModel to the item_chat_skill_task_right row: avatar, error icon, progress bar,
 * status text and time text, plus a card and a plain view that are only located by id. setVm sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings, run by
 * the framework, takes and clears the bits under the lock, reads the model once and pushes the
 * values into the views. Only bit 0x2 reapplies the text color attribute to the status and time
 * texts.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatSkillTaskRightBindingImpl extends ItemChatSkillTaskRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 6);
        // The card and the plain view are found by id into slots 6 and 7. Slots 1 to 5 come from
        // the layout's binding tags and slot 0 is the root, giving the 8 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatSkillTaskRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatSkillTaskRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvanex.c2c.widget.ChatSkillTaskCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which both masks in executeBindings match, so
                // everything is rebound.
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
            // OR keeps any pending 0x2 full refresh; setting only 0x1 skips the color step.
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
            // Snapshot then clear inside the lock, so a setVm during binding leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        boolean vmIsSend = false;
        java.lang.String vmReadStatus = null;
        boolean vmIsError = false;
        int androidColorColor999999 = 0;
        boolean intGetVmIsErrorBoolean0 = false;
        java.lang.String vmSendTimeFormat = null;
        com.solvanex.database.model.MessageModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With vm null every value keeps its default: null avatar and texts, and isSend
                // and isError false.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.isSend()
                    vmIsSend = vm.isSend();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.isError()
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                }


                // read vm.isError() ? false : true
                intGetVmIsErrorBoolean0 = !vmIsError;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                androidColorColor999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, intGetVmIsErrorBoolean0);
            // The progress bar follows vm.isSend() on its own, independent of isError.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on full refreshes only, such as the first pass after construction.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, androidColorColor999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, androidColorColor999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
