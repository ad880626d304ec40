/*
 * Copies a PraiseRateList's reviewer avatar, reviewer name and role, target role, comment tag,
 * remark, grade and time onto a rate comment item. It also picks the background and text colour
 * attributes of tvDetails from isRequester. setVm, or setVariable with id 82, stores the model,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then reads the model once and writes
 * every bound view. The model is not registered as an observable (zero local fields, and
 * onFieldChange returns false). Changes inside the same PraiseRateList therefore reach the views
 * only after setVm is called again or invalidateAll runs.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ItemCommentUserRateViewBindingImpl extends ItemCommentUserRateViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_title, iv_xin and ratingBar have ids but no expressions. They fill slots 9 to 11 so
        // the constructor can expose them, and executeBindings writes none of them.
        sViewsWithIds.put(R.id.cl_title, 9);
        sViewsWithIds.put(R.id.iv_xin, 10);
        sViewsWithIds.put(R.id.ratingBar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView6;

    public ItemCommentUserRateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 is the root, slots 1 to 8 hold views with binding expressions, and
        // slots 9 to 11 come from the id list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCommentUserRateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there is no observable slot, so setVm has nothing to register.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.kaelli.niceratingbar.NiceRatingBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Only views with binding expressions carry tags to clear; ivXin, clTitle and ratingBar
        // were found by id and are skipped.
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvDetails.setTag(null);
        this.tvGrade.setTag(null);
        this.tvReviewerName.setTag(null);
        this.tvTaskType.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so the views get default values before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 it forms the 0x3 mask that the
                // executeBindings blocks test.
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
        // Id 82 maps to vm; a value of another type fails at this cast with ClassCastException.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.me.PraiseRateList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.me.PraiseRateList Vm) {
        // The reference is only stored, with no listener attached; bit 0x1 then causes a full
        // re-read.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmReviewerRoleStr = null;
        java.lang.String vmReviewerAvatarStr = null;
        java.lang.String vmCreateTimeStr = null;
        java.lang.String vmGradeStr = null;
        java.lang.String vmTargetRoleName = null;
        java.lang.String vmCommentTagName = null;
        java.lang.String vmRemark = null;
        java.lang.String vmReviewerName = null;
        com.solvanex.tjk.ui.me.PraiseRateList vm = mVm;
        // When vm is null these defaults stay: null strings, isRequester false and the
        // empty-remark flag false.
        int vmIsRequesterAndroidAttrColorFF6918AndroidAttrColorD47F48 = 0;
        int vmIsRequesterAndroidAttrColorE2F4FFAndroidAttrColorFFF0DD = 0;
        boolean vmIsRequester = false;
        boolean vmRemarkIsEmptyInt8Int0 = false;
        int vmIsRequesterViewAttrColorFF6918ViewAttrColorD47F48 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.reviewerRoleStr
                    vmReviewerRoleStr = vm.getReviewerRoleStr();
                    // read vm.reviewerAvatarStr
                    vmReviewerAvatarStr = vm.getReviewerAvatarStr();
                    // read vm.createTimeStr
                    vmCreateTimeStr = vm.getCreateTimeStr();
                    // read vm.targetRoleName
                    vmTargetRoleName = vm.getTargetRoleName();
                    // read vm.isRequester
                    vmIsRequester = vm.isRequester();
                    // read vm.commentTagName
                    vmCommentTagName = vm.getCommentTagName();
                    // read vm.remark
                    vmRemark = vm.getRemark();
                    // read vm.reviewerName
                    vmReviewerName = vm.getReviewerName();
                    // read vm.gradeStr
                    vmGradeStr = vm.getGradeStr();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 exist only in this local copy and never in mDirtyFlags; they
                // mark which colour attribute each branch needs. Example: with isRequester true,
                // flags 0x1 become 0x29 (0x1 | 0x20 | 0x8).
                if(vmIsRequester) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }


                // isEmpty is read only for a non-null remark. A null remark therefore leaves the
                // flag false, the same as a non-empty remark, and only an empty string sets it
                // true.
                if (vmRemark != null) {
                    // read vm.remark.isEmpty()
                    vmRemarkIsEmptyInt8Int0 = vmRemark.isEmpty();
                }
        }

        // isRequester true stores color_FF6918 in the text-colour local here; false stores
        // color_D47F48 through bit 0x10 instead.
        if ((dirtyFlags & 0x20L) != 0) {
            // read color_FF6918
            vmIsRequesterAndroidAttrColorFF6918AndroidAttrColorD47F48 = com.solvanex.theme.R.attr.color_FF6918;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read color_D47F48
            vmIsRequesterAndroidAttrColorFF6918AndroidAttrColorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // For the background, false stores color_E2F4FF through 0x4 and true stores color_FFF0DD
        // through 0x8.
        if ((dirtyFlags & 0x4L) != 0) {
            // read com.solvanex.theme.R.attr.color_E2F4FF
            vmIsRequesterAndroidAttrColorE2F4FFAndroidAttrColorFFF0DD = com.solvanex.theme.R.attr.color_E2F4FF;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read com.solvanex.theme.R.attr.color_FFF0DD
            vmIsRequesterAndroidAttrColorE2F4FFAndroidAttrColorFFF0DD = com.solvanex.theme.R.attr.color_FFF0DD;
        }

        // The ternaries settle the final pair. A requester gets background color_FFF0DD and text
        // color_FF6918; anyone else, including a null vm, gets color_E2F4FF and color_D47F48.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.isRequester ? color_FFF0DD : color_E2F4FF
                vmIsRequesterAndroidAttrColorE2F4FFAndroidAttrColorFFF0DD = vmIsRequester ? vmIsRequesterAndroidAttrColorE2F4FFAndroidAttrColorFFF0DD : com.solvanex.theme.R.attr.color_E2F4FF;
                // read vm.isRequester ? color_FF6918 : color_D47F48
                vmIsRequesterViewAttrColorFF6918ViewAttrColorD47F48 = vmIsRequester ? com.solvanex.theme.R.attr.color_FF6918 : vmIsRequesterAndroidAttrColorFF6918AndroidAttrColorD47F48;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmReviewerAvatarStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, vmGradeStr);
            // The empty-remark flag is passed to setVisibleOrGone before the remark text itself is
            // set.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvCommentContent, vmRemarkIsEmptyInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, vmRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, vmReviewerRoleStr);
            // Both values are theme attribute resource ids from R.attr, not colour values, and the
            // adapters receive the ids.
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvDetails, vmIsRequesterAndroidAttrColorE2F4FFAndroidAttrColorFFF0DD);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvDetails, vmIsRequesterViewAttrColorFF6918ViewAttrColorD47F48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, vmCommentTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewerName, vmReviewerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, vmTargetRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmCreateTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
