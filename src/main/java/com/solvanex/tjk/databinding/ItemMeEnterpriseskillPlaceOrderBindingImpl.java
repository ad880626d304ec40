/*
 * Binds a MeSkillPlaceModel to the place-order card, where ten views get text, visibility, color
 * attributes and a circular avatar from the model's getters. mapBindings fills a 13-slot array:
 * slots 0–10 come from binding tags and slots 11–12 from the ids registered in sViewsWithIds. The
 * constructor hands these views to the abstract binding in its parameter order. setVm stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads every getter once per pass and applies all model-driven setters when
 * either bit is set; tvBargainPay's background attribute follows bit 0x2 alone.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel;

public class ItemMeEnterpriseskillPlaceOrderBindingImpl extends ItemMeEnterpriseskillPlaceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // taskLayout and viewlineone carry no binding expressions, so they are located by id and
        // take slots 11 and 12 after the tagged slots 0–10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 11);
        sViewsWithIds.put(R.id.viewlineone, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMeEnterpriseskillPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMeEnterpriseskillPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed slots the model is never registered for change notifications, so edits
        // inside it show only after setVm or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (com.solvanex.ui.DrawableTextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        this.cardView.setTag(null);
        this.dtDeleteOrder.setTag(null);
        this.dtRejectOrder.setTag(null);
        this.dtTakeOrder.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView5.setTag(null);
        this.tvBargainPay.setTag(null);
        this.tvName.setTag(null);
        this.tvServiceTitle.setTag(null);
        this.tvTake.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2, so the first pass also applies the fixed
        // tvBargainPay color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the binding variable id of vm
        if (82 == variableId) {
            setVm((MeSkillPlaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MeSkillPlaceModel Vm) {
        // No listener is attached to the model; only the reference is replaced, and bit 0x1 marks
        // it dirty.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is registered, so no field notification can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeSkillPlaceModel vm = mVm;
        java.lang.String vmServicePriceStr = null;
        int vmDtBgColorAttr = 0;
        java.lang.String vmDtPlaceTextStrCharSequence = null;
        boolean vmQuoteTempTmpStatusQuoteCharStatus2 = false;
        java.lang.String vmSkillTitle = null;
        java.lang.String vmExStatusStr = null;
        java.lang.String vmCreateTimeStr = null;
        boolean vmFinishedOrderDeleteVisible = false;
        java.lang.String vmThumbnailimage = null;
        java.lang.String vmServiceItemTitle = null;
        int vmDtTextColorAttr = 0;
        int vmStatus = 0;
        // read VM.exStatusStr.empty
        boolean vmExStatusStrEmpty = false;
        // read VM.status == 3
        boolean vmStatus3 = false;
        // read VM.dtPlaceTextStr.empty
        boolean vmDtPlaceTextStrCharSequenceEmpty = false;

        // Every getter is read once per pass even when only bit 0x2 is set, because the whole view
        // group is rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read VM.exStatusStr
                    vmExStatusStr = vm.getExStatusStr();
                    // read VM.servicePriceStr
                    vmServicePriceStr = vm.getServicePriceStr();
                    // read VM.quoteTemp
                    vmQuoteTempTmpStatusQuoteCharStatus2 = vm.getQuoteTemp();
                    // read VM.status
                    vmStatus = vm.getStatus();
                    // read VM.dtPlaceTextStr
                    vmDtPlaceTextStrCharSequence = vm.getDtPlaceTextStr();
                    // read VM.skillTitle
                    vmSkillTitle = vm.getSkillTitle();
                    // read VM.createTimeStr
                    vmCreateTimeStr = vm.getCreateTimeStr();
                    // read VM.serviceItemTitle
                    vmServiceItemTitle = vm.getServiceItemTitle();
                    // read VM.dtBgColor
                    vmDtBgColorAttr = vm.getDtBgColor();
                    // read VM.dtTextColor
                    vmDtTextColorAttr = vm.getDtTextColor();
                    // read VM.thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                    // read VM.finishedOrderDeleteVisible
                    vmFinishedOrderDeleteVisible = vm.getFinishedOrderDeleteVisible();
                }


                // A null exStatusStr leaves the flag false, the same value a non-empty string
                // gives. For example, "" yields true, while null and "done" both yield false.
                if (vmExStatusStr != null) {
                    // read VM.exStatusStr.isEmpty()
                    vmExStatusStrEmpty = vmExStatusStr.isEmpty();
                }
                // Status 3 is the only value that passes true to dtRejectOrder's visibility
                // adapter; a null model leaves status 0 and so passes false.
                vmStatus3 = vmStatus == 3;
                if (vmDtPlaceTextStrCharSequence != null) {
                    // read VM.dtPlaceTextStr.isEmpty()
                    vmDtPlaceTextStrCharSequenceEmpty = vmDtPlaceTextStrCharSequence.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.dtDeleteOrder, vmFinishedOrderDeleteVisible);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.dtRejectOrder, vmStatus3);
            // dtTakeOrder gets four setters in this pass: background and text color attributes
            // from the model's int values, visibility from the empty check on dtPlaceTextStr, and
            // then the text itself.
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.dtTakeOrder, vmDtBgColorAttr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.dtTakeOrder, vmDtTextColorAttr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.dtTakeOrder, vmDtPlaceTextStrCharSequenceEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtTakeOrder, vmDtPlaceTextStrCharSequence);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmServicePriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmSkillTitle);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvBargainPay, vmQuoteTempTmpStatusQuoteCharStatus2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTitle, vmServiceItemTitle);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.tvTake, vmExStatusStrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmExStatusStr);
        }
        // Only invalidateAll sets bit 0x2, so this fixed theme attribute is applied at
        // construction and on later full invalidations, not on each setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvBargainPay, com.solvanex.theme.R.attr.color_E6F5FF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
