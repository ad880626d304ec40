/*
 * Fills the same-city reward task card from a RewardTaskCardModel. The model is never registered
 * as an observable field, so the card refreshes only when setVm or invalidateAll raises a dirty
 * bit (0x1 or 0x2) and requests a rebind. Changes made inside the model after that stay invisible
 * until setVm is called again. executeBindings snapshots and clears mDirtyFlags under the lock,
 * reads each getter of the model once, derives the visibility values and then pushes texts, images
 * and visibilities to the card's views.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemStandaloneSameCityRewardTaskBindingImpl extends ItemStandaloneSameCityRewardTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only layout_reward is located by id, in slot 13; every other slot is filled from binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_reward, 13);
    }
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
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
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings returns 14 slots numbered 0 to 13, and slot 0 becomes taskLayout.
     */
    public ItemStandaloneSameCityRewardTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemStandaloneSameCityRewardTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable is registered; for example,
        // bindings[10] becomes tvDescription and bindings[3] becomes tvTitle.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCover.setTag(null);
        // Views without a public field are kept in these private fields for executeBindings and,
        // like the public ones, have their binding tag cleared.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.taskLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPublishTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup of the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value; 0x2 is enough to trigger a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setVm or invalidateAll has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id of vm
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.poolstandalone.RewardTaskCardModel) variable);
        }
        else {
            // Any other id returns false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.poolstandalone.RewardTaskCardModel Vm) {
        // There is no updateRegistration call, so the model is held but not listened to.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 82 is the same id that setVariable checks.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setVm that arrives mid-pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        boolean vmTop = false;
        com.solvanex.tjk.ui.poolstandalone.RewardTaskCardModel vm = mVm;
        java.lang.String vmPublishTimeText = null;
        java.lang.String vmLocationText = null;
        java.lang.String vmDescription = null;
        boolean vmShowAntiHarassment = false;
        java.lang.String vmAmountText = null;
        int vmPublishTotalTimes = 0;
        java.lang.String vmTotalOrderText = null;
        java.lang.String vmCoverImage = null;
        boolean vmPublishTotalTimes0 = false;
        int vmPublishTimesVmShowAntiHarassmentI = 0;
        java.lang.String vmUsedOrderText = null;
        int vmCoverImageR_drawable_ic_task_error = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves the defaults: null texts, vmTop and vmShowAntiHarassment false,
                // and vmPublishTotalTimes 0.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.top
                    vmTop = vm.isTop();
                    // read vm.publishTimeText
                    vmPublishTimeText = vm.getPublishTimeText();
                    // read vm.locationText
                    vmLocationText = vm.getLocationText();
                    // read vm.description
                    vmDescription = vm.getDescription();
                    // read vm.showAntiHarassment
                    vmShowAntiHarassment = vm.getShowAntiHarassment();
                    // read vm.amountText
                    vmAmountText = vm.getAmountText();
                    // read vm.publishTotalTimes
                    vmPublishTotalTimes = vm.getPublishTotalTimes();
                    // read vm.totalOrderText
                    vmTotalOrderText = vm.getTotalOrderText();
                    // read vm.coverImage
                    vmCoverImage = vm.getCoverImage();
                    // read vm.usedOrderText
                    vmUsedOrderText = vm.getUsedOrderText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowAntiHarassment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Both branches give GONE when vmShowAntiHarassment is false and VISIBLE when it
                // is true.
                if(vmShowAntiHarassment) {
                    vmPublishTimesVmShowAntiHarassmentI = vmShowAntiHarassment ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                else {
                    vmPublishTimesVmShowAntiHarassmentI = android.view.View.GONE;
                }
                // read vm.publishTotalTimes == 0
                vmPublishTotalTimes0 = (vmPublishTotalTimes) == (0);
                // This drawable comes from the com.solvanex.theme module's R, not this app's R. It
                // is passed to the cover image adapter.
                vmCoverImageR_drawable_ic_task_error = com.solvanex.theme.R.drawable.ic_task_error;
        }
        // Runs whenever bit 0x1 or 0x2 was set, so even a null vm reaches the adapters, with null
        // and default values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivCover, vmCoverImage, 0x8, vmCoverImageR_drawable_ic_task_error);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmLocationText);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView2, vmTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAmountText);
            // Uses the GONE or VISIBLE value derived from showAntiHarassment.
            this.mboundView5.setVisibility(vmPublishTimesVmShowAntiHarassmentI);
            // One flag drives mboundView6 through mboundView9, so these views are switched
            // together.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView6, vmPublishTotalTimes0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmUsedOrderText);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView7, vmPublishTotalTimes0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView8, vmPublishTotalTimes0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTotalOrderText);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView9, vmPublishTotalTimes0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vmDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, vmPublishTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
