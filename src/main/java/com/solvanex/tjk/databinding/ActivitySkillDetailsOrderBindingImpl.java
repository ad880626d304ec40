/*
 * Connects the views of the skill-order details screen to two models. A SkillPoolModel, watched
 * through observable slot 0, supplies the provider's avatar, nick, gender, credit icon, amount,
 * remark, address details and acctime type. A SkillOrderDetailsModel supplies order, payment,
 * status, type, description and progress data. Setters and change callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * calls only the getters those bits need, and pushes the values to views through adapters. The
 * constructor must capture every view before it calls invalidateAll, because that first full pass
 * uses all of them.
 */
package com.solvanex.tjk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel;
import com.solvanex.tjk.ui.skill.SkillServerItemProgress;

import java.util.List;

public class ActivitySkillDetailsOrderBindingImpl extends ActivitySkillDetailsOrderBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each maps to a fixed slot from 28 to 69
        // in the bindings array. Slots 0 to 27 belong to views that carry expressions and are
        // captured by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 28);
        sViewsWithIds.put(R.id.chat_header_layout, 29);
        sViewsWithIds.put(R.id.tv_view_title, 30);
        sViewsWithIds.put(R.id.iv_back, 31);
        sViewsWithIds.put(R.id.iv_more, 32);
        sViewsWithIds.put(R.id.cl_item, 33);
        sViewsWithIds.put(R.id.cl_view, 34);
        sViewsWithIds.put(R.id.cl_door_file, 35);
        sViewsWithIds.put(R.id.tv_service_amount, 36);
        sViewsWithIds.put(R.id.tv_service_amount_red, 37);
        sViewsWithIds.put(R.id.rv_list, 38);
        sViewsWithIds.put(R.id.cl_service_file, 39);
        sViewsWithIds.put(R.id.tv_service_proof, 40);
        sViewsWithIds.put(R.id.rv_list_proof, 41);
        sViewsWithIds.put(R.id.tv_service_proof_red, 42);
        sViewsWithIds.put(R.id.tv_take, 43);
        sViewsWithIds.put(R.id.tv_is_money, 44);
        sViewsWithIds.put(R.id.rv_list_tags, 45);
        sViewsWithIds.put(R.id.tv_skill_details, 46);
        sViewsWithIds.put(R.id.tv_attach, 47);
        sViewsWithIds.put(R.id.rv_file, 48);
        sViewsWithIds.put(R.id.tv_pay, 49);
        sViewsWithIds.put(R.id.tv_location, 50);
        sViewsWithIds.put(R.id.view_line, 51);
        sViewsWithIds.put(R.id.cl_user, 52);
        sViewsWithIds.put(R.id.tv_views, 53);
        sViewsWithIds.put(R.id.iv_address, 54);
        sViewsWithIds.put(R.id.cl_service, 55);
        sViewsWithIds.put(R.id.view_comment, 56);
        sViewsWithIds.put(R.id.view_order_line, 57);
        sViewsWithIds.put(R.id.tv_one, 58);
        sViewsWithIds.put(R.id.tv_seven, 59);
        sViewsWithIds.put(R.id.tv_two, 60);
        sViewsWithIds.put(R.id.tv_eight, 61);
        sViewsWithIds.put(R.id.tv_service_type, 62);
        sViewsWithIds.put(R.id.tv_service_description, 63);
        sViewsWithIds.put(R.id.view_order, 64);
        sViewsWithIds.put(R.id.view_pg, 65);
        sViewsWithIds.put(R.id.rv_progress, 66);
        sViewsWithIds.put(R.id.iv_share, 67);
        sViewsWithIds.put(R.id.tv_share, 68);
        sViewsWithIds.put(R.id.tv_collect, 69);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold expression-bound views that have no id, so the base class exposes
     * no public field for them. The suffix is the view's slot in the bindings array, for example
     * mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree under root and fills a 70-slot array: 28 tagged views
     * plus the 42 id-only views listed in sViewsWithIds. The private constructor then assigns
     * fields from that array.
     */
    public ActivitySkillDetailsOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private ActivitySkillDetailsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as local field count reserves one observable slot, which setSkillVO uses as
        // slot 0. The cast array entries become the base class's public view fields in the order
        // of its constructor parameters, so reordering either side would bind the wrong views.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[69]
            , (com.solvanex.ui.DrawableTextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[61]
            , (com.solvanex.ui.DrawableTextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[68]
            , (com.solvanex.ui.DrawableTextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (com.solvanex.ui.DrawableTextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[53]
            , (com.solvanex.ui.DrawableTextView) bindings[56]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[57]
            , (com.solvanex.ui.DrawableTextView) bindings[65]
            );
        // Bound views carry layout tags that only mapBindings needs. Each tag is reset to null
        // once its view has been captured.
        this.clPayConsult.setTag(null);
        this.clProgress.setTag(null);
        this.imageView18.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCollect.setTag(null);
        this.ivSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.solvanex.ui.DrawableTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccount.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommissionRules.setTag(null);
        this.tvDetailS.setTag(null);
        this.tvDetails.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderDetails.setTag(null);
        this.tvSkillConfirm.setTag(null);
        this.tvSkillRefused.setTag(null);
        this.tvSkillServiceTitle.setTag(null);
        this.tvSubmitDoorFile.setTag(null);
        this.tvSubmitServiceFile.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeSkill.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Runs last because the rebind it requests reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 alone is part of every mask executeBindings tests
                // on stored bits (0x1d, 0x11, 0x15, 0x19, 0x12, 0x10), so the next pass rebinds
                // every view, theme colors included.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the field begins as all ones and the constructor then sets
            // 0x10. It stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 and 61 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout has no such variable, and nothing is
        // marked dirty.
        if (60 == variableId) {
            setSkillVO((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) variable);
        }
        else if (61 == variableId) {
            setSkmodel((com.solvanex.tjk.ui.skill.SkillOrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkillVO(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel SkillVO) {
        // updateRegistration moves slot 0's listener from the previous skillVO to the new one, or
        // just drops it when null. Later property changes on that object arrive through
        // onFieldChange.
        updateRegistration(0, SkillVO);
        this.mSkillVO = SkillVO;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every skillVO getter, not just the fields covered
            // by the narrower bits 0x4 and 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSkmodel(@Nullable com.solvanex.tjk.ui.skill.SkillOrderDetailsModel Skmodel) {
        // skmodel gets no observable registration. Changing its fields after it is set does not
        // refresh the views until setSkmodel or invalidateAll runs again.
        this.mSkmodel = Skmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, given the local field count of 1, so any other id returns false and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSkillVO((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkillVO(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel SkillVO, int fieldId) {
        // BR._all marks the whole skillVO group with 0x1. BR id 1 marks only 0x4, which refreshes
        // tvTypeSkill from acctimeType. BR id 2 marks only 0x8, which refreshes mboundView11 from
        // addressDetails. Any other id returns false and the views stay as they are.
        if (fieldId == com.solvanex.tjk.BR._all) {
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
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs while this pass is
        // binding sets fresh bits for the next pass, and those bits are not wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkillPoolModel skillVO = mSkillVO;
        SkillOrderDetailsModel skmodel = mSkmodel;
        java.lang.String skillVOAmountStr = null;
        java.lang.String skillVOThumbnailimage = null;
        java.lang.String skillVONick = null;
        java.lang.String skillVORemark = null;
        int skillVOGender = 0;
        int skillVOCreditWeight = 0;
        boolean skillVOGenderInt1 = false;
        boolean skillVOCreditWeightInt3 = false;
        boolean skillVOCreditWeightInt1 = false;
        Drawable skillVOGenderDrawable = null;
        java.lang.String skillVOAcctimeType = null;
        java.lang.String skillVOAddressDetails = null;
        int attrIcDynamicCommit = 0;
        int attrColorFF8C00 = 0;
        int attrColorFFFFFF = 0;
        int attrColorD47F48 = 0;
        java.lang.String skmodelOrderStatus = null;
        java.lang.String skmodelPaymentMethodStr = null;
        java.lang.String skmodelServiceItemTotalPriceStr = null;
        java.lang.String skmodelStatusRefusedText = null;
        java.lang.String skmodelTitle = null;
        int skmodelState = 0;
        java.lang.String skmodelTypeStr = null;
        java.lang.String skmodelServiceItemTitle = null;
        java.lang.String skmodelStatusconfirmText = null;
        java.lang.String skmodelAddress = null;
        List<SkillServerItemProgress> skmodelProgressList = null;
        boolean skmodelIsMyTask = false;
        java.lang.String skmodelOrderId = null;
        java.lang.String skmodelPaymentTimeStr = null;
        java.lang.String skmodelDescription = null;
        boolean skmodelOrderStatusIsEmpty = false;
        boolean skmodelStatusRefusedTextIsEmpty = false;
        boolean skmodelStateAbove3 = false;
        boolean skmodelStateInt4 = false;
        boolean skmodelStatusconfirmTextIsEmpty = false;
        boolean skmodelProgressListIsEmpty = false;
        int scoreGoodMin = 0;
        int scoreGeneralMin = 0;
        int creditWeightScoreIcon = 0;

        // 0x1d combines 0x10, 0x8, 0x4 and 0x1, so this block runs on any skillVO-related change
        // or on a full invalidate.
        if ((dirtyFlags & 0x1dL) != 0) {

                // When skillVO is null the defaults stand: the strings stay null, and gender 0
                // picks ic_female. creditWeight 0 is neither 3 nor 1, so imageView18's flag is
                // false and the general-min icon is chosen.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (skillVO != null) {
                        // read skillVO.amountStr
                        skillVOAmountStr = skillVO.getAmountStr();
                        // read skillVO.thumbnailimage
                        skillVOThumbnailimage = skillVO.getThumbnailimage();
                        // read skillVO.nick
                        skillVONick = skillVO.getNick();
                        // read skillVO.remark
                        skillVORemark = skillVO.getRemark();
                        // read skillVO.gender
                        skillVOGender = skillVO.getGender();
                        // read skillVO.creditWeight
                        skillVOCreditWeight = skillVO.getCreditWeight();
                    }
                    // read skillVO.gender == 1
                    skillVOGenderInt1 = (skillVOGender) == (1);
                    // read skillVO.creditWeight == 3
                    skillVOCreditWeightInt3 = (skillVOCreditWeight) == (3);
                    // read skillVO.creditWeight == 1
                    skillVOCreditWeightInt1 = (skillVOCreditWeight) == (1);
                    if(skillVOGenderInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // The bits 0x40 and 0x20 live only in the local copy of the flags, never in
                    // mDirtyFlags. They decide which of the two score attributes below gets read
                    // in this same pass.
                    if(skillVOCreditWeightInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read skillVO.gender == 1 ? ic_male : ic_female
                    skillVOGenderDrawable = ((skillVOGenderInt1) ? (AppCompatResources.getDrawable(ivSex.getContext(), com.solvanex.theme.R.drawable.ic_male)) : (AppCompatResources.getDrawable(ivSex.getContext(), com.solvanex.theme.R.drawable.ic_female)));
                }
                // 0x15 is 0x10, 0x4 and 0x1: a full invalidate, a new skillVO, or a change of its
                // BR field 1.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (skillVO != null) {
                        // read skillVO.acctimeType
                        skillVOAcctimeType = skillVO.getAcctimeType();
                    }
                }
                // 0x19 is 0x10, 0x8 and 0x1: a full invalidate, a new skillVO, or a change of its
                // BR field 2.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (skillVO != null) {
                        // read skillVO.addressDetails
                        skillVOAddressDetails = skillVO.getAddressDetails();
                    }
                }
        }
        // These theme attribute ids depend on no model, so they are read only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
                attrIcDynamicCommit = com.solvanex.theme.R.attr.ic_dynamic_commit;
                attrColorFF8C00 = com.solvanex.theme.R.attr.color_FF8C00;
                attrColorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
                attrColorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // A null string or list leaves its isEmpty flag false, the same as a non-empty value; only
        // an empty value gives true. For state values, 4 makes both stateAbove3 and stateInt4
        // true, 5 makes only stateAbove3 true, and 3 makes both false.
        if ((dirtyFlags & 0x12L) != 0) {

                    if (skmodel != null) {
                        // read skmodel.orderStatus
                        skmodelOrderStatus = skmodel.getOrderStatus();
                        // read skmodel.paymentMethodStr
                        skmodelPaymentMethodStr = skmodel.getPaymentMethodStr();
                        // read skmodel.serviceItemTotalPriceStr
                        skmodelServiceItemTotalPriceStr = skmodel.getServiceItemTotalPriceStr();
                        // read skmodel.statusRefusedText
                        skmodelStatusRefusedText = skmodel.getStatusRefusedText();
                        // read skmodel.title
                        skmodelTitle = skmodel.getTitle();
                        // read skmodel.state
                        skmodelState = skmodel.getState();
                        // read skmodel.typeStr
                        skmodelTypeStr = skmodel.getTypeStr();
                        // read skmodel.serviceItemTitle
                        skmodelServiceItemTitle = skmodel.getServiceItemTitle();
                        // read skmodel.statusconfirmText
                        skmodelStatusconfirmText = skmodel.getStatusconfirmText();
                        // read skmodel.address
                        skmodelAddress = skmodel.getAddress();
                        // read skmodel.progressList
                        skmodelProgressList = skmodel.getProgressList();
                        // read skmodel.isMyTask
                        skmodelIsMyTask = skmodel.isMyTask();
                        // read skmodel.orderId
                        skmodelOrderId = skmodel.getOrderId();
                        // read skmodel.paymentTimeStr
                        skmodelPaymentTimeStr = skmodel.getPaymentTimeStr();
                        // read skmodel.description
                        skmodelDescription = skmodel.getDescription();
                    }
                    // read skmodel.orderStatus.isEmpty()
                    skmodelOrderStatusIsEmpty = (skmodelOrderStatus != null) ? skmodelOrderStatus.isEmpty() : false;
                    // read skmodel.statusRefusedText.isEmpty()
                    skmodelStatusRefusedTextIsEmpty = (skmodelStatusRefusedText != null) ? skmodelStatusRefusedText.isEmpty() : false;
                    // read skmodel.state > 3
                    skmodelStateAbove3 = (skmodelState) > (3);
                    // read skmodel.state == 4
                    skmodelStateInt4 = (skmodelState) == (4);
                    // read skmodel.statusconfirmText.isEmpty()
                    skmodelStatusconfirmTextIsEmpty = (skmodelStatusconfirmText != null) ? skmodelStatusconfirmText.isEmpty() : false;
                    // read skmodel.progressList.isEmpty()
                    skmodelProgressListIsEmpty = (skmodelProgressList != null) ? skmodelProgressList.isEmpty() : false;
        }
        // With creditWeight 1, bit 0x40 was set above, so this reads ic_me_score_good_min and the
        // 0x20 branch is skipped.
        if ((dirtyFlags & 0x40L) != 0) {
                scoreGoodMin = com.solvanex.theme.R.attr.ic_me_score_good_min;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                scoreGeneralMin = com.solvanex.theme.R.attr.ic_me_score_general_min;
        }
        // Example: creditWeight 1 yields the good-min attribute. creditWeight 2 or 3 yields the
        // general-min attribute, and with 3 imageView18's visibility flag is also true.
        if ((dirtyFlags & 0x11L) != 0) {
                // read skillVO.creditWeight == 1 ? ic_me_score_good_min : ic_me_score_general_min
                creditWeightScoreIcon = (skillVOCreditWeightInt1) ? (scoreGoodMin) : (scoreGeneralMin);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The derived booleans go straight to the project's visibility adapters.
            // tvOrderDetails, tvSkillConfirm and tvSkillRefused take both their text and their
            // visibility flag from the same string, so the flag follows that string's emptiness.
            BindingAdapter.setVisibleOrGone(this.clPayConsult, skmodelStateAbove3);
            BindingAdapter.setVisibleOrGone(this.clProgress, skmodelProgressListIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView17, skmodelOrderId);
            TextViewBindingAdapter.setText(this.mboundView18, skmodelPaymentTimeStr);
            TextViewBindingAdapter.setText(this.mboundView20, skmodelTypeStr);
            TextViewBindingAdapter.setText(this.mboundView21, skmodelDescription);
            TextViewBindingAdapter.setText(this.mboundView4, skmodelServiceItemTotalPriceStr);
            TextViewBindingAdapter.setText(this.tvAccount, skmodelAddress);
            BindingAdapter.setVisibleOrVisible(this.tvComment, skmodelStateInt4);
            BindingAdapter.setVisibleOrVisible(this.tvCommissionRules, skmodelIsMyTask);
            TextViewBindingAdapter.setText(this.tvDetailS, skmodelPaymentMethodStr);
            TextViewBindingAdapter.setText(this.tvOrderDetails, skmodelOrderStatus);
            BindingAdapter.setVisibleOrGone(this.tvOrderDetails, skmodelOrderStatusIsEmpty);
            BindingAdapter.setVisibleOrGone(this.tvSkillConfirm, skmodelStatusconfirmTextIsEmpty);
            TextViewBindingAdapter.setText(this.tvSkillConfirm, skmodelStatusconfirmText);
            BindingAdapter.setVisibleOrGone(this.tvSkillRefused, skmodelStatusRefusedTextIsEmpty);
            TextViewBindingAdapter.setText(this.tvSkillRefused, skmodelStatusRefusedText);
            TextViewBindingAdapter.setText(this.tvSkillServiceTitle, skmodelServiceItemTitle);
            TextViewBindingAdapter.setText(this.tvTitle, skmodelTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // imageView18 gets its visibility flag from creditWeight == 3, but its icon from the
            // creditWeight == 1 choice made above.
            BindingAdapter.setVisibleOrGone(this.imageView18, skillVOCreditWeightInt3);
            BindingAdapter.setImageViewAttr(this.imageView18, creditWeightScoreIcon);
            BindingAdapter.setCircleImage(this.ivAvatar, skillVOThumbnailimage);
            // The drawable was resolved with ivSex's own context, so the male or female icon
            // follows that view's theme.
            ImageViewBindingAdapter.setImageDrawable(this.ivSex, skillVOGenderDrawable);
            TextViewBindingAdapter.setText(this.mboundView9, skillVOAmountStr);
            TextViewBindingAdapter.setText(this.tvDetails, skillVORemark);
            TextViewBindingAdapter.setText(this.tvName, skillVONick);
        }
        // The button text and fill colors come from theme attributes. They are applied only when
        // 0x10 is set, so setting either model does not reapply them.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapter.setImageViewAttr(this.ivCollect, attrIcDynamicCommit);
            BindingAdapter.setTextColorAttr(this.tvSkillConfirm, attrColorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvSkillConfirm, attrColorD47F48);
            BindingAdapter.setTextColorAttr(this.tvSkillRefused, attrColorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvSkillRefused, attrColorFF8C00);
            BindingAdapter.setTextColorAttr(this.tvSubmitDoorFile, attrColorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvSubmitDoorFile, attrColorD47F48);
            BindingAdapter.setTextColorAttr(this.tvSubmitServiceFile, attrColorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvSubmitServiceFile, attrColorD47F48);
        }
        // Only mboundView11 updates on BR field 2 of skillVO alone, without the rest of the
        // skillVO group.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, skillVOAddressDetails);
        }
        // Only tvTypeSkill updates on BR field 1 of skillVO alone.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvTypeSkill, skillVOAcctimeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
