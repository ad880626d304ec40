/*
 * Binds a SkillPoolModel and a click listener onto the skill preview screen's views, and tracks
 * what needs refreshing in a bitmask of dirty flags. Setters and model change callbacks set bits
 * under the object lock and request a rebind. executeBindings later takes a snapshot of the bits,
 * clears them, reads the model once, and pushes only the groups of values whose bits are set into
 * text, image, visibility and listener adapters. Views that carry expressions are reached through
 * mboundView fields or inherited fields; the rest only get slots in the bindings array so the
 * parent class can expose them.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivitySkillPreviewBindingImpl extends ActivitySkillPreviewBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // slots 27 through 81 are filled this way, while slots 0 through 26 are located through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
        sViewsWithIds.put(R.id.tv_view_title, 29);
        sViewsWithIds.put(R.id.iv_more, 30);
        sViewsWithIds.put(R.id.nsv_content, 31);
        sViewsWithIds.put(R.id.cl_reject, 32);
        sViewsWithIds.put(R.id.tv_text, 33);
        sViewsWithIds.put(R.id.tv_textv, 34);
        sViewsWithIds.put(R.id.cl_item, 35);
        sViewsWithIds.put(R.id.rv_list_tags, 36);
        sViewsWithIds.put(R.id.iv_task_address, 37);
        sViewsWithIds.put(R.id.view_content, 38);
        sViewsWithIds.put(R.id.tv_skill_details, 39);
        sViewsWithIds.put(R.id.tv_task_phone, 40);
        sViewsWithIds.put(R.id.tv_pay, 41);
        sViewsWithIds.put(R.id.tv_location, 42);
        sViewsWithIds.put(R.id.cl_user, 43);
        sViewsWithIds.put(R.id.tv_dot_disturb, 44);
        sViewsWithIds.put(R.id.tv_zixun, 45);
        sViewsWithIds.put(R.id.iv_sex, 46);
        sViewsWithIds.put(R.id.tv_views, 47);
        sViewsWithIds.put(R.id.iv_address, 48);
        sViewsWithIds.put(R.id.cl_order_count, 49);
        sViewsWithIds.put(R.id.tv_more_apply, 50);
        sViewsWithIds.put(R.id.iv_more_apply, 51);
        sViewsWithIds.put(R.id.view_comment, 52);
        sViewsWithIds.put(R.id.tv_service_title, 53);
        sViewsWithIds.put(R.id.rv_service, 54);
        sViewsWithIds.put(R.id.view_comment_ad, 55);
        sViewsWithIds.put(R.id.tv_service_ad, 56);
        sViewsWithIds.put(R.id.cl_product, 57);
        sViewsWithIds.put(R.id.view_product, 58);
        sViewsWithIds.put(R.id.tv_img_num, 59);
        sViewsWithIds.put(R.id.rv_environment_images, 60);
        sViewsWithIds.put(R.id.cl_attach, 61);
        sViewsWithIds.put(R.id.view_attach, 62);
        sViewsWithIds.put(R.id.tv_attach, 63);
        sViewsWithIds.put(R.id.dt_file_bg, 64);
        sViewsWithIds.put(R.id.rv_file, 65);
        sViewsWithIds.put(R.id.cl_service_time, 66);
        sViewsWithIds.put(R.id.tv_service_day, 67);
        sViewsWithIds.put(R.id.tv_service_start_time, 68);
        sViewsWithIds.put(R.id.tv_service_end_time, 69);
        sViewsWithIds.put(R.id.tv_warm_prompt, 70);
        sViewsWithIds.put(R.id.cl_webview, 71);
        sViewsWithIds.put(R.id.webview, 72);
        sViewsWithIds.put(R.id.tv_commission_rules, 73);
        sViewsWithIds.put(R.id.cl_pay_consult, 74);
        sViewsWithIds.put(R.id.tv_send_hint, 75);
        sViewsWithIds.put(R.id.iv_share, 76);
        sViewsWithIds.put(R.id.tv_share, 77);
        sViewsWithIds.put(R.id.tv_consult_bottom, 78);
        sViewsWithIds.put(R.id.cl_empy_view, 79);
        sViewsWithIds.put(R.id.iv_empy_img, 80);
        sViewsWithIds.put(R.id.tv_content_text, 81);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Like the root above, these expression-bound views have no public field in the parent, so the
     * class keeps its own references for executeBindings; the number in each name is the view's
     * slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root view once and fills an array of 82 slots, indexed 0 to 81, from
     * the binding tags and sViewsWithIds; the private constructor then casts each slot to its view
     * type.
     */
    public ActivitySkillPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the parent one observable slot, slot 0, which setSkmodel and onFieldChange use,
     * together with every view it exposes in the order of its constructor; a cast throws
     * ClassCastException if the layout's view at a slot has another type.
     */
    private ActivitySkillPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (com.solvanex.ui.DrawableTextView) bindings[64]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[73]
            , (com.solvanex.ui.DrawableTextView) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (com.solvanex.ui.ExpandableTextView) bindings[7]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (com.solvanex.ui.DrawableTextView) bindings[26]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[70]
            , (com.solvanex.ui.DrawableTextView) bindings[45]
            , (com.solvanex.ui.DrawableTextView) bindings[62]
            , (com.solvanex.ui.DrawableTextView) bindings[52]
            , (com.solvanex.ui.DrawableTextView) bindings[55]
            , (com.solvanex.ui.DrawableTextView) bindings[38]
            , (com.solvanex.ui.DrawableTextView) bindings[58]
            , (android.webkit.WebView) bindings[72]
            );
        // Clearing the binding tags after mapping frees the views' tags; the root's tag is then
        // set by setRootTag so the binding can be found again from the root view.
        this.clService.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCollect.setTag(null);
        this.ivMap.setTag(null);
        this.ivMapImg.setTag(null);
        this.llScope.setTag(null);
        // Expression-bound views that the parent does not expose are taken from their slots here
        // and get their tags cleared like the inherited ones.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCollect.setTag(null);
        this.tvDetails.setTag(null);
        this.tvIsMoney.setTag(null);
        this.tvMap.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderCount.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvTake.setTag(null);
        this.tvTaskPhoneNum.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeSkill.setTag(null);
        this.tvUserClick.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind after construction refreshes every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of ORing it in; every group in executeBindings tests
     * 0x8, directly or through its mask, so bits set earlier, including the all-ones start value,
     * are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the check holds the same lock the
     * setters use.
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
     * Dispatches a variable by its id: 12 goes to setClick and 61 goes to setSkmodel, the same ids
     * they pass to notifyPropertyChanged. Any other id leaves state untouched and returns false,
     * and a value of the wrong type throws ClassCastException at the cast.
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
     * Stores the listener and sets bit 0x2, which in executeBindings drives only the three map
     * click listeners, so replacing the listener leaves text and images alone.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Registers the new model in observable slot 0 before storing it, so its later property
     * changes arrive at onFieldChange with local id 0; bit 0x1 then schedules a refresh of every
     * model-derived view. Null is accepted and binds every value to its default.
     */
    @Override
    public void setSkmodel(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Skmodel) {
        updateRegistration(0, Skmodel);
        this.mSkmodel = Skmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed, so any other local id reports no change.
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
     * Field id 0 sets the same bit as replacing the model and refreshes every model value. Field
     * id 1 sets only 0x4, which in executeBindings reaches only the acctimeType text. Any other
     * field id returns false, so no rebind is requested.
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
     * Copies and zeroes the flags under the lock, so a change that arrives during binding sets
     * fresh bits and schedules another pass instead of being lost. The masks group the work: 0x9
     * (model replaced or full refresh) rereads every model getter, 0xd also covers field id 1 for
     * acctimeType, 0xa covers listener changes, and 0x8 alone covers the constant text colour.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skmodel = mSkmodel;
        // Every local starts at its default, so a null model binds null texts, zero favourites and
        // false emptiness flags.
        java.lang.String skillTypeText = null;
        java.lang.String publisherPublishDate = null;
        java.lang.String thumbnailimage = null;
        java.lang.String contactPhone = null;
        int favorites = 0;
        java.lang.String skillOrderCountStr = null;
        java.lang.String remark = null;
        java.lang.String offShelfReason = null;
        java.lang.String address = null;
        java.lang.String poolLocationText = null;
        java.lang.String categoryName = null;
        java.lang.String nick = null;
        java.lang.String addressStr = null;
        java.lang.String skillTitle = null;
        java.lang.String poolServiceCountText = null;
        java.lang.String publisherExpireDate = null;
        java.lang.String viewTimesStr = null;
        java.lang.String publisherTimelinessPackage = null;
        java.util.List<com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel> serviceItems = null;
        java.lang.String acctimeType = null;
        boolean contactPhoneEmpty = false;
        boolean isFavorite = false;
        java.lang.String userClickText = null;
        boolean addressEmpty = false;
        boolean poolLocationTextEmpty = false;
        boolean serviceItemsEmpty = false;
        java.lang.String collectText = null;
        int payConsultTextColor = 0;
        int starCollect = 0;
        int starSelect = 0;
        int collectIcon = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model the getters are skipped and favorites stays 0, so the collect
                // label and icon take their non-favourite choice.
                if (skmodel != null) {
                    skillTypeText = skmodel.getSkillTypeText();
                    publisherPublishDate = skmodel.getPublisherPublishDate();
                    thumbnailimage = skmodel.getThumbnailimage();
                    contactPhone = skmodel.getContactPhone();
                    favorites = skmodel.isFavorites();
                    skillOrderCountStr = skmodel.getSkillOrderCountStr();
                    remark = skmodel.getRemark();
                    offShelfReason = skmodel.getOffShelfReason();
                    address = skmodel.getAddress();
                    poolLocationText = skmodel.getPoolLocationText();
                    categoryName = skmodel.getCategoryName();
                    nick = skmodel.getNick();
                    addressStr = skmodel.getAddressStr();
                    skillTitle = skmodel.getSkillTitle();
                    poolServiceCountText = skmodel.getPoolServiceCountText();
                    publisherExpireDate = skmodel.getPublisherExpireDate();
                    viewTimesStr = skmodel.getViewTimesStr();
                    publisherTimelinessPackage = skmodel.getPublisherTimelinessPackage();
                    serviceItems = skmodel.getServiceItems();
                }

                // Each emptiness flag stays false when its value is null, so only a non-null empty
                // string or list sets it true.
                if (contactPhone != null) {
                    contactPhoneEmpty = contactPhone.isEmpty();
                }
                // Only the exact value 1 counts as favourite; 0, 2 or -1 all give false.
                isFavorite = favorites == 1;
                // Appends a fixed suffix to the view count text for tvUserClick, while tvTake
                // shows viewTimesStr alone.
                userClickText = viewTimesStr + "点击率";
                // the favourite state decides which star icon attribute gets resolved below
                if (isFavorite) {
                        // These bits live only in the local copy and are read further down in this
                        // same pass: favourite adds 0x80, which resolves ic_star_select, and
                        // otherwise 0x40 resolves ic_star_collect. For example, favorites = 1 ORs
                        // in 0xa0, bit 0x80 is set, and collectIcon becomes starSelect.
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }

                if (address != null) {
                    addressEmpty = address.isEmpty();
                }
                if (poolLocationText != null) {
                    poolLocationTextEmpty = poolLocationText.isEmpty();
                }
                if (serviceItems != null) {
                    serviceItemsEmpty = serviceItems.isEmpty();
                }
                // The label switches between two fixed strings on the same isFavorite test as the
                // icon.
                collectText = isFavorite ? "已收藏" : "收藏";
            }
            // acctimeType is read outside the 0x9 test, so a field-id-1 change (bit 0x4) refreshes
            // it without rereading the other getters.
            if (skmodel != null) {
                acctimeType = skmodel.getAcctimeType();
            }
        }
        // The pay-consult text colour is a fixed theme attribute, so it is applied only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            payConsultTextColor = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            starCollect = com.solvanex.theme.R.attr.ic_star_collect;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            starSelect = com.solvanex.theme.R.attr.ic_star_select;
        }
        // Picks the resolved attribute; the other one stays 0 because its bit was not set, and the
        // ternary returns the one that was resolved.
        if ((dirtyFlags & 0x9L) != 0) {
            collectIcon = isFavorite ? starSelect : starCollect;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The visibility adapters receive the raw emptiness flags; for example, an empty
            // serviceItems list passes true for clService, while a null list passes false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clService, serviceItemsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, thumbnailimage);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivCollect, collectIcon);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.llScope, poolLocationTextEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, offShelfReason);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView17, addressEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, publisherTimelinessPackage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, publisherPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, publisherExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, poolServiceCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, poolLocationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, collectText);
            // The expandable details view takes the remark through its own setter instead of the
            // text adapter.
            this.tvDetails.setExpandableText(remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsMoney, skillTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMap, addressStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, skillOrderCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, viewTimesStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTaskPhoneNum, contactPhoneEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, skillTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserClick, userClickText);
        }
        // Only the map icon, the map image and the map address text take the listener; it is
        // reapplied when the listener changes or on a full refresh, and a null listener is passed
        // on unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivMap.setOnClickListener(click);
            this.ivMapImg.setOnClickListener(click);
            this.tvMap.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPayConsult, payConsultTextColor);
        }
        // Runs for 0x1, 0x4 or 0x8, so tvTypeSkill updates even when only field id 1 changed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeSkill, acctimeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
