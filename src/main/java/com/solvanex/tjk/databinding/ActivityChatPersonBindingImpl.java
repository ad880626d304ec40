/*
 * Pushes a UserInfoModel and a click listener into the views of the chat person layout, using a
 * bit mask so that each pass redoes only the affected work. The constructor resolves 39 views from
 * the inflated hierarchy: tagged views in slots 0 to 30 and the eight id-mapped views in slots 31
 * to 38. It hands them to the base class, clears their binding tags and calls invalidateAll.
 * setPmodel, setClick, invalidateAll and model change callbacks set bits in mDirtyFlags under the
 * object lock and request a rebind: 0x1 for the model, 0x2 for the listener and 0x4 for a full
 * refresh. executeBindings then takes and clears the mask and applies text, images, visibility,
 * listeners and tab colors according to which bits are set.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityChatPersonBindingImpl extends ActivityChatPersonBinding  {

    /**
     * Null because the layout includes no bound sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 31 to 38 of the bindings array, for views found by id rather than
        // by binding tag. The constructor casts these slots into fields such as titleBarLayout,
        // ivBack, ivMore and vp.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 31);
        sViewsWithIds.put(R.id.iv_back, 32);
        sViewsWithIds.put(R.id.iv_more, 33);
        sViewsWithIds.put(R.id.iv_me_goodscore, 34);
        sViewsWithIds.put(R.id.iv_me_level, 35);
        sViewsWithIds.put(R.id.iv_me_wealth, 36);
        sViewsWithIds.put(R.id.cl_score_num, 37);
        sViewsWithIds.put(R.id.vp, 38);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks root and returns an Object array of 39 slots, one per bound view, with
     * slot 0 holding the root layout that becomes main.
     */
    public ActivityChatPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityChatPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the model observation slot 0, which setPmodel registers. Each cast index
        // must match the slot mapBindings filled for that view; a wrong index either throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.solvanex.tjk.ui.enterpriseauth.EnterpriseAuthBadgeView) bindings[5]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (com.kaelli.niceratingbar.NiceRatingBar) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.angcyo.tablayout.DslTabLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.solvanex.ui.DrawableTextView) bindings[26]
            , (com.solvanex.ui.DrawableTextView) bindings[27]
            , (com.solvanex.ui.DrawableTextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (com.solvanex.ui.DrawableTextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[38]
            );
        // Clears the tags mapBindings used to find the tagged views. The views in slots 31 to 38
        // were found by id and are not touched.
        this.clAuth.setTag(null);
        this.clMeGoodscore.setTag(null);
        this.clWealthLevel.setTag(null);
        this.enterpriseAuthBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCopy.setTag(null);
        this.ivEditUser.setTag(null);
        this.ivMeQrCode.setTag(null);
        this.ivRealName.setTag(null);
        this.ivVip.setTag(null);
        this.llOne.setTag(null);
        this.llThree.setTag(null);
        this.llTwo.setTag(null);
        this.main.setTag(null);
        // Slot 8 is an image view with no public field; the only thing bound to it is the gender
        // icon in executeBindings.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tabLayout.setTag(null);
        this.tvAddFollow.setTag(null);
        this.tvAddFriend.setTag(null);
        this.tvAddTaskSkill.setTag(null);
        this.tvApplauserateStr.setTag(null);
        this.tvAuthType.setTag(null);
        this.tvCloserateStr.setTag(null);
        this.tvCreditNum.setTag(null);
        this.tvCreditStr.setTag(null);
        this.tvIntro.setTag(null);
        this.tvLevelNum.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMore.setTag(null);
        this.tvName.setTag(null);
        this.tvSendMsg.setTag(null);
        this.tvUserId.setTag(null);
        // Stores this binding on the root view, so that later lookups for that view return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4, so the first pass reads the model, attaches
        // listeners and applies tab colors even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x4 on its own already selects every block in
                // executeBindings, because each block tests 0x5, 0x6 or 0x4, and all three include
                // that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings sets the field back to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (45 == variableId) {
            setPmodel((com.solvanex.tjk.ui.user.UserInfoModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPmodel(@Nullable com.solvanex.tjk.ui.user.UserInfoModel Pmodel) {
        // Registers the new model in slot 0 before storing it, so its change events reach
        // onFieldChange.
        updateRegistration(0, Pmodel);
        this.mPmodel = Pmodel;
        synchronized(this) {
            // Bit 0x1 makes the next pass call every model getter again and rewrite the
            // model-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 on its own matches only the listener block (0x6), so changing the listener
            // does not re-read the model. For example, 0x2 & 0x5 is 0, 0x2 & 0x6 is 0x2, and 0x2 &
            // 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePmodel((com.solvanex.tjk.ui.user.UserInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePmodel(com.solvanex.tjk.ui.user.UserInfoModel Pmodel, int fieldId) {
        // Only a property id of 0 marks the model dirty; a change reported for any other id
        // returns false and schedules nothing.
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
        synchronized(this) {
            // Takes the mask and clears it under the lock, so a setter that runs during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pmodelDealCountStr = null;
        java.lang.String pmodelIntroduction = null;
        java.lang.String pmodelUserIdStr = null;
        java.lang.String pmodelPwealthLevelStr = null;
        // The fields are read once into locals, so the whole pass uses one model and one listener
        // even if the fields change in the meantime.
        com.solvanex.tjk.ui.user.UserInfoModel pmodel = mPmodel;
        int pmodelColorD47F48 = 0;
        java.lang.String pmodelFollowNumStr = null;
        android.graphics.drawable.Drawable pmodelGenderBoolean16Drawable8 = null;
        int pmodelColor999999 = 0;
        int gender = 0;
        android.view.View.OnClickListener click = mClick;
        java.lang.String pmodelFollowStatusStr = null;
        java.lang.String pmodelNameAuthStr = null;
        java.lang.String pmodelCreditpStr = null;
        int pmodelVipStatus = 0;
        int vipStatusBoolean128Vipnew1Vipun = 0;
        java.lang.String pmodelFansNumStr = null;
        java.lang.String pmodelThumbnailimage = null;
        boolean pmodelVipStatusBoolean128 = false;
        java.lang.String pmodelWealthLevelStr = null;
        int pmodelGenderBoolean16Drawable8Drawable7 = 0;
        java.lang.String pmodelNickname = null;
        boolean pmodelIntroductionJavaLangStringIsEmpty = false;
        int pmodelNameAuth = 0;
        boolean pmodelNameAuthIntValue1 = false;
        android.graphics.drawable.Drawable ivRealNameAndroidGraphicsDrawableDrawableIvRealNameGetContextPmodelNameAuthIntValue1DrawableIcPersonAuthDrawableIcPersonAuthUn = null;

        // Runs when 0x1 or 0x4 is set. With a null model every getter is skipped: the strings stay
        // null and gender, vip and nameAuth stay 0, which picks ic_female, ic_me_vip_un and
        // ic_person_auth_un below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (pmodel != null) {
                    // read pmodel.dealCountStr
                    pmodelDealCountStr = pmodel.getDealCountStr();
                    // read pmodel.introduction
                    pmodelIntroduction = pmodel.getIntroduction();
                    // read pmodel.userIdStr
                    pmodelUserIdStr = pmodel.getUserIdStr();
                    // read pmodel.pwealthLevelStr
                    pmodelPwealthLevelStr = pmodel.getPwealthLevelStr();
                    // read pmodel.followNumStr
                    pmodelFollowNumStr = pmodel.getFollowNumStr();
                    // read pmodel.gender
                    gender = pmodel.getGender();
                    // read pmodel.followStatusStr
                    pmodelFollowStatusStr = pmodel.getFollowStatusStr();
                    // read pmodel.nickname
                    pmodelNickname = pmodel.getNickname();
                    // read pmodel.creditpStr
                    pmodelCreditpStr = pmodel.getCreditpStr();
                    // read pmodel.vip
                    pmodelVipStatus = pmodel.getVip();
                    // read pmodel.fansNumStr
                    pmodelFansNumStr = pmodel.getFansNumStr();
                    // read pmodel.thumbnailimage
                    pmodelThumbnailimage = pmodel.getThumbnailimage();
                    // read pmodel.wealthLevelStr
                    pmodelWealthLevelStr = pmodel.getWealthLevelStr();
                    // read pmodel.nameAuth
                    pmodelNameAuth = pmodel.getNameAuth();
                    // read pmodel.nameAuthStr
                    pmodelNameAuthStr = pmodel.getNameAuthStr();
                }
            // A null introduction leaves the empty flag false, the same as non-empty text; only an
            // actual empty string sets it true.
            if (pmodelIntroduction != null) {
                // read pmodel.introduction.isEmpty()
                pmodelIntroductionJavaLangStringIsEmpty = pmodelIntroduction.isEmpty();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if ((gender) == (1)) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read pmodel.gender == 1 ? @drawable/ic_male : @drawable/ic_female
            pmodelGenderBoolean16Drawable8Drawable7 = ((gender) == (1)) ? (com.solvanex.theme.R.drawable.ic_male) : (com.solvanex.theme.R.drawable.ic_female);
            // The drawable is loaded with mboundView8's context, so that view's theme resolves it.
            // Any gender other than 1, including 0 from a null model, gives ic_female.
            pmodelGenderBoolean16Drawable8 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), pmodelGenderBoolean16Drawable8Drawable7);
            // read pmodel.vip == 1
            pmodelVipStatusBoolean128 = ((pmodelVipStatus) == (1));
            // vip must be exactly 1 for the flag to be true. That flag picks between two theme
            // attribute ids, not drawables, for setImageViewAttr, and the same flag drives ivVip's
            // visibility through setVisibleOrVisible.
            if ((dirtyFlags & 0x5L) != 0) {
                if (pmodelVipStatusBoolean128) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read pmodel.vip == 1 ? ?attr/ic_me_vip_new : ?attr/ic_me_vip_un
            vipStatusBoolean128Vipnew1Vipun = ((pmodelVipStatusBoolean128) ? (com.solvanex.theme.R.attr.ic_me_vip_new) : (com.solvanex.theme.R.attr.ic_me_vip_un));
            // read pmodel.nameAuth == 1
            pmodelNameAuthIntValue1 = (pmodelNameAuth) == (1);
            // nameAuth must be exactly 1 to show ic_person_auth; any other value, including 0,
            // shows ic_person_auth_un.
            if ((dirtyFlags & 0x5L) != 0) {
                if (pmodelNameAuthIntValue1) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read pmodel.nameAuth == 1 ? @drawable/ic_person_auth : @drawable/ic_person_auth_un
            ivRealNameAndroidGraphicsDrawableDrawableIvRealNameGetContextPmodelNameAuthIntValue1DrawableIcPersonAuthDrawableIcPersonAuthUn = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRealName.getContext(), ((pmodelNameAuthIntValue1) ? (com.solvanex.theme.R.drawable.ic_person_auth) : (com.solvanex.theme.R.drawable.ic_person_auth_un)));
        }
        // Set only on a full refresh. These are theme attribute ids, not resolved colors, and the
        // tab block at the end runs under the same bit.
        if ((dirtyFlags & 0x4L) != 0) {

                // read ?attr/color_D47F48
                pmodelColorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
                // read ?attr/color_999999
                pmodelColor999999 = com.solvanex.theme.R.attr.color_999999;
        }
        // Writes every model-driven view in one step, and each text view gets its getter's string
        // as is. For example, tvCloserateStr shows fansNumStr, tvCreditStr shows followNumStr, and
        // a null string is passed to setText as null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, pmodelThumbnailimage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRealName, ivRealNameAndroidGraphicsDrawableDrawableIvRealNameGetContextPmodelNameAuthIntValue1DrawableIcPersonAuthDrawableIcPersonAuthUn);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivVip, vipStatusBoolean128Vipnew1Vipun);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivVip, pmodelVipStatusBoolean128);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, pmodelGenderBoolean16Drawable8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddFollow, pmodelFollowStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplauserateStr, pmodelDealCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthType, pmodelNameAuthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCloserateStr, pmodelFansNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditNum, pmodelCreditpStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditStr, pmodelFollowNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, pmodelIntroduction);
            // tvIntro and tvMore both take the same empty flag, so setVisibleOrGone always gives
            // them matching visibility.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvIntro, pmodelIntroductionJavaLangStringIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelNum, pmodelPwealthLevelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, pmodelWealthLevelStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvMore, pmodelIntroductionJavaLangStringIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pmodelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, pmodelUserIdStr);
        }
        // Runs when 0x2 or 0x4 is set. The same listener, possibly null, goes to 16 views; ivBack
        // and ivMore receive none here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clAuth.setOnClickListener(click);
            this.clMeGoodscore.setOnClickListener(click);
            this.clWealthLevel.setOnClickListener(click);
            this.enterpriseAuthBadge.setOnClickListener(click);
            this.ivAvatar.setOnClickListener(click);
            this.ivCopy.setOnClickListener(click);
            this.ivEditUser.setOnClickListener(click);
            this.ivMeQrCode.setOnClickListener(click);
            this.llOne.setOnClickListener(click);
            this.llThree.setOnClickListener(click);
            this.llTwo.setOnClickListener(click);
            this.tvAddFollow.setOnClickListener(click);
            this.tvAddFriend.setOnClickListener(click);
            this.tvAddTaskSkill.setOnClickListener(click);
            this.tvSendMsg.setOnClickListener(click);
            this.tvUserId.setOnClickListener(click);
        }
        // Only on a full refresh: a change to the model or the listener alone never reapplies the
        // tab colors.
        if ((dirtyFlags & 0x4L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, pmodelColor999999);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, pmodelColorD47F48);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. Every
     * later read or write of this field is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
