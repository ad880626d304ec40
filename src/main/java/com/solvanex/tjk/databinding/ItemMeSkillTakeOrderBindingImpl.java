/*
 * Implements the take-order row binding: it fills the view fields from an 18-slot array built by
 * mapBindings and keeps model changes in a two-bit dirty mask. setVm sets bit 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings swaps the mask to zero
 * under the lock, reads every needed model getter once, derives emptiness and enterprise-auth
 * flags, and writes text, colors, visibility and the avatar through the binding adapters. The 0x2
 * bit alone also applies a fixed background attribute to the bargain view.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemMeSkillTakeOrderBindingImpl extends ItemMeSkillTakeOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps ids of views that have an id but no binding expression to slots 15 to 17, after the
        // expression-bound slots 0 to 14.
        sViewsWithIds.put(R.id.task_layout, 15);
        sViewsWithIds.put(R.id.viewlineone, 16);
        sViewsWithIds.put(R.id.cl_service, 17);
    }
    // views
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView7;

    /**
     * Builds the 18-slot view array that the private constructor indexes into; a slot number out
     * of step would cast the wrong view.
     */
    public ItemMeSkillTakeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields. The casts must follow the base constructor's parameter
     * order; for example, slot 9 is the avatar ring and slot 8 the avatar image.
     */
    private ItemMeSkillTakeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.solvanex.ui.DrawableTextView) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[14]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that let mapBindings place each bound view in the array.
        this.cardView.setTag(null);
        this.dtDeleteOrder.setTag(null);
        this.dtTakeOrder.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivEnauth.setTag(null);
        // Views 2 and 7 are cast and cleared here since they have no base-class field.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView5.setTag(null);
        this.tvBargain.setTag(null);
        this.tvIsMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvServiceAddress.setTag(null);
        this.tvServiceTitle.setTag(null);
        this.tvTake.setTag(null);
        setRootTag(root);
        // Schedules the first bind so a newly created row is filled without a setVm call.
        invalidateAll();
    }

    /**
     * Only 0x2 is set, yet 0x2 & 0x3 is not 0, so both the model block and the fixed-color block
     * run.
     */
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

    /**
     * Accepts only id 82 and forwards it to setVm. For other ids it returns false so the caller
     * can try elsewhere.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks bit 0x1 under the lock, so the scheduled pass sees the
     * new reference.
     */
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Returning false means nothing inside the model is tracked, so the view refreshes only on
     * setVm or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the model once per pass; values that change afterwards wait for the next setVm or
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so a setVm that arrives during the pass sets new
        // bits and forces another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmExpectServiceTime = null;
        int vmExStatusStrColor = 0;
        java.lang.String vmServicePriceStr = null;
        java.lang.String vmSkillTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmDtBgColor = 0;
        int vmEnterpriseAuth = 0;
        boolean vmEnterpriseAuthInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmDtTextColor = 0;
        java.lang.String vmNickname = null;
        java.lang.String vmExpectServiceTimeStr = null;
        boolean vmFinishedOrderDeleteVisible = false;
        java.lang.String vmAddressStr = null;
        java.lang.String vmDttakeTextStr = null;
        java.lang.String vmExStatusStr = null;
        java.lang.String vmPhoneStr = null;
        boolean vmExpectServiceTimeIsEmpty = false;
        boolean vmExStatusStrIsEmpty = false;
        boolean vmDttakeTextStrIsEmpty = false;
        // A single read of mVm keeps every getter in this pass on the same instance.
        com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel vm = mVm;
        java.lang.String vmThumbnailimage = null;
        java.lang.String vmServiceItemTitle = null;
        boolean vmQuoteTemp = false;

        // True whenever either bit is set, so a new model or a full invalidation both reread all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all locals keep their defaults, and enterpriseAuth stays 0, so
                // the auth flag computed below is false.
                if (vm != null) {
                    // read vm.expectServiceTime
                    vmExpectServiceTime = vm.getExpectServiceTime();
                    // read vm.ExStatusStrColor
                    vmExStatusStrColor = vm.getExStatusStrColor();
                    // read vm.servicePriceStr
                    vmServicePriceStr = vm.getServicePriceStr();
                    // read vm.skillTitle
                    vmSkillTitle = vm.getSkillTitle();
                    // read vm.DtBgColor
                    androidxDatabindingViewDataBindingSafeUnboxVmDtBgColor = vm.getDtBgColor();
                    // read vm.enterpriseAuth
                    vmEnterpriseAuth = vm.getEnterpriseAuth();
                    // read vm.dtTextColor
                    androidxDatabindingViewDataBindingSafeUnboxVmDtTextColor = vm.getDtTextColor();
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                    // read vm.expectServiceTimeStr
                    vmExpectServiceTimeStr = vm.getExpectServiceTimeStr();
                    // read vm.finishedOrderDeleteVisible
                    vmFinishedOrderDeleteVisible = vm.getFinishedOrderDeleteVisible();
                    // read vm.addressStr
                    vmAddressStr = vm.getAddressStr();
                    // read vm.DttakeTextStr
                    vmDttakeTextStr = vm.getDttakeTextStr();
                    // read vm.exStatusStr
                    vmExStatusStr = vm.getExStatusStr();
                    // read vm.phoneStr
                    vmPhoneStr = vm.getPhoneStr();
                    // read vm.Thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                    // read vm.serviceItemTitle
                    vmServiceItemTitle = vm.getServiceItemTitle();
                    // read vm.quoteTemp
                    vmQuoteTemp = vm.getQuoteTemp();
                }


                // A null string leaves the flag false, and "" makes it true, so null and empty
                // reach the adapters differently.
                if (vmExpectServiceTime != null) {
                    // read vm.expectServiceTime.isEmpty()
                    vmExpectServiceTimeIsEmpty = vmExpectServiceTime.isEmpty();
                }
                if (vmExStatusStr != null) {
                    // read vm.ExStatusStr.isEmpty()
                    vmExStatusStrIsEmpty = vmExStatusStr.isEmpty();
                }
                // dtTakeOrder's visibility uses this flag while its text uses DttakeTextStr
                // itself.
                if (vmDttakeTextStr != null) {
                    // read vm.DttakeTextStr.isEmpty()
                    vmDttakeTextStrIsEmpty = vmDttakeTextStr.isEmpty();
                }


                // read vm.enterpriseAuth == 1
                vmEnterpriseAuthInt1 = vmEnterpriseAuth == 1;
        }
        // Writes happen only under the same mask as the reads, so no view gets an unset default
        // from a skipped read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.dtDeleteOrder, vmFinishedOrderDeleteVisible);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.dtTakeOrder, androidxDatabindingViewDataBindingSafeUnboxVmDtBgColor);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.dtTakeOrder, androidxDatabindingViewDataBindingSafeUnboxVmDtTextColor);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.dtTakeOrder, vmDttakeTextStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtTakeOrder, vmDttakeTextStr);
            // The ring and, on a later line, ivEnauth share one flag, which is true only when
            // enterpriseAuth equals 1; for example, 2 and 0 both give false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, vmEnterpriseAuthInt1);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, vmEnterpriseAuthInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmServicePriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmExpectServiceTimeStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView7, vmExpectServiceTimeIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmSkillTitle);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvBargain, vmQuoteTemp);
            // tvIsMoney shows serviceItemTitle, so what a view displays is set by these lines, not
            // by its name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsMoney, vmServiceItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickname);
            // tvServiceAddress shows phoneStr, and the next line gives tvServiceTitle addressStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAddress, vmPhoneStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTitle, vmAddressStr);
            // tvTake gets its visibility, text and text color from exStatusStr and
            // ExStatusStrColor in the same pass, so all three stay consistent.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.tvTake, vmExStatusStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmExStatusStr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTake, vmExStatusStrColor);
        }
        // True only after invalidateAll; setVm's 0x1 gives 0x1 & 0x2 = 0, so tvBargain's
        // background attribute is set once and not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvBargain, com.solvanex.theme.R.attr.color_E6F5FF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
