/*
 * Concrete binding for the activity_pending_pay_skill_details layout: it locates 54 view slots,
 * keeps a bit set of which inputs changed, and on each rebind writes only the texts, images,
 * visibilities, colours and listeners that depend on those inputs. Setters store a variable, set
 * its dirty bit and schedule a rebind. The skill model is also registered as an observable in slot
 * 0, so its property changes arrive through onFieldChange and set bits of their own.
 * executeBindings takes and clears the bits under the object lock, reads the models once, then
 * applies each group of view updates whose mask matches.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ActivityPendingPaySkillDetailsBindingImpl extends ActivityPendingPaySkillDetailsBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to their slot in the bindings
     * array, 25 to 53; slots 0 to 24 are not listed and are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 25);
        sViewsWithIds.put(R.id.tv_time_remark, 26);
        sViewsWithIds.put(R.id.tv_order_time, 27);
        sViewsWithIds.put(R.id.iv_horn, 28);
        sViewsWithIds.put(R.id.tv_task_hint, 29);
        sViewsWithIds.put(R.id.tv100, 30);
        sViewsWithIds.put(R.id.tv1, 31);
        sViewsWithIds.put(R.id.tv3, 32);
        sViewsWithIds.put(R.id.viewline, 33);
        sViewsWithIds.put(R.id.rv_list_tags, 34);
        sViewsWithIds.put(R.id.tv_skill_details, 35);
        sViewsWithIds.put(R.id.tv_attach, 36);
        sViewsWithIds.put(R.id.rv_file, 37);
        sViewsWithIds.put(R.id.tv_pay, 38);
        sViewsWithIds.put(R.id.tv_location, 39);
        sViewsWithIds.put(R.id.iv_task_address, 40);
        sViewsWithIds.put(R.id.view_line, 41);
        sViewsWithIds.put(R.id.cl_user, 42);
        sViewsWithIds.put(R.id.tv_zixun, 43);
        sViewsWithIds.put(R.id.tv_views, 44);
        sViewsWithIds.put(R.id.iv_address, 45);
        sViewsWithIds.put(R.id.view_comment, 46);
        sViewsWithIds.put(R.id.rv_service, 47);
        sViewsWithIds.put(R.id.cl_product, 48);
        sViewsWithIds.put(R.id.view_product, 49);
        sViewsWithIds.put(R.id.iv_banner, 50);
        sViewsWithIds.put(R.id.banner, 51);
        sViewsWithIds.put(R.id.cl_pay_consult, 52);
        sViewsWithIds.put(R.id.tv_total, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are expression-bound views without a public field; the number in each
     * name is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * 54 is the slot count, one above the highest index 53 used below; a new view needs a larger
     * count and its own slot.
     */
    public ActivityPendingPaySkillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a bindings slot with a superclass constructor parameter in order, e.g. slot
     * 51 is the Banner and slot 3 the CardView; the leading 1 reserves the single observable slot
     * later used by setSkmodel.
     */
    private ActivityPendingPaySkillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (com.solvanex.ui.TimerTextBaiseView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (com.solvanex.ui.DrawableTextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (com.solvanex.ui.DrawableTextView) bindings[43]
            , (com.solvanex.ui.DrawableTextView) bindings[46]
            , (android.view.View) bindings[41]
            , (com.solvanex.ui.DrawableTextView) bindings[49]
            , (android.view.View) bindings[33]
            );
        // Clears the tags mapBindings used to locate these views, so getTag on them starts out
        // null for other code.
        this.cardView.setTag(null);
        this.clService.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivSex.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv2.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCancelTask.setTag(null);
        this.tvDetails.setTag(null);
        this.tvIsMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvPayMoney.setTag(null);
        this.tvServiceAmount.setTag(null);
        this.tvTake.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeSkill.setTag(null);
        // Tags the root with this binding so a later lookup or bind on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first full pass so views show null texts and defaults before any setter runs;
        // this replaces the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    /**
     * Bit 0x20 is included in every mask executeBindings tests (0x20, 0x21, 0x22, 0x24, 0x29,
     * 0x31, 0x39), so this one bit reruns every group; requestRebind is called after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is left, i.e. a setter or an observed change has happened since
     * executeBindings last cleared the flags.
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
     * Dispatches by variable id to the typed setter, using the same ids each setter passes to
     * notifyPropertyChanged: 75 order, 12 click, 61 skill model. Any other id changes nothing and
     * returns false; a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setTaskorder((com.solvanex.tjk.ui.task.TaskOrderModel) variable);
        }
        else if (12 == variableId) {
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
     * Bit 0x2 reaches only mask 0x22, refreshing the order texts and visibilities; the order is
     * not registered as an observable, so changes inside it appear only after this setter runs
     * again or invalidateAll is called.
     */
    @Override
    public void setTaskorder(@Nullable com.solvanex.tjk.ui.task.TaskOrderModel Taskorder) {
        this.mTaskorder = Taskorder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only mask 0x24, so a new listener is reattached to its three views without
     * rereading either model.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves the change listener from the previous model to this one, so
     * edits to the old model no longer mark this binding dirty. Bit 0x1 lies in masks 0x21, 0x29,
     * 0x31 and 0x39, so every skill-model view is refreshed.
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
     * Invoked by the library when a registered observable reports a change; slot 0, the skill
     * model, is the only one handled. Returning true tells the library a bit was set and a rebind
     * is needed.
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
     * fieldId 0 is the library id for a change to all properties, so it marks the whole model with
     * 0x1. Ids 1 and 2 set the narrower bits 0x8 and 0x10, which through masks 0x29 and 0x31
     * refresh only tvTypeSkill and tvAddress. Any other id returns false.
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so all views in this pass see the same model
        // even if a setter swaps it midway.
        com.solvanex.tjk.ui.task.TaskOrderModel taskorder = mTaskorder;
        android.view.View.OnClickListener click = mClick;
        com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skmodel = mSkmodel;
        // These defaults are what gets bound when a model is null: null text, false flags and zero
        // numbers, e.g. a null order binds null texts and passes false to every visibility
        // adapter.
        java.lang.String taskorderUsePrivilegeStr = null;
        java.lang.String taskorderTotalAmountStr = null;
        java.lang.String taskorderDiscountPriceStr = null;
        java.lang.String taskorderValidDaysStr = null;
        java.lang.String taskorderServiceAmountStr = null;
        boolean taskorderUsePrivilege = false;
        boolean taskorderOrderTimeoutTemp = false;
        int colorFFFFFFAttr = 0;
        int colorD47F48Attr = 0;
        java.lang.String skmodelSkillTypeText = null;
        java.lang.String skmodelNick = null;
        java.lang.String skmodelSkillTitle = null;
        java.lang.String skmodelThumbnailimage = null;
        java.lang.String skmodelAmountStr = null;
        java.lang.String skmodelViewTimesStr = null;
        java.lang.String skmodelRemark = null;
        java.lang.String skmodelAcctimeType = null;
        java.lang.String skmodelAddressDetails = null;
        java.util.List<com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel> skmodelServiceItems = null;
        int skmodelCreditWeight = 0;
        int skmodelGender = 0;
        boolean skmodelCreditWeightIsThree = false;
        boolean skmodelCreditWeightIsOne = false;
        boolean skmodelGenderIsMale = false;
        boolean skmodelServiceItemsIsEmpty = false;
        android.graphics.drawable.Drawable ivSexDrawable = null;
        int scoreGoodAttr = 0;
        int scoreGeneralAttr = 0;
        int scoreAttr = 0;

        // Mask 0x22 means the order was replaced or everything was invalidated; with a null order
        // the reads are skipped and the defaults stay.
        if ((dirtyFlags & 0x22L) != 0 && taskorder != null) {
            taskorderUsePrivilegeStr = taskorder.getUsePrivilegeStr();
            taskorderTotalAmountStr = taskorder.getTotalAmountStr();
            taskorderDiscountPriceStr = taskorder.getDiscountPriceStr();
            taskorderValidDaysStr = taskorder.getValidDaysStr();
            taskorderUsePrivilege = taskorder.getUsePrivilege();
            taskorderOrderTimeoutTemp = taskorder.getOrderTimeoutTemp();
            taskorderServiceAmountStr = taskorder.getServiceAmountStr();
        }
        // Theme attribute ids are fixed constants, so they are loaded only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {
            colorFFFFFFAttr = com.solvanex.theme.R.attr.color_FFFFFF;
            colorD47F48Attr = com.solvanex.theme.R.attr.color_D47F48;
        }
        // 0x39 combines every bit that touches the skill model; the nested checks below then
        // decide which parts to reread.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (skmodel != null) {
                    skmodelSkillTypeText = skmodel.getSkillTypeText();
                    skmodelNick = skmodel.getNick();
                    skmodelSkillTitle = skmodel.getSkillTitle();
                    skmodelThumbnailimage = skmodel.getThumbnailimage();
                    skmodelCreditWeight = skmodel.getCreditWeight();
                    skmodelAmountStr = skmodel.getAmountStr();
                    skmodelViewTimesStr = skmodel.getViewTimesStr();
                    skmodelRemark = skmodel.getRemark();
                    skmodelGender = skmodel.getGender();
                    skmodelServiceItems = skmodel.getServiceItems();
                }
                // read (skmodel.creditWeight) == (3)
                skmodelCreditWeightIsThree = (skmodelCreditWeight) == (3);
                // read (skmodel.creditWeight) == (1)
                skmodelCreditWeightIsOne = (skmodelCreditWeight) == (1);
                // read (skmodel.gender) == (1)
                skmodelGenderIsMale = (skmodelGender) == (1);
                // These bits go only into the local copy, never into mDirtyFlags, and choose which
                // score attribute is loaded: creditWeight 1 sets 0x200, and any other value,
                // including the 0 left by a null model, sets 0x100.
                if (skmodelCreditWeightIsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // A gender of 1 selects ic_male for ivSex; any other value, including 0 from a
                // null model, selects ic_female.
                if (skmodelGenderIsMale) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // A null list counts as not empty, so clService receives false both for a null
                // list and for a list with items, and true only for an empty list.
                skmodelServiceItemsIsEmpty = skmodelServiceItems != null ? skmodelServiceItems.isEmpty() : false;
                ivSexDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSex.getContext(), (skmodelGenderIsMale) ? (com.solvanex.theme.R.drawable.ic_male) : (com.solvanex.theme.R.drawable.ic_female));
            }
            // Mask 0x29 adds bit 0x8, so a change to observed property 1 alone rereads
            // skmodelAcctimeType without touching the other skill fields.
            if ((dirtyFlags & 0x29L) != 0 && skmodel != null) {
                skmodelAcctimeType = skmodel.getAcctimeType();
            }
            // Mask 0x31 adds bit 0x10, so a change to observed property 2 alone rereads only the
            // address text.
            if ((dirtyFlags & 0x31L) != 0 && skmodel != null) {
                skmodelAddressDetails = skmodel.getAddressDetails();
            }
        }
        // Only the attribute selected by the local bits is loaded; the other stays 0, and the
        // ternary below applies the same creditWeight test, so it picks the loaded one.
        if ((dirtyFlags & 0x200L) != 0) {
                scoreGoodAttr = com.solvanex.theme.R.attr.ic_me_score_good_min;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                scoreGeneralAttr = com.solvanex.theme.R.attr.ic_me_score_general_min;
        }
        // Example: creditWeight 1 sets 0x200, scoreGoodAttr is loaded and scoreAttr takes it;
        // creditWeight 3 sets 0x100 and gives the general icon, while the value 3 also sets the
        // flag passed to mboundView19's visibility.
        if ((dirtyFlags & 0x21L) != 0) {
                // read (skmodel.creditWeight) == (1) ? ic_me_score_good_min : ic_me_score_general_min
                scoreAttr = (skmodelCreditWeightIsOne) ? (scoreGoodAttr) : (scoreGeneralAttr);
        }
        // mboundView9 and tvPayMoney both show getTotalAmountStr, and one usePrivilege flag drives
        // the visibility of mboundView7, tv2 and tvServiceAmount together.
        if ((dirtyFlags & 0x22L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.cardView, taskorderOrderTimeoutTemp);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView2, taskorderOrderTimeoutTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskorderValidDaysStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, taskorderServiceAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, taskorderUsePrivilegeStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView7, taskorderUsePrivilege);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, taskorderTotalAmountStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tv2, taskorderUsePrivilege);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, taskorderTotalAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAmount, taskorderDiscountPriceStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvServiceAmount, taskorderUsePrivilege);
        }
        // Applies the skill values gathered under 0x21; the thumbnail string goes through
        // setCircleImage rather than a plain image setter.
        if ((dirtyFlags & 0x21L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clService, skmodelServiceItemsIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, skmodelThumbnailimage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, ivSexDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, skmodelAmountStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView19, skmodelCreditWeightIsThree);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.mboundView19, scoreAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, skmodelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsMoney, skmodelSkillTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, skmodelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, skmodelViewTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, skmodelSkillTitle);
        }
        // The same listener is set on ivBack, tvCancelTask and tvPayConsult, so it can tell them
        // apart only by the View it receives.
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivBack.setOnClickListener(click);
            this.tvCancelTask.setOnClickListener(click);
            this.tvPayConsult.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, skmodelAddressDetails);
        }
        // tvPayConsult's colours come from constant attribute ids, so they are applied only on a
        // full pass.
        if ((dirtyFlags & 0x20L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPayConsult, colorFFFFFFAttr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvPayConsult, colorD47F48Attr);
        }
        // Runs on a full pass, on a replaced model or on observed property 1.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeSkill, skmodelAcctimeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skmodel
        flag 1 (0x2L): taskorder
        flag 2 (0x4L): click
        flag 3 (0x8L): skmodel property 1
        flag 4 (0x10L): skmodel property 2
        flag 5 (0x20L): null
        flag 6 (0x40L): (skmodel.gender) != (1)
        flag 7 (0x80L): (skmodel.gender) == (1)
        flag 8 (0x100L): (skmodel.creditWeight) != (1)
        flag 9 (0x200L): (skmodel.creditWeight) == (1)
    flag mapping end*/
}
