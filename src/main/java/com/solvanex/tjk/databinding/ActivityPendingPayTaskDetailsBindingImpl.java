/*
 * Binds the pending-pay details layout by first locating its 47 views in one array, then copying
 * model values into them whenever the changed inputs call for it. Each input has its own bit in
 * mDirtyFlags: the setters set a bit and request a rebind, and executeBindings reads and clears
 * the bits and refreshes only the views those bits cover. The task-pool model is also observed
 * through registration slot 0, so changes to its whole object, its amountStr or its addressStr set
 * finer bits without a setter call. The order model and the click listener are only read when set.
 * invalidateAll sets the bit that every block tests, which forces a complete refresh.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityPendingPayTaskDetailsBindingImpl extends ActivityPendingPayTaskDetailsBinding  {

    /**
     * Null because the layout has no included sub-layouts whose bindings would need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 22–46 to views that have an id but no expression. Slots 0–21 hold views
        // carrying binding expressions, which mapBindings finds by tag. The slot numbers are the
        // indices read from the bindings array in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 22);
        sViewsWithIds.put(R.id.tv_time_remark, 23);
        sViewsWithIds.put(R.id.tv_order_time, 24);
        sViewsWithIds.put(R.id.card_view, 25);
        sViewsWithIds.put(R.id.iv_horn, 26);
        sViewsWithIds.put(R.id.tv_task_hint, 27);
        sViewsWithIds.put(R.id.tv100, 28);
        sViewsWithIds.put(R.id.tv1, 29);
        sViewsWithIds.put(R.id.tv3, 30);
        sViewsWithIds.put(R.id.viewline, 31);
        sViewsWithIds.put(R.id.task_layout, 32);
        sViewsWithIds.put(R.id.rv_list_tags, 33);
        sViewsWithIds.put(R.id.tv_task_des, 34);
        sViewsWithIds.put(R.id.tv_attach, 35);
        sViewsWithIds.put(R.id.rv_file, 36);
        sViewsWithIds.put(R.id.tv_location, 37);
        sViewsWithIds.put(R.id.iv_address, 38);
        sViewsWithIds.put(R.id.view_address, 39);
        sViewsWithIds.put(R.id.cl_file, 40);
        sViewsWithIds.put(R.id.view2, 41);
        sViewsWithIds.put(R.id.iv_banner, 42);
        sViewsWithIds.put(R.id.banner, 43);
        sViewsWithIds.put(R.id.tv_commission_rules, 44);
        sViewsWithIds.put(R.id.cl_pay_consult, 45);
        sViewsWithIds.put(R.id.tv_total, 46);
    }
    /**
     * Views that have binding expressions but no public field. They are kept here so
     * executeBindings can update them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityPendingPayTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one more than the highest slot, 46, so the array is large enough for every mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityPendingPayTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is used because only the task-pool model is observed, in registration
        // slot 0. Each cast index must match the slot assigned in sViewsWithIds or found by tag,
        // in the order the superclass constructor expects.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (com.solvanex.ui.TimerTextBaiseView) bindings[24]
            , (com.solvanex.ui.DrawableTextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (com.solvanex.ui.DrawableTextView) bindings[41]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[31]
            );
        // Clears the tags that mapBindings used to find the expression views, leaving each view's
        // tag empty for other code.
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tv2.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvCancelTask.setTag(null);
        this.tvConsult.setTag(null);
        this.tvDotDisturb.setTag(null);
        this.tvName.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvPayMoney.setTag(null);
        this.tvServiceAmount.setTag(null);
        this.tvTaskAddress.setTag(null);
        this.tvTaskContent.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find it later from that view.
        setRootTag(root);
        // Schedules the first full binding pass, so the views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the value rather than OR-ing it in. This is harmless because every mask
            // tested in executeBindings includes 0x20, so this one bit refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. mDirtyFlags starts as all ones, so this reports
            // true before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id leaves everything untouched and returns false, so the caller can tell it was
        // not accepted. A value of the wrong type throws ClassCastException at the cast.
        if (75 == variableId) {
            setTaskorder((com.solvanex.tjk.ui.task.TaskOrderModel) variable);
        }
        else if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskorder(@Nullable com.solvanex.tjk.ui.task.TaskOrderModel Taskorder) {
        // No observer is registered on the order, so changes made inside the same object later are
        // not picked up. Only another call to this setter marks bit 0x2 again.
        this.mTaskorder = Taskorder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setModev(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Modev) {
        // Moves the slot-0 observer from the previous model to this one before storing it. Later
        // property changes on the new model then reach onFieldChange.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModev((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModev(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Modev, int fieldId) {
        // fieldId 0 is a change to the whole object, handled like the setter with 0x1. Ids 5 and 4
        // set only their own bits, 0x8 and 0x10. Any other field change returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a concurrent setter cannot change values
        // partway through the pass.
        com.solvanex.tjk.ui.task.TaskOrderModel taskorder = mTaskorder;
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel modev = mModev;
        android.view.View.OnClickListener click = mClick;
        int payConsultTextColor = 0;
        int payConsultSolidColor = 0;
        java.lang.String usePrivilegeStr = null;
        java.lang.String validDaysStr = null;
        java.lang.String serviceAmountStr = null;
        java.lang.String totalAmountStr = null;
        boolean usePrivilege = false;
        java.lang.String modevRemark = null;
        java.lang.String modevAskTimesStr = null;
        java.lang.String discountPriceStr = null;
        java.lang.String modevTaskScopeText = null;
        java.lang.String modevNick = null;
        java.lang.String modevTaskTitle = null;
        java.lang.String modevThumbnailimage = null;
        int modevCreditWeight = 0;
        int modevTakeWay = 0;
        int creditLevelIcon = 0;
        boolean modevCreditWeightThree = false;
        boolean modevCreditWeightOne = false;
        boolean modevTakeWay1 = false;
        java.lang.String modevAmountStr = null;
        java.lang.String modevAddressStr = null;

        // Bit 0x2 (new order) or 0x20 (full). With a null order every string stays null and
        // usePrivilege stays false, which clears the texts and passes false to the visibility
        // adapters.
        if ((dirtyFlags & 0x22L) != 0) {
                if (taskorder != null) {
                    // read taskorder.getUsePrivilegeStr()
                    usePrivilegeStr = taskorder.getUsePrivilegeStr();
                    // read taskorder.getTotalAmountStr()
                    totalAmountStr = taskorder.getTotalAmountStr();
                    // read taskorder.getDiscountPriceStr()
                    discountPriceStr = taskorder.getDiscountPriceStr();
                    // read taskorder.getValidDaysStr()
                    validDaysStr = taskorder.getValidDaysStr();
                    // read taskorder.getUsePrivilege()
                    usePrivilege = taskorder.getUsePrivilege();
                    // read taskorder.getServiceAmountStr()
                    serviceAmountStr = taskorder.getServiceAmountStr();
                }
        }
        // These theme attributes do not depend on any variable, so they are applied only on a full
        // pass.
        if ((dirtyFlags & 0x20L) != 0) {
            payConsultTextColor = com.solvanex.theme.R.attr.color_FFFFFF;
            payConsultSolidColor = com.solvanex.theme.R.attr.color_D47F48;
        }
        // Bits 0x1, 0x8, 0x10 or 0x20 mean some model-derived view may need updating.
        if ((dirtyFlags & 0x39L) != 0) {
            // A whole-model change (0x1 or 0x20) rereads every general field. A change to only
            // amountStr or addressStr skips this block and leaves those views as they are.
            if ((dirtyFlags & 0x21L) != 0) {
                if (modev != null) {
                    // read modev.remark
                    modevRemark = modev.getRemark();
                    // read modev.askTimesStr
                    modevAskTimesStr = modev.getAskTimesStr();
                    // read modev.creditWeight
                    modevCreditWeight = modev.getCreditWeight();
                    // read modev.taskScopeText
                    modevTaskScopeText = modev.getTaskScopeText();
                    // read modev.nick
                    modevNick = modev.getNick();
                    // read modev.taskTitle
                    modevTaskTitle = modev.getTaskTitle();
                    // read modev.thumbnailimage
                    modevThumbnailimage = modev.getThumbnailimage();
                    // read modev.takeWay
                    modevTakeWay = modev.getTakeWay();
                }
                // This runs even when modev is null. creditWeight then stays 0, so both checks are
                // false and takeWay 1 is false.
                modevCreditWeightOne = modevCreditWeight == 1;
                modevCreditWeightThree = modevCreditWeight == 3;
                modevTakeWay1 = modevTakeWay == 1;
                if (modevCreditWeightOne) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Reread for 0x1, 0x8 or 0x20. For example, a field 5 change gives dirtyFlags 0x8: 0x8
            // & 0x39 and 0x8 & 0x29 are both nonzero, while 0x8 & 0x21 is 0, so only tvAmountstr
            // is refreshed.
            if ((dirtyFlags & 0x29L) != 0 && modev != null) {
                // read modev.amountStr
                modevAmountStr = modev.getAmountStr();
            }
            // Same pattern with mask 0x31. A field 4 change (0x10) refreshes only tvTaskAddress.
            if ((dirtyFlags & 0x31L) != 0 && modev != null) {
                // read modev.addressStr
                modevAddressStr = modev.getAddressStr();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Weight 1 selects the good icon and any other weight selects the general one. The
            // same image view's visibility is driven by weight == 3, so weight 3 gives the general
            // icon.
            creditLevelIcon = modevCreditWeightOne ? com.solvanex.theme.R.attr.ic_me_score_good_min : com.solvanex.theme.R.attr.ic_me_score_general_min;
        }

        // Runs for a new listener (0x4) or a full pass. The one listener goes to six views.
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivAvatar.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.tvCancelTask.setOnClickListener(click);
            this.tvName.setOnClickListener(click);
            this.tvPayConsult.setOnClickListener(click);
            this.tvTaskAddress.setOnClickListener(click);
        }
        // These views depend only on general model fields. A field-4 or field-5 change leaves them
        // untouched, because 0x21 shares no bit with 0x8 or 0x10.
        if ((dirtyFlags & 0x21L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, modevThumbnailimage);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView15, modevCreditWeightThree);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.mboundView15, creditLevelIcon);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView18, modevTakeWay1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modevTaskScopeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsult, modevAskTimesStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvDotDisturb, modevTakeWay1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modevNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskContent, modevRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modevTaskTitle);
        }
        // totalAmountStr fills two views. usePrivilege drives the visibility of mboundView5, tv2
        // and tvServiceAmount together.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, validDaysStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, usePrivilegeStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView5, usePrivilege);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, totalAmountStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tv2, usePrivilege);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, totalAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAmount, discountPriceStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvServiceAmount, usePrivilege);
        }
        // Runs for a new model, an amountStr change or a full pass. It uses the value read under
        // the 0x29 check above.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, modevAmountStr);
        }
        // Applies the fixed text and fill colour attributes chosen earlier, on full passes only.
        if ((dirtyFlags & 0x20L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPayConsult, payConsultTextColor);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvPayConsult, payConsultSolidColor);
        }
        // Updates the address text for a new model, an addressStr change (0x10) or a full pass.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAddress, modevAddressStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modev
        flag 1 (0x2L): taskorder
        flag 2 (0x4L): click
        flag 3 (0x8L): modev.amountStr
        flag 4 (0x10L): modev.addressStr
        flag 5 (0x20L): null
        flag 6 (0x40L): modev.creditWeight == 1 is false
        flag 7 (0x80L): modev.creditWeight == 1 is true
    flag mapping end
    */
}
