/*
 * Binds one AddPartTimeModel to a list row, filling the job title, reward, work text, start date,
 * location, type, applicant ratio, apply status and apply time, and labelling a cancel or delete
 * button. setVm or setVariable records the model, observes it in local slot 0 and sets bit 0x1;
 * invalidateAll sets 0x2; each then schedules executeBindings. That method takes and clears the
 * bits, reads every getter, derives the button label and visibility flags, and writes all views.
 * Bits 0x4 to 0x20 exist only in its local copy and decide whether the myApplyStatus <= 3 test
 * runs. The dirty word is read and written under the binding's own lock.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ItemTabPartEntryViewBindingImpl extends ItemTabPartEntryViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // task_layout is found by id and placed in slot 11, after the tagged views in slots 0 to
        // 10.
        sViewsWithIds.put(R.id.task_layout, 11);
    }
    /**
     * Bound views with no public field, each cast from the slot its number names.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Bit 0x1 means the model changed and 0x2 means a full invalidation; bits 0x4 to 0x20 are set
     * only on executeBindings' local copy. The constructor's invalidateAll replaces the all-ones
     * start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTabPartEntryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTabPartEntryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base class views as follows: 11 is taskLayout, 4 tvApplyCount, 8
        // tvApplyStatus, 9 tvApplyTime and 10 tvConsult; the count 1 is the single observable slot
        // for the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Clears the binding tags used to find the bound views; taskLayout, found by id, is left
        // alone.
        this.tvApplyCount.setTag(null);
        this.tvApplyStatus.setTag(null);
        this.tvApplyTime.setTag(null);
        this.tvConsult.setTag(null);
        // Links the binding to root and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; both bits lead to the same full bind through the 0x3
                // mask.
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
        // Only variable id 82 is accepted, the id setVm announces; a value of another type under
        // that id throws ClassCastException.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm) {
        // Moves observation from the previous model to the new one in slot 0; with null, only the
        // old registration is dropped.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm, int fieldId) {
        // Only field id 0, data binding's whole-object change id, marks the row dirty and returns
        // true so the base class schedules a rebind; changes to single properties are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmJobTitle = null;
        java.lang.String vmStartDateText = null;
        int vmMyApplyStatus = 0;
        boolean vmApplyTimeGreaterThan0 = false;
        java.lang.String vmManagementApplyStatusText = null;
        java.lang.String vmManagementRewardText = null;
        java.lang.String vmStringCancelVmStringDelete = null;
        java.lang.String vmManagementLocationText = null;
        java.lang.String vmManagementApplyTimeText = null;
        java.lang.String vmManagementWorkText = null;
        java.lang.String vmStartDateTextVmStartDate = null;
        boolean vmMyApplyStatusEquals1 = false;
        boolean vmMyApplyStatusGreaterThanOrEqualTo1 = false;
        java.lang.String vmManagementTypeText = null;
        java.lang.String vmApplicantRatioText = null;
        long vmApplyTime = 0L;
        // A null model skips all getters: texts stay null and myApplyStatus and applyTime stay 0,
        // so the apply time flag and showConsult are false, the button label is "删除", and the
        // start date becomes the prefix followed by "null".
        com.solvanex.tjk.ui.parttime.AddPartTimeModel vm = mVm;
        boolean vmMyApplyStatusLessThanOrEqualTo3 = false;
        boolean vmShowConsult = false;

        // Every getter the views use is read whenever 0x1 or 0x2 is pending; the comparison flags
        // and the prefixed start date text are then derived from those values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.managementWorkText
                    vmManagementWorkText = vm.getManagementWorkText();
                    // read vm.managementTypeText
                    vmManagementTypeText = vm.getManagementTypeText();
                    // read vm.managementApplyTimeText
                    vmManagementApplyTimeText = vm.getManagementApplyTimeText();
                    // read vm.myApplyStatus
                    vmMyApplyStatus = vm.getMyApplyStatus();
                    // read vm.managementRewardText
                    vmManagementRewardText = vm.getManagementRewardText();
                    // read vm.managementLocationText
                    vmManagementLocationText = vm.getManagementLocationText();
                    // read vm.managementApplyStatusText
                    vmManagementApplyStatusText = vm.getManagementApplyStatusText();
                    // read vm.jobTitle
                    vmJobTitle = vm.getJobTitle();
                    // read vm.applyTime
                    vmApplyTime = vm.getApplyTime();
                    // read vm.startDateText
                    vmStartDateText = vm.getStartDateText();
                    // read vm.applicantRatioText
                    vmApplicantRatioText = vm.getApplicantRatioText();
                }

                // read vm.myApplyStatus >= 1
                vmMyApplyStatusGreaterThanOrEqualTo1 = (vmMyApplyStatus) >= (1);
                // read vm.myApplyStatus == 1
                vmMyApplyStatusEquals1 = (vmMyApplyStatus) == (1);
                // read vm.applyTime > 0
                vmApplyTimeGreaterThan0 = (vmApplyTime) > (0L);
                // read "开始日期：" + vm.startDateText
                vmStartDateTextVmStartDate = ("开始日期：" + vmStartDateText);
            // A myApplyStatus of 1 or more sets 0x8, which enables the upper bound test below;
            // lower values set 0x4.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmMyApplyStatusGreaterThanOrEqualTo1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Status 1 sets 0x20 and any other status sets 0x10; the button label is then "取消" for
            // status 1 and "删除" for every other status.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmMyApplyStatusEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read vm.myApplyStatus == 1 ? "取消" : "删除"
                vmStringCancelVmStringDelete = (vmMyApplyStatusEquals1) ? ("取消") : ("删除");
        }

        // The upper bound is tested only when the lower one passed; for example, status 2 gives
        // true and status 5 gives false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read vm.myApplyStatus <= 3
                vmMyApplyStatusLessThanOrEqualTo3 = (vmMyApplyStatus) <= (3);
        }
        // The consult flag is true only for myApplyStatus 1 to 3: status 0 stops at the first test
        // and status 4 fails the second.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.myApplyStatus >= 1 ? vm.myApplyStatus <= 3 : false
                vmShowConsult = (vmMyApplyStatusGreaterThanOrEqualTo1) ? (vmMyApplyStatusLessThanOrEqualTo3) : (false);
        }

        // Views are written only when 0x1 or 0x2 was pending; tvApplyCount gets
        // applicantRatioText, and tvApplyTime's visibility flag is applyTime > 0, so a zero time
        // yields false.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmJobTitle);
            TextViewBindingAdapter.setText(this.mboundView2, vmManagementRewardText);
            TextViewBindingAdapter.setText(this.mboundView3, vmManagementWorkText);
            TextViewBindingAdapter.setText(this.mboundView5, vmStartDateTextVmStartDate);
            TextViewBindingAdapter.setText(this.mboundView6, vmManagementLocationText);
            TextViewBindingAdapter.setText(this.mboundView7, vmManagementTypeText);
            TextViewBindingAdapter.setText(this.tvApplyCount, vmApplicantRatioText);
            TextViewBindingAdapter.setText(this.tvApplyStatus, vmManagementApplyStatusText);
            TextViewBindingAdapter.setText(this.tvApplyTime, vmManagementApplyTimeText);
            BindingAdapter.setVisibleOrVisible(this.tvApplyTime, vmApplyTimeGreaterThan0);
            TextViewBindingAdapter.setText(this.tvConsult, vmStringCancelVmStringDelete);
            BindingAdapter.setVisibleOrVisible(this.tvConsult, vmShowConsult);
        }
    }
}
