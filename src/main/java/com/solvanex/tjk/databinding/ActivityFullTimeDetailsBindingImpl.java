/*
 * Binds a details screen layout to a FullTimeModel and a shared click listener. The constructor
 * pulls every view out of the inflated root by index and hands them to the superclass, then calls
 * invalidateAll. The two setters record dirty bits under a lock and ask for a rebind.
 * executeBindings takes and clears those bits, reads the model's getters, derives visibility, icon
 * and color values, and pushes them into the views through binding adapters. The model is observed
 * through local slot 0, so a property change it reports with field id 0 marks it dirty again and
 * leads to another pass.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ActivityFullTimeDetailsBindingImpl extends ActivityFullTimeDetailsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * wire in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression. Views found this way are only located by id and have no tag to clear.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once per class load, so every instance shares the same lookup table.
        sIncludes = null;
        // Slots 48 through 83 go to id-only views, after the slots reserved for views that have
        // binding expressions. Together they fill the 84-entry array requested in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // The first id-only view, the header container, lands in slot 48, and the private
        // constructor reads bindings[48] back as its first view argument.
        sViewsWithIds.put(R.id.chat_header_layout, 48);
        sViewsWithIds.put(R.id.tv_title, 49);
        sViewsWithIds.put(R.id.scroll_content, 50);
        sViewsWithIds.put(R.id.tv_text, 51);
        sViewsWithIds.put(R.id.tv_textv, 52);
        sViewsWithIds.put(R.id.cl_item, 53);
        sViewsWithIds.put(R.id.tv_amountstr, 54);
        sViewsWithIds.put(R.id.iv_city, 55);
        sViewsWithIds.put(R.id.iv_education, 56);
        sViewsWithIds.put(R.id.iv_experience, 57);
        sViewsWithIds.put(R.id.iv_schedule, 58);
        sViewsWithIds.put(R.id.top_header_bottom, 59);
        sViewsWithIds.put(R.id.cl_job_content, 60);
        sViewsWithIds.put(R.id.view_job_content_title, 61);
        sViewsWithIds.put(R.id.tv_job_content_title, 62);
        sViewsWithIds.put(R.id.iv_recruit_count, 63);
        sViewsWithIds.put(R.id.rv_list_tags, 64);
        sViewsWithIds.put(R.id.cl_company, 65);
        sViewsWithIds.put(R.id.view_environment_title, 66);
        sViewsWithIds.put(R.id.rv_environment_images, 67);
        sViewsWithIds.put(R.id.cl_certificate, 68);
        sViewsWithIds.put(R.id.tv_hints, 69);
        sViewsWithIds.put(R.id.tv_product_safe, 70);
        sViewsWithIds.put(R.id.iv_license, 71);
        sViewsWithIds.put(R.id.tv_license, 72);
        sViewsWithIds.put(R.id.iv_guarantee, 73);
        sViewsWithIds.put(R.id.tv_guarantee, 74);
        sViewsWithIds.put(R.id.tv_service_day, 75);
        sViewsWithIds.put(R.id.tv_service_start_time, 76);
        sViewsWithIds.put(R.id.tv_service_end_time, 77);
        sViewsWithIds.put(R.id.tv_reminder_title, 78);
        sViewsWithIds.put(R.id.webview, 79);
        sViewsWithIds.put(R.id.tv_top_remain_time, 80);
        sViewsWithIds.put(R.id.cl_empy_view, 81);
        sViewsWithIds.put(R.id.iv_empy_img, 82);
        sViewsWithIds.put(R.id.tv_content_text, 83);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have binding expressions but no id, so the superclass has no field for them.
     * They are kept here so executeBindings can write text or visibility into them.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView39;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /* dirty flags
        0x1L: modev
        0x2L: click
        0x4L: invalidateAll
        0x8L: modev.myApplyStatus != 0
        0x10L: modev.myApplyStatus == 0
        0x20L: modev.isFavorites() != 1
        0x40L: modev.isFavorites() == 1
        0x80L: !modev.isMeTask()
        0x100L: modev.isMeTask()
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point used when the layout is inflated. It resolves all views first and then delegates
     * to the private constructor with the filled array.
     */
    public ActivityFullTimeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 84 must match the number of slots used: expression views in 0 to 47 and id-only
        // views in 48 to 83. A smaller size would leave high slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the resolved views array and wires each slot to its field. Indices must stay in step
     * with sViewsWithIds and with the layout's binding tags.
     */
    private ActivityFullTimeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used for the model in setModev. The casts follow the superclass constructor's parameter
        // order, so reordering either side would assign the wrong view to a field or throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.core.widget.NestedScrollView) bindings[50]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[59]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (com.solvanex.ui.DrawableTextView) bindings[43]
            , (com.solvanex.ui.DrawableTextView) bindings[42]
            , (com.solvanex.ui.ExpandableTextView) bindings[18]
            , (com.solvanex.ui.DrawableTextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[80]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[61]
            , (android.webkit.WebView) bindings[79]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving the tag free for other use at runtime.
        this.clEnvironment.setTag(null);
        this.clPayConsult.setTag(null);
        this.clReject.setTag(null);
        this.clServiceTime.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.ivCreditweight.setTag(null);
        this.ivEnauth.setTag(null);
        this.ivFullMore.setTag(null);
        this.ivHeaderMore.setTag(null);
        this.ivMap.setTag(null);
        this.ivMapImg.setTag(null);
        this.ivShare.setTag(null);
        this.ivTopped.setTag(null);
        this.llApplicantActions.setTag(null);
        this.llOwnerActions.setTag(null);
        this.llSetTop.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout. Like the other unnamed views, it is
        // kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.popupLook.setTag(null);
        this.topBadgeSpace.setTag(null);
        this.tvApprovedCount.setTag(null);
        this.tvCallPhone.setTag(null);
        this.tvCity.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvEducation.setTag(null);
        this.tvEnvironmentTitle.setTag(null);
        this.tvMap.setTag(null);
        this.tvName.setTag(null);
        this.tvOwnerPause.setTag(null);
        this.tvOwnerWithdraw.setTag(null);
        this.tvPartContentText.setTag(null);
        this.tvPartRefund.setTag(null);
        this.tvPartTitle.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvRecruitCount.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. That pass also covers the block
        // guarded by 0x4, which sets colors that nothing else updates.
        invalidateAll();
    }

    /**
     * Forces a full rebind. It overwrites all flags with 0x4 alone, and executeBindings treats 0x4
     * as implying both the model and the click listener, through the 0x5 and 0x6 masks.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps a setter on another thread from losing its bit between this write and the
        // next read in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Only schedules a pass. The views are not changed until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including bits set by a setter whose pass has
     * not run yet.
     */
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
     * Generic setter used by the data binding runtime. It returns false for any variable id other
     * than the two this layout declares, so the caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the same id passed to notifyPropertyChanged in setModev, and 12 is the
        // one used in setClick.
        if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.fulltime.FullTimeModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are ignored without side effects. No dirty bit is set and no rebind is
            // requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the observed model. Setting null still sets bit 0x1, so the next pass rebinds every
     * model-driven view to its default: null text, false visibility flags and zero colors.
     */
    @Override
    public void setModev(@Nullable com.solvanex.tjk.ui.fulltime.FullTimeModel Modev) {
        // Registers a property-change listener on the new model in slot 0 and drops the one on the
        // previous model. Without it, later changes inside the model would not trigger
        // onFieldChange.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself know that the model variable changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Stores the listener used by every clickable view. Only bit 0x2 is set, so the next pass
     * reattaches listeners without recomputing any model-driven values.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The same listener instance goes to all clickable views, so it must tell clicks apart by
        // the view it receives.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change. Only slot 0, the model, is registered, so
     * any other slot falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModev((com.solvanex.tjk.ui.fulltime.FullTimeModel) object, fieldId);
        }
        return false;
    }
    /**
     * A true return tells the runtime to schedule a rebind. False means the change is ignored.
     */
    private boolean onChangeModev(com.solvanex.tjk.ui.fulltime.FullTimeModel Modev, int fieldId) {
        // Only field id 0 marks the model dirty, and the next pass then rereads every getter.
        // Changes reported under any other field id leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. It works on a local copy of the flags and adds
     * derived bits 0x8 through 0x100 to that copy only, so they are computed fresh each pass and
     * never stored.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs during this pass sets a
        // new bit, and that bit triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter that runs mid-pass cannot mix values
        // from two different models in one pass.
        com.solvanex.tjk.ui.fulltime.FullTimeModel modev = mModev;
        android.view.View.OnClickListener click = mClick;
        // These hold theme attribute ids, not resolved colors. They stay 0 unless the branches
        // below assign them.
        int colorE6F5FF = 0;
        int colorD47F48 = 0;
        int colorFFFFFF = 0;
        java.lang.String modevCompanyName = null;
        java.lang.String modevRejectReason = null;
        java.lang.String modevPublishDays = null;
        java.lang.String modevFriendlyReminderRichText = null;
        java.lang.String modevWorkScheduleText = null;
        java.lang.String modevPublisherExpireDate = null;
        java.lang.String modevRefundTvStr = null;
        boolean modevIsEnvImageEmpty = false;
        java.lang.String modevEducationRequirementText = null;
        boolean modevIsStatusEqualsFour = false;
        java.lang.String modevEnvironmentTitleText = null;
        boolean modevIsClpayconsultGone = false;
        int modevEnterpriseAuth = 0;
        java.lang.String modevRecruitTotalCountText = null;
        java.lang.String modevCompanySizeText = null;
        java.lang.String modevCity = null;
        java.lang.String modevRecruiterNameText = null;
        java.lang.String modevJobContent = null;
        java.lang.String modevPublisherTimeStr = null;
        java.lang.String modevDetailPublishTimeText = null;
        java.lang.String modevStatusText = null;
        java.lang.String modevJobTitle = null;
        int modevStatus = 0;
        java.lang.String modevEnvImage = null;
        boolean modevIsMeTaskInvertGone = false;
        int modevMyApplyStatus = 0;
        int modevMyApplyStatusEqualsZero = 0;
        boolean modevIsEnterpriseAuthEqualsOne = false;
        java.lang.String modevAddress = null;
        java.lang.String modevThumbnailimage = null;
        boolean modevIsMeTask = false;
        java.lang.String modevApprovedRecruitCountText = null;
        java.lang.String modevCoverImageStr = null;
        java.lang.String modevExperienceRequirementText = null;
        java.lang.String modevContactPhone = null;
        boolean modevIsContactPhoneEmpty = false;
        int modevFavorites = 0;
        int modevIsFavoritesEqualsOne = 0;
        boolean modevTopped = false;
        java.lang.String modevBtnTextStr = null;
        boolean modevIsFriendlyReminderRichTextEmpty = false;
        boolean modevIsMeTaskOrReminderEmpty = false;
        int modevCollectIcon = 0;
        int modevRefundColor = 0;

        // On a full invalidation all three attribute ids are loaded, because both the owner-button
        // block at the end and the refund color may use them.
        if ((dirtyFlags & 0x4L) != 0) {
            colorE6F5FF = com.solvanex.theme.R.attr.color_E6F5FF;
            colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // Mask 0x5 is model-changed or full invalidation. With a null model the getters are
        // skipped and every local keeps its default.
        if ((dirtyFlags & 0x5L) != 0) {
                // Each getter is called once per pass, and the results are reused by the
                // visibility, text and color steps below.
                if (modev != null) {
                    modevRefundTvStr = modev.getRefundTvStr();
                    modevAddress = modev.getAddress();
                    modevFavorites = modev.isFavorites();
                    modevRecruitTotalCountText = modev.getRecruitTotalCountText();
                    modevPublisherExpireDate = modev.getPublisherExpireDate();
                    modevTopped = modev.getTopped();
                    modevWorkScheduleText = modev.getWorkScheduleText();
                    modevPublishDays = modev.getPublishDays();
                    modevApprovedRecruitCountText = modev.getApprovedRecruitCountText();
                    modevEnvironmentTitleText = modev.getEnvironmentTitleText();
                    modevJobTitle = modev.getJobTitle();
                    modevRecruiterNameText = modev.getRecruiterNameText();
                    modevContactPhone = modev.getContactPhone();
                    modevIsMeTask = modev.isMeTask();
                    modevDetailPublishTimeText = modev.getDetailPublishTimeText();
                    modevCompanyName = modev.getCompanyName();
                    modevCity = modev.getCity();
                    modevMyApplyStatus = modev.getMyApplyStatus();
                    modevIsClpayconsultGone = modev.isClpayconsultGone();
                    modevEnterpriseAuth = modev.getEnterpriseAuth();
                    modevEducationRequirementText = modev.getEducationRequirementText();
                    modevEnvImage = modev.getEnvImage();
                    modevStatusText = modev.getStatusText();
                    modevPublisherTimeStr = modev.getPublisherTimeStr();
                    modevCompanySizeText = modev.getCompanySizeText();
                    modevThumbnailimage = modev.getThumbnailimage();
                    modevExperienceRequirementText = modev.getExperienceRequirementText();
                    modevRejectReason = modev.getRejectReason();
                    modevJobContent = modev.getJobContent();
                    modevCoverImageStr = modev.getCoverImageStr();
                    modevBtnTextStr = modev.getBtnTextStr();
                    modevStatus = modev.getStatus();
                }
                // Picks the isMeTask branch bit. Bit 0x80 later decides whether the reminder text
                // is fetched. For example, isMeTask false sets 0x80, so
                // getFriendlyReminderRichText is read.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modevIsMeTask) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The model's favorites, apply-status, auth and status values are reduced to flags
                // here. Only favorites equal to 1, apply status equal to 0, enterprise auth equal
                // to 1 and status equal to 4 count as true.
                modevIsFavoritesEqualsOne = modevFavorites == 1 ? 1 : 0;
                modevIsMeTaskInvertGone = !modevIsMeTask;
                modevMyApplyStatusEqualsZero = modevMyApplyStatus == 0 ? 1 : 0;
                modevIsEnterpriseAuthEqualsOne = modevEnterpriseAuth == 1;
                modevIsStatusEqualsFour = modevStatus == 4;
                // Picks the favorites branch bit. For example, isFavorites() returning 1 sets 0x40
                // and later selects ic_star_select, while 0 or any other value sets 0x20 and
                // selects ic_star_collect.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modevIsFavoritesEqualsOne != 0) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Picks the apply-status branch bit. Status 0 sets 0x10, which loads color_D47F48,
                // and any other value sets 0x8, which loads color_999999.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modevMyApplyStatusEqualsZero != 0) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // A null phone or image leaves its empty flag false, so only a non-null empty
                // string sets it to true.
                if (modevContactPhone != null) {
                    modevIsContactPhoneEmpty = modevContactPhone.isEmpty();
                }
                if (modevEnvImage != null) {
                    modevIsEnvImageEmpty = modevEnvImage.isEmpty();
                }
        }
        int modevIconStarCollect = (dirtyFlags & 0x20L) != 0 ? com.solvanex.theme.R.attr.ic_star_collect : 0;
        int modevColor999999 = (dirtyFlags & 0x8L) != 0 ? com.solvanex.theme.R.attr.color_999999 : 0;
        int modevIconStarSelect = (dirtyFlags & 0x40L) != 0 ? com.solvanex.theme.R.attr.ic_star_select : 0;
        if ((dirtyFlags & 0x80L) != 0) {
                if (modev != null) {
                    modevFriendlyReminderRichText = modev.getFriendlyReminderRichText();
                }
                if (modevFriendlyReminderRichText != null) {
                    modevIsFriendlyReminderRichTextEmpty = modevFriendlyReminderRichText.isEmpty();
                }
        }
        // This reloads the color when apply status is 0 on a model-only update, where the 0x4
        // branch did not run. Without it, the refund background would get attribute id 0.
        if ((dirtyFlags & 0x10L) != 0) {
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // These three derived values depend on the branch results above, so they can only be
        // computed after the branch bits are settled.
        if ((dirtyFlags & 0x5L) != 0) {
            // True when the task is the user's own, or when it is not and the reminder is an empty
            // non-null string. This flag then drives the visibility of mboundView39.
            modevIsMeTaskOrReminderEmpty = modevIsMeTask ? true : modevIsFriendlyReminderRichTextEmpty;
            modevCollectIcon = modevIsFavoritesEqualsOne == 0 ? modevIconStarCollect : modevIconStarSelect;
            // Apply status 0 gives color_D47F48 as the refund background, and a nonzero status
            // gives color_999999.
            modevRefundColor = modevMyApplyStatusEqualsZero != 0 ? colorD47F48 : modevColor999999;
        }
        // All model-driven views are updated together, so after a model change or a full
        // invalidation no view keeps a value from the previous model.
        if ((dirtyFlags & 0x5L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clEnvironment, modevIsEnvImageEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clPayConsult, modevIsClpayconsultGone);
            // clReject's visibility is passed the flag for status equal to 4. Any other status, or
            // a null model, passes false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clReject, modevIsStatusEqualsFour);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clServiceTime, modevIsMeTask);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, modevIsEnterpriseAuthEqualsOne);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, modevThumbnailimage);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivCollect, modevCollectIcon);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivCompanyLogo, modevCoverImageStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, modevIsEnterpriseAuthEqualsOne);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivHeaderMore, modevIsMeTask);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivTopped, modevTopped);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.llApplicantActions, modevIsMeTask);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.llOwnerActions, modevIsMeTaskInvertGone);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.llSetTop, modevIsMeTask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modevExperienceRequirementText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modevWorkScheduleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, modevDetailPublishTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, modevCompanySizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, modevPublishDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, modevPublisherTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, modevPublisherExpireDate);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView39, modevIsMeTaskOrReminderEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modevStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modevRejectReason);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.topBadgeSpace, modevTopped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApprovedCount, modevApprovedRecruitCountText);
            // The call button's visibility is passed the phone-empty flag. A null phone passes
            // false, the same as a non-empty phone.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvCallPhone, modevIsContactPhoneEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, modevCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, modevCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, modevEducationRequirementText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnvironmentTitle, modevEnvironmentTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMap, modevAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modevRecruiterNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerPause, modevBtnTextStr);
            // The job content goes through the custom expandable view's own setter rather than the
            // standard text adapter.
            this.tvPartContentText.setExpandableText(modevJobContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartRefund, modevRefundTvStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvPartRefund, modevRefundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartTitle, modevJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecruitCount, modevRecruitTotalCountText);
        }
        // Mask 0x6 is click-changed or full invalidation. A null listener is passed through as
        // well, which detaches click handling from all of these views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivAvatar.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.ivCreditweight.setOnClickListener(click);
            this.ivFullMore.setOnClickListener(click);
            this.ivHeaderMore.setOnClickListener(click);
            this.ivMap.setOnClickListener(click);
            this.ivMapImg.setOnClickListener(click);
            this.ivShare.setOnClickListener(click);
            this.llSetTop.setOnClickListener(click);
            this.popupLook.setOnClickListener(click);
            this.tvCallPhone.setOnClickListener(click);
            this.tvMap.setOnClickListener(click);
            this.tvName.setOnClickListener(click);
            this.tvOwnerPause.setOnClickListener(click);
            this.tvOwnerWithdraw.setOnClickListener(click);
            this.tvPartRefund.setOnClickListener(click);
            this.tvPayConsult.setOnClickListener(click);
        }
        // Runs only on a full invalidation, so these owner-button and refund text colors are
        // applied on the first pass and then left alone by later model or listener updates.
        if ((dirtyFlags & 0x4L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvOwnerPause, colorD47F48);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvOwnerPause, colorFFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvOwnerWithdraw, colorE6F5FF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvOwnerWithdraw, colorD47F48);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPartRefund, colorFFFFFF);
        }
    }
}
