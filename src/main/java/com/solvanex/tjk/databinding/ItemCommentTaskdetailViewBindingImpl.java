/*
 * Fills a comment item from a ChatCommentModel: avatar, nick, sender text and colours, sender
 * type, time, remark, comment icon, comment string and grade. setVm, or setVariable with id 82,
 * stores the model, registers it as an observable in local field slot 0 and sets a dirty bit.
 * onFieldChange turns the model's own change notifications into further dirty bits.
 * executeBindings, scheduled by requestRebind, takes and clears those bits and writes only the
 * views they cover. Each method here reads or updates mDirtyFlags inside synchronized(this).
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ItemCommentTaskdetailViewBindingImpl extends ItemCommentTaskdetailViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_title and ratingBar have ids but no binding expressions, so they are placed in slots
        // 11 and 12 of the bindings array; that is why mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 11);
        sViewsWithIds.put(R.id.ratingBar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView7;

    public ItemCommentTaskdetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root view once and collects the tagged views and the id-listed views into a
        // 13-slot array (0 through 12), which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommentTaskdetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which setVm uses for the model.
        // Each view is cast from a fixed slot, so slot order must match the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.kaelli.niceratingbar.NiceRatingBar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.ivAvater.setTag(null);
        this.ivMore.setTag(null);
        this.ivXin.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvDetails.setTag(null);
        this.tvGrade.setTag(null);
        this.tvTaskType.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Forces a first full pass, so every view is written even before setVm; with no model the
        // views get null text and zero or false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside both masks 0x5 and 0x7 in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left by setVm, onFieldChange or invalidateAll means executeBindings has not
            // consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id of vm in this layout; any other id leaves the binding untouched
        // and returns false.
        if (82 == variableId) {
            setVm((com.solvanex.c2c.widget.comment.ChatCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.c2c.widget.comment.ChatCommentModel Vm) {
        // Registering slot 0 moves the change listener to the new model, so its property
        // notifications come back through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 82 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, so any other localFieldId is ignored.
                return onChangeVm((com.solvanex.c2c.widget.comment.ChatCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.c2c.widget.comment.ChatCommentModel Vm, int fieldId) {
        // fieldId 0 means all of the model's properties changed, so it is treated like a new model
        // with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // Property id 24 sets only bit 0x2, which in executeBindings re-reads gradeStr and
            // refreshes textView7 alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            // Any other property id returns false and marks nothing dirty.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm is null.
        java.lang.String vmAvatarStr = null;
        java.lang.String vmCreateTimeStr = null;
        boolean vmIsEdit = false;
        java.lang.String vmCommentStr = null;
        java.lang.String vmCommentContent = null;
        java.lang.String vmNick = null;
        com.solvanex.c2c.widget.comment.ChatCommentModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmCommentIcon = 0;
        java.lang.String vmSenderStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsSenderBg = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsSendertextColor = 0;
        java.lang.String vmSenderTypeStr = null;
        java.lang.String vmGradeStr = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Mask 0x5 (new model or full refresh) guards every read except gradeStr. Example:
                // flags 0x2 give 0x2 & 0x5 = 0, so only gradeStr below is read.
                if ((dirtyFlags & 0x5L) != 0 && vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.isSenderBg
                    androidxDatabindingViewDataBindingSafeUnboxVmIsSenderBg = vm.isSenderBg();
                    // read vm.commentIcon
                    androidxDatabindingViewDataBindingSafeUnboxVmCommentIcon = vm.getCommentIcon();
                    // read vm.senderStr
                    vmSenderStr = vm.isSenderStr();
                    // read vm.isEdit
                    vmIsEdit = vm.isEdit();
                    // read vm.createTimeStr
                    vmCreateTimeStr = vm.getCreateTimeStr();
                    // read vm.isSendertextColor
                    androidxDatabindingViewDataBindingSafeUnboxVmIsSendertextColor = vm.isSendertextColor();
                    // read vm.nick
                    vmNick = vm.getNick();
                    // read vm.senderTypeStr
                    vmSenderTypeStr = vm.getSenderTypeStr();
                    // read vm.remark
                    vmCommentContent = vm.getRemark();
                    // read vm.commentStr
                    vmCommentStr = vm.getCommentStr();
                }


                // gradeStr is read for any of the three bits, including a property-24 change.
                if (vm != null) {
                    // read vm.gradeStr
                    vmGradeStr = vm.getGradeStr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvater, vmAvatarStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivMore, vmIsEdit);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivXin, androidxDatabindingViewDataBindingSafeUnboxVmCommentIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, vmCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, vmSenderStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvDetails, androidxDatabindingViewDataBindingSafeUnboxVmIsSenderBg);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvDetails, androidxDatabindingViewDataBindingSafeUnboxVmIsSendertextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, vmCommentStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, vmSenderTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmNick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for all three bits; with only 0x2 set, this is the only view written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, vmGradeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm property 24
        flag 2 (0x4L): null
    flag mapping end*/
}
