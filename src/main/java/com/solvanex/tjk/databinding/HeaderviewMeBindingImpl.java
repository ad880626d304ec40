/*
 * Binds a user profile model to the views of a profile header: nick, avatar, gender icon,
 * real-name, VIP and credit-score badges, and a task counter. setVm and setVariable register the
 * model for change notifications, set bit 0x1 in mDirtyFlags and ask for a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears those flags under the lock, reads
 * the model once and pushes the derived values into the views through binding adapters. The other
 * views with ids are only exposed as fields for outside code to use.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.BR;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.youth.banner.Banner;

/**
 * The one observable slot, index 0, holds the model; every other view goes to the parent class as
 * a field and is not touched here.
 */
public class HeaderviewMeBindingImpl extends HeaderviewMeBinding {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 through 34 of the bindings array; slots 0 to 7 hold the root and
     * the seven views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, kept here only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation; starting at -1 keeps every bit
     * set until the constructor's invalidateAll narrows it to 0x2, so hasPendingBindings is true
     * from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 8);
        sViewsWithIds.put(R.id.cl_user, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.iv_me_wealth, 12);
        sViewsWithIds.put(R.id.ll_list, 13);
        sViewsWithIds.put(R.id.ll_my_room, 14);
        sViewsWithIds.put(R.id.ll_headwear_center, 15);
        sViewsWithIds.put(R.id.iv_task, 16);
        sViewsWithIds.put(R.id.tv_task, 17);
        sViewsWithIds.put(R.id.ll_collect, 18);
        sViewsWithIds.put(R.id.llt_wallet, 19);
        sViewsWithIds.put(R.id.ll_my_union_hide, 20);
        sViewsWithIds.put(R.id.cl_wallet, 21);
        sViewsWithIds.put(R.id.tv_wallet, 22);
        sViewsWithIds.put(R.id.iv_show_hide_money, 23);
        sViewsWithIds.put(R.id.tv_wallet_balance, 24);
        sViewsWithIds.put(R.id.tv_recharge, 25);
        sViewsWithIds.put(R.id.tv_withdraw, 26);
        sViewsWithIds.put(R.id.banner, 27);
        sViewsWithIds.put(R.id.cl_dynamic, 28);
        sViewsWithIds.put(R.id.view, 29);
        sViewsWithIds.put(R.id.recyclerView_dy, 30);
        sViewsWithIds.put(R.id.ll_credit_score, 31);
        sViewsWithIds.put(R.id.ll_bill, 32);
        sViewsWithIds.put(R.id.ll_kefu, 33);
        sViewsWithIds.put(R.id.ll_set, 34);
    }

    /**
     * Walks the inflated root into a 35-slot array, one more than the highest index 34, and hands
     * it to the private constructor.
     */
    public HeaderviewMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private HeaderviewMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that setVm uses as slot 0; each
        // cast index must line up with the parent constructor's parameter order, such as slot 27
        // for the Banner.
        super(bindingComponent, root, 1
                , (Banner) bindings[27]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[21]
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[10]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (NiceRatingBar) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[23]
                , (ImageView) bindings[16]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[31]
                , (ConstraintLayout) bindings[15]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[19]
                , (ConstraintLayout) bindings[8]
                , (RecyclerView) bindings[30]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (DrawableTextView) bindings[25]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (DrawableTextView) bindings[26]
                , (DrawableTextView) bindings[29]
        );
        // Clears the tags on the bound views and the root after mapBindings has used them to
        // locate those views.
        this.ivAvatar.setTag(null);
        this.ivGender.setTag(null);
        this.ivMeGoodscore.setTag(null);
        this.ivRealName.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTaskCount.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending flags with 0x2 alone, which still passes the 0x3 mask in
        // executeBindings and so updates every bound view.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 82 is accepted and the value is cast to UserInfoModel, so another type
        // throws ClassCastException; any other id returns false and changes nothing.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.user.UserInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.user.UserInfoModel Vm) {
        // Order matters: the registration in slot 0 is swapped before the field is stored, then
        // bit 0x1 is set, listeners of property 82 are told and a rebind is queued; a null model
        // leads to the default values in executeBindings.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is registered; events for any other slot return false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.solvanex.tjk.ui.user.UserInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.user.UserInfoModel Vm, int fieldId) {
        // Only a notification for all properties, BR._all, sets bit 0x1 and returns true; a
        // notification naming one property returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock means a setVm that arrives during binding
        // sets a fresh bit and gets its own rebind, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: null text and avatar, false booleans and
        // zero counts.
        java.lang.String vmTaskCountStr = null;
        java.lang.String vmThumbnailimage = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableIvGenderContextVmGenderEq1MeIcMaleMeIcFemale = null;
        int vmCreditWeightEq1 = 0;
        int vmCreditWeight = 0;
        int vmVipEq1 = 0;
        java.lang.String vmNick = null;
        long vmTaskCount = 0L;
        boolean tvTaskCountViewVisibleVmTaskCountGt0 = false;
        // The model is read once into a local, so every value in this pass comes from the same
        // instance even if setVm runs meanwhile.
        com.solvanex.tjk.ui.user.UserInfoModel vm = mVm;
        boolean vmGenderEq1 = false;
        boolean ivMeGoodscoreAndroidViewVisibleVmCreditWeightEq3Vm = false;
        int ivRealNameAndroidViewVisibleVmNameAuthEq1MeIcRealnameMeIcRealname = 0;
        int ivMeGoodscoreAndroidViewVisibleVmCreditWeightEq31MeIcScoreGoodMeIcScoreGeneral = 0;
        int ivRealNameAndroidViewVisibleVmNameAuthEq11MeIcRealnameUnMeIcRealname = 0;
        int ivVipAndroidViewVisibleVmVipEq11MeIcVipMeIcVipUn = 0;

        // Either bit of mask 0x3 recomputes all values; there is no dirty bit per field.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the reads are skipped, so the gender icon falls back to ic_female,
            // the badges to ic_me_score_general, ic_me_realname_un and ic_me_vip_un, and the
            // counter flag to false; a model with gender 1, vip 0 and taskCount 5 gives ic_male,
            // ic_me_vip_un and true.
            if (vm != null) {
                // read vm.gender == 1
                vmGenderEq1 = vm.getGender() == 1;
                // read vm.thumbnailimage
                vmThumbnailimage = vm.getThumbnailimage();
                // read vm.creditWeight
                vmCreditWeight = vm.getCreditWeight();
                // read vm.creditWeight == 1
                vmCreditWeightEq1 = (vmCreditWeight == 1) ? 1 : 0;
                // read vm.creditWeight == 3
                ivMeGoodscoreAndroidViewVisibleVmCreditWeightEq3Vm = vmCreditWeight == 3;
                // read vm.nameAuth == 1
                ivRealNameAndroidViewVisibleVmNameAuthEq1MeIcRealnameMeIcRealname = ((vm.getNameAuth()) == (1)) ? 1 : 0;
                // read vm.taskCountStr
                vmTaskCountStr = vm.getTaskCountStr();
                // read vm.vip == 1
                vmVipEq1 = ((vm.getVip()) == (1)) ? 1 : 0;
                // read vm.nick
                vmNick = vm.getNick();
                // read vm.taskCount
                vmTaskCount = vm.getTaskCount();
            }


            // read IvGender.context.getDrawable(VmGender == 1 ? R.drawable.ic_male : R.drawable.ic_female)
            androidxAppcompatResourcesGetDrawableIvGenderContextVmGenderEq1MeIcMaleMeIcFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), ((vmGenderEq1)) ? (com.solvanex.theme.R.drawable.ic_male) : (com.solvanex.theme.R.drawable.ic_female));
            // read vm.creditWeight == 1 ? R.attr.ic_me_score_good : R.attr.ic_me_score_general
            ivMeGoodscoreAndroidViewVisibleVmCreditWeightEq31MeIcScoreGoodMeIcScoreGeneral = ((vmCreditWeightEq1) != (0)) ? (com.solvanex.theme.R.attr.ic_me_score_good) : (com.solvanex.theme.R.attr.ic_me_score_general);
            // read vm.nameAuth == 1 ? R.attr.ic_me_realname : R.attr.ic_me_realname_un
            ivRealNameAndroidViewVisibleVmNameAuthEq11MeIcRealnameUnMeIcRealname = ((ivRealNameAndroidViewVisibleVmNameAuthEq1MeIcRealnameMeIcRealname) != (0)) ? (com.solvanex.theme.R.attr.ic_me_realname) : (com.solvanex.theme.R.attr.ic_me_realname_un);
            // read vm.vip == 1 ? R.attr.ic_me_vip : R.attr.ic_me_vip_un
            ivVipAndroidViewVisibleVmVipEq11MeIcVipMeIcVipUn = ((vmVipEq1) != (0)) ? (com.solvanex.theme.R.attr.ic_me_vip) : (com.solvanex.theme.R.attr.ic_me_vip_un);
            // read vm.taskCount > 0
            tvTaskCountViewVisibleVmTaskCountGt0 = vmTaskCount > 0;
        }
        // Uses the same mask as the step above, so views are written only when their values were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // setOriginImage receives null for the image when there is no model.
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, vmThumbnailimage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, androidxAppcompatResourcesGetDrawableIvGenderContextVmGenderEq1MeIcMaleMeIcFemale);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivMeGoodscore, ivMeGoodscoreAndroidViewVisibleVmCreditWeightEq3Vm);
            // Badge icons are passed as theme attribute ids, not drawable ids, and
            // setImageViewAttr turns them into images.
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivMeGoodscore, ivMeGoodscoreAndroidViewVisibleVmCreditWeightEq31MeIcScoreGoodMeIcScoreGeneral);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivRealName, ivRealNameAndroidViewVisibleVmNameAuthEq11MeIcRealnameUnMeIcRealname);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivVip, ivVipAndroidViewVisibleVmVipEq11MeIcVipMeIcVipUn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNick);
            // The counter's visibility depends on taskCount being above zero, while its text comes
            // separately from taskCountStr.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvTaskCount, tvTaskCountViewVisibleVmTaskCountGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskCount, vmTaskCountStr);
        }
    }
}
