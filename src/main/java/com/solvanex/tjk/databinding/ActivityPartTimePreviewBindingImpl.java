/*
 * Binds an AddPartTimeModel and one shared click listener onto the views of the part-time preview
 * screen. The setters record which input changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads each model getter once,
 * and derives booleans and theme attribute ids from the values. It pushes the results into the
 * views through BindingAdapter, TextViewBindingAdapter and the custom views. Bit 0x1 marks the
 * model, 0x2 the listener and 0x4 a full invalidation. Bits 0x8 to 0x100 are set only inside
 * executeBindings, to pick a branch of a conditional value.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;

/**
 * Concrete binding for the preview layout; the abstract superclass holds the public view fields
 * that are passed up from the constructor.
 */
public class ActivityPartTimePreviewBindingImpl extends ActivityPartTimePreviewBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots 31 to 80 in the
        // bindings array; slots 0 to 30 are the views with expressions, which mapBindings finds
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 31);
        sViewsWithIds.put(R.id.iv_share, 32);
        sViewsWithIds.put(R.id.iv_header_more, 33);
        sViewsWithIds.put(R.id.scroll_content, 34);
        sViewsWithIds.put(R.id.tv_text, 35);
        sViewsWithIds.put(R.id.tv_textv, 36);
        sViewsWithIds.put(R.id.tv_amountstr, 37);
        sViewsWithIds.put(R.id.ll_summary_tags, 38);
        sViewsWithIds.put(R.id.rv_list_tags, 39);
        sViewsWithIds.put(R.id.tv_apply_count, 40);
        sViewsWithIds.put(R.id.iv_creditweight, 41);
        sViewsWithIds.put(R.id.iv_summary_location, 42);
        sViewsWithIds.put(R.id.view_work_content_title, 43);
        sViewsWithIds.put(R.id.tv_work_content_title, 44);
        sViewsWithIds.put(R.id.cl_work_schedule, 45);
        sViewsWithIds.put(R.id.view_schedule_title, 46);
        sViewsWithIds.put(R.id.tv_schedule_title, 47);
        sViewsWithIds.put(R.id.iv_part_start_date, 48);
        sViewsWithIds.put(R.id.tv_part_start_date_label, 49);
        sViewsWithIds.put(R.id.iv_part_worktime, 50);
        sViewsWithIds.put(R.id.tv_part_worktime, 51);
        sViewsWithIds.put(R.id.iv_part_cycle, 52);
        sViewsWithIds.put(R.id.tv_part_cycle, 53);
        sViewsWithIds.put(R.id.iv_part_location, 54);
        sViewsWithIds.put(R.id.tv_part_location, 55);
        sViewsWithIds.put(R.id.iv_map_img, 56);
        sViewsWithIds.put(R.id.iv_map, 57);
        sViewsWithIds.put(R.id.cl_publisher_apply_tip, 58);
        sViewsWithIds.put(R.id.tv_apply_more, 59);
        sViewsWithIds.put(R.id.iv_apply_more, 60);
        sViewsWithIds.put(R.id.cl_fileb, 61);
        sViewsWithIds.put(R.id.view_recruit_image_title, 62);
        sViewsWithIds.put(R.id.rv_recruit_images, 63);
        sViewsWithIds.put(R.id.cl_certificate, 64);
        sViewsWithIds.put(R.id.tv_hints, 65);
        sViewsWithIds.put(R.id.tv_product_safe, 66);
        sViewsWithIds.put(R.id.iv_license, 67);
        sViewsWithIds.put(R.id.tv_license, 68);
        sViewsWithIds.put(R.id.iv_guarantee, 69);
        sViewsWithIds.put(R.id.tv_guarantee, 70);
        sViewsWithIds.put(R.id.cl_service_time, 71);
        sViewsWithIds.put(R.id.tv_service_day, 72);
        sViewsWithIds.put(R.id.tv_service_start_time, 73);
        sViewsWithIds.put(R.id.tv_service_end_time, 74);
        sViewsWithIds.put(R.id.tv_reminder_title, 75);
        sViewsWithIds.put(R.id.webview, 76);
        sViewsWithIds.put(R.id.cl_pay_consult, 77);
        sViewsWithIds.put(R.id.cl_empy_view, 78);
        sViewsWithIds.put(R.id.iv_empy_img, 79);
        sViewsWithIds.put(R.id.tv_content_text, 80);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id get no public field in the superclass, so they are kept here; the
     * number in each name is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bit set of pending work; it starts with all bits set, but the constructor's invalidateAll
     * replaces that with 0x4 before any bind can run.
     */
    private long mDirtyFlags = -1; 

    public ActivityPartTimePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 81 is the size of the bindings array, one slot for each index 0 to 80 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private ActivityPartTimePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the model, registered at index 0 in
        // setModev and handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (com.solvanex.ui.DrawableTextView) bindings[26]
            , (com.solvanex.ui.DrawableTextView) bindings[25]
            , (com.solvanex.ui.ExpandableTextView) bindings[12]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (com.solvanex.ui.DrawableTextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[43]
            , (android.webkit.WebView) bindings[76]
            );
        // The layout tags the views that have expressions so that mapBindings can find them; once
        // they are in the array, the tags are cleared.
        this.clReject.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.llApplicantActions.setTag(null);
        this.llOwnerActions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.popupLook.setTag(null);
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
        // Attaches this binding to the root view so that the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Schedules the first full bind, so theme colours and listeners are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, because every section of
                // executeBindings tests a mask that includes 0x4 (0x4, 0x5 or 0x6), and the branch
                // bits are derived again from the model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including branch bits, although those only ever live in the local
            // copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A false result tells the caller that the id is not a variable of this layout; ids 32 and
        // 12 are the same ids that the setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (32 == variableId) {
            setModev((AddPartTimeModel) variable);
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
    public void setModev(@Nullable AddPartTimeModel Modev) {
        // Moves the observation at local field 0 to the new model, so its change notifications
        // reach onFieldChange; this happens before the field is stored.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself, separately from the view rebind
        // requested next.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is a plain value that is not observed, so only bit 0x2 is marked and no
        // registration is made.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the model) exists; any other id returns false, and false means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModev((AddPartTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModev(AddPartTimeModel Modev, int fieldId) {
        // field id 0 means the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework request a rebind; any nonzero fieldId falls
            // through to false, so a notification for a single property of the model does not
            // refresh the screen.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means that a setter called during this
        // pass sets fresh bits, which are picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one model and one listener even if a setter runs on
        // another thread meanwhile.
        com.solvanex.tjk.ui.parttime.AddPartTimeModel modev = mModev;
        android.view.View.OnClickListener click = mClick;
        // These defaults are what the views receive when the model is null: strings null, ints 0,
        // booleans false.
        int colorE6F5FF = 0;
        int colorFFFFFF = 0;
        int colorD47F48 = 0;
        int color999999 = 0;
        java.lang.String modevRefundTvStr = null;
        java.lang.String modevAddress = null;
        int modevIsFavorites = 0;
        java.lang.String modevPublisherExpireDate = null;
        java.lang.String modevRecruitImageTitleText = null;
        java.lang.String modevPublishDays = null;
        java.lang.String modevJobTitle = null;
        java.lang.String modevContactPhone = null;
        boolean modevIsMeTask = false;
        java.lang.String modevDetailPublishTimeText = null;
        java.lang.String modevCompanyName = null;
        int modevMyApplyStatus = 0;
        java.lang.String modevSummaryDistanceText = null;
        java.lang.String modevWorkFrequencyText = null;
        java.lang.String modevFriendlyReminderRichText = null;
        java.lang.String modevNickStr = null;
        java.lang.String modevStatusText = null;
        java.lang.String modevPublisherApplyPromptText = null;
        java.lang.String modevPublisherTimeStr = null;
        java.lang.String modevWorkTimeText = null;
        java.lang.String modevThumbnailimage = null;
        java.lang.String modevStartDateText = null;
        java.lang.String modevRejectReason = null;
        java.lang.String modevJobContent = null;
        java.lang.String modevBtnTextStr = null;
        int modevStatus = 0;
        boolean modevIsFavoritesOne = false;
        boolean modevIsNotMeTask = false;
        boolean modevIsNoApply = false;
        boolean modevStatusIsRejected = false;
        boolean modevContactPhoneIsEmpty = false;
        java.lang.String modevCompanyNameTrim = null;
        boolean modevReminderIsEmpty = false;
        boolean modevCompanyNameTrimIsEmpty = false;
        int starCollect = 0;
        int starSelect = 0;
        boolean refundHighlight = false;
        int refundSolidColor = 0;

        // These are attribute resource ids, not resolved colours; the adapters resolve them. They
        // are read only on a full invalidation because the fixed-colour block at the end runs only
        // then.
        if ((dirtyFlags & 0x4L) != 0) {
                // read ?attr/color_E6F5FF
                colorE6F5FF = com.solvanex.theme.R.attr.color_E6F5FF;
                // read ?attr/color_FFFFFF
                colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
                // read ?attr/color_D47F48
                colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // Runs when the model changed or on a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                // For a null model, the zero defaults still produce a state: myApplyStatus 0 makes
                // modevIsNoApply true, so the refund button is highlighted. isFavorites 0 selects
                // the collect star, status 0 is not rejected, and isMeTask false makes
                // modevIsNotMeTask true.
                if (modev != null) {
                    // read modev.refundTvStr
                    modevRefundTvStr = modev.getRefundTvStr();
                    // read modev.address
                    modevAddress = modev.getAddress();
                    // read modev.isFavorites
                    modevIsFavorites = modev.isFavorites();
                    // read modev.publisherExpireDate
                    modevPublisherExpireDate = modev.getPublisherExpireDate();
                    // read modev.recruitImageTitleText
                    modevRecruitImageTitleText = modev.getRecruitImageTitleText();
                    // read modev.publishDays
                    modevPublishDays = modev.getPublishDays();
                    // read modev.jobTitle
                    modevJobTitle = modev.getJobTitle();
                    // read modev.contactPhone
                    modevContactPhone = modev.getContactPhone();
                    // read modev.isMeTask
                    modevIsMeTask = modev.isMeTask();
                    // read modev.detailPublishTimeText
                    modevDetailPublishTimeText = modev.getDetailPublishTimeText();
                    // read modev.companyName
                    modevCompanyName = modev.getCompanyName();
                    // read modev.myApplyStatus
                    modevMyApplyStatus = modev.getMyApplyStatus();
                    // read modev.summaryDistanceText
                    modevSummaryDistanceText = modev.getSummaryDistanceText();
                    // read modev.workFrequencyText
                    modevWorkFrequencyText = modev.getWorkFrequencyText();
                    // read modev.friendlyReminderRichText
                    modevFriendlyReminderRichText = modev.getFriendlyReminderRichText();
                    // read modev.nickStr
                    modevNickStr = modev.getNickStr();
                    // read modev.statusText
                    modevStatusText = modev.getStatusText();
                    // read modev.publisherApplyPromptText
                    modevPublisherApplyPromptText = modev.getPublisherApplyPromptText();
                    // read modev.publisherTimeStr
                    modevPublisherTimeStr = modev.getPublisherTimeStr();
                    // read modev.workTimeText
                    modevWorkTimeText = modev.getWorkTimeText();
                    // read modev.thumbnailimage
                    modevThumbnailimage = modev.getThumbnailimage();
                    // read modev.startDateText
                    modevStartDateText = modev.getStartDateText();
                    // read modev.rejectReason
                    modevRejectReason = modev.getRejectReason();
                    // read modev.jobContent
                    modevJobContent = modev.getJobContent();
                    // read modev.btnTextStr
                    modevBtnTextStr = modev.getBtnTextStr();
                    // read modev.status
                    modevStatus = modev.getStatus();
                }


                // read modev.isFavorites == 1
                modevIsFavoritesOne = (modevIsFavorites) == (1);
                // read !modev.isMeTask
                modevIsNotMeTask = !modevIsMeTask;
                // read modev.myApplyStatus == 0
                modevIsNoApply = (modevMyApplyStatus) == (0);
                // read modev.status == 4
                modevStatusIsRejected = (modevStatus) == (4);
            // Chooses which star attribute to read below: 0x40 when the value equals 1, 0x20
            // otherwise, so exactly one star branch bit is set in each pass that reads the model.
            if((dirtyFlags & 0x5L) != 0) {
                if(modevIsFavoritesOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x8 records that myApplyStatus is nonzero, so the test for 3 below has to be
            // evaluated; status 0 takes 0x10 and skips that test.
            if((dirtyFlags & 0x5L) != 0) {
                if(modevIsNoApply) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read modev.contactPhone.empty
                modevContactPhoneIsEmpty = modevContactPhone != null ? modevContactPhone.isEmpty() : false;
                // read modev.companyName.trim()
                modevCompanyNameTrim = modevCompanyName != null ? modevCompanyName.trim() : null;
                // read modev.friendlyReminderRichText.empty
                modevReminderIsEmpty = modevFriendlyReminderRichText != null ? modevFriendlyReminderRichText.isEmpty() : false;
                // read modev.companyName.trim().empty
                modevCompanyNameTrimIsEmpty = modevCompanyNameTrim != null ? modevCompanyNameTrim.isEmpty() : false;
        }
        if((dirtyFlags & 0x20L) != 0) {
                // read ?attr/ic_star_collect
                starCollect = com.solvanex.theme.R.attr.ic_star_collect;
        }
        if((dirtyFlags & 0x40L) != 0) {
                // read ?attr/ic_star_select
                starSelect = com.solvanex.theme.R.attr.ic_star_select;
        }
        // Only reached for a nonzero status; for example, 3 gives true and 1 gives false.
        if((dirtyFlags & 0x8L) != 0) {
                // read modev.myApplyStatus == 3
                refundHighlight = (modevMyApplyStatus) == (3);
        }
        // Together with the test above, this highlights refund when myApplyStatus is 0 or 3; for
        // example, 0 is set true here without any further test.
        if((dirtyFlags & 0x5L) != 0) {
                // read modev.myApplyStatus == 0 ? true : modev.myApplyStatus == 3
                if (modevIsNoApply) {
                    refundHighlight = true;
                }
                // read modev.isFavorites == 1 ? ?attr/ic_star_select : ?attr/ic_star_collect
                if (modevIsFavoritesOne) {
                    // starCollect serves as the output for both cases: after this step it holds
                    // the select attribute when favourited and the collect attribute otherwise.
                    starCollect = starSelect;
                }
            // Picks the colour attribute to read: 0x100 for a highlighted refund and 0x80
            // otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(refundHighlight) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
                // Reached only when the listener alone changed; these values go unused because
                // every block that consumes them is skipped.
                starCollect = 0;
                refundHighlight = false;
        }
        if((dirtyFlags & 0x80L) != 0) {
                // read ?attr/color_999999
                color999999 = com.solvanex.theme.R.attr.color_999999;
        }
        // colorD47F48 is read here as well as in the 0x4 block, because a pass that reads only the
        // model does not run that earlier block.
        if((dirtyFlags & 0x100L) != 0) {
                // read ?attr/color_D47F48
                colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // For example, myApplyStatus 3 sets 0x100, so the refund button gets the D47F48 attribute
        // id, while myApplyStatus 1 sets 0x80 and gets the 999999 id.
        if((dirtyFlags & 0x5L) != 0) {
                // read refundHighlight ? ?attr/color_D47F48 : ?attr/color_999999
                refundSolidColor = refundHighlight ? colorD47F48 : color999999;
        }


        // Every value that depends on the model is pushed together, so a single change to the
        // model refreshes all these views at once.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapter.setVisibleOrVisible(clReject, (modevStatusIsRejected));
                BindingAdapter.setCircleImage(ivAvatar, (modevThumbnailimage));
                BindingAdapter.setImageViewAttr(ivCollect, (starCollect));
                // The applicant and owner action rows receive opposite booleans, isMeTask and its
                // negation.
                BindingAdapter.setVisibleOrGone(llApplicantActions, (modevIsMeTask));
                BindingAdapter.setVisibleOrGone(llOwnerActions, (modevIsNotMeTask));
                TextViewBindingAdapter.setText(mboundView10, (modevDetailPublishTimeText));
                TextViewBindingAdapter.setText(mboundView14, (modevWorkTimeText));
                TextViewBindingAdapter.setText(mboundView15, (modevWorkFrequencyText));
                TextViewBindingAdapter.setText(mboundView20, (modevPublishDays));
                TextViewBindingAdapter.setText(mboundView21, (modevPublisherTimeStr));
                TextViewBindingAdapter.setText(mboundView22, (modevPublisherExpireDate));
                BindingAdapter.setVisibleOrGone(mboundView23, (modevReminderIsEmpty));
                TextViewBindingAdapter.setText(mboundView4, (modevStatusText));
                TextViewBindingAdapter.setText(mboundView5, (modevRejectReason));
                TextViewBindingAdapter.setText(tvApplycount, (modevPublisherApplyPromptText));
                // The argument is the emptiness test computed above, and a null phone gives false
                // rather than true.
                BindingAdapter.setVisibleOrGone(tvCallPhone, (modevContactPhoneIsEmpty));
                // Visibility uses the trimmed name while the text uses the raw name; for example,
                // a name of "  " trims to empty, so the flag is true and the text still shows the
                // spaces.
                BindingAdapter.setVisibleOrGone(tvCompanyName, (modevCompanyNameTrimIsEmpty));
                TextViewBindingAdapter.setText(tvCompanyName, (modevCompanyName));
                TextViewBindingAdapter.setText(tvMap, (modevAddress));
                TextViewBindingAdapter.setText(tvName, (modevNickStr));
                TextViewBindingAdapter.setText(tvOwnerPause, (modevBtnTextStr));
                // The content view is a custom ExpandableTextView, so its own setter is used
                // instead of the TextView adapter.
                tvPartContentText.setExpandableText(modevJobContent);
                TextViewBindingAdapter.setText(tvPartRefund, (modevRefundTvStr));
                // The refund background follows the apply status on every model pass, while its
                // text colour is set only in the fixed-colour block below.
                BindingAdapter.setSolidColorAttr(tvPartRefund, (refundSolidColor));
                TextViewBindingAdapter.setText(tvPartStartDate, (modevStartDateText));
                TextViewBindingAdapter.setText(tvPartTitle, (modevJobTitle));
                TextViewBindingAdapter.setText(tvRecruitImageTitle, (modevRecruitImageTitleText));
                TextViewBindingAdapter.setText(tvSummaryLocation, (modevSummaryDistanceText));
        }
        // One listener is shared by all seven views; it is applied when the listener changes or on
        // a full invalidation, and a null listener is passed through as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                ivBack.setOnClickListener(click);
                popupLook.setOnClickListener(click);
                tvCallPhone.setOnClickListener(click);
                tvOwnerPause.setOnClickListener(click);
                tvOwnerWithdraw.setOnClickListener(click);
                tvPartRefund.setOnClickListener(click);
                tvPayConsult.setOnClickListener(click);
        }
        // These colours do not depend on the model, so they are applied only on a full
        // invalidation, including the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdapter.setSolidColorAttr(tvOwnerPause, (colorD47F48));
                BindingAdapter.setTextColorAttr(tvOwnerPause, (colorFFFFFF));
                BindingAdapter.setSolidColorAttr(tvOwnerWithdraw, (colorE6F5FF));
                BindingAdapter.setTextColorAttr(tvOwnerWithdraw, (colorD47F48));
                BindingAdapter.setTextColorAttr(tvPartRefund, (colorFFFFFF));
        }
    }
}
