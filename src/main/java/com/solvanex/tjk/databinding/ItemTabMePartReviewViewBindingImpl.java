/*
 * Binds one AddPartTimeModel to a list row: it fills the row's text views from the model's getters
 * and sets the visibility of badges, buttons and containers from the model's status, applyCount,
 * topped and releaseConfirmBtn values. setVm or setVariable stores the model, observes it in local
 * slot 0 and sets dirty bit 0x1, invalidateAll sets 0x2, and each then schedules executeBindings.
 * That method takes and clears the dirty bits, reads the getters, and ORs branch bits above 0x3
 * into its local copy; these bits pick which later tests and fallbacks run, so nested status
 * conditionals become flat steps. Views are written only when 0x1 or 0x2 was pending, and after
 * construction mDirtyFlags is read or written only while holding this binding's lock.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

/**
 * Keeps private handles to the bound views that have no public field; the other views reach the
 * base class through the constructor.
 */
public class ItemTabMePartReviewViewBindingImpl extends ItemTabMePartReviewViewBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag go to slots 17 to 21 of the
        // 22-slot array that mapBindings fills; slots 0 to 16 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 17);
        sViewsWithIds.put(R.id.tv_time_remark, 18);
        sViewsWithIds.put(R.id.tv_order_time, 19);
        sViewsWithIds.put(R.id.action_row, 20);
        sViewsWithIds.put(R.id.tv_applications, 21);
    }
    /**
     * Each mboundView field is cast from the slot its number names, for example mboundView16 from
     * bindings[16].
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Pending-change bits: 0x1 means the model was replaced or reported a change, and 0x2 means a
     * full invalidation; the higher branch bits exist only in executeBindings' local copy. The
     * constructor's invalidateAll call overwrites the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTabMePartReviewViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemTabMePartReviewViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observable slot that setVm registers the model in;
        // the views after it become the base class's fields in this fixed order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (com.solvanex.ui.RecyclerCountdownViewKt) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.applicationsContainer.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView5.setTag(null);
        this.topCard.setTag(null);
        this.tvApplicationBadge.setTag(null);
        this.tvConsult.setTag(null);
        this.tvSetTop.setTag(null);
        this.tvStatusViews.setTag(null);
        // Links this binding to the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced; nothing is lost
                // because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // 82 is the only variable id accepted, the same id setVm announces through
        // notifyPropertyChanged; other ids return false and change nothing, and a value under 82
        // that is not an AddPartTimeModel throws ClassCastException.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm) {
        // Moves change observation to the new model in slot 0 before storing it, so notifications
        // from a previous model no longer reach this row; with a null model only the old
        // registration is dropped.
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
        // Slot 0, the model registered by setVm, is the only observed object; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's id for a whole-object change, and only that marks the
            // row dirty; a change reported for a single named property returns false and leaves
            // the views as they are.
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
            // Copies and clears the bits under the lock, so a change that arrives mid-bind sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every getter call is skipped, which leaves strings null, numbers 0 and
        // flags false, so the row binds as status 0 with applyCount 0.
        com.solvanex.tjk.ui.parttime.AddPartTimeModel vm = mVm;
        java.lang.String vmManagementListScheduleText = null;
        int vmApplyCount = 0;
        boolean vmApplyCountGreaterThan99 = false;
        boolean vmApplyCountGreaterThan0 = false;
        java.lang.String vmManagementListTypeText = null;
        java.lang.String vmCompanyName = null;
        boolean vmCompanyNameIsEmpty = false;
        int vmStatus = 0;
        java.lang.String vmManagementRewardText = null;
        java.lang.String vmManagementLocationText = null;
        java.lang.String vmCancelStr = null;
        java.lang.String vmManagementPublishText = null;
        boolean vmReleaseConfirmBtn = false;
        java.lang.String vmJobTitle = null;
        boolean vmTopped = false;
        java.lang.String vmApplicantRatioText = null;
        boolean vmStatusEquals0 = false;
        boolean vmStatusNotEquals0 = false;
        boolean vmStatusEquals2 = false;
        boolean vmStatusEquals1 = false;

        // Every getter the views use is read again whenever 0x1 or 0x2 is set; the company
        // emptiness test below stays false for a null name.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.managementListScheduleText
                    vmManagementListScheduleText = vm.getManagementListScheduleText();
                    // read vm.companyName
                    vmCompanyName = vm.getCompanyName();
                    // read vm.cancelStr
                    vmCancelStr = vm.getCancelStr();
                    // read vm.managementPublishText
                    vmManagementPublishText = vm.getManagementPublishText();
                    // read vm.applyCount
                    vmApplyCount = vm.getApplyCount();
                    // read vm.managementListTypeText
                    vmManagementListTypeText = vm.getManagementListTypeText();
                    // read vm.status
                    vmStatus = vm.getStatus();
                    // read vm.managementRewardText
                    vmManagementRewardText = vm.getManagementRewardText();
                    // read vm.managementLocationText
                    vmManagementLocationText = vm.getManagementLocationText();
                    // read vm.releaseConfirmBtn
                    vmReleaseConfirmBtn = vm.getReleaseConfirmBtn();
                    // read vm.jobTitle
                    vmJobTitle = vm.getJobTitle();
                    // read vm.topped
                    vmTopped = vm.getTopped();
                    // read vm.applicantRatioText
                    vmApplicantRatioText = vm.getApplicantRatioText();
                }

                // read vm.companyName.isEmpty()
                vmCompanyNameIsEmpty = (vmCompanyName != null) ? vmCompanyName.isEmpty() : false;
                // read vm.applyCount > 99
                vmApplyCountGreaterThan99 = (vmApplyCount) > (99);
                // read vm.applyCount > 0
                vmApplyCountGreaterThan0 = (vmApplyCount) > (0);
                // read vm.status == 0
                vmStatusEquals0 = (vmStatus) == (0);
                // read vm.status != 0
                vmStatusNotEquals0 = (vmStatus) != (0);
                // read vm.status == 2
                vmStatusEquals2 = (vmStatus) == (2);
                // read vm.status == 1
                vmStatusEquals1 = (vmStatus) == (1);
            // Branch bits: a count over 99 sets 0x800000, and any other count sets 0x400000, which
            // later enables the plain number text.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmApplyCountGreaterThan99) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Status 2 sets 0x200028; any other status sets 0x100014, whose 0x10 and 0x4 parts
            // enable the status 3 test and whose 0x100000 part enables reading statusTextSign.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmStatusEquals2) {
                        dirtyFlags |= 0x200028L;
                }
                else {
                        dirtyFlags |= 0x100014L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmStatusEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        boolean vmStatusEquals3 = false;
        java.lang.String vmStatusTextSign = null;

        // Runs only for a status other than 2, because status 2 settles every later choice by
        // itself.
        if ((dirtyFlags & 0x100014L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    // read vm.status == 3
                    vmStatusEquals3 = (vmStatus) == (3);
                // Status 3 sets 0x80 and any other status sets 0x40; 0x40 later enables the status
                // 4 test.
                if((dirtyFlags & 0x10L) != 0) {
                    if(vmStatusEquals3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // statusTextSign is fetched only here, so status 2 never calls getStatusTextSign and
            // instead gets the fixed "已发布" below.
            if ((dirtyFlags & 0x100000L) != 0) {

                    if (vm != null) {
                        // read vm.statusTextSign
                        vmStatusTextSign = vm.getStatusTextSign();
                    }
            }
        }
        boolean vmStatusEquals1OrEquals2 = false;

        // Status 1 or 2 sets 0x8000; any other status sets 0x4000, which reruns the status 3 test
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.status == 1 || vm.status == 2
                vmStatusEquals1OrEquals2 = (vmStatusEquals1) ? (true) : (vmStatusEquals2);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStatusEquals1OrEquals2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        java.lang.String vmApplyCountText = null;

        // The plain count text is built only for counts up to 99; for example, applyCount 42 gives
        // "42".
        if ((dirtyFlags & 0x400000L) != 0) {

                // read "" + vm.applyCount
                vmApplyCountText = ("" + (vmApplyCount));
        }
        boolean vmStatusEquals2OrEquals3 = false;

        // Status 2 replaces the sign with "已发布", and counts over 99 become "99+": applyCount 150
        // set 0x800000 earlier, skipped the plain text step and ends as "99+". Status 2 or 3 then
        // sets 0x80000; any other status sets 0x40000, which enables the status 5 test.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.status == 2 || vm.status == 3
                vmStatusEquals2OrEquals3 = (vmStatusEquals2) ? (true) : (vmStatusEquals3);
                // read vm.status == 2 ? "已发布" : vm.statusTextSign
                if (vmStatusEquals2) {
                    vmStatusTextSign = "已发布";
                }
                // read vm.applyCount > 99 ? "99+" : "" + vm.applyCount
                if (vmApplyCountGreaterThan99) {
                    vmApplyCountText = "99+";
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStatusEquals2OrEquals3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            // Without 0x1 or 0x2 no view is written, so both texts are simply cleared.
            vmApplyCountText = null;
            vmStatusTextSign = null;
        }

        // Repeats the status 3 test for a status other than 1 and 2; when 0x10 is set it reaches
        // the same 0x80 or 0x40 choice as the earlier block.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read vm.status == 3
                vmStatusEquals3 = (vmStatus) == (3);
            if((dirtyFlags & 0x10L) != 0) {
                if(vmStatusEquals3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // read vm.status == 5
        boolean vmStatusEquals2Or3Or5 = ((dirtyFlags & 0x40000L) != 0) && (vmStatus) == (5);
        // Up to here vmStatusEquals2Or3Or5 covers status 5 only, tested when 0x40000 showed the
        // status is neither 2 nor 3; the next block folds in 2 and 3.
        boolean vmShowConsult = false;

        // The consult flag is true for status 1, 2 or 3; status 2, 3 or 5 sets 0x2000, and any
        // other status sets 0x1000, which enables the status 6 test.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.status is 1, 2 or 3
                vmShowConsult = (vmStatusEquals1OrEquals2) ? (true) : (vmStatusEquals3);
                if (vmStatusEquals2OrEquals3) {
                    vmStatusEquals2Or3Or5 = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStatusEquals2Or3Or5) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            vmStatusEquals2Or3Or5 = false;
        }
        boolean vmStatusEquals4 = false;

        // Reached only when the status is neither 2 nor 3; status 4 sets 0x20000, and any other
        // status sets 0x10000, which enables reading confirmStr.
        if ((dirtyFlags & 0x40L) != 0) {

                // read vm.status == 4
                vmStatusEquals4 = (vmStatus) == (4);
            if((dirtyFlags & 0x40L) != 0) {
                if(vmStatusEquals4) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // read vm.status == 6
        boolean vmStatusEquals2Or3Or5Or6 = ((dirtyFlags & 0x1000L) != 0) && (vmStatus) == (6);

        // Status 2, 3, 5 or 6 sets 0x800; any other status sets 0x400, which enables the status 8
        // test.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vmStatusEquals2Or3Or5) {
                    vmStatusEquals2Or3Or5Or6 = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStatusEquals2Or3Or5Or6) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            vmStatusEquals2Or3Or5Or6 = false;
        }
        // read vm.status == 8
        boolean vmStatusEquals8 = ((dirtyFlags & 0x400L) != 0) && (vmStatus) == (8);
        // read vm != null ? vm.confirmStr : null
        java.lang.String vmStatusActionText = ((dirtyFlags & 0x10000L) != 0 && vm != null) ? vm.getConfirmStr() : null;
        // Keeps only the 0x1 and 0x2 bits, which decide whether any view is written.
        long bindFlags = dirtyFlags & 0x3L;
        // read vm.status is 2, 3, 5, 6 or 8
        boolean vmShowApplications = (bindFlags != 0) ? ((vmStatusEquals2Or3Or5Or6) ? (true) : (vmStatusEquals8)) : (false);

        // The three steps give the action text "暂停" for status 2, "恢复" for status 3, "编辑" for
        // status 4 and confirmStr for any other status; each else that nulls the text is reached
        // only by a status that a later step overwrites. Status 3 traced: 0x40 is unset, so the
        // text becomes null; 0x10 is set and status 3 gives "恢复"; the status 2 step then leaves
        // it.
        if ((dirtyFlags & 0x40L) != 0) {
            // read vm.status == 4 ? "编辑" : vm.confirmStr
            if (vmStatusEquals4) {
                vmStatusActionText = "编辑";
            }
        }
        else {
            vmStatusActionText = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read vm.status == 3 ? "恢复" : ...
            if (vmStatusEquals3) {
                vmStatusActionText = "恢复";
            }
        }
        else {
            vmStatusActionText = null;
        }
        if (bindFlags != 0) {
            // read vm.status == 2 ? "暂停" : ...
            if (vmStatusEquals2) {
                vmStatusActionText = "暂停";
            }
        }
        else {
            vmStatusActionText = null;
        }

        // Company text visibility gets the emptiness flag, which is false for a null name; the
        // sign gets status != 0 and the slot 9 row gets status == 0, so exactly one of them
        // receives true. The badge gets applyCount > 0, the applications container gets status 2,
        // 3, 5, 6 or 8, tvSetTop gets status 2 or 3, and the action button gets releaseConfirmBtn.
        if (bindFlags != 0) {
            BindingAdapter.setVisibleOrVisible(this.applicationsContainer, vmShowApplications);
            TextViewBindingAdapter.setText(this.mboundView10, vmManagementPublishText);
            BindingAdapter.setVisibleOrVisible(this.mboundView16, vmTopped);
            TextViewBindingAdapter.setText(this.mboundView2, vmManagementRewardText);
            TextViewBindingAdapter.setText(this.mboundView3, vmCompanyName);
            BindingAdapter.setVisibleOrGone(this.mboundView3, vmCompanyNameIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView4, vmManagementListTypeText);
            TextViewBindingAdapter.setText(this.mboundView5, vmApplicantRatioText);
            TextViewBindingAdapter.setText(this.mboundView6, vmManagementLocationText);
            TextViewBindingAdapter.setText(this.mboundView7, vmManagementListScheduleText);
            TextViewBindingAdapter.setText(this.mboundView8, vmStatusTextSign);
            BindingAdapter.setVisibleOrVisible(this.mboundView8, vmStatusNotEquals0);
            BindingAdapter.setVisibleOrVisible(this.mboundView9, vmStatusEquals0);
            TextViewBindingAdapter.setText(this.textView5, vmJobTitle);
            TextViewBindingAdapter.setText(this.tvApplicationBadge, vmApplyCountText);
            BindingAdapter.setVisibleOrVisible(this.tvApplicationBadge, vmApplyCountGreaterThan0);
            TextViewBindingAdapter.setText(this.tvConsult, vmCancelStr);
            BindingAdapter.setVisibleOrGone(this.tvConsult, vmShowConsult);
            BindingAdapter.setVisibleOrVisible(this.tvSetTop, vmStatusEquals2OrEquals3);
            TextViewBindingAdapter.setText(this.tvStatusViews, vmStatusActionText);
            BindingAdapter.setVisibleOrGone(this.tvStatusViews, vmReleaseConfirmBtn);
        }
    }
}
