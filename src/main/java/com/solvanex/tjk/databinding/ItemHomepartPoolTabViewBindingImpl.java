/*
 * Binds one item view to an AddPartTimeModel. The constructor finds the views, setVm stores and
 * observes the model, and executeBindings copies the model's texts, images and a credit badge onto
 * those views. All pending work is held in mDirtyFlags, a bit set guarded by synchronized(this).
 * setVm, model change notifications and invalidateAll set bits and ask for a rebind, and
 * executeBindings takes and clears the bits before it writes to any view. Bit 0x1 means the model
 * changed and 0x2 means a full refresh. Bits 0x4 and 0x8 are set only during a pass, to record
 * which badge attribute branch it chose.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemHomepartPoolTabViewBindingImpl extends ItemHomepartPoolTabViewBinding {

    /**
     * A null value tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12–19 of the bindings array, so mapBindings can place views that
        // have an id but no binding expression. Each slot number must match the index the private
        // constructor reads: R.id.rv_list_tags goes to slot 13 and becomes the RecyclerView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 12);
        sViewsWithIds.put(R.id.rv_list_tags, 13);
        sViewsWithIds.put(R.id.cl_parttiem_number, 14);
        sViewsWithIds.put(R.id.v_line, 15);
        sViewsWithIds.put(R.id.tv_is_money, 16);
        sViewsWithIds.put(R.id.tv_takeway, 17);
        sViewsWithIds.put(R.id.tv_consult, 18);
        sViewsWithIds.put(R.id.view_last, 19);
    }
    /**
     * The root and the badge are kept only in this class rather than passed to the superclass
     * constructor. The root comes from slot 0 and the badge from slot 9.
     */
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView ivBadge;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array, indexes 0 to 19, which
     * the private constructor then casts slot by slot.
     */
    public ItemHomepartPoolTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemHomepartPoolTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model registered
        // through updateRegistration(0, ...). Each cast must match the view type in its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.ivAvatar.setTag(null);
        this.ivImage.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[9];
        this.ivBadge.setTag(null);
        this.textView5.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTake.setTag(null);
        this.tvTotalConunt.setTag(null);
        this.tvViews.setTag(null);
        // Links root back to this binding, so a later lookup on the root view finds this same
        // object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, so the views are filled even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full refresh rewrites
        // every bound view, even when the model is null.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, which means a pass was requested but executeBindings
        // has not yet consumed it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 82 is accepted, and it is routed to setVm. Any other id returns
            // false, so the caller can tell the binding did not take the value.
            if (82 == variableId) {
                setVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm) {
        // Moves the listener on local field 0 from the old model to the new one, so that change
        // notifications from the model reach onFieldChange. Passing null only removes the
        // listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 82. The requestRebind that follows schedules
        // a pass for the 0x1 bit just set.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered model, is handled. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm, int fieldId) {
        // Only a notification with field id 0 sets 0x1 and returns true to request a rebind. A
        // notification with any other field id returns false and leaves the views as they are.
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
        // Copying and clearing the flags under the lock keeps any bit set by another thread during
        // this pass for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNickStr = null;
        java.lang.String vmJobTitleStr = null;
        java.lang.String vmRewardText = null;
        java.lang.String vmCoverImageStr = null;
        java.lang.String vmHomeaskTimesStr = null;
        java.lang.String vmApprovedCount = null;
        int ivImageErrorDrawable = 0;
        boolean vmPublisherCreditWeightEqualsIntegerValueOfRecruitcredit3 = false;
        int vmPublisherCreditWeight = 0;
        java.lang.String vmHomeworkTimeTypeStr = null;
        boolean vmPublisherCreditWeightEqualsIntegerValueOfRecruitcredit1 = false;
        java.lang.String vmDistanceTextStr = null;
        java.lang.String vmThumbnailimage = null;
        java.lang.String vmRecruitCountStr = null;
        int ivBadgeScoreGoodAttr = 0;
        int ivBadgeScoreGeneralAttr = 0;
        int ivBadgeScoreAttr = 0;
        com.solvanex.tjk.ui.parttime.AddPartTimeModel vm = mVm;

        // 0x3 covers both the model bit and the full-refresh bit. When neither is set, the model
        // is not read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @drawable/ic_task_error
                ivImageErrorDrawable = com.solvanex.theme.R.drawable.ic_task_error;
                // Registration is repeated with the model read from mVm, so the observed object
                // stays the one being displayed.
                updateRegistration(0, vm);

                // With a null model every string stays null and the weight stays 0. Both equality
                // tests below are then false, so the badge's visibility input is false and the
                // general attribute is chosen.
                if (vm != null) {
                    // read vm.nickStr
                    vmNickStr = vm.getNickStr();
                    // read vm.jobTitleStr
                    vmJobTitleStr = vm.getJobTitleStr();
                    // read vm.rewardText
                    vmRewardText = vm.getRewardText();
                    // read vm.coverImageStr
                    vmCoverImageStr = vm.getCoverImageStr();
                    // read vm.homeaskTimesStr
                    vmHomeaskTimesStr = vm.getHomeaskTimesStr();
                    // read vm.approvedCount
                    vmApprovedCount = vm.getApprovedCount();
                    // read vm.homeworkTimeTypeStr
                    vmHomeworkTimeTypeStr = vm.getHomeworkTimeTypeStr();
                    // read vm.distanceTextStr
                    vmDistanceTextStr = vm.getDistanceTextStr();
                    // read vm.thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                    // read vm.recruitCountStr
                    vmRecruitCountStr = vm.getRecruitCountStr();
                    // read vm.publisherCreditWeight
                    vmPublisherCreditWeight = vm.getPublisherCreditWeight();
                }


                // read vm.publisherCreditWeight == 1
                vmPublisherCreditWeightEqualsIntegerValueOfRecruitcredit1 = (vmPublisherCreditWeight) == (1);
                // read vm.publisherCreditWeight == 3
                vmPublisherCreditWeightEqualsIntegerValueOfRecruitcredit3 = (vmPublisherCreditWeight) == (3);
            // Records which attribute branch is needed: a weight of 1 sets 0x8 and any other
            // weight sets 0x4, and only the matching attribute is read below. For example, a
            // weight of 3 sets 0x4, so ivBadgeScoreAttr becomes ic_me_score_general_min.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmPublisherCreditWeightEqualsIntegerValueOfRecruitcredit1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read @attr/ic_me_score_good_min
                ivBadgeScoreGoodAttr = com.solvanex.theme.R.attr.ic_me_score_good_min;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read @attr/ic_me_score_general_min
                ivBadgeScoreGeneralAttr = com.solvanex.theme.R.attr.ic_me_score_general_min;
        }

        // Chooses between the two branch values computed above. Each one is assigned only when its
        // own bit is set, so the other one stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (vm.publisherCreditWeight == 1) ? @attr/ic_me_score_good_min : @attr/ic_me_score_general_min
                ivBadgeScoreAttr = ((vmPublisherCreditWeightEqualsIntegerValueOfRecruitcredit1) ? (ivBadgeScoreGoodAttr) : (ivBadgeScoreGeneralAttr));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, vmThumbnailimage);
            // Draws the cover image with a radius of 16 and uses ic_task_error from the theme
            // resources as the error drawable.
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverImageStr, 16, ivImageErrorDrawable);
            // Visibility and image use different tests. Visibility follows weight == 3 while the
            // attribute follows weight == 1, so a weight of 3 shows the badge with the general
            // attribute, and a weight of 1 sets the good attribute while passing false for
            // visibility.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivBadge, vmPublisherCreditWeightEqualsIntegerValueOfRecruitcredit3);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivBadge, ivBadgeScoreAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmJobTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, vmRewardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmApprovedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmHomeworkTimeTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmDistanceTextStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalConunt, vmRecruitCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, vmHomeaskTimesStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.publisherCreditWeight == 1 ? @attr/ic_me_score_good_min : @attr/ic_me_score_general_min
        flag 3 (0x8L): vm.publisherCreditWeight == 1 ? @attr/ic_me_score_good_min : @attr/ic_me_score_general_min
    flag mapping end*/
}
