/*
 * Fills the skill comment item from a SkillComments model, covering the avatar, nickname, sender
 * label with its background and text colours, task type, time, comment icon and text, remark, an
 * edit-dependent menu icon, and the grade text. setVm registers the model as the one observed
 * field, marks a dirty bit and schedules a rebind, and onChangeVm adds bits when the model reports
 * changes. executeBindings later takes and clears the bits under the same lock and rewrites only
 * the views those bits cover. A new or wholly changed model, or invalidateAll, rewrites every
 * view, while field 24 alone rewrites only the grade text in mboundView7.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemCommentSkilletailViewBindingImpl extends ItemCommentSkilletailViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cl_title and ratingBar have no binding expressions, so they are found by id and stored
        // in slots 11 and 12; the other slots come from binding tags, with slot 0 holding the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 11);
        sViewsWithIds.put(R.id.ratingBar, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView7;

    public ItemCommentSkilletailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommentSkilletailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, the model, followed by the views in the order the base
        // constructor assigns them. For example, bindings[1] becomes ivAvater, bindings[2]
        // tvUserName, bindings[3] tvDetails and bindings[10] ivMore, so changing the layout must
        // keep this mapping consistent.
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
        // Clears the binding markers on the root and on every view that executeBindings writes.
        this.ivAvater.setTag(null);
        this.ivMore.setTag(null);
        this.ivXin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvDetails.setTag(null);
        this.tvGrade.setTag(null);
        this.tvTaskType.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set so the first pass writes every view, using null text, 0 resources and
        // false for isEdit while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits outright, because 0x4 passes both masks in executeBindings and
                // forces a full rewrite.
                mDirtyFlags = 0x4L;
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
        // Variable id 82 is the one setVm announces; a value that is not a SkillComments makes the
        // cast throw ClassCastException, and any other id returns false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.skill.SkillComments) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.skill.SkillComments Vm) {
        // Switches the change listener at local field 0 from the old model to Vm, so only the
        // current model can mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the vm property of this binding, then schedules executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.skill.SkillComments) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.skill.SkillComments Vm, int fieldId) {
        // fieldId 0 stands for the whole object and sets bit 0x1, just as a new model does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets a change that arrives mid-binding set a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when Vm is null, so strings null, ints 0 and vmIsEdit false reach
        // the adapters unchanged.
        int androidxDatabindingViewDataBindingSafeUnboxVmSendertextColorViewColorTintIdEeIns2 = 0;
        int vmIsSenderBg = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmAvatarStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmRemark = null;
        boolean vmIsEdit = false;
        int vmCommentIcon = 0;
        java.lang.String vmGradeStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSenderTypeStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmCommentStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmIsSender = null;
        com.solvanex.tjk.ui.skill.SkillComments Vm = mVm;
        java.lang.String vmCreateTimeStr = null;
        java.lang.String vmNick = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Bit 0x1 (new or wholly changed model) or bit 0x4 (invalidateAll) re-reads every
            // property except gradeStr.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Vm != null) {
                    // read Vm.avatarStr
                    androidxDatabindingViewDataBindingSafeUnboxVmAvatarStr = Vm.getAvatarStr();
                    // read Vm.isSenderBg
                    vmIsSenderBg = Vm.isSenderBg();
                    // read Vm.commentIcon
                    vmCommentIcon = Vm.getCommentIcon();
                    // read Vm.isSenderStr
                    androidxDatabindingViewDataBindingSafeUnboxVmIsSender = Vm.isSenderStr();
                    // read Vm.isEdit
                    vmIsEdit = Vm.isEdit();
                    // read Vm.createTimeStr
                    vmCreateTimeStr = Vm.getCreateTimeStr();
                    // read Vm.sendertextColor
                    androidxDatabindingViewDataBindingSafeUnboxVmSendertextColorViewColorTintIdEeIns2 = Vm.isSendertextColor();
                    // read Vm.nick
                    vmNick = Vm.getNick();
                    // read Vm.senderTypeStr
                    androidxDatabindingViewDataBindingSafeUnboxVmSenderTypeStr = Vm.getSenderTypeStr();
                    // read Vm.remark
                    androidxDatabindingViewDataBindingSafeUnboxVmRemark = Vm.getRemark();
                    // read Vm.commentStr
                    androidxDatabindingViewDataBindingSafeUnboxVmCommentStr = Vm.getCommentStr();
                }
            }
                // gradeStr is read for any dirty bit. With dirtyFlags 0x2, 0x2 & 0x5 = 0 skips the
                // block below, and 0x2 & 0x7 = 2 rewrites only mboundView7.
                if (Vm != null) {
                    // read Vm.gradeStr
                    vmGradeStr = Vm.getGradeStr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvater, androidxDatabindingViewDataBindingSafeUnboxVmAvatarStr);
            // ivMore's visibility follows isEdit.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivMore, vmIsEdit);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivXin, vmCommentIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, androidxDatabindingViewDataBindingSafeUnboxVmRemark);
            // tvDetails takes its text from isSenderStr, its fill from isSenderBg and its text
            // colour from isSendertextColor; all three are read in the same pass, so they change
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, androidxDatabindingViewDataBindingSafeUnboxVmIsSender);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvDetails, vmIsSenderBg);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvDetails, androidxDatabindingViewDataBindingSafeUnboxVmSendertextColorViewColorTintIdEeIns2);
            // tvGrade shows commentStr, while gradeStr goes to mboundView7 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, androidxDatabindingViewDataBindingSafeUnboxVmCommentStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, androidxDatabindingViewDataBindingSafeUnboxVmSenderTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmNick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmGradeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): Vm.gradeStr
        flag 2 (0x4L): null
    flag mapping end*/
}
