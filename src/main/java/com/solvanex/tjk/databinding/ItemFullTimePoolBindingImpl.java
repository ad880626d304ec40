/*
 * Keeps a CardView list item in step with one FullTimeModel. The constructor maps 17 views from
 * the inflated layout, clears their tags and invalidates. After that, every change is recorded as
 * bits in mDirtyFlags: setVm and the model's whole-object notifications set 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears these flags under the lock, then reads each model
 * getter once. It writes eight strings to the avatar and text views. The publisher credit weight
 * picks which theme attribute drives the icon in mboundView8.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemFullTimePoolBindingImpl extends ItemFullTimePoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views with a layout id but no expression their slot in the bindings array, so
     * mapBindings fills slots 11 to 16; slots 0 to 10 are the views this class writes to or whose
     * tag it clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 11);
        sViewsWithIds.put(R.id.iv_recruit_count, 12);
        sViewsWithIds.put(R.id.rv_list_tags, 13);
        sViewsWithIds.put(R.id.tv_recruiter, 14);
        sViewsWithIds.put(R.id.tv_consult, 15);
        sViewsWithIds.put(R.id.iv_location, 16);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * 0x1 means the model or its data changed and 0x2 means a full invalidation; 0x4 and 0x8 are
     * only ever added to the local copy inside executeBindings. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemFullTimePoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 17 views; the private constructor's casts
        // depend on those exact indexes, so the layout and the casts must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemFullTimePoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable, the FullTimeModel at
        // registration slot 0, is watched.
        super(bindingComponent, root, 1
                , (com.solvanex.tjk.ui.view.CircleImageView) bindings[7]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.solvanex.ui.DrawableTextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
        );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvApprovedCount.setTag(null);
        this.tvCompany.setTag(null);
        this.tvCompanySize.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvRecruitCount.setTag(null);
        this.tvReward.setTag(null);
        // setRootTag stores this binding on root, so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Runs the first pass with no model: every text is set to null, and weight 0 selects the
        // general icon attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, which loses nothing because
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts, so a model that was set but not yet drawn is reported as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 82 is accepted; any other returns false so the caller knows this binding did not
        // take it, and a value of the wrong type for 82 throws ClassCastException.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fulltime.FullTimeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.fulltime.FullTimeModel Vm) {
        // Moves the listener in slot 0 from any earlier model to this one, so its later
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // in a row cost one pass.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.solvanex.tjk.ui.fulltime.FullTimeModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.solvanex.tjk.ui.fulltime.FullTimeModel Vm, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notice marks the item dirty; a change reported for a single
            // property id returns false and leaves the views unchanged, so the model must send a
            // general change for updates to show.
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
            // Copying and zeroing inside the lock means a change that lands mid-pass sets a fresh
            // bit and is applied by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNickStr = null;
        com.solvanex.tjk.ui.fulltime.FullTimeModel vm = mVm;
        java.lang.String vmCompanySizeText = null;
        int vmPublisherCreditWeight = 0;
        boolean vmPublisherCreditWeightInt1 = false;
        java.lang.String vmRewardText = null;
        java.lang.String vmCompanyName = null;
        java.lang.String vmApprovedCount = null;
        java.lang.String vmJobTitle = null;
        java.lang.String vmDistanceTextStr = null;
        java.lang.String vmThumbnailimage = null;
        java.lang.String vmRecruitCountStr = null;
        int vmPublisherCreditWeightUI = 0;

        // The 0x3 mask fires for a new model or a full invalidation; with neither bit set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the strings stay null and the weight stays 0, so the views are
            // cleared and the general icon is chosen.
            if (vm != null) {
                // read vm.nickStr
                vmNickStr = vm.getNickStr();
                // read vm.companySizeText
                vmCompanySizeText = vm.getCompanySizeText();
                // read vm.rewardText
                vmRewardText = vm.getRewardText();
                // read vm.companyName
                vmCompanyName = vm.getCompanyName();
                // read vm.approvedCount
                vmApprovedCount = vm.getApprovedCount();
                // read vm.jobTitle
                vmJobTitle = vm.getJobTitle();
                // read vm.distanceTextStr
                vmDistanceTextStr = vm.getDistanceTextStr();
                // read vm.thumbnailimage
                vmThumbnailimage = vm.getThumbnailimage();
                // read vm.recruitCountStr
                vmRecruitCountStr = vm.getRecruitCountStr();
                // read vm.publisherCreditWeight
                vmPublisherCreditWeight = vm.getPublisherCreditWeight();
            }

            // read (vm.publisherCreditWeight) == (1)
            vmPublisherCreditWeightInt1 = (vmPublisherCreditWeight) == (1);
            // 0x8L marks the "good" icon branch, 0x4L the "general" one
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: weight 1 sets 0x8, giving ic_me_score_good_min; weight 0, 2 or any
                // other value sets 0x4, giving ic_me_score_general_min.
                if (vmPublisherCreditWeightInt1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Whenever 0x3 was set, exactly one of 0x4 and 0x8 was added, so one of these two stays 0
        // and the choice below takes the non-zero one.
        int vmScoreGoodAttr = ((dirtyFlags & 0x8L) != 0) ? (com.solvanex.theme.R.attr.ic_me_score_good_min) : (0);
        int vmScoreGeneralAttr = ((dirtyFlags & 0x4L) != 0) ? (com.solvanex.theme.R.attr.ic_me_score_general_min) : (0);
        if ((dirtyFlags & 0x3L) != 0) {
            // read (vm.publisherCreditWeight) == (1) ? @attr/ic_me_score_good_min : @attr/ic_me_score_general_min
            vmPublisherCreditWeightUI = ((vmPublisherCreditWeightInt1) ? (vmScoreGoodAttr) : (vmScoreGeneralAttr));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, vmThumbnailimage);
            // The icon value is an attribute id from com.solvanex.theme.R.attr, handed unchanged
            // to setImageViewAttr.
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.mboundView8, vmPublisherCreditWeightUI);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so rebinding the same model does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApprovedCount, vmApprovedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, vmCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanySize, vmCompanySizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, vmJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vmDistanceTextStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecruitCount, vmRecruitCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, vmRewardText);
        }
    }
}
