/*
 * Binds an enterprise publish item view to an EnterprisePublishModel in mVm. The constructor maps
 * 16 view slots, passes the typed views to the abstract parent and clears their tags. setVm sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2, and either bit makes executeBindings read every
 * model getter and update text, visibility and colors. A status of exactly 1 decides the primary
 * action's text color and whether tvSetTop is shown.
 */
package com.solvanex.tjk.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ItemMePublishEnterpriseViewBindingImpl extends ItemMePublishEnterpriseViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id only occupy slots 11 to 15, after the bound views in 0 to 10.
        sViewsWithIds.put(R.id.tv_time_remark, 11);
        sViewsWithIds.put(R.id.tv_order_time, 12);
        sViewsWithIds.put(R.id.barrier_status_start, 13);
        sViewsWithIds.put(R.id.rv_list_tags, 14);
        sViewsWithIds.put(R.id.view_line, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMePublishEnterpriseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 16 must cover the highest index used, which is 15 for view_line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "synthetic"})
    private ItemMePublishEnterpriseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The cast order must
        // match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.solvanex.ui.RecyclerCountdownViewKt) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            );
        this.clPaymentCountdown.setTag(null);
        this.enterpriseLayout.setTag(null);
        this.ivTopped.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvEnterpriseDetails.setTag(null);
        this.tvPrimaryAction.setTag(null);
        this.tvSecondaryAction.setTag(null);
        this.tvSetTop.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so all views are filled before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, and because that bit passes the 0x3 tests in
                // executeBindings, every view is rewritten.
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
        // Only id 82 maps to setVm. Any other id returns false, and a model of the wrong type
        // throws ClassCastException at the cast.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.enterprise.EnterprisePublishModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.enterprise.EnterprisePublishModel Vm) {
        // Stores the model first and then sets bit 0x1, so the pass that follows reads the new
        // value. A null model leads to null text, false flags and status 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a bit set during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.enterprise.EnterprisePublishModel vm = mVm;
        java.lang.String vmManagementSecondaryActionText = null;
        java.lang.String vmManagementPrimaryActionText = null;
        boolean vmManagementPrimaryActionVisible = false;
        int tvPrimaryActionAndroidColorColor_FFFFFFTvStatusToColorFromResourceTvStatus = 0;
        boolean vmStatusOne1 = false;
        boolean vmManagementSecondaryActionVisible = false;
        java.lang.String vmRemark = null;
        int vmStatus = 0;
        java.lang.String vmManagementStatusText = null;
        boolean vmTopped = false;
        boolean vmManagementIsPendingPayment = false;
        int vmManagementStatusTextColor = 0;
        java.lang.String vmManagementCreateTimeText = null;
        java.lang.String vmPoolServiceCountText = null;
        java.lang.String vmSkillTitle = null;

        // Runs on either the model bit or the invalidateAll bit, because nothing in this layout
        // depends on invalidateAll alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults, including status 0.
                if (vm != null) {
                    // read vm.ManagementSecondaryActionText
                    vmManagementSecondaryActionText = vm.getManagementSecondaryActionText();
                    // read vm.ManagementPrimaryActionText
                    vmManagementPrimaryActionText = vm.getManagementPrimaryActionText();
                    // read vm.status
                    vmStatus = vm.getStatus();
                    // read vm.ManagementStatusText
                    vmManagementStatusText = vm.getManagementStatusText();
                    // read vm.skillTitle
                    vmSkillTitle = vm.getSkillTitle();
                    // read vm.ManagementStatusTextColor
                    vmManagementStatusTextColor = vm.getManagementStatusTextColor();
                    // read vm.poolServiceCountText
                    vmPoolServiceCountText = vm.getPoolServiceCountText();
                    // read vm.Remark
                    vmRemark = vm.getRemark();
                    // read vm.ManagementPrimaryActionVisible
                    vmManagementPrimaryActionVisible = vm.getManagementPrimaryActionVisible();
                    // read vm.ManagementIsPendingPayment
                    vmManagementIsPendingPayment = vm.getManagementIsPendingPayment();
                    // read vm.ManagementCreateTimeText
                    vmManagementCreateTimeText = vm.getManagementCreateTimeText();
                    // read vm.topped
                    vmTopped = vm.getTopped();
                    // read vm.ManagementSecondaryActionVisible
                    vmManagementSecondaryActionVisible = vm.getManagementSecondaryActionVisible();
                }


                // read vm.status == 1
                vmStatusOne1 = (vmStatus) == (1);
            // Records the chosen branch in the local copy of the flags, using 0x8 when status is 1
            // and 0x4 otherwise, as the flag mapping lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStatusOne1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.getColorFromResource(tvPrimaryAction, vmStatusOne1 ? com.solvanex.theme.R.color.color1_333333 : com.solvanex.theme.R.color.color1_FFFFFF)
                tvPrimaryActionAndroidColorColor_FFFFFFTvStatusToColorFromResourceTvStatus = androidx.databinding.ViewDataBinding.getColorFromResource(tvPrimaryAction, vmStatusOne1 ? com.solvanex.theme.R.color.color1_333333 : com.solvanex.theme.R.color.color1_FFFFFF);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // clPaymentCountdown and tvStatus both take their visibility from the same
                // pending-payment flag, but they go through different helpers.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clPaymentCountdown, vmManagementIsPendingPayment);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivTopped, vmTopped);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPoolServiceCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, vmManagementCreateTimeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseDetails, vmRemark);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimaryAction, vmManagementPrimaryActionText);
                // Applied directly as a color int, unlike tvStatus, which receives an attribute id
                // through setTextColorAttr.
                this.tvPrimaryAction.setTextColor(tvPrimaryActionAndroidColorColor_FFFFFFTvStatusToColorFromResourceTvStatus);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvPrimaryAction, vmManagementPrimaryActionVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondaryAction, vmManagementSecondaryActionText);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvSecondaryAction, vmManagementSecondaryActionVisible);
                // tvSetTop uses the same status-equals-1 flag that picks the primary action color,
                // so the two always change together.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvSetTop, vmStatusOne1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmManagementStatusText);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmManagementIsPendingPayment);
                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, vmManagementStatusTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmSkillTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): vm.status == 1 is false
        flag 3 (0x8L): vm.status == 1 is true
    flag mapping end*/
}
