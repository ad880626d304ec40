/*
 * Implements the binding for fragment_me_solvanex. It maps the layout's views into one array,
 * hands them to the parent constructor, and pushes UserInfoModel values into the avatar, gender,
 * real-name and vip images and a set of text views. All pending work is kept as bits in
 * mDirtyFlags. setUmodel and the model's whole-object change callback set 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears these bits under the lock, reads the model once, and
 * writes every bound view when either bit was set. setUmodel registers the model in tracking slot
 * 0, which is how later model changes arrive through onFieldChange.
 */
package com.solvanex.tjk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.user.UserInfoModel;

public class FragmentMeSolvanexBindingImpl extends FragmentMeSolvanexBinding {

    /**
     * The layout has no included layouts with bindings of their own, so mapBindings gets null for
     * them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. For
     * example R.id.page goes to slot 14 and becomes the page field. Slots 0 to 13 do not appear
     * here: they are the root and the views that receive model values, which are found by their
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page, 14);
        sViewsWithIds.put(R.id.main, 15);
        sViewsWithIds.put(R.id.cl_user, 16);
        sViewsWithIds.put(R.id.iv_edit_nickname, 17);
        sViewsWithIds.put(R.id.enterprise_auth_badge, 18);
        sViewsWithIds.put(R.id.iv_copy, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.cl_auth, 21);
        sViewsWithIds.put(R.id.cl_me_goodscore, 22);
        sViewsWithIds.put(R.id.iv_me_goodscore, 23);
        sViewsWithIds.put(R.id.cl_wealth_level, 24);
        sViewsWithIds.put(R.id.iv_me_level, 25);
        sViewsWithIds.put(R.id.ll_list, 26);
        sViewsWithIds.put(R.id.ll_my_room, 27);
        sViewsWithIds.put(R.id.iv_skill, 28);
        sViewsWithIds.put(R.id.tv_skill, 29);
        sViewsWithIds.put(R.id.ll_skill_place_order, 30);
        sViewsWithIds.put(R.id.ll_headwear_center, 31);
        sViewsWithIds.put(R.id.iv_task, 32);
        sViewsWithIds.put(R.id.tv_task, 33);
        sViewsWithIds.put(R.id.ll_skill_take_order, 34);
        sViewsWithIds.put(R.id.ll_list_two, 35);
        sViewsWithIds.put(R.id.ll_my_room2, 36);
        sViewsWithIds.put(R.id.iv_skill2, 37);
        sViewsWithIds.put(R.id.tv_skill2, 38);
        sViewsWithIds.put(R.id.ll_headwear_center2, 39);
        sViewsWithIds.put(R.id.iv_task2, 40);
        sViewsWithIds.put(R.id.tv_task2, 41);
        sViewsWithIds.put(R.id.ll_skill_place_order2, 42);
        sViewsWithIds.put(R.id.ll_skill_take_order2, 43);
        sViewsWithIds.put(R.id.cl_wallet, 44);
        sViewsWithIds.put(R.id.tv_wallet, 45);
        sViewsWithIds.put(R.id.iv_show_hide_money, 46);
        sViewsWithIds.put(R.id.tv_wallet_balance, 47);
        sViewsWithIds.put(R.id.tv_recharge, 48);
        sViewsWithIds.put(R.id.tv_withdraw, 49);
        sViewsWithIds.put(R.id.cl_dynamic, 50);
        sViewsWithIds.put(R.id.view, 51);
        sViewsWithIds.put(R.id.recyclerView_dy, 52);
        sViewsWithIds.put(R.id.banner, 53);
        sViewsWithIds.put(R.id.ll_user_tab, 54);
        sViewsWithIds.put(R.id.ll_buy_vip, 55);
        sViewsWithIds.put(R.id.ll_enterpriseauth, 56);
        sViewsWithIds.put(R.id.ll_credit_score, 57);
        sViewsWithIds.put(R.id.ll_bill, 58);
        sViewsWithIds.put(R.id.ll_collect, 59);
        sViewsWithIds.put(R.id.llt_wallet, 60);
        sViewsWithIds.put(R.id.ll_kefu, 61);
        sViewsWithIds.put(R.id.ll_set, 62);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 63 is the size of the bindings array: slots 0 through 62, where 62 is the highest slot
     * listed in sViewsWithIds.
     */
    public FragmentMeSolvanexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * 1 is the observed-object count, one slot for the model. Each cast below must match the
     * parent parameter at the same position, or construction fails with ClassCastException.
     */
    private FragmentMeSolvanexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.solvanex.tjk.ui.enterpriseauth.EnterpriseAuthBadgeView) bindings[18]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.drake.brv.PageRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (com.solvanex.ui.DrawableTextView) bindings[49]
            , (com.solvanex.ui.DrawableTextView) bindings[51]
            );
        // Clears the tags on the root and on the views in slots 1 to 13 once mapping has found
        // them, so the tag slot of these views is free afterwards.
        this.ivAvatar.setTag(null);
        this.ivGender.setTag(null);
        this.ivRealName.setTag(null);
        this.ivVip.setTag(null);
        // Slot 0 is the root view of the layout. It is kept only here, since the parent has no
        // field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAuthType.setTag(null);
        this.tvCreditNum.setTag(null);
        this.tvLevelNum.setTag(null);
        this.tvName.setTag(null);
        this.tvSkillCount.setTag(null);
        this.tvSkillCount2.setTag(null);
        this.tvTaskCount.setTag(null);
        this.tvTaskCount2.setTag(null);
        this.tvUserId.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root can find this
        // binding.
        setRootTag(root);
        // Schedules a first pass even if setUmodel is never called. With a null model the texts
        // and avatar get null, and the gender, real-name and vip choices all take their not-1
        // branch: ic_female, ic_person_auth_un, and ic_me_vip_un with false passed for visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending bits. This loses nothing,
                // because 0x2 alone passes the 0x3 mask that rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: from a setter, a model change or invalidateAll, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows the variable is not in this layout. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 78: binding id of the "umodel" variable
        if (78 == variableId) {
            setUmodel((UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUmodel(@Nullable UserInfoModel Umodel) {
        // Moves slot 0's listener from any previous model to the new one, so later changes of this
        // model reach onFieldChange with localFieldId 0. Passing null leaves the slot with nothing
        // to observe.
        updateRegistration(0, Umodel);
        this.mUmodel = Umodel;
        synchronized(this) {
            // 0x1 is inside the 0x3 mask tested in executeBindings, so the next pass rewrites
            // every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its umodel variable changed. 78 is the same id that
        // setVariable accepts.
        notifyPropertyChanged(78);
        // Schedules executeBindings instead of running it here, so several setter calls before the
        // next pass are merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUmodel((UserInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUmodel(UserInfoModel Umodel, int fieldId) {
        // 0: change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True asks the base class to schedule a rebind. Notices for one named property return
            // false above, so only whole-object changes refresh the views.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits and gets a pass of its own instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand for a null model: 0 for the int fields and null for the strings. Those
        // zeros later select the not-1 branch of each choice.
        int umodelGender = 0;
        java.lang.String umodelSkillCountStr = null;
        int umodelVip = 0;
        java.lang.String umodelTaskCountStr = null;
        java.lang.String umodelPwealthLevelStr = null;
        java.lang.String umodelNameAuthStr = null;
        java.lang.String umodelCreditpStr = null;
        com.solvanex.tjk.ui.user.UserInfoModel umodel = mUmodel;
        java.lang.String umodelUserIdStr = null;
        java.lang.String umodelNick = null;
        int umodelNameAuth = 0;
        java.lang.String umodelThumbnailimage = null;
        boolean umodelVipEqualsOne = false;
        Drawable drawableUmodelGender = null;
        Drawable drawableUmodelNameAuth = null;
        int attrUmodelVip = 0;

        // 0x3 covers both the model bit and the invalidateAll bit. Every value here comes from the
        // model, so either bit makes the whole set be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all reads are skipped and the defaults above stay in place.
                if (umodel != null) {
                    // read umodel.userIdStr
                    umodelUserIdStr = umodel.getUserIdStr();
                    // read umodel.skillCountStr
                    umodelSkillCountStr = umodel.getSkillCountStr();
                    // read umodel.gender
                    umodelGender = umodel.getGender();
                    // read umodel.nameAuthStr
                    umodelNameAuthStr = umodel.getNameAuthStr();
                    // read umodel.nick
                    umodelNick = umodel.getNick();
                    // read umodel.taskCountStr
                    umodelTaskCountStr = umodel.getTaskCountStr();
                    // read umodel.pwealthLevelStr
                    umodelPwealthLevelStr = umodel.getPwealthLevelStr();
                    // read umodel.creditpStr
                    umodelCreditpStr = umodel.getCreditpStr();
                    // read umodel.nameAuth
                    umodelNameAuth = umodel.getNameAuth();
                    // read umodel.thumbnailimage
                    umodelThumbnailimage = umodel.getThumbnailimage();
                    // read umodel.vip
                    umodelVip = umodel.getVip();
                }


                // read umodel.gender == 1
                boolean umodelGenderEqualsOne = (umodelGender) == (1);
                // read umodel.nameAuth == 1
                boolean umodelNameAuthEqualsOne = (umodelNameAuth) == (1);
                // read umodel.vip == 1
                umodelVipEqualsOne = (umodelVip) == (1);
            // Records the branch taken in the local flag copy, using the bit pairs from the
            // mapping below the dirty field. For example gender 1 sets 0x80, while any other
            // value, including the 0 of a null model, sets 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(umodelGenderEqualsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Same scheme for nameAuth: 0x8 when it equals 1, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(umodelNameAuthEqualsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Same scheme for vip: 0x20 when it equals 1, 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(umodelVipEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read umodel.gender == 1 ? @drawable/ic_male : @drawable/ic_female
                drawableUmodelGender = AppCompatResources.getDrawable(this.ivGender.getContext(), (umodelGenderEqualsOne) ? (com.solvanex.theme.R.drawable.ic_male) : (com.solvanex.theme.R.drawable.ic_female));
                // read umodel.nameAuth == 1 ? @drawable/ic_person_auth : @drawable/ic_person_auth_un
                drawableUmodelNameAuth = AppCompatResources.getDrawable(this.ivRealName.getContext(), (umodelNameAuthEqualsOne) ? (com.solvanex.theme.R.drawable.ic_person_auth) : (com.solvanex.theme.R.drawable.ic_person_auth_un));
                // read umodel.vip == 1 ? @attr/ic_me_vip_new : @attr/ic_me_vip_un
                attrUmodelVip = ((umodelVipEqualsOne) ? (com.solvanex.theme.R.attr.ic_me_vip_new) : (com.solvanex.theme.R.attr.ic_me_vip_un));
        }
        // Same mask as the read block, so views are written only in passes where the values above
        // were really read. Otherwise the null and 0 defaults would overwrite the shown data.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the app's own adapter with the thumbnail string, which is
            // null when there is no model.
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, umodelThumbnailimage);
            ImageViewBindingAdapter.setImageDrawable(this.ivGender, drawableUmodelGender);
            ImageViewBindingAdapter.setImageDrawable(this.ivRealName, drawableUmodelNameAuth);
            // The vip image gets a theme attribute id and not a drawable. The next line drives its
            // visibility from the same vip == 1 test, so a model with vip 0 gets ic_me_vip_un and
            // false.
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivVip, attrUmodelVip);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivVip, umodelVipEqualsOne);
            TextViewBindingAdapter.setText(this.tvAuthType, umodelNameAuthStr);
            TextViewBindingAdapter.setText(this.tvCreditNum, umodelCreditpStr);
            TextViewBindingAdapter.setText(this.tvLevelNum, umodelPwealthLevelStr);
            TextViewBindingAdapter.setText(this.tvName, umodelNick);
            TextViewBindingAdapter.setText(this.tvSkillCount, umodelSkillCountStr);
            // The skill count and the task count each feed two text views with the same string, so
            // both copies always show the same value.
            TextViewBindingAdapter.setText(this.tvSkillCount2, umodelSkillCountStr);
            TextViewBindingAdapter.setText(this.tvTaskCount, umodelTaskCountStr);
            TextViewBindingAdapter.setText(this.tvTaskCount2, umodelTaskCountStr);
            TextViewBindingAdapter.setText(this.tvUserId, umodelUserIdStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): umodel
        flag 1 (0x2L): null
        flag 2 (0x4L): umodel.nameAuth == 1 ? @drawable/ic_person_auth : @drawable/ic_person_auth_un, false
        flag 3 (0x8L): umodel.nameAuth == 1 ? @drawable/ic_person_auth : @drawable/ic_person_auth_un, true
        flag 4 (0x10L): umodel.vip == 1 ? @attr/ic_me_vip_new : @attr/ic_me_vip_un, false
        flag 5 (0x20L): umodel.vip == 1 ? @attr/ic_me_vip_new : @attr/ic_me_vip_un, true
        flag 6 (0x40L): umodel.gender == 1 ? @drawable/ic_male : @drawable/ic_female, false
        flag 7 (0x80L): umodel.gender == 1 ? @drawable/ic_male : @drawable/ic_female, true
    flag mapping end*/
}
