/*
 * Binds a SkillPoolModel and a click listener onto the views of the skill details screen. A setter
 * stores the value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, reads the model's getters, derives texts, visibility flags and icon
 * attributes, and pushes them to the views through binding adapters. mDirtyFlags is shared between
 * the setters, the change callbacks and executeBindings, and every access to it is under
 * synchronized(this). The model is registered as an observable, so its change notifications come
 * back through onFieldChange and mark bits the same way. The constructor locates all views first
 * and then calls invalidateAll, so the first pass binds everything.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

/**
 * Dirty bits used below: 0x1 means the model was replaced or all of its properties changed, 0x2
 * means the click listener changed, 0x4 means model property id 1 changed, and 0x8 means full
 * invalidation. Bits 0x10 to 0x200 are set only in the local copy inside executeBindings, to pick
 * conditional branches.
 */
public class ActivitySkillDetailsBindingImpl extends ActivitySkillDetailsBinding  {

    /**
     * Null because this layout has no included sub-layouts, so mapBindings has none to wire.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots 39 to 92 are filled through
     * this table. Slots below 39 are not listed here, yet the constructor reads them as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot. Any new slot must stay below the 93 passed to mapBindings,
        // because the array has indices 0 to 92 only.
        sViewsWithIds.put(R.id.chat_header_layout, 39);
        sViewsWithIds.put(R.id.iv_back, 40);
        sViewsWithIds.put(R.id.tv_view_title, 41);
        sViewsWithIds.put(R.id.iv_more, 42);
        sViewsWithIds.put(R.id.nsv_content, 43);
        sViewsWithIds.put(R.id.tv_text, 44);
        sViewsWithIds.put(R.id.tv_textv, 45);
        sViewsWithIds.put(R.id.cl_item, 46);
        sViewsWithIds.put(R.id.rv_list_tags, 47);
        sViewsWithIds.put(R.id.iv_task_address, 48);
        sViewsWithIds.put(R.id.view_content, 49);
        sViewsWithIds.put(R.id.tv_skill_details, 50);
        sViewsWithIds.put(R.id.tv_task_phone, 51);
        sViewsWithIds.put(R.id.tv_pay, 52);
        sViewsWithIds.put(R.id.tv_location, 53);
        sViewsWithIds.put(R.id.top_header_bottom, 54);
        sViewsWithIds.put(R.id.cl_user, 55);
        sViewsWithIds.put(R.id.dt_phonebg, 56);
        sViewsWithIds.put(R.id.iv_dot_disturb, 57);
        sViewsWithIds.put(R.id.tv_dot_disturb, 58);
        sViewsWithIds.put(R.id.tv_zixun, 59);
        sViewsWithIds.put(R.id.iv_sex, 60);
        sViewsWithIds.put(R.id.tv_views, 61);
        sViewsWithIds.put(R.id.iv_address, 62);
        sViewsWithIds.put(R.id.cl_order_count, 63);
        sViewsWithIds.put(R.id.tv_more_apply, 64);
        sViewsWithIds.put(R.id.iv_more_apply, 65);
        sViewsWithIds.put(R.id.view_comment, 66);
        sViewsWithIds.put(R.id.tv_service_title, 67);
        sViewsWithIds.put(R.id.rv_service, 68);
        sViewsWithIds.put(R.id.view_comment_ad, 69);
        sViewsWithIds.put(R.id.tv_service_ad, 70);
        sViewsWithIds.put(R.id.cl_product, 71);
        sViewsWithIds.put(R.id.view_product, 72);
        sViewsWithIds.put(R.id.tv_img_num, 73);
        sViewsWithIds.put(R.id.rv_environment_images, 74);
        sViewsWithIds.put(R.id.cl_attach, 75);
        sViewsWithIds.put(R.id.view_attach, 76);
        sViewsWithIds.put(R.id.tv_attach, 77);
        sViewsWithIds.put(R.id.dt_file_bg, 78);
        sViewsWithIds.put(R.id.rv_file, 79);
        sViewsWithIds.put(R.id.tv_service_day, 80);
        sViewsWithIds.put(R.id.tv_service_start_time, 81);
        sViewsWithIds.put(R.id.tv_service_end_time, 82);
        sViewsWithIds.put(R.id.tv_warm_prompt, 83);
        sViewsWithIds.put(R.id.webview, 84);
        sViewsWithIds.put(R.id.tv_top_remain_time, 85);
        sViewsWithIds.put(R.id.cl_pay_consult, 86);
        sViewsWithIds.put(R.id.iv_share, 87);
        sViewsWithIds.put(R.id.tv_share, 88);
        sViewsWithIds.put(R.id.view_pdline, 89);
        sViewsWithIds.put(R.id.cl_empy_view, 90);
        sViewsWithIds.put(R.id.iv_empy_img, 91);
        sViewsWithIds.put(R.id.tv_content_text, 92);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that are updated in executeBindings but are not passed to
     * the superclass constructor, so this class keeps its own references to them, taken from slots
     * 0, 24, 29, 3, 30, 31, 4, 7 and 8.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root view hierarchy and fills an Object array of 93 slots. The private
     * constructor then takes the views out of that array.
     */
    public ActivitySkillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the number of observable local fields. It matches slot 0 used by
     * updateRegistration and by onFieldChange. Each cast must match the real view type at that
     * slot, or a ClassCastException is thrown here.
     */
    private ActivitySkillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.solvanex.ui.DrawableTextView) bindings[78]
            , (com.solvanex.ui.DrawableTextView) bindings[56]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[17]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[54]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (com.solvanex.ui.DrawableTextView) bindings[37]
            , (android.widget.TextView) bindings[92]
            , (com.solvanex.ui.ExpandableTextView) bindings[11]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[52]
            , (com.solvanex.ui.DrawableTextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[83]
            , (com.solvanex.ui.DrawableTextView) bindings[59]
            , (com.solvanex.ui.DrawableTextView) bindings[76]
            , (com.solvanex.ui.DrawableTextView) bindings[66]
            , (com.solvanex.ui.DrawableTextView) bindings[69]
            , (com.solvanex.ui.DrawableTextView) bindings[49]
            , (android.view.View) bindings[89]
            , (com.solvanex.ui.DrawableTextView) bindings[72]
            , (android.webkit.WebView) bindings[84]
            );
        // Tags are reset to null on each view this class binds, once mapBindings has used the tags
        // to find them.
        this.clReject.setTag(null);
        this.clService.setTag(null);
        this.clServiceTime.setTag(null);
        this.clWebview.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCollect.setTag(null);
        this.ivEnauth.setTag(null);
        this.ivMap.setTag(null);
        this.ivMapImg.setTag(null);
        this.ivTopped.setTag(null);
        this.llScope.setTag(null);
        this.llSetTop.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.topBadgeSpace.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCommissionRules.setTag(null);
        this.tvConsultBottom.setTag(null);
        this.tvDetails.setTag(null);
        this.tvIsMoney.setTag(null);
        this.tvMap.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderCount.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvSendHint.setTag(null);
        this.tvTake.setTag(null);
        this.tvTaskPhoneNum.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeSkill.setTag(null);
        this.tvUserClick.setTag(null);
        // Stores this binding on the root view, so it can be fetched from the view later.
        setRootTag(root);
        // Called last because it schedules executeBindings, which reads every view field assigned
        // above.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in. 0x8 is part of every mask tested in executeBindings
     * (0xd, 0x9, 0xa and 0x8), so this one bit drives every branch, and any earlier bits are
     * covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    /**
     * After construction only bits 0x1 to 0x8 can be present in the field, because the derived
     * bits live only in executeBindings' local copy.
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
     * Id 12 is the click listener and id 61 is the model. Any other id returns false and changes
     * nothing. A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setSkmodel((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only 0x2. In executeBindings only the four listener assignments test that bit (through
     * mask 0xa), so a new listener does not re-read the model.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 12 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Marks 0x1, which re-reads every model getter and re-applies all model-driven views on the
     * next pass.
     */
    public void setSkmodel(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Skmodel) {
        // Runs before the field is stored, so the change listener moves from the previous model to
        // the new one. A null model only drops the listener.
        updateRegistration(0, Skmodel);
        this.mSkmodel = Skmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model, is observed. Any other id yields false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkmodel((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 means all properties changed and sets 0x1, which causes a full re-read.
     * Property id 1 sets 0x4, which refreshes only the acctimeType text on tvTypeSkill. Any other
     * property returns false and is ignored.
     */
    private boolean onChangeSkmodel(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Skmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in four stages: snapshot the dirty bits, read the model, derive
     * values, then write to the views. Each write stage is gated by the dirty bits that affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit in the fresh field, so it is picked up by the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass uses a single consistent listener and
        // model even if the setters run meanwhile.
        android.view.View.OnClickListener click = mClick;
        com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skmodel = mSkmodel;
        // These defaults are used when skmodel is null: strings null, ints 0, booleans false. So a
        // null model hides or shows views according to false flags and null texts.
        java.lang.String skmodelSkillTypeText = null;
        int skmodelStatus = 0;
        java.lang.String skmodelStatusdes = null;
        java.lang.String skmodelPublisherPublishDate = null;
        java.lang.String skmodelThumbnailimage = null;
        java.lang.String skmodelContactPhone = null;
        int skmodelFavorites = 0;
        java.lang.String skmodelSkillOrderCountStr = null;
        java.lang.String skmodelCause = null;
        boolean skmodelTopped = false;
        java.lang.String skmodelRemark = null;
        boolean skmodelMySkill = false;
        java.lang.String skmodelAddress = null;
        java.lang.String skmodelPoolLocationText = null;
        java.lang.String skmodelCategoryName = null;
        java.lang.String skmodelNick = null;
        java.lang.String skmodelAddressStr = null;
        java.lang.String skmodelSkillTitle = null;
        java.lang.String skmodelPoolServiceCountText = null;
        java.lang.String skmodelPublisherExpireDate = null;
        java.lang.String skmodelViewTimesStr = null;
        java.lang.String skmodelPublisherTimelinessPackage = null;
        java.lang.String skmodelFriendlyReminderRichText = null;
        int skmodelEnterpriseAuth = 0;
        java.util.List<com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel> skmodelServiceItems = null;
        java.lang.String skmodelAcctimeType = null;
        boolean skmodelStatusInt6 = false;
        boolean skmodelFavoritesInt1 = false;
        java.lang.String skmodelViewTimesStrClickRate = null;
        boolean skmodelEnterpriseAuthInt1 = false;
        boolean skmodelContactPhoneEmpty = false;
        boolean skmodelAddressEmpty = false;
        boolean skmodelPoolLocationTextEmpty = false;
        boolean skmodelFriendlyReminderRichTextEmpty = false;
        boolean skmodelServiceItemsEmpty = false;
        java.lang.String collectText = null;
        int payConsultTextColor = 0;
        int starCollectIcon = 0;
        int starSelectIcon = 0;
        boolean skmodelIsMySkill = false;
        boolean webviewVisible = false;
        int collectIcon = 0;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the model was replaced, the model changed, or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is 0x1 | 0x8. A change that sets only 0x4 skips this block and reaches just the
            // acctimeType read below.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model every getter is skipped. For example, status stays 0, so the
                // status == 6 flag for clReject is false.
                if (skmodel != null) {
                    skmodelSkillTypeText = skmodel.getSkillTypeText();
                    skmodelStatus = skmodel.getStatus();
                    skmodelStatusdes = skmodel.getStatusdes();
                    skmodelPublisherPublishDate = skmodel.getPublisherPublishDate();
                    skmodelThumbnailimage = skmodel.getThumbnailimage();
                    skmodelContactPhone = skmodel.getContactPhone();
                    skmodelFavorites = skmodel.isFavorites();
                    skmodelSkillOrderCountStr = skmodel.getSkillOrderCountStr();
                    skmodelCause = skmodel.getCause();
                    skmodelTopped = skmodel.getTopped();
                    skmodelRemark = skmodel.getRemark();
                    skmodelMySkill = skmodel.isMySkill();
                    skmodelAddress = skmodel.getAddress();
                    skmodelPoolLocationText = skmodel.getPoolLocationText();
                    skmodelCategoryName = skmodel.getCategoryName();
                    skmodelNick = skmodel.getNick();
                    skmodelAddressStr = skmodel.getAddressStr();
                    skmodelSkillTitle = skmodel.getSkillTitle();
                    skmodelPoolServiceCountText = skmodel.getPoolServiceCountText();
                    skmodelPublisherExpireDate = skmodel.getPublisherExpireDate();
                    skmodelViewTimesStr = skmodel.getViewTimesStr();
                    skmodelPublisherTimelinessPackage = skmodel.getPublisherTimelinessPackage();
                    skmodelFriendlyReminderRichText = skmodel.getFriendlyReminderRichText();
                    skmodelEnterpriseAuth = skmodel.getEnterpriseAuth();
                    skmodelServiceItems = skmodel.getServiceItems();
                }

                // read skmodel.status == 6
                skmodelStatusInt6 = skmodelStatus == 6;
                // read skmodel.favorites == 1
                skmodelFavoritesInt1 = skmodelFavorites == 1;
                // read skmodel.viewTimesStr + "点击率"
                skmodelViewTimesStrClickRate = skmodelViewTimesStr + "点击率";
                // read skmodel.enterpriseAuth == 1
                skmodelEnterpriseAuthInt1 = skmodelEnterpriseAuth == 1;
            // Chooses which icon attribute to load. With favorites == 1 it adds 0xa0, whose 0x80
            // bit loads starSelectIcon; otherwise it adds 0x50, whose 0x40 bit loads
            // starCollectIcon. The bits go only into the local copy.
            if((dirtyFlags & 0x9L) != 0) {
                if(skmodelFavoritesInt1) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // Null counts as not empty. A null phone gives false, and "" gives true.
                skmodelContactPhoneEmpty = skmodelContactPhone != null ? skmodelContactPhone.isEmpty() : false;
                skmodelAddressEmpty = skmodelAddress != null ? skmodelAddress.isEmpty() : false;
                skmodelPoolLocationTextEmpty = skmodelPoolLocationText != null ? skmodelPoolLocationText.isEmpty() : false;
                skmodelFriendlyReminderRichTextEmpty = skmodelFriendlyReminderRichText != null ? skmodelFriendlyReminderRichText.isEmpty() : false;
            // An empty reminder adds 0x200; a non-empty or null reminder adds 0x100, which gates
            // the isMySkill read further down.
            if((dirtyFlags & 0x9L) != 0) {
                if(skmodelFriendlyReminderRichTextEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // A null service list counts as not empty, as with the strings above.
                skmodelServiceItemsEmpty = skmodelServiceItems != null ? skmodelServiceItems.isEmpty() : false;
                // read skmodel.favorites == 1 ? "已收藏" : "收藏"
                collectText = skmodelFavoritesInt1 ? "已收藏" : "收藏";
            }

            // Read for any of the 0xd bits, so a property-1 change (0x4 alone) refreshes this
            // value without the rest of the model.
            if (skmodel != null) {
                skmodelAcctimeType = skmodel.getAcctimeType();
            }
        }

        // A constant theme attribute, applied only on full invalidation, because no setter or
        // model change affects it.
        if ((dirtyFlags & 0x8L) != 0) {
            payConsultTextColor = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            starCollectIcon = com.solvanex.theme.R.attr.ic_star_collect;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            starSelectIcon = com.solvanex.theme.R.attr.ic_star_select;
        }
        // The null check is repeated because 0x100 is also set when the model is null: a null
        // reminder counts as not empty.
        if ((dirtyFlags & 0x100L) != 0 && skmodel != null) {
            skmodelIsMySkill = skmodel.isMySkill();
        }

        // Example: reminder "" gives true. Reminder "x" with isMySkill true gives true. Reminder
        // "x" with isMySkill false gives false. Because isMySkill is read only under 0x100, it is
        // used only when the reminder is not empty.
        if ((dirtyFlags & 0x9L) != 0) {
                // read skmodel.friendlyReminderRichText.empty ? true : skmodel.isMySkill()
                webviewVisible = skmodelFriendlyReminderRichTextEmpty ? true : skmodelIsMySkill;
                // read skmodel.favorites == 1 ? R.attr.ic_star_select : R.attr.ic_star_collect
                collectIcon = skmodelFavoritesInt1 ? starSelectIcon : starCollectIcon;
        }

        // Pushes every model-derived value to its view. A model change therefore rewrites all of
        // these views, even ones whose values did not change.
        if ((dirtyFlags & 0x9L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clReject, skmodelStatusInt6);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clService, skmodelServiceItemsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clServiceTime, skmodelMySkill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clWebview, webviewVisible);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, skmodelEnterpriseAuthInt1);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, skmodelThumbnailimage);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivCollect, collectIcon);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, skmodelEnterpriseAuthInt1);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivTopped, skmodelTopped);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.llScope, skmodelPoolLocationTextEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.llSetTop, skmodelMySkill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView24, skmodelAddressEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, skmodelPublisherTimelinessPackage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, skmodelStatusdes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, skmodelPublisherPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, skmodelPublisherExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, skmodelCause);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, skmodelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, skmodelPoolServiceCountText);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.topBadgeSpace, skmodelTopped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, skmodelPoolLocationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, collectText);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvCommissionRules, skmodelMySkill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvConsultBottom, skmodelMySkill);
            // tvDetails is set through its own setExpandableText method rather than a TextView
            // adapter.
            this.tvDetails.setExpandableText(skmodelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsMoney, skmodelSkillTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMap, skmodelAddressStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, skmodelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, skmodelSkillOrderCountStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvSendHint, skmodelMySkill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, skmodelViewTimesStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTaskPhoneNum, skmodelContactPhoneEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, skmodelSkillTitle);
            // Java string concatenation turns a null viewTimesStr into "null" followed by the
            // suffix, so a null model still shows text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserClick, skmodelViewTimesStrClickRate);
        }
        // 0xa is 0x2 | 0x8. The same listener, possibly null, goes on all four views whenever the
        // listener changes or everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivMap.setOnClickListener(click);
            this.ivMapImg.setOnClickListener(click);
            this.llSetTop.setOnClickListener(click);
            this.tvMap.setOnClickListener(click);
        }
        // Applies the color attribute derived above. This runs only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPayConsult, payConsultTextColor);
        }
        // The only write that reacts to 0x4, so a property-1 notification updates tvTypeSkill and
        // leaves the other views untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeSkill, skmodelAcctimeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
