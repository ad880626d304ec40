/*
 * Shows a FullTimeModel and one shared click listener on a ConstraintLayout screen made of text,
 * image and show/hide views. State lives in mDirtyFlags: bit 0x1 marks the model as changed, 0x2
 * the listener, and 0x4 a full refresh. The setters and onChangeModev set these bits and ask for a
 * rebind. executeBindings later copies and clears the bits under a lock, works out the display
 * values, and pushes them out through the BindingAdapter and TextViewBindingAdapter helpers. The
 * model is watched in observable slot 0, so its change notices arrive through onFieldChange.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fulltime.FullTimeApplyModel;
import com.solvanex.tjk.ui.fulltime.FullTimeModel;

import java.util.List;

public class ActivitySignUpMeFulltimeBindingImpl extends ActivitySignUpMeFulltimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need an id are put at binding slots 24 to 34. mapBindings finds the
        // views for slots 0 to 23 from the binding tags in the layout, which is why the
        // constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 24);
        sViewsWithIds.put(R.id.iv_task_status, 25);
        sViewsWithIds.put(R.id.rv_list_tags, 26);
        sViewsWithIds.put(R.id.cl_parttiem_number, 27);
        sViewsWithIds.put(R.id.v_line, 28);
        sViewsWithIds.put(R.id.tv_is_money, 29);
        sViewsWithIds.put(R.id.tv_takeway, 30);
        sViewsWithIds.put(R.id.tv_views, 31);
        sViewsWithIds.put(R.id.tv_consult, 32);
        sViewsWithIds.put(R.id.recycler_apply, 33);
        sViewsWithIds.put(R.id.tv_commission_rules, 34);
    }
    /**
     * Starts as -1, so every bit is set and the binding counts as pending until the constructor's
     * invalidateAll sets the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

    public ActivitySignUpMeFulltimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, matching slots 0 to 34 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpMeFulltimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only the model uses one, at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (com.solvanex.ui.DrawableTextView) bindings[23]
            , (com.solvanex.ui.DrawableTextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[28]
            );
        this.clPayConsult.setTag(null);
        this.clTaskStatus.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivImage.setTag(null);
        this.ivMore.setTag(null);
        this.ivShare.setTag(null);
        // The root and these two views have no public field in the parent class, so this class
        // keeps them itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[14];
        this.ivIcon.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.cardLayout.setTag(null);
        this.taskLayout.setTag(null);
        this.textView5.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.tvPartRefund.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvRemark.setTag(null);
        this.tvShare.setTag(null);
        this.tvStatusStr.setTag(null);
        this.tvTake.setTag(null);
        this.tvTotalConunt.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit stays set. The masks 0x5
                // and 0x6 in executeBindings both include 0x4, so one full refresh rewrites the
                // model views, the listeners and the fixed colors.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the fields' own bits are seen here; the derived bits 0x8 to 0x100 exist only in
            // executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 12 are the variable ids for modev and click. Any other id returns false, which
        // tells the caller this layout has no such variable.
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
        // The observed object in slot 0 is swapped before the field is stored, so change notices
        // from the new model arrive as localFieldId 0. Passing null stops the watching.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding learn that the variable changed, before the views
        // are refreshed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId returns false and
                // causes no rebind.
                return onChangeModev((com.solvanex.tjk.ui.fulltime.FullTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModev(com.solvanex.tjk.ui.fulltime.FullTimeModel Modev, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole object, marks the model dirty. A notice for
            // any other single property falls through and returns false, so the model must signal
            // a whole-object change for the screen to update.
            case 0: {
                synchronized(this) {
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
        // The flags are copied and cleared together under the lock. A setter that runs while
        // binding is under way therefore sets fresh bits and triggers another pass instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullTimeModel modev = mModev;
        android.view.View.OnClickListener click = mClick;
        int colorE6F5FF = 0;
        int colorFFFFFF = 0;
        int colorD47F48 = 0;
        List<FullTimeApplyModel> modevApplyList = null;
        boolean modevPublisherCreditWeightIs3 = false;
        boolean modevStatusGt3 = false;
        boolean modevApplyListIsEmpty = false;
        java.lang.String modevThumbnailimage = null;
        boolean modevPublisherCreditWeightIs1 = false;
        java.lang.String modevRefundTvStr = null;
        java.lang.String modevJobTitleStr = null;
        java.lang.String modevDistanceTextStr = null;
        int icTaskError = 0;
        java.lang.String modevApprovedCount = null;
        java.lang.String modevNickStr = null;
        java.lang.String tvCollectText = null;
        java.lang.String modevRewardText = null;
        java.lang.String modevRecruitCountStr = null;
        java.lang.String modevCoverImageStr = null;
        boolean modevFavorited = false;
        java.lang.String modevHomeworkTimeTypeStr = null;
        java.lang.String modevStatusTextSign = null;
        java.lang.String modevBtnTextStr = null;

        // These are theme attribute ids rather than resolved colors. They do not depend on the
        // model, so they are loaded only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
                colorE6F5FF = com.solvanex.theme.R.attr.color_E6F5FF;
                colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // 0x5 is the model bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                icTaskError = com.solvanex.theme.R.drawable.ic_task_error;
                // Registers the current model again, so the snapshot being bound is the one being
                // watched.
                updateRegistration(0, modev);
                int modevIsFavorites = 0;
                int modevPublisherCreditWeight = 0;
                int modevStatus = 0;

                // With a null model the strings stay null and the ints stay 0. Favorited is then
                // false, the credit weight matches neither 1 nor 3, and the status is not above 3.
                if (modev != null) {
                    modevDistanceTextStr = modev.getDistanceTextStr();
                    modevRefundTvStr = modev.getRefundTvStr();
                    modevJobTitleStr = modev.getJobTitleStr();
                    modevIsFavorites = modev.isFavorites();
                    modevRecruitCountStr = modev.getRecruitCountStr();
                    modevPublisherCreditWeight = modev.getPublisherCreditWeight();
                    modevNickStr = modev.getNickStr();
                    modevRewardText = modev.getRewardText();
                    modevApplyList = modev.getApplyList();
                    modevStatusTextSign = modev.getStatusTextSign();
                    modevHomeworkTimeTypeStr = modev.getHomeworkTimeTypeStr();
                    modevThumbnailimage = modev.getThumbnailimage();
                    modevCoverImageStr = modev.getCoverImageStr();
                    modevBtnTextStr = modev.getBtnTextStr();
                    modevStatus = modev.getStatus();
                    modevApprovedCount = modev.getApprovedCount();
                }

                // For example, isFavorites 1 gives favorited true, while 0 or 2 gives false.
                modevFavorited = modevIsFavorites == 1;
                modevPublisherCreditWeightIs1 = modevPublisherCreditWeight == 1;
                modevPublisherCreditWeightIs3 = modevPublisherCreditWeight == 3;
                modevStatusGt3 = modevStatus > 3;

            // 0x40: selected star icon, 0x20: normal star icon
            if ((dirtyFlags & 0x5L) != 0) {
                // These extra bits are set only in the local copy. They choose which icon
                // attribute is loaded further down: 0x40 gives the selected star and 0x20 the
                // normal star.
                if (modevFavorited) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x10: good score icon, 0x8: general score icon
            if ((dirtyFlags & 0x5L) != 0) {
                // A weight of 1 chooses the good-score icon (0x10). Any other value, 3 included,
                // chooses the general-score icon (0x8).
                if (modevPublisherCreditWeightIs1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null list gives false, as does a list with items. Only a list that is non-null
                // and empty passes true to cardLayout's visibility below.
                modevApplyListIsEmpty = modevApplyList != null ? modevApplyList.isEmpty() : false;
                // One escaped literal is used when favorited and the other when not.
                tvCollectText = modevFavorited ? "\u5df2\u6536\u85cf" : "\u6536\u85cf";
        }
        // Each attribute is loaded only if its bit was set above and is 0 otherwise. Exactly one
        // of each pair is non-zero after a model pass.
        int icStarCollect = (dirtyFlags & 0x20L) != 0 ? com.solvanex.theme.R.attr.ic_star_collect : 0;
        int icMeScoreGoodMin = (dirtyFlags & 0x10L) != 0 ? com.solvanex.theme.R.attr.ic_me_score_good_min : 0;
        int icStarSelect = (dirtyFlags & 0x40L) != 0 ? com.solvanex.theme.R.attr.ic_star_select : 0;
        int icMeScoreGeneralMin = (dirtyFlags & 0x8L) != 0 ? com.solvanex.theme.R.attr.ic_me_score_general_min : 0;
        int ivIconScoreAttr = 0;
        int ivCollectStarAttr = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // For example, weight 3 with isFavorites 0 gives the general-score attribute for
                // ivIcon and the normal star for ivCollect.
                ivIconScoreAttr = modevPublisherCreditWeightIs1 ? icMeScoreGoodMin : icMeScoreGeneralMin;
                ivCollectStarAttr = modevFavorited ? icStarSelect : icStarCollect;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes true for a status above 3. For example, 4 passes true and 3 passes false.
            BindingAdapter.setVisibleOrGone(this.clPayConsult, modevStatusGt3);
            BindingAdapter.setOriginImage(this.ivAvatar, modevThumbnailimage);
            BindingAdapter.setImageViewAttr(this.ivCollect, ivCollectStarAttr);
            // The cover image string goes in with 16 as the radius argument and ic_task_error as
            // the fallback drawable.
            BindingAdapter.setRectangleImageAndRadius(this.ivImage, modevCoverImageStr, 16, icTaskError);
            // Visibility depends only on a weight of 3, while the icon choice below depends on a
            // weight of 1.
            BindingAdapter.setVisibleOrGone(this.ivIcon, modevPublisherCreditWeightIs3);
            BindingAdapter.setImageViewAttr(this.ivIcon, ivIconScoreAttr);
            BindingAdapter.setVisibleOrGone(this.cardLayout, modevApplyListIsEmpty);
            TextViewBindingAdapter.setText(this.textView5, modevJobTitleStr);
            TextViewBindingAdapter.setText(this.tvAmountstr, modevRewardText);
            TextViewBindingAdapter.setText(this.tvCollect, tvCollectText);
            TextViewBindingAdapter.setText(this.tvCount, modevApprovedCount);
            TextViewBindingAdapter.setText(this.tvName, modevNickStr);
            TextViewBindingAdapter.setText(this.tvPartRefund, modevRefundTvStr);
            TextViewBindingAdapter.setText(this.tvPayConsult, modevBtnTextStr);
            TextViewBindingAdapter.setText(this.tvRemark, modevHomeworkTimeTypeStr);
            TextViewBindingAdapter.setText(this.tvStatusStr, modevStatusTextSign);
            TextViewBindingAdapter.setText(this.tvTake, modevDistanceTextStr);
            TextViewBindingAdapter.setText(this.tvTotalConunt, modevRecruitCountStr);
        }
        // 0x6 is the click bit or the full-refresh bit. One listener serves ten views, so it must
        // tell them apart by the view it receives. A null click removes all ten listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clTaskStatus.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.ivCollect.setOnClickListener(click);
            this.ivMore.setOnClickListener(click);
            this.ivShare.setOnClickListener(click);
            this.taskLayout.setOnClickListener(click);
            this.tvCollect.setOnClickListener(click);
            this.tvPartRefund.setOnClickListener(click);
            this.tvPayConsult.setOnClickListener(click);
            this.tvShare.setOnClickListener(click);
        }
        // The fixed colors are applied after the text values, and only on a full refresh, because
        // no later pass changes them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapter.setTextColorAttr(this.tvPartRefund, colorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvPartRefund, colorD47F48);
            BindingAdapter.setTextColorAttr(this.tvPayConsult, colorD47F48);
            BindingAdapter.setSolidColorAttr(this.tvPayConsult, colorE6F5FF);
        }
    }
}
