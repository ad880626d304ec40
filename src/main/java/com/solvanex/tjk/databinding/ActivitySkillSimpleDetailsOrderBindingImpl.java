/*
 * Pushes the values of two page models onto the views of an order-details screen through the
 * AndroidX data binding library. Setters and observer callbacks only record what changed as bits
 * in one shared dirty mask and request a rebind. executeBindings later takes and clears that mask,
 * derives booleans, strings and theme attribute ids from the models, and calls only the view
 * setters whose bits are set. The directly bound skillVO is observed in slot 0, and the skillVO
 * nested in skmodel is observed in slot 1 and re-registered on each pass. Theme colours are
 * applied only on a full invalidation.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

/**
 * Holds the last two models it was given and the pending-change mask; the view fields written with
 * this.xxx are declared by the superclass and handed to it in the constructor.
 */
public class ActivitySkillSimpleDetailsOrderBindingImpl extends ActivitySkillSimpleDetailsOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 48 to 84 belong to views that
        // carry an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 48);
        sViewsWithIds.put(R.id.chat_header_layout, 49);
        sViewsWithIds.put(R.id.tv_view_title, 50);
        sViewsWithIds.put(R.id.iv_back, 51);
        sViewsWithIds.put(R.id.tv_title_top, 52);
        sViewsWithIds.put(R.id.iv_more, 53);
        sViewsWithIds.put(R.id.cl_item, 54);
        sViewsWithIds.put(R.id.cl_task_status, 55);
        sViewsWithIds.put(R.id.iv_task_status, 56);
        sViewsWithIds.put(R.id.cl_view, 57);
        sViewsWithIds.put(R.id.cl_skill_item, 58);
        sViewsWithIds.put(R.id.tv_skillorder_details, 59);
        sViewsWithIds.put(R.id.rv_list_tags, 60);
        sViewsWithIds.put(R.id.cl_door_file, 61);
        sViewsWithIds.put(R.id.tv_service_amount, 62);
        sViewsWithIds.put(R.id.tv_service_amount_red, 63);
        sViewsWithIds.put(R.id.rv_list, 64);
        sViewsWithIds.put(R.id.cl_service_file, 65);
        sViewsWithIds.put(R.id.tv_service_proof, 66);
        sViewsWithIds.put(R.id.rv_list_proof, 67);
        sViewsWithIds.put(R.id.tv_service_proof_red, 68);
        sViewsWithIds.put(R.id.cl_status_one, 69);
        sViewsWithIds.put(R.id.tv_title_status_one, 70);
        sViewsWithIds.put(R.id.cl_address_status_one, 71);
        sViewsWithIds.put(R.id.cl_order_user, 72);
        sViewsWithIds.put(R.id.view_comment, 73);
        sViewsWithIds.put(R.id.view_order_line, 74);
        sViewsWithIds.put(R.id.tv_seven, 75);
        sViewsWithIds.put(R.id.tv_service_type, 76);
        sViewsWithIds.put(R.id.view_comments, 77);
        sViewsWithIds.put(R.id.rv_comment, 78);
        sViewsWithIds.put(R.id.view_order, 79);
        sViewsWithIds.put(R.id.iv_share, 80);
        sViewsWithIds.put(R.id.tv_share, 81);
        sViewsWithIds.put(R.id.cl_empy_view, 82);
        sViewsWithIds.put(R.id.iv_empy_img, 83);
        sViewsWithIds.put(R.id.tv_content_text, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that have binding expressions but no id are kept in private fields named by their
     * slot, so mboundView12 holds slot 12 of the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    /**
     * Bit meanings: 0x1 skillVO replaced or changed as a whole, 0x2 skmodel's skillVO changed as a
     * whole, 0x4 skmodel replaced, 0x8 property 58 of skmodel's skillVO changed, 0x10 full
     * invalidation. Higher bits are only set on the local copy inside executeBindings, to record
     * which branch of a condition was taken. The -1 start value is overwritten by invalidateAll at
     * the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 85 entries, one per slot 0
     * to 84; 84 is the highest index in sViewsWithIds.
     */
    public ActivitySkillSimpleDetailsOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }

    private ActivitySkillSimpleDetailsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange; the
        // remaining arguments hand each located view to the superclass, so their order must match
        // that constructor's parameters.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
                , (com.solvanex.ui.DrawableTextView) bindings[23]
                , (com.solvanex.ui.DrawableTextView) bindings[15]
                , (com.solvanex.ui.DrawableTextView) bindings[21]
                , (com.solvanex.ui.DrawableTextView) bindings[24]
                , (com.solvanex.ui.DrawableTextView) bindings[22]
                , (com.solvanex.ui.DrawableTextView) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[83]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[48]
                , (androidx.recyclerview.widget.RecyclerView) bindings[78]
                , (androidx.recyclerview.widget.RecyclerView) bindings[64]
                , (androidx.recyclerview.widget.RecyclerView) bindings[67]
                , (androidx.recyclerview.widget.RecyclerView) bindings[60]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[17]
                , (com.solvanex.ui.DrawableTextView) bindings[29]
                , (com.solvanex.ui.DrawableTextView) bindings[30]
                , (com.solvanex.ui.DrawableTextView) bindings[27]
                , (com.solvanex.ui.DrawableTextView) bindings[28]
                , (com.solvanex.ui.DrawableTextView) bindings[25]
                , (com.solvanex.ui.DrawableTextView) bindings[26]
                , (android.widget.TextView) bindings[44]
                , (com.solvanex.ui.DrawableTextView) bindings[2]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[81]
                , (com.solvanex.ui.DrawableTextView) bindings[46]
                , (android.widget.TextView) bindings[7]
                , (com.solvanex.ui.DrawableTextView) bindings[45]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (com.solvanex.ui.DrawableTextView) bindings[9]
                , (com.solvanex.ui.DrawableTextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[50]
                , (com.solvanex.ui.DrawableTextView) bindings[73]
                , (com.solvanex.ui.DrawableTextView) bindings[77]
                , (android.view.View) bindings[79]
                , (android.view.View) bindings[74]
        );
        this.clComment.setTag(null);
        this.clPayConsult.setTag(null);
        this.clService.setTag(null);
        this.dtAgreeOrder.setTag(null);
        this.dtAgreeOrderStatusOne.setTag(null);
        this.dtBargainPay.setTag(null);
        this.dtOrderRejected.setTag(null);
        this.dtRefuseOrder.setTag(null);
        this.dtRefuseOrderStatusOne.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatarStatusOne.setTag(null);
        this.ivCollect.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAccountStatusOne.setTag(null);
        this.tvBargain.setTag(null);
        this.tvBargainRefuse.setTag(null);
        this.tvCancelApproved.setTag(null);
        this.tvCancelBargain.setTag(null);
        this.tvCancelOrder.setTag(null);
        this.tvCancelRejected.setTag(null);
        this.tvCollect.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommissionRules.setTag(null);
        this.tvOne.setTag(null);
        this.tvRefused.setTag(null);
        this.tvSkillConfirm.setTag(null);
        this.tvSkillDetails.setTag(null);
        this.tvSkillRefused.setTag(null);
        this.tvSkillServiceTitle.setTag(null);
        this.tvStatusOne.setTag(null);
        this.tvStatusStr.setTag(null);
        this.tvSubmitDoorFile.setTag(null);
        this.tvSubmitServiceFile.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTwo.setTag(null);
        this.tvTwoUser.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask tested in executeBindings (0x10, 0x11, 0x14, 0x16 and 0x1e),
            // so this one bit forces every block to run. The mask is replaced rather than ORed
            // because a full pass already covers all the narrower bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as every write, so a flag set by a concurrent setter is not
            // misread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two handled, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 60: skillVO, 61: skmodel
        if (60 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException instead of being
            // ignored.
            setSkillVO((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) variable);
        } else if (61 == variableId) {
            setSkmodel((com.solvanex.tjk.ui.skill.SkillOrderDetailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkillVO(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel SkillVO) {
        // Moves the observer in slot 0 from the previous skillVO to the new one, so later changes
        // to it reach onChangeSkillVO.
        updateRegistration(0, SkillVO);
        this.mSkillVO = SkillVO;
        synchronized (this) {
            // Bit 0x1 feeds only mask 0x11, which covers the favourite icon and label.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 60 changed, before the rebind is
        // requested.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setSkmodel(@Nullable com.solvanex.tjk.ui.skill.SkillOrderDetailsModel skmodel) {
        // skmodel itself is never registered for observation; only its nested skillVO is, inside
        // executeBindings. Changes to skmodel's own properties therefore reach the views only
        // after setSkmodel is called again or the binding is invalidated.
        this.mSkmodel = skmodel;
        synchronized (this) {
            // Bit 0x4 lies in masks 0x14, 0x16 and 0x1e, so a new skmodel rewrites every
            // skmodel-based view, including those fed from its skillVO.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the bound skillVO, 1 for
        // skmodel's skillVO. Returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeSkillVO((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) object, fieldId);
            case 1:
                return onChangeSkmodelSkillVO((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSkillVO(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel SkillVO, int fieldId) {
        // Only a whole-object change (BR._all) dirties the favourite views; a single-property
        // change returns false and triggers nothing.
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSkmodelSkillVO(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skmodelSkillVO, int fieldId) {
        // A whole-object change sets 0x2, which rebinds the cover image, remark, title and scope
        // string.
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock before any view is touched. A change that
        // arrives during this pass therefore sets fresh bits and schedules another pass, rather
        // than being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read once into locals, so the whole pass works on one pair of values even
        // if a setter replaces a field meanwhile.
        com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skillVO = mSkillVO;
        com.solvanex.tjk.ui.skill.SkillOrderDetailsModel skmodel = mSkmodel;

        boolean skillVOIsFavorites = false;
        java.lang.String tvCollectText = null;
        // Example: isFavorites() returning 1 makes skillVOIsFavorites true; a null skillVO is
        // treated as 0, which means not favourited.
        if ((dirtyFlags & 0x11L) != 0) {
            // read skillVO.isFavorites() == 1
            skillVOIsFavorites = (skillVO != null ? skillVO.isFavorites() : 0) == 1;
            if ((dirtyFlags & 0x11L) != 0) {
                if (skillVOIsFavorites) {
                    // Records which star icon is needed. 0x10000 (inside 0x10040) lets
                    // starSelectIcon load and 0x8000 (inside 0x8020) lets starCollectIcon load, so
                    // only one of the two attrs is read.
                    dirtyFlags |= 0x10040L;
                } else {
                    dirtyFlags |= 0x8020L;
                }
            }
            // The first label is shown for a favourited item and the second otherwise.
            tvCollectText = skillVOIsFavorites ? "已收藏" : "收藏";
        }

        int skillErrorDrawable = 0;
        // This is the fallback drawable for the cover image, needed whenever that image is
        // rebound.
        if ((dirtyFlags & 0x16L) != 0) {
            skillErrorDrawable = com.solvanex.theme.R.drawable.ic_skill_error;
        }

        int colorFF8C00 = 0;
        int colorE3EBF1 = 0;
        int colorFFFFFF = 0;
        int colorD47F48 = 0;
        int colorE6F5FF = 0;
        // These theme attribute ids are constants, so they are read and applied only on a full
        // invalidation (0x10); setting a model never reapplies the colours.
        if ((dirtyFlags & 0x10L) != 0) {
            colorE6F5FF = com.solvanex.theme.R.attr.color_E6F5FF;
            colorFF8C00 = com.solvanex.theme.R.attr.color_FF8C00;
            colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
            colorE3EBF1 = com.solvanex.theme.R.attr.color_E3EBF1;
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }

        boolean skmodelStateEleven = false;
        boolean skmodelBuyerCreditWeightOne = false;
        boolean skmodelBuyerCreditWeightThree = false;
        boolean skmodelSkillCreditWeightOne = false;
        boolean skmodelStateNotFour = false;
        boolean skmodelStateAboveThree = false;
        boolean skmodelCommentsIsEmpty = false;
        boolean skmodelStatusconfirmTextIsEmpty = false;
        boolean skmodelStatusRefusedTextIsEmpty = false;
        int skmodelState = 0;
        java.lang.String skmodelSkillavatarStr = null;
        java.lang.String skmodelServiceItemTotalPriceStr = null;
        java.lang.String skmodelStatusRefusedText = null;
        boolean skmodelShowAddress = false;
        java.lang.String skmodelBuyerName = null;
        java.lang.String skmodelPayStr = null;
        java.lang.String skmodelServiceItemTitle = null;
        java.lang.String skmodelStatusconfirmText = null;
        boolean skmodelIsCancelBargain = false;
        java.lang.String skmodelBuyerAvatarStr = null;
        java.lang.String skmodelSkillNameWrapped = null;
        java.lang.String skmodelAddressRemark = null;
        java.lang.String skmodelSkillStr = null;
        java.lang.String skmodelOrderProgresStr = null;
        boolean skmodelIsMyTask = false;
        boolean skmodelIsPayBtn = false;
        java.lang.String skmodelSkillNmae = null;
        java.lang.String skmodelAddressText = null;
        java.lang.String skmodelOrderId = null;
        java.lang.String skmodelPaymentTimeStr = null;
        boolean skmodelIsBargain = false;
        boolean skmodelIsRefused = false;
        java.lang.String skmodelSkillVORemark = null;
        java.lang.String skmodelSkillVOCoverImageStr = null;
        java.lang.String skmodelSkillVOSkillTitleStr = null;
        java.lang.String skmodelSkillVOSkillScopeString = null;

        // Mask 0x1e covers every source that touches skmodel or its skillVO. The inner 0x14 test
        // limits the calls to skmodel's getters to the cases where skmodel itself was set or
        // everything was invalidated.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                java.util.List<com.solvanex.tjk.ui.skill.SkillComments> skmodelComments = null;
                int skmodelSkillCreditWeight = 0;
                int skmodelBuyerCreditWeight = 0;
                // With a null skmodel every local keeps its default: null strings, false flags and
                // state 0, so the state checks compare against 0. A null comments list or null
                // status text gives false for the isEmpty checks below, the same result as
                // non-empty content.
                if (skmodel != null) {
                    skmodelComments = skmodel.getComments();
                    skmodelSkillavatarStr = skmodel.getSkillavatarStr();
                    skmodelSkillCreditWeight = skmodel.getSkillCreditWeight();
                    skmodelServiceItemTotalPriceStr = skmodel.getServiceItemTotalPriceStr();
                    skmodelStatusRefusedText = skmodel.getStatusRefusedText();
                    skmodelState = skmodel.getState();
                    skmodelShowAddress = skmodel.isShowAddress();
                    skmodelBuyerCreditWeight = skmodel.getBuyerCreditWeight();
                    skmodelBuyerName = skmodel.getBuyerName();
                    skmodelPayStr = skmodel.getPayStr();
                    skmodelServiceItemTitle = skmodel.getServiceItemTitle();
                    skmodelStatusconfirmText = skmodel.getStatusconfirmText();
                    skmodelIsCancelBargain = skmodel.getIscancelBargain();
                    skmodelBuyerAvatarStr = skmodel.getBuyerAvatarStr();
                    skmodelSkillNameWrapped = skmodel.getSkillNameWrapped();
                    skmodelAddressRemark = skmodel.getAddressRemark();
                    skmodelSkillStr = skmodel.getSkillStr();
                    skmodelOrderProgresStr = skmodel.getOrderProgresStr();
                    skmodelIsMyTask = skmodel.isMyTask();
                    skmodelIsPayBtn = skmodel.isPayBtn();
                    skmodelSkillNmae = skmodel.getSkillNmae();
                    skmodelAddressText = skmodel.getAddressText();
                    skmodelOrderId = skmodel.getOrderId();
                    skmodelPaymentTimeStr = skmodel.getPaymentTimeStr();
                    skmodelIsBargain = skmodel.isBargain();
                    skmodelIsRefused = skmodel.isRefused();
                }
                // read skmodel.comments.isEmpty()
                skmodelCommentsIsEmpty = skmodelComments != null ? skmodelComments.isEmpty() : false;
                // read skmodel.skillCreditWeight == 1
                skmodelSkillCreditWeightOne = skmodelSkillCreditWeight == 1;
                // read skmodel.state != 4
                skmodelStateNotFour = skmodelState != 4;
                // read skmodel.state > 3
                skmodelStateAboveThree = skmodelState > 3;
                // read skmodel.state == 11
                skmodelStateEleven = skmodelState == 11;
                // read skmodel.buyerCreditWeight == 3
                skmodelBuyerCreditWeightThree = skmodelBuyerCreditWeight == 3;
                // read skmodel.buyerCreditWeight == 1
                skmodelBuyerCreditWeightOne = skmodelBuyerCreditWeight == 1;
                // Each condition result records a branch bit on the local mask: 0x100 or 0x80 for
                // skill credit weight 1 or not, 0x400 or 0x200 for state 11 or not, and 0x4000 or
                // 0x2000 for buyer credit weight 1 or not. Later lines test these bits to choose
                // which icon attr to load and whether to read state 12 or the cancel-bargain flag.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (skmodelSkillCreditWeightOne) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Example: state 11 sets 0x400, so the later state-12 check is skipped and the
                // combined flag is forced true; any other state sets 0x200.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (skmodelStateEleven) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: buyer weight 1 sets 0x4000, which makes the good icon load; weight 2
                // sets 0x2000, which loads the general icon.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (skmodelBuyerCreditWeightOne) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read skmodel.statusRefusedText.isEmpty()
                skmodelStatusRefusedTextIsEmpty = skmodelStatusRefusedText != null ? skmodelStatusRefusedText.isEmpty() : false;
                // read skmodel.statusconfirmText.isEmpty()
                skmodelStatusconfirmTextIsEmpty = skmodelStatusconfirmText != null ? skmodelStatusconfirmText.isEmpty() : false;
            }

            // The nested skillVO is read on every pass through this block, even when only 0x8 is
            // set, because the registration and the scope string below depend on it.
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skmodelSkillVO = null;
            if (skmodel != null) {
                // read skmodel.skillVO
                skmodelSkillVO = skmodel.getSkillVO();
            }
            // Re-registers slot 1 on each pass, so the observer follows whatever skillVO skmodel
            // currently returns; changes to that object arrive through onChangeSkmodelSkillVO.
            updateRegistration(1, skmodelSkillVO);
            // Remark, cover and title are skipped for a lone 0x8 change. When the nested skillVO
            // is null they stay null and are written to the views as null.
            if ((dirtyFlags & 0x16L) != 0 && skmodelSkillVO != null) {
                skmodelSkillVORemark = skmodelSkillVO.getRemark();
                skmodelSkillVOCoverImageStr = skmodelSkillVO.getCoverImageStr();
                skmodelSkillVOSkillTitleStr = skmodelSkillVO.getSkillTitleStr();
            }
            // The scope string is read for any bit in 0x1e, which is why property 58 alone still
            // refreshes it.
            if (skmodelSkillVO != null) {
                skmodelSkillVOSkillScopeString = skmodelSkillVO.getSkillScopeString();
            }
        }

        // Non-zero only when 0x8000 was set above, that is, when the item is not favourited.
        int starCollectIcon = (dirtyFlags & 0x8000L) != 0 ? com.solvanex.theme.R.attr.ic_star_collect : 0;
        int scoreGoodMinIcon = 0;
        // 0x4100 joins "skill weight is 1" and "buyer weight is 1", so the good icon loads when
        // either side needs it. Example: skill weight 1 with buyer weight 2 sets 0x100 and 0x2000,
        // so both icons load, skillScoreIcon becomes good and buyerScoreIcon becomes general.
        if ((dirtyFlags & 0x4100L) != 0) {
            scoreGoodMinIcon = com.solvanex.theme.R.attr.ic_me_score_good_min;
        }
        int starSelectIcon = (dirtyFlags & 0x10000L) != 0 ? com.solvanex.theme.R.attr.ic_star_select : 0;
        int scoreGeneralMinIcon = 0;
        // 0x2080 joins "skill weight is not 1" and "buyer weight is not 1".
        if ((dirtyFlags & 0x2080L) != 0) {
            scoreGeneralMinIcon = com.solvanex.theme.R.attr.ic_me_score_general_min;
        }

        // skmodel.state == 11 || skmodel.state == 12
        boolean skmodelStateElevenOrTwelve = (dirtyFlags & 0x200L) != 0 && skmodelState == 12;
        int skillScoreIcon = 0;
        int buyerScoreIcon = 0;
        // Combines state 11 and state 12 in two steps. The check above reads state 12 only when
        // 0x200 shows the state is not 11, and state 11 forces true here. Example: state 12 gives
        // true through 0x200, state 11 gives true here and state 5 gives false; the result then
        // records 0x1000 or 0x800.
        if ((dirtyFlags & 0x14L) != 0) {
            skillScoreIcon = skmodelSkillCreditWeightOne ? scoreGoodMinIcon : scoreGeneralMinIcon;
            if (skmodelStateEleven) {
                skmodelStateElevenOrTwelve = true;
            }
            buyerScoreIcon = skmodelBuyerCreditWeightOne ? scoreGoodMinIcon : scoreGeneralMinIcon;
            if ((dirtyFlags & 0x14L) != 0) {
                if (skmodelStateElevenOrTwelve) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            // Without a skmodel change the combined flag is not used, so it is reset to false.
            skmodelStateElevenOrTwelve = false;
        }

        // Picks the selected star when favourited and the plain star otherwise; the matching attr
        // was loaded because the favourite branch set its bit.
        int collectIcon = (dirtyFlags & 0x11L) != 0 ? (skillVOIsFavorites ? starSelectIcon : starCollectIcon) : 0;
        // getCancelBargainTemp is read only when 0x800 shows the state is neither 11 nor 12 and
        // skmodel is not null; in every other case the value is false.
        boolean skmodelCancelBargainTemp = (dirtyFlags & 0x800L) != 0 && skmodel != null ? skmodel.getCancelBargainTemp() : false;
        boolean serviceVisible = false;
        if ((dirtyFlags & 0x14L) != 0) {
            // The service panel flag is true for state 11 or 12, and for any other state it
            // follows the cancel-bargain-temp value. Example: state 5 with getCancelBargainTemp
            // true gives true.
            serviceVisible = skmodelStateElevenOrTwelve ? true : skmodelCancelBargainTemp;
        }

        // Every view fed from skmodel's own getters is written together under 0x14, so setting
        // skmodel rewrites all of them even if only one value differs.
        if ((dirtyFlags & 0x14L) != 0) {
            // Each visibility call passes a boolean taken from the model or from the checks above;
            // the BindingAdapter method chosen decides what true and false mean for that view.
            BindingAdapter.setVisibleOrGone(this.clComment, skmodelCommentsIsEmpty);
            BindingAdapter.setVisibleOrGone(this.clPayConsult, skmodelStateAboveThree);
            BindingAdapter.setVisibleOrGone(this.clService, serviceVisible);
            BindingAdapter.setVisibleOrVisible(this.dtBargainPay, skmodelIsPayBtn);
            BindingAdapter.setCircleImage(this.ivAvatar, skmodelSkillavatarStr);
            BindingAdapter.setCircleImage(this.ivAvatarStatusOne, skmodelBuyerAvatarStr);
            BindingAdapter.setVisibleOrGone(this.mboundView12, skmodelBuyerCreditWeightThree);
            BindingAdapter.setImageViewAttr(this.mboundView12, buyerScoreIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, skmodelBuyerName);
            BindingAdapter.setImageViewAttr(this.mboundView19, skillScoreIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, skmodelSkillNameWrapped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, skmodelOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, skmodelPaymentTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, skmodelSkillNmae);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, skmodelServiceItemTotalPriceStr);
            BindingAdapter.setVisibleOrGone(this.mboundView8, skmodelStateElevenOrTwelve);
            BindingAdapter.setVisibleOrGone(this.tvAccount, skmodelShowAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, skmodelAddressRemark);
            BindingAdapter.setVisibleOrGone(this.tvAccountStatusOne, skmodelShowAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountStatusOne, skmodelAddressRemark);
            BindingAdapter.setVisibleOrVisible(this.tvBargain, skmodelIsBargain);
            BindingAdapter.setVisibleOrVisible(this.tvBargainRefuse, skmodelIsBargain);
            BindingAdapter.setVisibleOrVisible(this.tvCancelBargain, skmodelIsCancelBargain);
            BindingAdapter.setVisibleOrInvisible(this.tvComment, skmodelStateNotFour);
            BindingAdapter.setVisibleOrVisible(this.tvCommissionRules, skmodelIsMyTask);
            BindingAdapter.setVisibleOrGone(this.tvOne, skmodelShowAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOne, skmodelAddressText);
            BindingAdapter.setVisibleOrVisible(this.tvRefused, skmodelIsRefused);
            BindingAdapter.setVisibleOrGone(this.tvSkillConfirm, skmodelStatusconfirmTextIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillConfirm, skmodelStatusconfirmText);
            BindingAdapter.setVisibleOrGone(this.tvSkillRefused, skmodelStatusRefusedTextIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillRefused, skmodelStatusRefusedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillServiceTitle, skmodelServiceItemTitle);
            BindingAdapter.setVisibleOrGone(this.tvStatusOne, skmodelShowAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusOne, skmodelAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusStr, skmodelOrderProgresStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwo, skmodelPayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwoUser, skmodelSkillStr);
        }
        // Colour attrs are applied once per full invalidation, covering fills, one stroke and text
        // colours.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapter.setSolidColorAttr(this.dtAgreeOrder, colorE3EBF1);
            BindingAdapter.setSolidColorAttr(this.dtAgreeOrderStatusOne, colorFFFFFF);
            BindingAdapter.setStrikeColor(this.dtAgreeOrderStatusOne, colorD47F48);
            BindingAdapter.setSolidColorAttr(this.dtBargainPay, colorD47F48);
            BindingAdapter.setSolidColorAttr(this.dtOrderRejected, colorE3EBF1);
            BindingAdapter.setSolidColorAttr(this.dtRefuseOrder, colorD47F48);
            BindingAdapter.setSolidColorAttr(this.dtRefuseOrderStatusOne, colorD47F48);
            BindingAdapter.setSolidColorAttr(this.tvBargain, colorE6F5FF);
            BindingAdapter.setSolidColorAttr(this.tvCancelApproved, colorD47F48);
            BindingAdapter.setSolidColorAttr(this.tvCancelBargain, colorE6F5FF);
            BindingAdapter.setSolidColorAttr(this.tvCancelOrder, colorE6F5FF);
            BindingAdapter.setSolidColorAttr(this.tvCancelRejected, colorE6F5FF);
            BindingAdapter.setTextColorAttr(this.tvSkillConfirm, colorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvSkillConfirm, colorD47F48);
            BindingAdapter.setTextColorAttr(this.tvSkillRefused, colorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvSkillRefused, colorFF8C00);
            BindingAdapter.setTextColorAttr(this.tvSubmitDoorFile, colorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvSubmitDoorFile, colorD47F48);
            BindingAdapter.setTextColorAttr(this.tvSubmitServiceFile, colorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvSubmitServiceFile, colorD47F48);
        }
        // The favourite icon and label update on 0x1 or 0x10, so they respond to setSkillVO, to
        // whole-object changes of that skillVO and to invalidateAll, but not to skmodel.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapter.setImageViewAttr(this.ivCollect, collectIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, tvCollectText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The cover image is loaded with corner radius 16 and falls back to
            // skillErrorDrawable. It is rewritten when skmodel or its skillVO changes as a whole,
            // or on a full invalidation.
            BindingAdapter.setRectangleImageAndRadius(this.ivImage, skmodelSkillVOCoverImageStr, 16, skillErrorDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDetails, skmodelSkillVORemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, skmodelSkillVOSkillTitleStr);
        }
        // This is the only view write that responds to bit 0x8.
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, skmodelSkillVOSkillScopeString);
        }
    }
}
