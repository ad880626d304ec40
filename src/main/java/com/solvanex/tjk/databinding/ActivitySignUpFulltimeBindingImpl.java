/*
 * Connects a full-time job sign-up screen's views to a FullTimeModel and one shared click
 * listener. The constructor maps the inflated layout into a 34-slot array, hands the slots to the
 * parent, clears the view tags and asks for a first full bind. The setters and the model's change
 * callback record what changed as bits in mDirtyFlags under this object's lock, then request a
 * rebind. executeBindings takes and clears those bits and writes only the affected values into the
 * views. Bit 0x1 marks the model, 0x2 the listener, and 0x4 a full refresh that also runs both of
 * their groups.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ActivitySignUpFulltimeBindingImpl extends ActivitySignUpFulltimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings resolves no nested bindings.
        sIncludes = null;
        // Maps view IDs to array slots 22 through 33 so mapBindings can place views that have an
        // ID but no bound expression; none of these slots receives a value in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 22);
        sViewsWithIds.put(R.id.iv_task_status, 23);
        sViewsWithIds.put(R.id.rv_list_tags, 24);
        sViewsWithIds.put(R.id.cl_parttiem_number, 25);
        sViewsWithIds.put(R.id.v_line, 26);
        sViewsWithIds.put(R.id.tv_is_money, 27);
        sViewsWithIds.put(R.id.tv_takeway, 28);
        sViewsWithIds.put(R.id.tv_views, 29);
        sViewsWithIds.put(R.id.tv_consult, 30);
        sViewsWithIds.put(R.id.tv_commission_rules, 31);
        sViewsWithIds.put(R.id.cl_pay_consult, 32);
        sViewsWithIds.put(R.id.user_avatar, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the image at slot 14 have no public field in the parent, so they are
     * kept here; mboundView14 shows the publisher credit icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; every
     * read and write of it takes this object's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a 34-element array whose index is the view's slot, using
     * sViewsWithIds for slots 22 to 33.
     */
    public ActivitySignUpFulltimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed local fields (only the model, at field id 0); the casts
     * follow the parent constructor's parameter order, so reordering them would store views in the
     * wrong fields or throw ClassCastException.
     */
    private ActivitySignUpFulltimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (com.solvanex.ui.DrawableTextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[33]
            , (android.view.View) bindings[26]
            );
        // Resets the tag values that were used to locate these views while mapping.
        this.clTaskStatus.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivImage.setTag(null);
        this.ivMore.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.taskLayout.setTag(null);
        this.textView5.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCount.setTag(null);
        this.tvDismissed.setTag(null);
        this.tvName.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvRemark.setTag(null);
        this.tvShare.setTag(null);
        this.tvStatusStr.setTag(null);
        this.tvTake.setTag(null);
        this.tvTotalConunt.setTag(null);
        // Links this binding to root so it can be retrieved from the view later.
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings pass writes listeners, model values and theme
        // colors together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone makes every group in executeBindings run,
                // so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id setModev notifies and 12 the id setClick notifies; any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.fulltime.FullTimeModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModev(@Nullable com.solvanex.tjk.ui.fulltime.FullTimeModel Modev) {
        // Registering before storing moves the observer from the previous model to the new one at
        // local field 0; passing null removes the registration.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener itself is not observed, so listeners on the views are rewritten only when
        // setClick is called again or on a full refresh.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model slot registered in setModev and executeBindings; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModev((com.solvanex.tjk.ui.fulltime.FullTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModev(com.solvanex.tjk.ui.fulltime.FullTimeModel Modev, int fieldId) {
        // fieldId 0 is the library's all-properties id, so only a whole-object change marks the
        // model dirty; a notification naming a single property returns false and leaves the views
        // unchanged.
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
        // Copying and clearing under the lock means a change arriving while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modevMyApplyStatus = 0;
        java.lang.String modevDistanceTextStr = null;
        java.lang.String modevJobTitleStr = null;
        com.solvanex.tjk.ui.fulltime.FullTimeModel modev = mModev;
        java.lang.String modevMyApplyStatusText = null;
        boolean modevMyApplyStatusInt1 = false;
        boolean modevIsFavoritesInt1 = false;
        java.lang.String modevRecruitCountStr = null;
        boolean modevPublisherCreditWeightInt3 = false;
        int modevPublisherCreditWeight = 0;
        boolean modevPublisherCreditWeightInt1 = false;
        android.view.View.OnClickListener click = mClick;
        java.lang.String modevNickStr = null;
        int modevIsFavorites = 0;
        java.lang.String modevRewardText = null;
        java.lang.String modevExStatusStr = null;
        java.lang.String modevHomeworkTimeTypeStr = null;
        java.lang.String modevThumbnailimage = null;
        java.lang.String modevCoverImageStr = null;
        java.lang.String modevApprovedCount = null;
        java.lang.String modevCollect = null;
        int icTaskError = 0;

        int colorbindingColor_FFFFFF = 0;
        int colorbindLocalInt_999999 = 0;
        int colorbindLocalInt_0096F3 = 0;
        int modevIsFavoritesIcon = 0;
        int modevPublisherCreditWeightIcon = 0;

        // Theme attribute ids are constants, so they are loaded only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                colorbindLocalInt_0096F3 = com.solvanex.theme.R.attr.color_0096F3;
                colorbindingColor_FFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
                colorbindLocalInt_999999 = com.solvanex.theme.R.attr.color_999999;
        }

        // 0x5 means model change or full refresh; re-registering keeps the observer on the current
        // model. With a null model every value keeps its default (strings null, ints 0), so each
        // == 1 and == 3 test below is false.
        if ((dirtyFlags & 0x5L) != 0) {
                icTaskError = com.solvanex.theme.R.drawable.ic_task_error;
                updateRegistration(0, modev);

                if (modev != null) {
                    // read modev.distanceTextStr
                    modevDistanceTextStr = modev.getDistanceTextStr();
                    // read modev.jobTitleStr
                    modevJobTitleStr = modev.getJobTitleStr();
                    // read modev.myApplyStatus
                    modevMyApplyStatus = modev.getMyApplyStatus();
                    // read modev.myApplyStatusText
                    modevMyApplyStatusText = modev.getMyApplyStatusText();
                    // read modev.isFavorites
                    modevIsFavorites = modev.isFavorites();
                    // read modev.recruitCountStr
                    modevRecruitCountStr = modev.getRecruitCountStr();
                    // read modev.publisherCreditWeight
                    modevPublisherCreditWeight = modev.getPublisherCreditWeight();
                    // read modev.nickStr
                    modevNickStr = modev.getNickStr();
                    // read modev.rewardText
                    modevRewardText = modev.getRewardText();
                    // read modev.exStatusStr
                    modevExStatusStr = modev.getExStatusStr();
                    // read modev.homeworkTimeTypeStr
                    modevHomeworkTimeTypeStr = modev.getHomeworkTimeTypeStr();
                    // read modev.thumbnailimage
                    modevThumbnailimage = modev.getThumbnailimage();
                    // read modev.coverImageStr
                    modevCoverImageStr = modev.getCoverImageStr();
                    // read modev.approvedCount
                    modevApprovedCount = modev.getApprovedCount();
                }


                // read (modev.myApplyStatus) == (1)
                modevMyApplyStatusInt1 = (modevMyApplyStatus) == (1);
                // read (modev.isFavorites) == (1)
                modevIsFavoritesInt1 = (modevIsFavorites) == (1);
                // read (modev.publisherCreditWeight) == (1)
                modevPublisherCreditWeightInt1 = (modevPublisherCreditWeight) == (1);
                // read (modev.publisherCreditWeight) == (3)
                modevPublisherCreditWeightInt3 = (modevPublisherCreditWeight) == (3);
            // flags 0x8-0x100 select which icon attributes are read below
            if((dirtyFlags & 0x5L) != 0) {
                // Marks which favorite icon attribute is read below: isFavorites 1 sets 0x40 so
                // icStarSelect is loaded, any other value sets 0x20 so icStarCollect is loaded.
                if(modevIsFavoritesInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Weight 1 sets 0x10 so the good-score icon is loaded; any other weight, including
                // 3 and 0, sets 0x8 for the general icon.
                if(modevPublisherCreditWeightInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read modev.isFavorites == 1 ? "\u5df2\u6536\u85cf" : "\u6536\u85cf"
                modevCollect = modevIsFavoritesInt1 ? "\u5df2\u6536\u85cf" : "\u6536\u85cf";
        }
        // Each attribute is loaded only when its bit was set above, otherwise it is 0; the choices
        // at the next block pick the loaded one. Example: isFavorites 1 gives bit 0x40,
        // icStarSelect holds the attribute, icStarCollect is 0, and modevIsFavoritesIcon becomes
        // icStarSelect.
        int icStarCollect = ((dirtyFlags & 0x20L) != 0) ? com.solvanex.theme.R.attr.ic_star_collect : 0;
        int icMeScoreGoodMin = ((dirtyFlags & 0x10L) != 0) ? com.solvanex.theme.R.attr.ic_me_score_good_min : 0;
        int icStarSelect = ((dirtyFlags & 0x40L) != 0) ? com.solvanex.theme.R.attr.ic_star_select : 0;
        int icMeScoreGeneralMin = ((dirtyFlags & 0x8L) != 0) ? com.solvanex.theme.R.attr.ic_me_score_general_min : 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read modev.publisherCreditWeight == 1 ? ic_me_score_good_min : ic_me_score_general_min
                modevPublisherCreditWeightIcon = modevPublisherCreditWeightInt1 ? icMeScoreGoodMin : icMeScoreGeneralMin;
                // read modev.isFavorites == 1 ? ic_star_select : ic_star_collect
                modevIsFavoritesIcon = modevIsFavoritesInt1 ? icStarSelect : icStarCollect;
        }

        // 0x6 means listener change or full refresh; all ten clickable views receive the same
        // listener instance.
        if ((dirtyFlags & 0x6L) != 0) {
                this.clTaskStatus.setOnClickListener(click);
                this.ivBack.setOnClickListener(click);
                this.ivCollect.setOnClickListener(click);
                this.ivMore.setOnClickListener(click);
                this.ivShare.setOnClickListener(click);
                this.taskLayout.setOnClickListener(click);
                this.tvCollect.setOnClickListener(click);
                this.tvDismissed.setOnClickListener(click);
                this.tvPayConsult.setOnClickListener(click);
                this.tvShare.setOnClickListener(click);
        }
        // Runs on model change or full refresh only; a listener-only change (0x2) skips every
        // model-driven write.
        if ((dirtyFlags & 0x5L) != 0) {
                com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, modevThumbnailimage);
                com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivCollect, modevIsFavoritesIcon);
                // Passes the cover URL, 16 and the task error drawable to the shared adapter.
                com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivImage, modevCoverImageStr, 16, icTaskError);
                // Visibility follows weight == 3 while the icon follows weight == 1, so weight 3
                // shows the view with the general-score icon.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView14, modevPublisherCreditWeightInt3);
                com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.mboundView14, modevPublisherCreditWeightIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modevJobTitleStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, modevRewardText);
                // The text is one of two fixed literals chosen by isFavorites == 1 in the model
                // block.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, modevCollect);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, modevApprovedCount);
                // True only when myApplyStatus is exactly 1; a null model gives false.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvDismissed, modevMyApplyStatusInt1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modevNickStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayConsult, modevExStatusStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, modevHomeworkTimeTypeStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusStr, modevMyApplyStatusText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, modevDistanceTextStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalConunt, modevRecruitCountStr);
        }
        // The fixed theme colors do not depend on model or listener, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvDismissed, colorbindingColor_FFFFFF);
                com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvDismissed, colorbindLocalInt_0096F3);
                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPayConsult, colorbindingColor_FFFFFF);
                com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvPayConsult, colorbindLocalInt_999999);
        }
    }
}
