/*
 * Binds one FullTimeApplyModel to an application row: avatar, nickname, credit icon and three
 * styled buttons. The constructor maps 7 views, clears their tags and invalidates. setVm and
 * whole-object notifications from the model set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock. The model views update on either
 * bit, while tvEntryPersonal's fixed colours are written only on 0x2. The credit weight decides
 * separately whether ivCreditweight is visible and which theme icon it gets.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFulltimeApplyListBindingImpl extends ItemFulltimeApplyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed, since each of the 7 slots is one of the views whose tag the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * 0x1 means the model changed and 0x2 a full invalidation; 0x4 and 0x8 exist only in the local
     * copy during executeBindings. -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public ItemFulltimeApplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of mapped views; indexes 0 to 6 must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFulltimeApplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes do not follow parameter order: bindings[4] is tvPass, [5] tvChat and [6]
        // tvEntryPersonal, so editing the layout means editing these casts in step.
        super(bindingComponent, root, 1
                , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.solvanex.ui.DrawableTextView) bindings[5]
                , (com.solvanex.ui.DrawableTextView) bindings[6]
                , (com.solvanex.ui.DrawableTextView) bindings[4]
        );
        this.ivAvatar.setTag(null);
        this.ivCreditweight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChat.setTag(null);
        this.tvEntryPersonal.setTag(null);
        this.tvPass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits instead of OR-ing them is enough, because 0x2 also passes the 0x3
            // mask and so still refreshes the model views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value that is not a FullTimeApplyModel throws
        // ClassCastException here.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fulltime.FullTimeApplyModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.fulltime.FullTimeApplyModel Vm) {
        // Moves listener slot 0 to the new model so its notifications reach onFieldChange; the 0x1
        // bit and requestRebind then schedule executeBindings.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.fulltime.FullTimeApplyModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fulltime.FullTimeApplyModel Vm, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the row dirty; a single-property id returns
            // false and changes nothing.
            case com.solvanex.tjk.BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Clearing inside the lock lets a change that arrives mid-pass set a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fulltime.FullTimeApplyModel vm = mVm;
        int colorD47F48 = 0;
        int colorFFFFFF = 0;
        // fixed colours of the entry button, bound once on full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // These are attribute ids, not resolved colours; the adapters below receive them as
            // they are.
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
            colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        java.lang.String vmApplyUserImg = null;
        int vmDtTextColor = 0;
        java.lang.String vmDtTextStr = null;
        int vmDtchatColor = 0;
        java.lang.String vmDtChatStr = null;
        int vmDtpassColor = 0;
        java.lang.String vmNickStr = null;
        int vmDtchatTextColor = 0;
        int vmCreditWeight = 0;
        boolean vmCreditWeightInt3 = false;
        boolean vmCreditWeightInt1 = false;
        int vmCreditWeightUI = 0;

        // Runs for a new model or a full invalidation. With a null model, the strings stay null
        // and the colours stay 0, and weight 0 hides ivCreditweight and picks the general icon.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.ApplyUserImg
                    vmApplyUserImg = vm.getApplyUserImg();
                    // read vm.DtTextColor
                    vmDtTextColor = vm.getDtTextColor();
                    // read vm.DtTextStr
                    vmDtTextStr = vm.getDtTextStr();
                    // read vm.DtchatColor
                    vmDtchatColor = vm.getDtchatColor();
                    // read vm.DtChatStr
                    vmDtChatStr = vm.getDtChatStr();
                    // read vm.DtpassColor
                    vmDtpassColor = vm.getDtpassColor();
                    // read vm.nickStr
                    vmNickStr = vm.getNickStr();
                    // read vm.DtchatTextColor
                    vmDtchatTextColor = vm.getDtchatTextColor();
                    // read vm.CreditWeight
                    vmCreditWeight = vm.getCreditWeight();
                }


                    // read (vm.CreditWeight) == (3)
                    vmCreditWeightInt3 = (vmCreditWeight) == (3);
                    // read (vm.CreditWeight) == (1)
                    vmCreditWeightInt1 = (vmCreditWeight) == (1);
                // 0x8L marks the "good" icon branch, 0x4L the "general" one
                if ((dirtyFlags & 0x3L) != 0) {
                    // Example: CreditWeight 1 sets 0x8 and so the good attribute; 3, 0 or any
                    // other value sets 0x4 and the general one.
                    if(vmCreditWeightInt1){
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Only the branch bit added above gives a non-zero attribute; the other value stays 0.
        int vmScoreGoodAttr = ((dirtyFlags & 0x8L) != 0) ? (com.solvanex.theme.R.attr.ic_me_score_good_min) : (0);
        int vmScoreGeneralAttr = ((dirtyFlags & 0x4L) != 0) ? (com.solvanex.theme.R.attr.ic_me_score_general_min) : (0);
        if ((dirtyFlags & 0x3L) != 0) {
            // read (vm.CreditWeight) == (1) ? @attr/ic_me_score_good_min : @attr/ic_me_score_general_min
            vmCreditWeightUI = ((vmCreditWeightInt1) ? (vmScoreGoodAttr) : (vmScoreGeneralAttr));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, vmApplyUserImg);
            // Visibility and icon come from separate tests: weight 3 shows the view with the
            // general icon, while weight 1 picks the good icon but leaves the view gone.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivCreditweight, vmCreditWeightInt3);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivCreditweight, vmCreditWeightUI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNickStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChat, vmDtChatStr);
            // The model's int colour getters go unchanged to setSolidColorAttr and
            // setTextColorAttr, the same adapters that receive R.attr ids for tvEntryPersonal.
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvChat, vmDtchatColor);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvChat, vmDtchatTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPass, vmDtTextStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvPass, vmDtpassColor);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPass, vmDtTextColor);
        }
        // Runs only after invalidateAll, so setVm on its own never rewrites these colours.
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvEntryPersonal, colorD47F48);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvEntryPersonal, colorFFFFFF);
        }
    }
}
