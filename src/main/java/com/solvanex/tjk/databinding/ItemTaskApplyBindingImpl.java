/*
 * Binds one applicant row to a UserList value. setVm and invalidateAll mark bits in mDirtyFlags
 * and request a rebind, and executeBindings later takes and clears those bits and pushes values
 * into the views. Bit 0x1 means a new vm was set and bit 0x2 means a full invalidation. The
 * vm-driven views refresh on either bit, while the fixed colour attributes of tvCancelTask and
 * tvRefuseTask are applied only on 0x2. No field of the vm is registered for observation, so later
 * changes inside the same UserList reach the views only through another setVm or invalidateAll
 * call.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

// @formatter:off
public class ItemTaskApplyBindingImpl extends ItemTaskApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 8 and 9 in the array
        // that mapBindings fills, so the constructor can pick them out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pass_task, 8);
        sViewsWithIds.put(R.id.tv_chat, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 10 views, indexed either by
        // binding tag or by the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTaskApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast picks a view by its
        // slot, and the order must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.clPaySuccess.setTag(null);
        this.clUnpay.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancelTask.setTag(null);
        this.tvRefuseTask.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: the pending set becomes 0x2 alone. That
                // still passes every 0x3 check in executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 maps to vm. Any other id is reported back as not handled, and a
        // value of another type fails the cast.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a full invalidation is not lost if a vm is set before
            // the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that variable 82 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change event can ever mark anything dirty.
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Setters that run during the pass then
        // mark fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList vm = mVm;
        boolean vmShowCancelPayment = false;
        int vmCollect = 0;
        boolean vmShowApplyChat = false;
        java.lang.String vmNick = null;
        boolean vmShowApplyDecision = false;
        boolean vmCollectInt0 = false;
        int vmCreditWeightGetCreditColor = 0;
        java.lang.String vmApplyUserImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm every read is skipped, and the locals keep their defaults: flags
                // false, strings null and creditWeight 0.
                if (vm != null) {
                    // read vm.showCancelPayment
                    vmShowCancelPayment = vm.getShowCancelPayment();
                    // read vm.showApplyChat
                    vmShowApplyChat = vm.getShowApplyChat();
                    // read vm.nick
                    vmNick = vm.getNick();
                    // read vm.showApplyDecision
                    vmShowApplyDecision = vm.getShowApplyDecision();
                    // read vm.applyUserImg
                    vmApplyUserImg = vm.getApplyUserImg();
                    // read vm.creditWeight
                    vmCreditWeightGetCreditColor = vm.getCreditWeight();
            }


                // read !vm.showCancelPayment
                vmShowCancelPayment = !vmShowCancelPayment;


                // read vm.creditWeight == 1
                vmCollectInt0 = (vmCreditWeightGetCreditColor) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmCollectInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // creditWeight 1 selects the good score icon attribute. Any other value selects
                // the general one; for example, 2, or the 0 left by a null vm, both give
                // ic_me_score_general_min.
                if (vmCollectInt0) {
                    vmCollect = com.solvanex.theme.R.attr.ic_me_score_good_min;
                } else {
                    vmCollect = com.solvanex.theme.R.attr.ic_me_score_general_min;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // clPaySuccess follows showApplyChat and clUnpay follows showApplyDecision. All six
            // adapters run together whenever bit 0x1 or 0x2 is pending.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clPaySuccess, vmShowApplyChat);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clUnpay, vmShowApplyDecision);
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, vmApplyUserImg);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.mboundView2, vmCollect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNick);
            // tvCancelTask receives the negated flag computed above: showCancelPayment true passes
            // false, and a null vm passes true.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvCancelTask, vmShowCancelPayment);
        }
        // These colour attributes never depend on vm, so they are reapplied only on a full
        // invalidation, not on each setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setStrikeColor(this.tvCancelTask, com.solvanex.theme.R.attr.color_0096F3);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvCancelTask, com.solvanex.theme.R.attr.color_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvCancelTask, com.solvanex.theme.R.attr.color_0096F3);
            com.solvanex.common.badapter.BindingAdapter.setStrikeColor(this.tvRefuseTask, com.solvanex.theme.R.attr.color_0096F3);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvRefuseTask, com.solvanex.theme.R.attr.color_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvRefuseTask, com.solvanex.theme.R.attr.color_0096F3);
        }
    }
}
// @formatter:on
