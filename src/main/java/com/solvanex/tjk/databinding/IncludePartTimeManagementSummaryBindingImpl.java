/*
 * Binds a part-time management summary layout to an AddPartTimeModel and two booleans, applied and
 * showCompany. Each setter, and each whole-object change reported by the observed model, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the
 * lock, reads from the model only the values the set bits cover, and pushes text and visibility
 * into the views captured by the constructor. Bit 0x8 stands for "everything stale", so the
 * constructor's invalidateAll makes the first pass fill every view. The flags are shared between
 * the setters and the binding pass, which is why every read and write of them is synchronized.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The superclass holds textView5 and the mApplied, mVm and mShowCompany fields that the setters
 * here write and executeBindings reads.
 */
public class IncludePartTimeManagementSummaryBindingImpl extends IncludePartTimeManagementSummaryBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot map for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings fills an array of 12 slots from root, and the private constructor's casts read
     * slots 0 to 11, so the count and the casts must change together with the layout.
     */
    public IncludePartTimeManagementSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludePartTimeManagementSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the vm registration used by
        // updateRegistration(0, ...) and by onFieldChange. bindings[1] becomes the inherited
        // textView5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared once it is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // This runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because every mask tested in
                // executeBindings (0xb, 0x9, 0xa, 0xc) includes bit 0x8, so that bit alone already
                // selects every branch.
                mDirtyFlags = 0x8L;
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
        // Ids 6, 82 and 54 are the same numbers these setters pass to notifyPropertyChanged. A
        // null or non-Boolean value for 6 or 54 fails at the unboxing cast, and any other id
        // returns false.
        if (6 == variableId) {
            setApplied((boolean) variable);
        }
        else if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
        }
        else if (54 == variableId) {
            setShowCompany((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplied(boolean Applied) {
        this.mApplied = Applied;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm) {
        // The registration in slot 0 moves to the new model, so later change notifications from it
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setShowCompany(boolean ShowCompany) {
        this.mShowCompany = ShowCompany;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so every other localFieldId returns false and leaves the flags
     * untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks vm dirty. A notification for one
        // named property returns false, so these views refresh only when the model reports all its
        // properties changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. Changes that arrive during the pass
        // set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean applied = mApplied;
        com.solvanex.tjk.ui.parttime.AddPartTimeModel vm = mVm;
        boolean showCompany = mShowCompany;
        java.lang.String vmManagementPublishText = null;
        java.lang.String vmJobTitle = null;
        java.lang.String vmManagementApplyStatusText = null;
        java.lang.String stringBuilderManagerEtApplicantRatioEtExpAndRequire = null;
        java.lang.String vmCompanyName = null;
        java.lang.String vmManagementRewardText = null;
        java.lang.String vmStartDateText = null;
        java.lang.String vmStatusTextSign = null;
        java.lang.String vmManagementWorkText = null;
        java.lang.String vmApplicantRatioText = null;
        java.lang.String vmManagementDetailLocationText = null;
        java.lang.String vmManagementTypeText = null;
        java.lang.String vmCompanyNameIsEmptyJavaLangStringVmCompanyName = null;
        boolean vmCompanyNameIsEmpty = false;

        // The status text needs either vm or applied, so one branch bit is picked here. Only that
        // branch's getter is called below: with applied true and vm set, dirtyFlags becomes
        // 0x1|0x80 and only getManagementApplyStatusText is read.
        if ((dirtyFlags & 0xbL) != 0) {
                if (applied) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
            // Runs on a vm change or a full invalidate. If vm is null every string stays null, and
            // the start-date concatenation still runs, so mboundView5 gets the prefix followed by
            // the text null.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                            // read vm.managementPublishText
                            vmManagementPublishText = vm.getManagementPublishText();
                            // read vm.managementRewardText
                            vmManagementRewardText = vm.getManagementRewardText();
                            // read vm.managementWorkText
                            vmManagementWorkText = vm.getManagementWorkText();
                            // read vm.applicantRatioText
                            vmApplicantRatioText = vm.getApplicantRatioText();
                            // read vm.startDateText
                            vmStartDateText = vm.getStartDateText();
                            // read vm.managementTypeText
                            vmManagementTypeText = vm.getManagementTypeText();
                            // read vm.companyName
                            vmCompanyName = vm.getCompanyName();
                            // read vm.managementDetailLocationText
                            vmManagementDetailLocationText = vm.getManagementDetailLocationText();
                            // read vm.jobTitle
                            vmJobTitle = vm.getJobTitle();
                    }

                    // A null company name leaves vmCompanyNameIsEmpty false, so mboundView8
                    // receives null rather than the dash. Only an empty string produces the dash:
                    // "" gives "—", and null gives null.
                    if (vmCompanyName != null) {
                            // read vm.companyName.isEmpty()
                            vmCompanyNameIsEmpty = vmCompanyName.isEmpty();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(vmCompanyNameIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read "开始日期：" + vmStartDateText
                    stringBuilderManagerEtApplicantRatioEtExpAndRequire = ("开始日期：") + (vmStartDateText);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    // read vm.companyName.isEmpty() ? "—" : vm.companyName
                    vmCompanyNameIsEmptyJavaLangStringVmCompanyName = ((vmCompanyNameIsEmpty) ? ("—") : (vmCompanyName));
            }
            // The statusTextSign getter is reached only on the not-applied branch and only with a
            // non-null vm, so a null vm leaves mboundView11 with null text.
            if ((dirtyFlags & 0x40L) != 0) {
                    if (vm != null) {
                            // read vm.statusTextSign
                            vmStatusTextSign = vm.getStatusTextSign();
                    }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                    if (vm != null) {
                            // read vm.managementApplyStatusText
                            vmManagementApplyStatusText = vm.getManagementApplyStatusText();
                    }
            }

        // Mask 0xa matches an applied change or a full invalidate, and the applied value goes to
        // the project's setVisibleOrGone adapter for mboundView10.
        if ((dirtyFlags & 0xaL) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView10, applied);
        }
        // Mask 0xc matches a showCompany change or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView7, showCompany);
        }
            // Mask 0xb includes vm, applied and invalidate, because the text depends on both
            // inputs. For example, applied flipping from false to true with the same vm sets 0x2,
            // matches here, and shows the apply-status text.
            if ((dirtyFlags & 0xbL) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, applied ? vmManagementApplyStatusText : vmStatusTextSign);
            }
            // mboundView10 gets its text here on vm changes and its visibility at the applied
            // check above, so it follows both inputs.
            if ((dirtyFlags & 0x9L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmManagementPublishText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmManagementRewardText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmManagementWorkText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmApplicantRatioText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringBuilderManagerEtApplicantRatioEtExpAndRequire);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmManagementTypeText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCompanyNameIsEmptyJavaLangStringVmCompanyName);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmManagementDetailLocationText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmJobTitle);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): applied
        flag 2 (0x4L): showCompany
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): vm.companyName.isEmpty() ? "—" : vm.companyName, false branch
        flag 5 (0x20L): vm.companyName.isEmpty() ? "—" : vm.companyName, true branch
        flag 6 (0x40L): applied ? vm.managementApplyStatusText : vm.statusTextSign, false branch
        flag 7 (0x80L): applied ? vm.managementApplyStatusText : vm.statusTextSign, true branch
    flag mapping end*/
}
