/*
 * Binds a user profile model, a transaction-rate model and one click listener onto the views of
 * the transaction-rate screen. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, reads only the models whose bit or the full-invalidate bit is set, and pushes the
 * values through binding adapters. Only the profile model is registered for change notifications,
 * so a change inside it marks bit 0x1 again, while the rate model and listener refresh only when
 * their setters run again.
 */
package com.solvanex.tjk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.solvanex.tjk.R;

/**
 * Bit layout of mDirtyFlags: 0x1 profile model, 0x2 rate model, 0x4 click listener, 0x8
 * everything; executeBindings tests masks built from these bits.
 */
public class ActivityMeTransactionRateBindingImpl extends ActivityMeTransactionRateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 17 to 23 of the bindings
        // array; slots 0 to 16 are found through tags on views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 17);
        sViewsWithIds.put(R.id.coord_view, 18);
        sViewsWithIds.put(R.id.iv_copy, 19);
        sViewsWithIds.put(R.id.iv_me_wealth, 20);
        sViewsWithIds.put(R.id.tv_rate, 21);
        sViewsWithIds.put(R.id.vp, 22);
        sViewsWithIds.put(R.id.tv_commission_rules, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView14;
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView15;

    public ActivityMeTransactionRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot for each index 0 to 23 used in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMeTransactionRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; only slot 0, the profile model, is
        // registered, in setPmodel.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.kaelli.niceratingbar.NiceRatingBar) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.angcyo.tablayout.DslTabLayout) bindings[16]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[17]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivAvatar.setTag(null);
        this.ivEditUser.setTag(null);
        this.ivMeGoodscore.setTag(null);
        this.ivMeQrCode.setTag(null);
        this.ivRealName.setTag(null);
        this.ivVip.setTag(null);
        this.main.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.solvanex.ui.DrawableTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.solvanex.ui.DrawableTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tabLayout.setTag(null);
        this.tvAddFriend.setTag(null);
        this.tvIntro.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvUserId.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the tab
        // colours, which only bit 0x8 applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask tested in executeBindings
                // (0x9, 0xa, 0xc and 0x8), so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a profile change notification, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 45, 76 and 12 route to the three setters; any other id returns false so the
        // caller knows it was not applied here.
        if (45 == variableId) {
            setPmodel((com.solvanex.tjk.ui.user.UserInfoModel) variable);
        }
        else if (76 == variableId) {
            setTr((com.solvanex.tjk.ui.me.TRansactionRateModel) variable);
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
        // Registers the model at local field 0 so its property changes reach onFieldChange.
        updateRegistration(0, Pmodel);
        this.mPmodel = Pmodel;
        synchronized(this) {
            // Bit 0x1 selects the profile section of executeBindings through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 45 changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setTr(@Nullable com.solvanex.tjk.ui.me.TRansactionRateModel Tr) {
        // Not registered for observation, so edits inside the rate model appear only after setTr
        // is called again.
        this.mTr = Tr;
        synchronized(this) {
            // Bit 0x2 selects the rate section through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 selects only the listener block through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangePmodel((com.solvanex.tjk.ui.user.UserInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePmodel(com.solvanex.tjk.ui.user.UserInfoModel Pmodel, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; any other property id returns false
        // and schedules nothing.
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
            // Snapshot and clear under the lock, so setter calls made while views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pmodelNick = null;
        java.lang.String pmodelIntroduction = null;
        int pmodelCreditWeight = 0;
        int pmodelGender = 0;
        int pmodelVip = 0;
        int pmodelNameAuth = 0;
        boolean pmodelGenderEqualsOne = false;
        boolean pmodelNameAuthEqualsOne = false;
        boolean pmodelVipEqualsOne = false;
        // The variables are read once into locals so the whole pass works from the same objects
        // even if a setter runs meanwhile.
        com.solvanex.tjk.ui.user.UserInfoModel pmodel = mPmodel;
        int pmodelNameAuthColorRealnameColorRealnameUn = 0;
        boolean pmodelIntroductionIsEmpty = false;
        boolean trStatusEqualsNormal = false;
        boolean pmodelCreditWeightEqualsOne = false;
        int pmodelVipEqualsOneVipColorVipNewVipColorVipUn = 0;
        java.lang.String trTransactionRateStr = null;
        Drawable pmodelDrawableMaleDrawableFemale = null;
        java.lang.String pmodelThumbnailimage = null;
        java.lang.String trStatus = null;
        java.lang.String trFormula = null;
        java.lang.String pmodelWealthLevelStr = null;
        java.lang.String pmodelUserIdStr = null;
        boolean trStatusEqualsLow = false;
        com.solvanex.tjk.ui.me.TRansactionRateModel tr = mTr;
        int pmodelCreditWeightEqualsOnePmodelCreditWeightEqualsThreeScoreIconGoodScoreIconGeneral = 0;
        boolean pmodelCreditWeightEqualsThree = false;
        int colorD47F48 = 0;
        int color999999 = 0;

        // Mask 0x9 means profile changed or full invalidation. Example: after only setTr,
        // dirtyFlags is 0x2, 0x2 & 0x9 is 0 and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null model every string stays null and every int stays 0, so the gender,
                // VIP, real-name and credit flags all come out false, and a null introduction also
                // gives false for isEmpty.
                if (pmodel != null) {
                    // read pmodel.nick
                    pmodelNick = pmodel.getNick();
                    // read pmodel.introduction
                    pmodelIntroduction = pmodel.getIntroduction();
                    // read pmodel.userIdStr
                    pmodelUserIdStr = pmodel.getUserIdStr();
                    // read pmodel.creditWeight
                    pmodelCreditWeight = pmodel.getCreditWeight();
                    // read pmodel.gender
                    pmodelGender = pmodel.getGender();
                    // read pmodel.vip
                    pmodelVip = pmodel.getVip();
                    // read pmodel.thumbnailimage
                    pmodelThumbnailimage = pmodel.getThumbnailimage();
                    // read pmodel.wealthLevelStr
                    pmodelWealthLevelStr = pmodel.getWealthLevelStr();
                    // read pmodel.nameAuth
                    pmodelNameAuth = pmodel.getNameAuth();
                }


                // read pmodel.introduction.isEmpty()
                pmodelIntroductionIsEmpty = (pmodelIntroduction) != null ? pmodelIntroduction.isEmpty() : false;
                // read pmodel.creditWeight == 1
                pmodelCreditWeightEqualsOne = pmodelCreditWeight == 1;
                // read pmodel.creditWeight == 3
                pmodelCreditWeightEqualsThree = pmodelCreditWeight == 3;
                // read pmodel.gender == 1
                pmodelGenderEqualsOne = pmodelGender == 1;
                // read pmodel.vip == 1
                pmodelVipEqualsOne = pmodelVip == 1;
                // read pmodel.nameAuth == 1
                pmodelNameAuthEqualsOne = pmodelNameAuth == 1;
            // Records which side of each condition was taken in higher bits of the local
            // dirtyFlags copy; these bits are not written back to mDirtyFlags.
            if ((dirtyFlags & 0x9L) != 0) {
                if(pmodelCreditWeightEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(pmodelGenderEqualsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(pmodelVipEqualsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(pmodelNameAuthEqualsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Each ternary picks a theme attribute id, or for gender a drawable loaded with
                // mboundView3's context: gender 1 gives ic_male and 0 or 2 gives ic_female;
                // creditWeight 1 gives ic_me_score_good and any other value ic_me_score_general.
                if ((dirtyFlags & 0x9L) != 0) {
                    // read pmodel.creditWeight == 1 ? ?attr/ic_me_score_good : ?attr/ic_me_score_general
                    pmodelCreditWeightEqualsOnePmodelCreditWeightEqualsThreeScoreIconGoodScoreIconGeneral = ((pmodelCreditWeightEqualsOne) ? (com.solvanex.theme.R.attr.ic_me_score_good) : (com.solvanex.theme.R.attr.ic_me_score_general));
                    // read pmodel.gender == 1 ? @drawable/ic_male : @drawable/ic_female
                    pmodelDrawableMaleDrawableFemale = ((pmodelGenderEqualsOne) ? (AppCompatResources.getDrawable(mboundView3.getContext(), com.solvanex.theme.R.drawable.ic_male)) : (AppCompatResources.getDrawable(mboundView3.getContext(), com.solvanex.theme.R.drawable.ic_female)));
                    // read pmodel.vip == 1 ? ?attr/ic_me_vip_new : ?attr/ic_me_vip_un
                    pmodelVipEqualsOneVipColorVipNewVipColorVipUn = ((pmodelVipEqualsOne) ? (com.solvanex.theme.R.attr.ic_me_vip_new) : (com.solvanex.theme.R.attr.ic_me_vip_un));
                    // read pmodel.nameAuth == 1 ? ?attr/ic_me_realname : ?attr/ic_me_realname_un
                    pmodelNameAuthColorRealnameColorRealnameUn = ((pmodelNameAuthEqualsOne) ? (com.solvanex.theme.R.attr.ic_me_realname) : (com.solvanex.theme.R.attr.ic_me_realname_un));
                }
        }
        // Mask 0xa means rate model changed or full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {



                if (tr != null) {
                    // read tr.status
                    trStatus = tr.getStatus();
                    // read tr.transactionRateStr
                    trTransactionRateStr = tr.getTransactionRateStr();
                    // read tr.formula
                    trFormula = tr.getFormula();
                }


                // Exact, case-sensitive match: a null status, or one such as "Normal", leaves both
                // flags false.
                if (trStatus != null) {
                    // read tr.status.equals("normal")
                    trStatusEqualsNormal = trStatus.equals("normal");
                    // read tr.status.equals("low")
                    trStatusEqualsLow = trStatus.equals("low");
                }
        }
        // The theme colour attribute ids are constants, so they are loaded only when bit 0x8 is
        // set.
        if ((dirtyFlags & 0x8L) != 0) {

                // read ?attr/color_D47F48
                colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
                // read ?attr/color_999999
                color999999 = com.solvanex.theme.R.attr.color_999999;
        }

        // Pushes the profile values; with a null model the text views receive null and the image
        // adapters receive null or the false-branch attribute ids.
        if ((dirtyFlags & 0x9L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, pmodelThumbnailimage);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivMeGoodscore, pmodelCreditWeightEqualsThree);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivMeGoodscore, pmodelCreditWeightEqualsOnePmodelCreditWeightEqualsThreeScoreIconGoodScoreIconGeneral);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivRealName, pmodelNameAuthColorRealnameColorRealnameUn);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivVip, pmodelVipEqualsOneVipColorVipNewVipColorVipUn);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivVip, pmodelVipEqualsOne);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, pmodelDrawableMaleDrawableFemale);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvIntro, pmodelIntroductionIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, pmodelWealthLevelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pmodelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, pmodelUserIdStr);
        }
        // One listener object serves the edit, QR, real-name and add-friend views; a null mClick
        // is passed through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivEditUser.setOnClickListener(mClick);
            this.ivMeQrCode.setOnClickListener(mClick);
            this.ivRealName.setOnClickListener(mClick);
            this.tvAddFriend.setOnClickListener(mClick);
        }
        // tvIntro gets its text from the rate formula here, while its visibility is set in the
        // profile block above; both run on full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, trTransactionRateStr);
            // Status "normal" passes true for mboundView14 and "low" passes true for mboundView15;
            // any other status passes false to both.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView14, trStatusEqualsNormal);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView15, trStatusEqualsLow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, trFormula);
        }
        // Only a full invalidation reapplies the tab selected and deselected colours.
        if ((dirtyFlags & 0x8L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, color999999);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, colorD47F48);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
