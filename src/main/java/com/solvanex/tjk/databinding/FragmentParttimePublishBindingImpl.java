/*
 * Binds the part-time publishing form to an AddPartTimeModel and a shared click listener, and
 * passes both to a nested step-one binding. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * pushes the model's text, a visibility flag and the listeners into the views. Two inverse
 * listeners copy typed text from the company-name and pay-money fields back into the model, so
 * data flows both ways. The constructor calls invalidateAll, so the first pass also installs the
 * text watchers and the text-colour attribute.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;

public class FragmentParttimePublishBindingImpl extends FragmentParttimePublishBinding {

    /**
     * Describes the single included layout: the view in bindings slot 2 hosts the step-one layout,
     * and that layout's binding is stored in slot 29. The 67 is the total slot count and must
     * match the count that the public constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(2,
                new String[]{"layout_parttime_publish_step_one"},
                new int[]{29},
                new int[]{R.layout.layout_parttime_publish_step_one});
        // Views that have an id but no binding expression are found by id and put into fixed slots
        // 30 to 66 of the bindings array. The constructor reads them back by these slot numbers,
        // so this table and that argument list must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_publish_header, 30);
        sViewsWithIds.put(R.id.tv_publish_title, 31);
        sViewsWithIds.put(R.id.tv_publish_subtitle, 32);
        sViewsWithIds.put(R.id.nsv_scroll, 33);
        sViewsWithIds.put(R.id.ll_step_two, 34);
        sViewsWithIds.put(R.id.ll_company_info, 35);
        sViewsWithIds.put(R.id.iv_company_info, 36);
        sViewsWithIds.put(R.id.tv_company_info_title, 37);
        sViewsWithIds.put(R.id.ll_image_qualification, 38);
        sViewsWithIds.put(R.id.cl_license_upload, 39);
        sViewsWithIds.put(R.id.iv_business_img, 40);
        sViewsWithIds.put(R.id.sw_nocall_business, 41);
        sViewsWithIds.put(R.id.ll_step_three, 42);
        sViewsWithIds.put(R.id.cl_file_list, 43);
        sViewsWithIds.put(R.id.tv_time_leng, 44);
        sViewsWithIds.put(R.id.iv_pay_money, 45);
        sViewsWithIds.put(R.id.cl_pay_money, 46);
        sViewsWithIds.put(R.id.tv_total, 47);
        sViewsWithIds.put(R.id.tv_total_money, 48);
        sViewsWithIds.put(R.id.tv_discount, 49);
        sViewsWithIds.put(R.id.tv_discount_money, 50);
        sViewsWithIds.put(R.id.view_dis, 51);
        sViewsWithIds.put(R.id.tv_meet, 52);
        sViewsWithIds.put(R.id.tv_meet_money, 53);
        sViewsWithIds.put(R.id.cl_pay_status, 54);
        sViewsWithIds.put(R.id.iv_pay_logopt, 55);
        sViewsWithIds.put(R.id.tv_pay_ptfee, 56);
        sViewsWithIds.put(R.id.iv_pay_logo, 57);
        sViewsWithIds.put(R.id.iv_wx_pay, 58);
        sViewsWithIds.put(R.id.tv_balance, 59);
        sViewsWithIds.put(R.id.iv_pay_check, 60);
        sViewsWithIds.put(R.id.iv_al_pay, 61);
        sViewsWithIds.put(R.id.iv_alpay_check, 62);
        sViewsWithIds.put(R.id.dtview3, 63);
        sViewsWithIds.put(R.id.tv_time_paymoneys3, 64);
        sViewsWithIds.put(R.id.tv_rule, 65);
        sViewsWithIds.put(R.id.cl_bottom, 66);
    }

    /**
     * Runs when the company-name EditText's text changes: it reads the current text and writes it
     * into the model. While the model is null, the edit is not stored anywhere. It is attached
     * only during the full-refresh pass of executeBindings.
     */
    @Nullable
    private InverseBindingListener edCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.companyName
            //         is task.setCompanyName((java.lang.String) callbackArg_0)
            String tasknewCompanyName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCompanyName);
            AddPartTimeModel task = mTask;

            if (task != null) {
                task.setCompanyName(tasknewCompanyName);
            }
        }
    };
    /**
     * Same two-way path for editPayMoney, but the text goes into the model's publishDays property.
     * This matches the forward binding, which fills editPayMoney from getPublishDays.
     */
    @Nullable
    private InverseBindingListener editPayMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.publishDays
            //         is task.setPublishDays((java.lang.String) callbackArg_0)
            String tasknewPublishDays = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPayMoney);
            AddPartTimeModel task = mTask;

            if (task != null) {
                task.setPublishDays(tasknewPublishDays);
            }
        }
    };

    /**
     * Takes the array filled by mapBindings and hands each slot, cast to its view type, to the
     * superclass. The 2 is the number of observed local fields: id 0 is the included step-one
     * binding and id 1 is the task model, matching onFieldChange.
     */
    private FragmentParttimePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
                , (android.widget.LinearLayout) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.solvanex.ui.DrawableTextView) bindings[63]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[14]
                , (android.widget.ImageView) bindings[61]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.TextView) bindings[45]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[58]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[34]
                , (androidx.core.widget.NestedScrollView) bindings[33]
                , (com.solvanex.tjk.databinding.LayoutParttimePublishStepOneBinding) bindings[29]
                , (com.solvanex.ui.SwitchButton) bindings[41]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[26]
                , (com.solvanex.ui.DrawableTextView) bindings[28]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[24]
                , (com.solvanex.ui.DrawableTextView) bindings[27]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[51]
        );
        // Views that mapBindings found through binding tags get those tags reset to null once they
        // are mapped. Views found only through sViewsWithIds need no reset.
        this.clAlPay.setTag(null);
        this.clPtFee.setTag(null);
        this.clView.setTag(null);
        this.clVip.setTag(null);
        this.clWxPay.setTag(null);
        this.edCompanyName.setTag(null);
        this.editPayMoney.setTag(null);
        this.ivBack.setTag(null);
        this.ivBusinessFile.setTag(null);
        this.ivCheckPtfee.setTag(null);
        this.ivCheckVip.setTag(null);
        this.ivPayVip.setTag(null);
        this.ivPreview.setTag(null);
        this.ivPublishCompanyLogo.setTag(null);
        this.ivSaveDraft.setTag(null);
        this.llPublishCompanyLogo.setTag(null);
        this.llStepOne.setTag(null);
        // Registers the included binding as a child of this one, so this binding can track its
        // changes through local field 0.
        setContainedBinding(this.stepOneContentNew);
        this.tvDeteleBusiness.setTag(null);
        this.tvLicenseUpload.setTag(null);
        this.tvMoneyHint.setTag(null);
        this.tvPayVip.setTag(null);
        this.tvPreview.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvPublishCompanySize.setTag(null);
        this.tvPublishEnterpriseAuth.setTag(null);
        this.tvSaveDraft.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTaskImg.setTag(null);
        this.tvWorkDaymoney.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Walks the inflated view tree once and collects 67 slots through tags, the id table and the
     * include table, then passes them to the private constructor.
     */
    public FragmentParttimePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overwrites the flags with 0x8 (the full-refresh bit) instead of OR-ing it in. Every check in
     * executeBindings masks with 0x8 as well (0xa, 0xc, 0x8), so this one bit makes every block
     * run. The child binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        stepOneContentNew.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag bit is set here or if the included binding has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepOneContentNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a generic variable id to the typed setter: 71 goes to setTask and 12 goes to setClick.
     * Any other id returns false so the caller knows this binding does not own that variable. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setTask((AddPartTimeModel) variable);
        } else if (12 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(1, ...) moves the change listener from the previous model to the new one,
     * so later whole-object notifications reach onChangeTask. Bit 0x2 then marks the text bindings
     * as stale. A null model still sets the bit, and the next pass writes null text.
     */
    @Override
    public void setTask(@Nullable AddPartTimeModel Task) {
        updateRegistration(1, Task);
        this.mTask = Task;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * A plain listener cannot be observed, so it needs no registration. Bit 0x4 alone reruns only
     * the listener block, not the text block.
     */
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepOneContentNew.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object by its local field id: 0 is the included binding and
     * 1 is the task model. Returning true signals that a rebind is needed; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStepOneContentNew((com.solvanex.tjk.databinding.LayoutParttimePublishStepOneBinding) object, fieldId);
            case 1:
                return onChangeTask((AddPartTimeModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning the whole object changed, sets bit 0x1. Notifications with a
     * specific property id return false and leave the flags unchanged.
     */
    private boolean onChangeStepOneContentNew(com.solvanex.tjk.databinding.LayoutParttimePublishStepOneBinding StepOneContentNew, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the model: only a whole-object notification (fieldId 0) sets 0x2 and refreshes
     * the text bindings. Notifications about a single property are ignored here.
     */
    private boolean onChangeTask(AddPartTimeModel Task, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock. A change that arrives while the views are being
     * updated then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String businessLicenseImageone = null;
        java.lang.String publishCompanySize = null;
        java.lang.String publishDays = null;
        java.lang.String companyName = null;
        int colorFFFFFFAttr = 0;
        boolean tvDeteleBusinessMboneEmpty = false;
        AddPartTimeModel task = mTask;
        android.view.View.OnClickListener click = mClick;

        // 0xa means task (0x2) or full refresh (0x8). Example: after only setClick, dirty is 0x4,
        // and 0x4 & 0xa is 0, so the model is not read.
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null model all four strings stay null. A null license image makes the empty
            // check below false rather than throwing.
            if (task != null) {
                // read task.businessLicenseImage
                businessLicenseImageone = task.getBusinessLicenseImage();
                // read task.publishDays
                publishDays = task.getPublishDays();
                // read task.publishCompanySizeText
                publishCompanySize = task.getPublishCompanySizeText();
                // read task.companyName
                companyName = task.getCompanyName();
            }


            // read task.businessLicenseImage.isEmpty()
            tvDeteleBusinessMboneEmpty = businessLicenseImageone != null ? businessLicenseImageone.isEmpty() : false;
        }
        // Reads the attribute resource id itself, not a resolved colour, and only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            // read ?attr/color_FFFFFF
            colorFFFFFFAttr = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        // 0xc means click (0x4) or full refresh (0x8). Every clickable view here and the included
        // binding get the same listener, which receives the clicked view as its argument.
        if ((dirtyFlags & 0xcL) != 0) {

            this.clAlPay.setOnClickListener(click);
            this.clPtFee.setOnClickListener(click);
            this.clVip.setOnClickListener(click);
            this.clWxPay.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.ivBusinessFile.setOnClickListener(click);
            this.ivCheckPtfee.setOnClickListener(click);
            this.ivCheckVip.setOnClickListener(click);
            this.ivPayVip.setOnClickListener(click);
            this.ivPreview.setOnClickListener(click);
            this.ivPublishCompanyLogo.setOnClickListener(click);
            this.ivSaveDraft.setOnClickListener(click);
            this.llPublishCompanyLogo.setOnClickListener(click);
            this.stepOneContentNew.setClick(click);
            this.tvDeteleBusiness.setOnClickListener(click);
            this.tvLicenseUpload.setOnClickListener(click);
            this.tvMoneyHint.setOnClickListener(click);
            this.tvPayVip.setOnClickListener(click);
            this.tvPreview.setOnClickListener(click);
            this.tvPrevious.setOnClickListener(click);
            this.tvPublishCompanySize.setOnClickListener(click);
            this.tvPublishEnterpriseAuth.setOnClickListener(click);
            this.tvSaveDraft.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
            this.tvTaskImg.setOnClickListener(click);
            this.tvWorkDaymoney.setOnClickListener(click);
        }
        // Writes what the 0xa block above read. After setTask, dirty is 0x2 and 0x2 & 0xa is 0x2,
        // so the text, the hand-off to the child and the visibility update run. The listener block
        // is skipped, because 0x2 & 0xc is 0.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCompanyName, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPayMoney, publishDays);
            this.stepOneContentNew.setTask(task);
            // The flag passed is true when the license image string is empty, and false when it is
            // null or non-empty.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvDeteleBusiness, tvDeteleBusinessMboneEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishCompanySize, publishCompanySize);
        }
        // Text watchers and the submit text colour are applied only on a full refresh, so the
        // inverse listeners are attached once instead of on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPayMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editPayMoneyandroidTextAttrChanged);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvSubmit, colorFFFFFFAttr);
        }
        // Runs the included binding's pending bindings on every pass, whatever the flags, after
        // the task and click have been handed to it above.
        executeBindingsOn(stepOneContentNew);
    }
    /* flag mapping
        flag 0 (0x1L): stepOneContentNew
        flag 1 (0x2L): task
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
