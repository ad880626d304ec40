/*
 * Binds one enterprise-details screen: it receives a click listener and an EnterprisePublishModel,
 * and writes the model's fields into texts, images, visibility states and click listeners on about
 * one hundred views. The constructor collects the views into one array, passes most of them to the
 * superclass and keeps a few itself. It ends with invalidateAll, so the first binding pass covers
 * everything. The setters and invalidateAll record what changed in mDirtyFlags under a lock and
 * ask for a rebind. executeBindings then takes and clears those flags and refreshes only the
 * groups of views whose inputs changed.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

/**
 * State is the two variables mClick and mSkmodel plus the bit set mDirtyFlags. Bit 0x1 marks the
 * listener, 0x2 the model and 0x4 a full refresh. Higher bits are set only in executeBindings's
 * local copy, to record which branch of a conditional value was taken.
 */
public class ActivityEnterpriseDetailsBindingImpl extends ActivityEnterpriseDetailsBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots, 36 to 99, in the bindings array built by mapBindings. The
     * constructor casts each slot by that index, so a slot number here has to match the index used
     * there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs once per class load, before any instance is built, so every instance shares the
        // same id-to-slot table.
        sIncludes = null;
        // Sixty-four entries cover slots 36 through 99; slots 0 through 35 are filled for views
        // without an entry here, such as the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 36);
        sViewsWithIds.put(R.id.iv_back, 37);
        sViewsWithIds.put(R.id.tv_view_title, 38);
        sViewsWithIds.put(R.id.iv_more, 39);
        sViewsWithIds.put(R.id.nsv_content, 40);
        sViewsWithIds.put(R.id.tv_text, 41);
        sViewsWithIds.put(R.id.tv_textv, 42);
        sViewsWithIds.put(R.id.cl_item, 43);
        sViewsWithIds.put(R.id.tv_is_money, 44);
        sViewsWithIds.put(R.id.rv_list_tags, 45);
        sViewsWithIds.put(R.id.ll_scope, 46);
        sViewsWithIds.put(R.id.iv_task_address, 47);
        sViewsWithIds.put(R.id.view_content, 48);
        sViewsWithIds.put(R.id.tv_skill_details, 49);
        sViewsWithIds.put(R.id.tv_task_phone, 50);
        sViewsWithIds.put(R.id.top_header_bottom, 51);
        sViewsWithIds.put(R.id.cl_user, 52);
        sViewsWithIds.put(R.id.dt_phonebg, 53);
        sViewsWithIds.put(R.id.iv_dot_disturb, 54);
        sViewsWithIds.put(R.id.tv_dot_disturb, 55);
        sViewsWithIds.put(R.id.tv_call, 56);
        sViewsWithIds.put(R.id.tv_zixun, 57);
        sViewsWithIds.put(R.id.iv_sex, 58);
        sViewsWithIds.put(R.id.tv_views, 59);
        sViewsWithIds.put(R.id.iv_address, 60);
        sViewsWithIds.put(R.id.cl_order_count, 61);
        sViewsWithIds.put(R.id.tv_more_apply, 62);
        sViewsWithIds.put(R.id.iv_more_apply, 63);
        sViewsWithIds.put(R.id.view_comment, 64);
        sViewsWithIds.put(R.id.tv_service_title, 65);
        sViewsWithIds.put(R.id.rv_service, 66);
        sViewsWithIds.put(R.id.view_comment_ad, 67);
        sViewsWithIds.put(R.id.tv_service_ad, 68);
        sViewsWithIds.put(R.id.cl_product, 69);
        sViewsWithIds.put(R.id.view_product, 70);
        sViewsWithIds.put(R.id.tv_img_num, 71);
        sViewsWithIds.put(R.id.rv_environment_images, 72);
        sViewsWithIds.put(R.id.cl_attach, 73);
        sViewsWithIds.put(R.id.view_attach, 74);
        sViewsWithIds.put(R.id.tv_attach, 75);
        sViewsWithIds.put(R.id.dt_file_bg, 76);
        sViewsWithIds.put(R.id.rv_file, 77);
        sViewsWithIds.put(R.id.cl_enterprise_commitment, 78);
        sViewsWithIds.put(R.id.tv_commitment_title, 79);
        sViewsWithIds.put(R.id.tv_business_license_entry, 80);
        sViewsWithIds.put(R.id.tv_product_security, 81);
        sViewsWithIds.put(R.id.iv_license_commitment, 82);
        sViewsWithIds.put(R.id.tv_license_commitment, 83);
        sViewsWithIds.put(R.id.iv_product_commitment, 84);
        sViewsWithIds.put(R.id.tv_product_commitment, 85);
        sViewsWithIds.put(R.id.tv_service_day, 86);
        sViewsWithIds.put(R.id.tv_service_start_time, 87);
        sViewsWithIds.put(R.id.tv_service_end_time, 88);
        sViewsWithIds.put(R.id.tv_warm_prompt, 89);
        sViewsWithIds.put(R.id.webview, 90);
        sViewsWithIds.put(R.id.tv_commission_rules, 91);
        sViewsWithIds.put(R.id.tv_top_remain_time, 92);
        sViewsWithIds.put(R.id.cl_pay_consult, 93);
        sViewsWithIds.put(R.id.iv_share, 94);
        sViewsWithIds.put(R.id.tv_share, 95);
        sViewsWithIds.put(R.id.view_empy, 96);
        sViewsWithIds.put(R.id.cl_empy_view, 97);
        sViewsWithIds.put(R.id.iv_empy_img, 98);
        sViewsWithIds.put(R.id.tv_content_text, 99);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold the root (slot 0) and the bound views this class keeps itself.
     * They are assigned from slots 0, 22, 27, 28, 29, 3, 4, 7 and 8 in the private constructor and
     * are written only in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Public entry point: it builds the view array with mapBindings, sized 100 to match the
     * highest slot 99, and hands it to the private constructor.
     */
    public ActivityEnterpriseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots that mapBindings cannot fill stay null in the array, and the casts in the private
        // constructor pass null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and wires each slot to a typed view, in the parameter order the
     * superclass constructor declares.
     */
    private ActivityEnterpriseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed after root is the count of observable fields this binding watches;
        // onFieldChange returning false matches having none.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.solvanex.ui.DrawableTextView) bindings[76]
            , (com.solvanex.ui.DrawableTextView) bindings[53]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[15]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[80]
            , (com.solvanex.ui.DrawableTextView) bindings[56]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[11]
            , (com.solvanex.ui.DrawableTextView) bindings[34]
            , (android.widget.TextView) bindings[99]
            , (com.solvanex.ui.ExpandableTextView) bindings[10]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[71]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.solvanex.ui.DrawableTextView) bindings[35]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[89]
            , (com.solvanex.ui.DrawableTextView) bindings[57]
            , (com.solvanex.ui.DrawableTextView) bindings[74]
            , (com.solvanex.ui.DrawableTextView) bindings[64]
            , (com.solvanex.ui.DrawableTextView) bindings[67]
            , (com.solvanex.ui.DrawableTextView) bindings[48]
            , (android.view.View) bindings[96]
            , (com.solvanex.ui.DrawableTextView) bindings[70]
            , (android.webkit.WebView) bindings[90]
            );
        // Clears the tag on each view that expressions bind to, after mapBindings has used those
        // tags to place the view in the array. Later code then sees no leftover tag on these
        // views.
        this.clReject.setTag(null);
        this.clService.setTag(null);
        this.clServiceTime.setTag(null);
        this.clWebview.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBusinessLicense.setTag(null);
        this.ivCollect.setTag(null);
        this.ivEnauth.setTag(null);
        this.ivMap.setTag(null);
        this.ivMapImg.setTag(null);
        this.ivTopped.setTag(null);
        this.llSetTop.setTag(null);
        // The root and the other kept views are read from the same array the superclass received.
        // A wrong index here would give a ClassCastException or bind the wrong view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.topBadgeSpace.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvConsultBottom.setTag(null);
        this.tvDetails.setTag(null);
        this.tvMap.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderCount.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvSendHint.setTag(null);
        this.tvTaskPhoneNum.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserCompany.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Called last, once every field is assigned, because it sets the full-refresh bit 0x4 and
        // asks for a binding pass that touches all of these views. It also replaces the all-ones
        // value the mDirtyFlags field starts with.
        invalidateAll();
    }

    /**
     * Forces every group to refresh: bit 0x4 passes the 0x6, 0x5 and 0x4 checks in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x4 already covers every group the other bits
                // select.
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released; the rebind itself runs through executeBindings, which
        // reads the flags again under the same lock.
        requestRebind();
    }

    /**
     * Reports whether any change is waiting for executeBindings. It is true from construction
     * until the first pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so it cannot see a half-done update from a setter on another
            // thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 12 goes to setClick and 61 to setSkmodel. Any other id
     * leaves both untouched and returns false. A value of the wrong type for id 12 or 61 fails
     * with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are handled, so a layout variable added later needs its own branch
        // here.
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setSkmodel((com.solvanex.tjk.ui.enterprise.EnterprisePublishModel) variable);
        }
        else {
            // Tells the caller the id was not recognised; nothing is marked dirty in that case.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1 and asks for a rebind. At the next pass only the 0x5
     * group, the four click listeners, is reapplied. A null listener is stored as is, and it is
     * then set as the listener on those four views.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps bits already set by other setters that have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the value under id 12 has changed.
        notifyPropertyChanged(12);
        // Schedules the pass in which executeBindings reads mClick and the new flags.
        super.requestRebind();
    }
    /**
     * Stores the model, sets bit 0x2 and asks for a rebind, so the 0x6 group (all model-driven
     * views) refreshes while the click listeners do not. A null model is allowed, and the defaults
     * chosen in executeBindings then apply.
     */
    @Override
    public void setSkmodel(@Nullable com.solvanex.tjk.ui.enterprise.EnterprisePublishModel Skmodel) {
        this.mSkmodel = Skmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind; only the
     * setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and variables, works out every model-derived value, then writes views group
     * by group. The 0x6 group is driven by the model, the 0x5 group sets click listeners, and the
     * 0x4 group applies the consult text colour. Branch bits from 0x8 to 0x400 are added to the
     * local flags so that values needed by only one branch are read only when that branch is
     * taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter that runs during this pass
        // sets fresh bits, and its change is bound on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals gives one consistent listener and model for the whole
        // pass, even if a setter replaces them meanwhile.
        android.view.View.OnClickListener click = mClick;
        com.solvanex.tjk.ui.enterprise.EnterprisePublishModel skmodel = mSkmodel;
        java.lang.String skmodelPublisherTimelinessPackage = null;
        java.lang.String skmodelStatusdes = null;
        boolean skmodelStatusRejected = false;
        boolean skmodelEnterpriseAuthed = false;
        boolean skmodelServiceItemsEmpty = false;
        boolean skmodelTopped = false;
        java.lang.String skmodelAddress = null;
        java.lang.String skmodelSkillOrderCountStr = null;
        boolean skmodelContactPhoneEmpty = false;
        boolean skmodelMySkill = false;
        boolean skmodelFavorited = false;
        java.lang.String skmodelBusinessLicenseUrl = null;
        java.lang.String skmodelNick = null;
        java.lang.String skmodelSkillTitle = null;
        java.lang.String collectText = null;
        java.lang.String companyNameCompanyName = null;
        boolean skmodelNationwide = false;
        boolean skmodelAddressEmpty = false;
        boolean skmodelFriendlyReminderRichTextEmpty = false;
        java.lang.String skmodelRemark = null;
        java.lang.String skmodelPublisherExpireDate = null;
        java.lang.String skmodelCompanyName = null;
        java.lang.String skmodelPublisherPublishDate = null;
        java.lang.String skmodelThumbnailimage = null;
        java.lang.String skmodelCategoryName = null;
        java.lang.String skmodelPoolServiceCountText = null;
        java.lang.String skmodelCause = null;

        // Model values are read when the model changed (0x2) or on a full refresh (0x4). With a
        // null model every getter is skipped, so skillType, status, favorites and enterpriseAuth
        // stay 0 and every string and list stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                int skmodelSkillType = 0;
                java.lang.String skmodelContactPhone = null;
                long skmodelFavorites = 0L;
                java.lang.String skmodelFriendlyReminderRichText = null;
                int skmodelEnterpriseAuth = 0;
                java.util.List<com.solvanex.tjk.ui.enterprise.EnterpriseServiceItemModel> skmodelServiceItems = null;
                int skmodelStatus = 0;

                // Each getter is called once per pass and its result kept, so each view below sees
                // the same value even if the model changes during the pass.
                if (skmodel != null) {
                    // read skmodel.skillType
                    skmodelSkillType = skmodel.getSkillType();
                    // read skmodel.businessLicenseUrl
                    skmodelBusinessLicenseUrl = skmodel.getBusinessLicenseUrl();
                    // read skmodel.status
                    skmodelStatus = skmodel.getStatus();
                    // read skmodel.statusdes
                    skmodelStatusdes = skmodel.getStatusdes();
                    // read skmodel.publisherPublishDate
                    skmodelPublisherPublishDate = skmodel.getPublisherPublishDate();
                    // read skmodel.thumbnailimage
                    skmodelThumbnailimage = skmodel.getThumbnailimage();
                    // read skmodel.contactPhone
                    skmodelContactPhone = skmodel.getContactPhone();
                    // read skmodel.favorites
                    skmodelFavorites = skmodel.isFavorites();
                    // read skmodel.skillOrderCountStr
                    skmodelSkillOrderCountStr = skmodel.getSkillOrderCountStr();
                    // read skmodel.cause
                    skmodelCause = skmodel.getCause();
                    // read skmodel.topped
                    skmodelTopped = skmodel.getTopped();
                    // read skmodel.remark
                    skmodelRemark = skmodel.getRemark();
                    // read skmodel.mySkill
                    skmodelMySkill = skmodel.isMySkill();
                    // read skmodel.address
                    skmodelAddress = skmodel.getAddress();
                    // read skmodel.categoryName
                    skmodelCategoryName = skmodel.getCategoryName();
                    // read skmodel.nick
                    skmodelNick = skmodel.getNick();
                    // read skmodel.skillTitle
                    skmodelSkillTitle = skmodel.getSkillTitle();
                    // read skmodel.poolServiceCountText
                    skmodelPoolServiceCountText = skmodel.getPoolServiceCountText();
                    // read skmodel.publisherExpireDate
                    skmodelPublisherExpireDate = skmodel.getPublisherExpireDate();
                    // read skmodel.companyName
                    skmodelCompanyName = skmodel.getCompanyName();
                    // read skmodel.publisherTimelinessPackage
                    skmodelPublisherTimelinessPackage = skmodel.getPublisherTimelinessPackage();
                    // read skmodel.friendlyReminderRichText
                    skmodelFriendlyReminderRichText = skmodel.getFriendlyReminderRichText();
                    // read skmodel.enterpriseAuth
                    skmodelEnterpriseAuth = skmodel.getEnterpriseAuth();
                    // read skmodel.serviceItems
                    skmodelServiceItems = skmodel.getServiceItems();
                }


                // read skmodel.skillType == 0
                skmodelNationwide = skmodelSkillType == 0;
                // read skmodel.status == 6
                skmodelStatusRejected = skmodelStatus == 6;
                // read skmodel.favorites == 1L
                skmodelFavorited = skmodelFavorites == 1L;
                // read "公司名称：" + skmodel.companyName
                companyNameCompanyName = ("公司名称：") + (skmodelCompanyName);
                // read skmodel.enterpriseAuth == 1
                skmodelEnterpriseAuthed = skmodelEnterpriseAuth == 1;
                // With a null model, skillType stays 0, so the nationwide branch is taken and the
                // address shows the fixed nationwide text instead of reading locationText.
                if(skmodelNationwide) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Favorites is a long compared with exactly 1L. For example, 1 selects bit 0x100
                // and the select-star icon, while 0 or 2 select bit 0x80 and the collect-star
                // icon.
                if(skmodelFavorited) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }


                // read skmodel.contactPhone.isEmpty()
                skmodelContactPhoneEmpty = skmodelContactPhone != null ? skmodelContactPhone.isEmpty() : false;
                // read skmodel.address.isEmpty()
                skmodelAddressEmpty = skmodelAddress != null ? skmodelAddress.isEmpty() : false;
                // read skmodel.friendlyReminderRichText.isEmpty()
                skmodelFriendlyReminderRichTextEmpty = skmodelFriendlyReminderRichText != null ? skmodelFriendlyReminderRichText.isEmpty() : false;
                // A null reminder is counted as not empty, because the ternary above yields false.
                // So both a null and a non-empty reminder set bit 0x200, which makes isMySkill be
                // read further down.
                if(skmodelFriendlyReminderRichTextEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }


                // read skmodel.serviceItems.isEmpty()
                skmodelServiceItemsEmpty = skmodelServiceItems != null ? skmodelServiceItems.isEmpty() : false;
                // read favorites ? "已收藏" : "收藏"
                collectText = skmodelFavorited ? ("已收藏") : ("收藏");
        }
        // The colour attribute is non-zero only on a full refresh; setClick and setSkmodel alone
        // never reapply it.
        int tvPayConsultTextColorAttr = ((dirtyFlags & 0x4L) != 0) ? com.solvanex.theme.R.attr.color_FFFFFF : 0;
        // Only the branch the favorite check chose gets its attribute; the other one stays 0 and
        // is never used.
        int starCollectAttr = ((dirtyFlags & 0x80L) != 0) ? com.solvanex.theme.R.attr.ic_star_collect : 0;
        int starSelectAttr = ((dirtyFlags & 0x100L) != 0) ? com.solvanex.theme.R.attr.ic_star_select : 0;
        // skmodel.locationText is only read when the skill is not nationwide
        java.lang.String skmodelLocationText = ((dirtyFlags & 0x20L) != 0) && skmodel != null ? skmodel.getLocationText() : null;
        // skmodel.mySkill is only needed when the friendly reminder is not empty
        boolean reminderMySkill = ((dirtyFlags & 0x200L) != 0) && skmodel != null ? skmodel.isMySkill() : false;
        // These stay at their defaults unless the 0x6 group runs, and in that case they are never
        // read either.
        java.lang.String addressText = null;
        int collectIconAttr = 0;
        boolean webviewVisibleOrGone = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // read skmodel.skillType == 0 ? "全国接单" : skmodel.locationText
            addressText = skmodelNationwide ? ("全国接单") : (skmodelLocationText);
            // read favorites ? R.attr.ic_star_select : R.attr.ic_star_collect
            collectIconAttr = skmodelFavorited ? starSelectAttr : starCollectAttr;
            // True when the reminder text is an empty string. Otherwise it takes the model's
            // isMySkill. For example, with a reminder of "" the value is true whatever mySkill is;
            // with "x" and mySkill false it is false.
            webviewVisibleOrGone = skmodelFriendlyReminderRichTextEmpty ? true : reminderMySkill;
        }
        // All model-driven writes happen together, so one model change refreshes every such view
        // in a single pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // The visibility helpers receive plain booleans: status equal to 6 here, and topped,
            // mySkill and enterprise-authed states further down. A null model passes false to
            // every one of them.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clReject, skmodelStatusRejected);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clService, skmodelServiceItemsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clServiceTime, skmodelMySkill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clWebview, webviewVisibleOrGone);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, skmodelEnterpriseAuthed);
            // Avatar and licence image get the raw thumbnail and licence URL strings; with a null
            // model both receive null.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, skmodelThumbnailimage);
            // The two zeros are the helper's extra numeric arguments, passed unchanged on every
            // pass.
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivBusinessLicense, skmodelBusinessLicenseUrl, 0, 0);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivCollect, collectIconAttr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, skmodelEnterpriseAuthed);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivTopped, skmodelTopped);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.llSetTop, skmodelMySkill);
            // The address row gets true only for an empty address string. A null address passes
            // false, the same as a filled one.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView22, skmodelAddressEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, skmodelPublisherTimelinessPackage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, skmodelPublisherPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, skmodelPublisherExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, skmodelStatusdes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, skmodelCause);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, skmodelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, skmodelPoolServiceCountText);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.topBadgeSpace, skmodelTopped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, collectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, companyNameCompanyName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvConsultBottom, skmodelMySkill);
            // Remark text goes through the expandable view's own setter instead of the shared text
            // adapter.
            this.tvDetails.setExpandableText(skmodelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMap, skmodelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, skmodelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, skmodelSkillOrderCountStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvSendHint, skmodelMySkill);
            // The phone view gets true only when the contact phone is an empty string; null passes
            // false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTaskPhoneNum, skmodelContactPhoneEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, skmodelSkillTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCompany, skmodelCompanyName);
        }
        // Click listeners are reapplied when the listener changed (0x1) or on a full refresh
        // (0x4); a model change alone leaves them as they are. The same listener serves all four
        // views, so it has to tell the views apart by the View it receives.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivMap.setOnClickListener(click);
            this.ivMapImg.setOnClickListener(click);
            this.llSetTop.setOnClickListener(click);
            this.tvMap.setOnClickListener(click);
        }
        // Runs only when bit 0x4 is set, that is on the first pass after construction and after
        // any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPayConsult, tvPayConsultTextColorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
