/*
 * Binds an AddPartTimeModel, a fromManagementCard flag and one shared click listener to the views
 * of the part-time details screen. The constructor fills the view fields from one bindings array,
 * clears the view tags and calls invalidateAll, so the first pass writes every view. Each setter
 * stores its value, ORs a dirty bit into mDirtyFlags under the object lock and asks for a rebind.
 * Changes the model reports through its observer slot set the same bit as setModev.
 * executeBindings takes and clears those bits, derives visibility, icon and color choices from the
 * inputs, and writes only the views whose inputs are dirty.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

/**
 * Input dirty bits are 0x1 for the model, 0x2 for fromManagementCard, 0x4 for the click listener
 * and 0x8 for a full refresh. Bits from 0x10 up to 0x20000 are only set on the local copy inside
 * executeBindings, to record which way each derived condition went.
 */
public class ActivityPartTimeDetailsBindingImpl extends ActivityPartTimeDetailsBinding {

    /**
     * Null means no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 40 to 82 of the bindings array, for views that are reached through a
     * base-class field and have no expression; the lower slots are filled from the views' binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot used here must stay below the array size of 83 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 40);
        sViewsWithIds.put(R.id.scroll_content, 41);
        sViewsWithIds.put(R.id.cl_item, 42);
        sViewsWithIds.put(R.id.tv_amountstr, 43);
        sViewsWithIds.put(R.id.ll_summary_tags, 44);
        sViewsWithIds.put(R.id.rv_list_tags, 45);
        sViewsWithIds.put(R.id.tv_apply_count, 46);
        sViewsWithIds.put(R.id.iv_summary_location, 47);
        sViewsWithIds.put(R.id.top_header_bottom, 48);
        sViewsWithIds.put(R.id.tv_apply_more, 49);
        sViewsWithIds.put(R.id.iv_apply_more, 50);
        sViewsWithIds.put(R.id.view_work_content_title, 51);
        sViewsWithIds.put(R.id.tv_work_content_title, 52);
        sViewsWithIds.put(R.id.cl_work_schedule, 53);
        sViewsWithIds.put(R.id.view_schedule_title, 54);
        sViewsWithIds.put(R.id.tv_schedule_title, 55);
        sViewsWithIds.put(R.id.iv_part_start_date, 56);
        sViewsWithIds.put(R.id.tv_part_start_date_label, 57);
        sViewsWithIds.put(R.id.iv_part_worktime, 58);
        sViewsWithIds.put(R.id.tv_part_worktime, 59);
        sViewsWithIds.put(R.id.iv_part_cycle, 60);
        sViewsWithIds.put(R.id.tv_part_cycle, 61);
        sViewsWithIds.put(R.id.iv_part_location, 62);
        sViewsWithIds.put(R.id.tv_part_location, 63);
        sViewsWithIds.put(R.id.cl_fileb, 64);
        sViewsWithIds.put(R.id.view_recruit_image_title, 65);
        sViewsWithIds.put(R.id.rv_recruit_images, 66);
        sViewsWithIds.put(R.id.cl_certificate, 67);
        sViewsWithIds.put(R.id.tv_hints, 68);
        sViewsWithIds.put(R.id.tv_product_safe, 69);
        sViewsWithIds.put(R.id.iv_license, 70);
        sViewsWithIds.put(R.id.tv_license, 71);
        sViewsWithIds.put(R.id.iv_guarantee, 72);
        sViewsWithIds.put(R.id.tv_guarantee, 73);
        sViewsWithIds.put(R.id.tv_service_day, 74);
        sViewsWithIds.put(R.id.tv_service_start_time, 75);
        sViewsWithIds.put(R.id.tv_service_end_time, 76);
        sViewsWithIds.put(R.id.reminder_card, 77);
        sViewsWithIds.put(R.id.webview, 78);
        sViewsWithIds.put(R.id.tv_top_remain_time, 79);
        sViewsWithIds.put(R.id.cl_empy_view, 80);
        sViewsWithIds.put(R.id.iv_empy_img, 81);
        sViewsWithIds.put(R.id.tv_content_text, 82);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These TextViews have no public field; each holds the slot number of the bindings array it
     * was read from, and its text is set from the model in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;

    public ActivityPartTimeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 83 is the size of the bindings array; the highest slot read anywhere in this class is
        // 82, so a new view would need both a new slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    private ActivityPartTimeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the base class constructor's parameters; the 1 is the
        // number of observer slots, matching the single slot 0 that setModev registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[10]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.core.widget.NestedScrollView) bindings[41]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[35]
            , (com.solvanex.ui.DrawableTextView) bindings[34]
            , (com.solvanex.ui.ExpandableTextView) bindings[19]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (com.solvanex.ui.DrawableTextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[51]
            , (android.webkit.WebView) bindings[78]
            );
        // Tags are cleared after mapBindings has used them, so they do not stay on the views.
        this.clPayConsult.setTag(null);
        this.clPublisherApplyTip.setTag(null);
        this.clServiceTime.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivCreditweight.setTag(null);
        this.ivEnauth.setTag(null);
        this.ivHeaderMore.setTag(null);
        this.ivMap.setTag(null);
        this.ivMapImg.setTag(null);
        this.ivShare.setTag(null);
        this.ivTopped.setTag(null);
        this.llApplicantActions.setTag(null);
        this.llOwnerActions.setTag(null);
        this.llSetTop.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.popupLook.setTag(null);
        this.topBadgeSpace.setTag(null);
        this.tvApplycount.setTag(null);
        this.tvCallPhone.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvMap.setTag(null);
        this.tvName.setTag(null);
        this.tvOwnerPause.setTag(null);
        this.tvOwnerWithdraw.setTag(null);
        this.tvPartContentText.setTag(null);
        this.tvPartRefund.setTag(null);
        this.tvPartStartDate.setTag(null);
        this.tvPartTitle.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvRecruitImageTitle.setTag(null);
        this.tvSummaryLocation.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside every mask executeBindings tests (0xb,
                // 0x9, 0xc and 0x8), so this one bit stands for all inputs at once.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any input or full-refresh bit still set means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; the same ids are passed to
        // notifyPropertyChanged below.
        if (21 == variableId) {
            setFromManagementCard((boolean) variable);
        }
        else if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // For an id this layout does not use, nothing is stored and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromManagementCard(boolean FromManagementCard) {
        // The field is written outside the lock; the dirty bit set next is what makes
        // executeBindings pick the new value up.
        this.mFromManagementCard = FromManagementCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setModev(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Modev) {
        // Moves observer slot 0 onto the new model, so its change events reach onFieldChange with
        // localFieldId 0.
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
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observer slot; events from any other slot return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModev((com.solvanex.tjk.ui.parttime.AddPartTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModev(com.solvanex.tjk.ui.parttime.AddPartTimeModel Modev, int fieldId) {
        // Only an event with field id 0 marks the model dirty; events for any other field id
        // return false.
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
        // Takes and clears the dirty bits in one locked step, so a setter that runs during this
        // pass sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read after the lock is released; a value that changes now is seen by the
        // next pass.
        boolean fromManagementCard = mFromManagementCard;
        com.solvanex.tjk.ui.parttime.AddPartTimeModel modev = mModev;
        android.view.View.OnClickListener click = mClick;
        // These defaults stand when the model is null: booleans false, ints 0, strings null. With
        // a null model the apply status is 0, so the refund button is highlighted.
        boolean notFromManagementCard = false;
        boolean modevMeTask = false;
        boolean notModevMeTask = false;
        boolean modevEnterpriseAuthEqualsInt1 = false;
        boolean modevFavoritesEqualsInt1 = false;
        boolean modevMyApplyStatusEqualsInt0 = false;
        boolean modevContactPhoneEmpty = false;
        boolean modevCompanyNameTrimEmpty = false;
        boolean modevTopped = false;
        boolean modevClpayconsultGone = false;
        int modevMyApplyStatus = 0;
        int modevStatus = 0;
        java.lang.String modevRefundTvStr = null;
        java.lang.String modevAddress = null;
        java.lang.String modevPublisherExpireDate = null;
        java.lang.String modevRecruitImageTitleText = null;
        java.lang.String modevPublishDays = null;
        java.lang.String modevJobTitle = null;
        java.lang.String modevDetailPublishTimeText = null;
        java.lang.String modevCompanyName = null;
        java.lang.String modevSummaryDistanceText = null;
        java.lang.String modevWorkFrequencyText = null;
        java.lang.String modevNickStr = null;
        java.lang.String modevPublisherApplyPromptText = null;
        java.lang.String modevPublisherTimeStr = null;
        java.lang.String modevWorkTimeText = null;
        java.lang.String modevThumbnailimage = null;
        java.lang.String modevStartDateText = null;
        java.lang.String modevJobContent = null;
        java.lang.String modevBtnTextStr = null;
        int colorD47F48 = 0;
        int colorE6F5FF = 0;
        int colorFFFFFF = 0;
        int color999999 = 0;
        int collectIcon = 0;
        int starSelectIcon = 0;
        boolean serviceTimeVisible = false;
        boolean ownerStatusEnabled = false;
        boolean refundHighlighted = false;
        boolean shareVisible = false;
        boolean setTopVisible = false;
        int applyColor = 0;
        int refundSolidColor = 0;

        // 0xb covers the model, fromManagementCard and a full refresh; only the click bit (0x4)
        // alone skips this whole block.
        if ((dirtyFlags & 0xbL) != 0) {
            // read !fromManagementCard
            notFromManagementCard = !fromManagementCard;
            // 0x800b contains 0xb, so this test is always true inside the block. The branch is
            // saved as 0x80 for false and 0x40 for true; 0x40 later allows the status to be read.
            if ((dirtyFlags & 0x800bL) != 0) {
                if (!fromManagementCard) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // With a null model meTask stays false.
            if (modev != null) {
                // read modev.meTask
                modevMeTask = modev.isMeTask();
            }
            // The 0x2000/0x1000 copy of meTask is only made when model data is dirty; 0x2000 later
            // lets serviceTimeVisible and the status read proceed.
            if ((dirtyFlags & 0x9L) != 0) {
                if (modevMeTask) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // A second copy, 0x8000/0x4000, is also made when only fromManagementCard changed.
            if ((dirtyFlags & 0xbL) != 0) {
                if (modevMeTask) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Model getters run only when the model or a full refresh is dirty; a change to
            // fromManagementCard alone does not re-read them.
            if ((dirtyFlags & 0x9L) != 0) {
                // These three values only feed the derived booleans below, so they are scoped to
                // this block.
                java.lang.String modevContactPhone = null;
                int modevFavorites = 0;
                int modevEnterpriseAuth = 0;
                // read !modev.meTask
                notModevMeTask = !modevMeTask;
                if (modev != null) {
                    modevRefundTvStr = modev.getRefundTvStr();
                    modevAddress = modev.getAddress();
                    modevFavorites = modev.isFavorites();
                    modevPublisherExpireDate = modev.getPublisherExpireDate();
                    modevRecruitImageTitleText = modev.getRecruitImageTitleText();
                    modevTopped = modev.getTopped();
                    modevPublishDays = modev.getPublishDays();
                    modevJobTitle = modev.getJobTitle();
                    modevContactPhone = modev.getContactPhone();
                    modevDetailPublishTimeText = modev.getDetailPublishTimeText();
                    modevCompanyName = modev.getCompanyName();
                    modevMyApplyStatus = modev.getMyApplyStatus();
                    modevSummaryDistanceText = modev.getSummaryDistanceText();
                    modevClpayconsultGone = modev.isClpayconsultGone();
                    modevWorkFrequencyText = modev.getWorkFrequencyText();
                    modevEnterpriseAuth = modev.getEnterpriseAuth();
                    modevNickStr = modev.getNickStr();
                    modevPublisherApplyPromptText = modev.getPublisherApplyPromptText();
                    modevPublisherTimeStr = modev.getPublisherTimeStr();
                    modevWorkTimeText = modev.getWorkTimeText();
                    modevThumbnailimage = modev.getThumbnailimage();
                    modevStartDateText = modev.getStartDateText();
                    modevJobContent = modev.getJobContent();
                    modevBtnTextStr = modev.getBtnTextStr();
                }
                // Example: favorites 1 sets 0x800 and the filled star is chosen later; favorites
                // 0, also the value for a null model, sets 0x400.
                modevFavoritesEqualsInt1 = modevFavorites == 1;
                modevMyApplyStatusEqualsInt0 = modevMyApplyStatus == 0;
                modevEnterpriseAuthEqualsInt1 = modevEnterpriseAuth == 1;
                if (modevFavoritesEqualsInt1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // Status 0 sets 0x200; any other value sets 0x100, which enables the separate
                // check for status 3 further down.
                if (modevMyApplyStatusEqualsInt0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

                // read modev.contactPhone.empty
                modevContactPhoneEmpty = ((modevContactPhone) != null) ? (modevContactPhone).isEmpty() : false;
                // read modev.companyName.trim()
                java.lang.String modevCompanyNameTrim = ((modevCompanyName) != null) ? (modevCompanyName).trim() : null;
                // read modev.companyName.trim().empty
                modevCompanyNameTrimEmpty = ((modevCompanyNameTrim) != null) ? (modevCompanyNameTrim).isEmpty() : false;
            }
        }
        // Theme attribute resource ids, not resolved colors, are loaded here, only on a full
        // refresh; the Attr adapters below take them as attribute ids.
        if ((dirtyFlags & 0x8L) != 0) {
            colorE6F5FF = com.solvanex.theme.R.attr.color_E6F5FF;
            colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // The plain star attribute is loaded only when favorites was not 1.
        if ((dirtyFlags & 0x400L) != 0) {
            collectIcon = com.solvanex.theme.R.attr.ic_star_collect;
        }
        // Status is read only when 0x2000 (meTask true) or 0x40 (fromManagementCard true) is set.
        // Example: meTask true and status 4 gives serviceTimeVisible false; fromManagementCard
        // true and status 2 gives ownerStatusEnabled true.
        if ((dirtyFlags & 0x2040L) != 0) {
            if (modev != null) {
                // read modev.status
                modevStatus = modev.getStatus();
            }
            // read modev.meTask && modev.status != 4
            serviceTimeVisible = ((dirtyFlags & 0x2000L) != 0) && modevStatus != 4;
            // read fromManagementCard && modev.status == 2
            ownerStatusEnabled = ((dirtyFlags & 0x40L) != 0) && modevStatus == 2;
        }
        // The selected star attribute is loaded only when favorites is 1.
        if ((dirtyFlags & 0x800L) != 0) {
            starSelectIcon = com.solvanex.theme.R.attr.ic_star_select;
        }
        // read modev.myApplyStatus == 3
        refundHighlighted = ((dirtyFlags & 0x100L) != 0) && modevMyApplyStatus == 3;
        // Finishes ownerStatusEnabled as !fromManagementCard || status == 2 and records it as 0x20
        // or 0x10. Example: fromManagementCard false gives true whatever the status.
        if ((dirtyFlags & 0x800bL) != 0) {
            // read !fromManagementCard || modev.status == 2
            if (notFromManagementCard) {
                ownerStatusEnabled = true;
            }
            if (ownerStatusEnabled) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        } else {
            // Reached only when the click listener alone is dirty; the value is not used in that
            // case, because the share and set-top views are only written under 0xb.
            ownerStatusEnabled = false;
        }
        // Completes refundHighlighted as status 0 or 3 and picks the icon and service-time values.
        // Example: status 0 sets it true here; status 1 leaves it false and records 0x10000.
        if ((dirtyFlags & 0x9L) != 0) {
            // read modev.myApplyStatus == 0 || modev.myApplyStatus == 3
            if (modevMyApplyStatusEqualsInt0) {
                refundHighlighted = true;
            }
            if (modevFavoritesEqualsInt1) {
                // Swaps the plain star for the selected one only when favorites was 1.
                collectIcon = starSelectIcon;
            }
            // serviceTimeVisible is already false without 0x2000; this keeps it false whenever
            // meTask is false.
            if (!modevMeTask) {
                serviceTimeVisible = false;
            }
            if (refundHighlighted) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        } else {
            // Reached only when neither the model nor a full refresh is dirty; these values are
            // then not written to any view.
            refundHighlighted = false;
            collectIcon = 0;
            serviceTimeVisible = false;
        }
        // read modev.status == 3
        shareVisible = ((dirtyFlags & 0x10L) != 0) && (((modev != null) ? modev.getStatus() : modevStatus) == 3);
        // The grey attribute is loaded only when the refund button is not highlighted.
        if ((dirtyFlags & 0x10000L) != 0) {
            color999999 = com.solvanex.theme.R.attr.color_999999;
        }
        // 0x20000 takes the orange attribute directly. Otherwise colorD47F48 is used, which is set
        // only on a full refresh, so on a model-only pass with no highlight applyColor is 0; in
        // that case the refund button takes the grey color instead.
        applyColor = ((dirtyFlags & 0x20000L) != 0) ? com.solvanex.theme.R.attr.color_D47F48 : colorD47F48;
        // shareVisible becomes ownerStatusEnabled || status == 3. setTopVisible additionally needs
        // meTask. Example: meTask true, fromManagementCard true and status 3 makes both true.
        if ((dirtyFlags & 0x800bL) != 0) {
            if (ownerStatusEnabled) {
                shareVisible = true;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // read modev.meTask && share visible
                setTopVisible = modevMeTask ? shareVisible : false;
            } else {
                setTopVisible = false;
            }
        } else {
            // Reached only when the click listener alone is dirty; these two values are then not
            // written.
            shareVisible = false;
            setTopVisible = false;
        }
        // Refund background: orange when apply status is 0 or 3, grey otherwise.
        if ((dirtyFlags & 0x9L) != 0) {
            refundSolidColor = refundHighlighted ? applyColor : color999999;
        }

        // All model-derived values are written together whenever the model or a full refresh is
        // dirty, even if only one model field changed.
        if ((dirtyFlags & 0x9L) != 0) {
            // setVisibleOrGone and setVisibleOrVisible come from the project's BindingAdapter;
            // only the boolean computed above is passed in.
            BindingAdapter.setVisibleOrGone(clPayConsult, modevClpayconsultGone);
            BindingAdapter.setVisibleOrVisible(clServiceTime, serviceTimeVisible);
            BindingAdapter.setVisibleOrVisible(enterpriseAuthAvatarRing, modevEnterpriseAuthEqualsInt1);
            BindingAdapter.setCircleImage(ivAvatar, modevThumbnailimage);
            BindingAdapter.setImageViewAttr(ivCollect, collectIcon);
            BindingAdapter.setVisibleOrVisible(ivEnauth, modevEnterpriseAuthEqualsInt1);
            BindingAdapter.setVisibleOrGone(ivHeaderMore, modevMeTask);
            BindingAdapter.setVisibleOrVisible(ivTopped, modevTopped);
            BindingAdapter.setVisibleOrGone(llApplicantActions, modevMeTask);
            BindingAdapter.setVisibleOrGone(llOwnerActions, notModevMeTask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView14, modevDetailPublishTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView21, modevWorkTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView22, modevWorkFrequencyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView29, modevPublishDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView30, modevPublisherTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView31, modevPublisherExpireDate);
            BindingAdapter.setVisibleOrVisible(topBadgeSpace, modevTopped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvApplycount, modevPublisherApplyPromptText);
            // Gets the result of isEmpty on the contact phone; a null phone gives false.
            BindingAdapter.setVisibleOrGone(tvCallPhone, modevContactPhoneEmpty);
            // Gets true for a company name that is empty after trimming, e.g. "  "; a null name
            // gives false.
            BindingAdapter.setVisibleOrGone(tvCompanyName, modevCompanyNameTrimEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCompanyName, modevCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvMap, modevAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvName, modevNickStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvOwnerPause, modevBtnTextStr);
            // The job content goes through the custom view's setExpandableText, not the standard
            // text adapter.
            tvPartContentText.setExpandableText(modevJobContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPartRefund, modevRefundTvStr);
            // Takes the attribute id chosen at 511; this runs on every model pass, while the text
            // color of this button is only set on a full refresh.
            BindingAdapter.setSolidColorAttr(tvPartRefund, refundSolidColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPartStartDate, modevStartDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPartTitle, modevJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvRecruitImageTitle, modevRecruitImageTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSummaryLocation, modevSummaryDistanceText);
        }
        // 0xc means a new listener or a full refresh. The same listener object goes to every
        // clickable view, so its handler must tell views apart, for example by id. A null listener
        // removes the handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            clPublisherApplyTip.setOnClickListener(click);
            enterpriseAuthAvatarRing.setOnClickListener(click);
            ivAvatar.setOnClickListener(click);
            ivBack.setOnClickListener(click);
            ivCreditweight.setOnClickListener(click);
            ivEnauth.setOnClickListener(click);
            ivHeaderMore.setOnClickListener(click);
            ivMap.setOnClickListener(click);
            ivMapImg.setOnClickListener(click);
            ivShare.setOnClickListener(click);
            llSetTop.setOnClickListener(click);
            popupLook.setOnClickListener(click);
            tvCallPhone.setOnClickListener(click);
            tvMap.setOnClickListener(click);
            tvName.setOnClickListener(click);
            tvOwnerPause.setOnClickListener(click);
            tvOwnerWithdraw.setOnClickListener(click);
            tvPartRefund.setOnClickListener(click);
            tvPayConsult.setOnClickListener(click);
        }
        // Share and set-top visibility also depend on fromManagementCard, so they are written
        // under 0xb and not only under 0x9.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapter.setVisibleOrVisible(ivShare, shareVisible);
            BindingAdapter.setVisibleOrVisible(llSetTop, setTopVisible);
        }
        // Runs only on a full refresh. There applyColor always resolves to the orange attribute,
        // because colorD47F48 was loaded at 437, so the pause background and the withdraw text
        // share that color.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapter.setSolidColorAttr(tvOwnerPause, applyColor);
            BindingAdapter.setTextColorAttr(tvOwnerPause, colorFFFFFF);
            BindingAdapter.setSolidColorAttr(tvOwnerWithdraw, colorE6F5FF);
            BindingAdapter.setTextColorAttr(tvOwnerWithdraw, applyColor);
            BindingAdapter.setTextColorAttr(tvPartRefund, colorFFFFFF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
