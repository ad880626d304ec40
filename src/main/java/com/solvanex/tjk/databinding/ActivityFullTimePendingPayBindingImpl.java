/*
 * Concrete binding for the pending-pay screen. It turns a TaskOrderModel into texts and visibility
 * flags, forwards a FullTimeModel and a click listener to an included content binding, and styles
 * the pay-consult button from theme attributes. Each setter ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the mask, then updates only the groups
 * whose bits, or the full-invalidation bit 0x10, are set. The FullTimeModel and the included
 * binding are watched as local fields 0 and 1. Invalidation, pending checks, lifecycle owner and
 * the binding pass all carry through to the nested binding.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityFullTimePendingPayBindingImpl extends ActivityFullTimePendingPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 slots cover binding indices 0 to 26. Index 3, a LinearLayout, hosts the included
        // layout_full_time_pending_content, whose binding goes to index 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(3, 
            new String[] {"layout_full_time_pending_content"},
            new int[] {13},
            new int[] {com.solvanex.tjk.R.layout.layout_full_time_pending_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-based lookups fill indices 14 to 26. The other indices below 13 are located by
        // mapBindings through their binding tags.
        sViewsWithIds.put(R.id.chat_header_layout, 14);
        sViewsWithIds.put(R.id.scroll_content, 15);
        sViewsWithIds.put(R.id.tv_time_remark, 16);
        sViewsWithIds.put(R.id.tv_order_time, 17);
        sViewsWithIds.put(R.id.card_view, 18);
        sViewsWithIds.put(R.id.iv_horn, 19);
        sViewsWithIds.put(R.id.tv_task_hint, 20);
        sViewsWithIds.put(R.id.tv100, 21);
        sViewsWithIds.put(R.id.tv1, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.viewline, 24);
        sViewsWithIds.put(R.id.cl_pay_consult, 25);
        sViewsWithIds.put(R.id.tv_total, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Host of the included content layout; the inner binding's views sit beneath it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView4, 5, 7 and 9 have no public id field. They receive the order's valid-days,
     * service-amount, use-privilege and total-amount strings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityFullTimePendingPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 27-slot array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFullTimePendingPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 holds the FullTimeModel and slot 1 the included binding.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.solvanex.tjk.databinding.LayoutFullTimePendingContentBinding) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (com.solvanex.ui.TimerTextBaiseView) bindings[17]
            , (com.solvanex.ui.DrawableTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[24]
            );
        // Registers the child binding as local field 1, so its change notifications reach
        // onChangeFullTimeContent.
        setContainedBinding(this.fullTimeContent);
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv2.setTag(null);
        this.tvCancelTask.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvPayMoney.setTag(null);
        this.tvServiceAmount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x10, so the first pass runs every branch: 0x10
        // intersects the masks 0x14, 0x18, 0x11 and 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so it also rebinds all its views on the next pass.
        fullTimeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child has changes, even if this binding's own mask is
        // zero.
        if (fullTimeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 32, 75 and 12 go to setModev, setTaskorder and setClick; any other id
        // returns false.
        if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.fulltime.FullTimeModel) variable);
        }
        else if (75 == variableId) {
            setTaskorder((com.solvanex.tjk.ui.task.TaskOrderModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModev(@Nullable com.solvanex.tjk.ui.fulltime.FullTimeModel Modev) {
        // Moves observation from the previous model to the new one before storing it; a null
        // argument only drops the old registration.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTaskorder(@Nullable com.solvanex.tjk.ui.task.TaskOrderModel Taskorder) {
        // There is no updateRegistration here, so changes inside the same TaskOrderModel instance
        // do not set bit 0x4.
        this.mTaskorder = Taskorder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 alone rebinds only the listener targets. For example, 0x8 & 0x18 = 0x8,
            // while 0x8 & 0x14 and 0x8 & 0x11 are both 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so it observes under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fullTimeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the FullTimeModel from updateRegistration(0, …) and 1 is the child
        // from setContainedBinding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModev((com.solvanex.tjk.ui.fulltime.FullTimeModel) object, fieldId);
            case 1 :
                return onChangeFullTimeContent((com.solvanex.tjk.databinding.LayoutFullTimePendingContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModev(com.solvanex.tjk.ui.fulltime.FullTimeModel Modev, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the model dirty. A notification for any other field id returns
            // false and triggers no rebind here.
            case com.solvanex.tjk.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFullTimeContent(com.solvanex.tjk.databinding.LayoutFullTimePendingContentBinding FullTimeContent, int fieldId) {
        switch (fieldId) {
            case com.solvanex.tjk.BR._all: {
                synchronized(this) {
                        // None of the masks in executeBindings include 0x2. The child still
                        // rebinds through executeBindingsOn at the end of the pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear under the lock, so bits a setter sets during this pass survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String taskOrderValidDaysStr = null;
        java.lang.String viewPrice = null;
        com.solvanex.tjk.ui.fulltime.FullTimeModel modev = mModev;
        java.lang.String taskOrderDiscountPriceStr = null;
        java.lang.String taskOrderUsePrivilegeStr = null;
        boolean taskOrderUsePrivilege = false;
        com.solvanex.tjk.ui.task.TaskOrderModel taskOrder = mTaskorder;
        java.lang.String taskOrderServiceAmountStr = null;
        int textTint1 = 0;
        int viewIcon = 0;
        android.view.View.OnClickListener click = mClick;

        // Runs when the order changed or on full invalidation. With a null order, every string
        // stays null and taskOrderUsePrivilege stays false, and those are the values the text and
        // visibility calls below receive.
        if ((dirtyFlags & 0x14L) != 0) {



                if (taskOrder != null) {
                    taskOrderUsePrivilegeStr = taskOrder.getUsePrivilegeStr();
                    taskOrderUsePrivilege = taskOrder.getUsePrivilege();
                    // viewPrice holds the total-amount string and is shown in two places,
                    // mboundView9 and tvPayMoney.
                    viewPrice = taskOrder.getTotalAmountStr();
                    taskOrderDiscountPriceStr = taskOrder.getDiscountPriceStr();
                    taskOrderServiceAmountStr = taskOrder.getServiceAmountStr();
                    taskOrderValidDaysStr = taskOrder.getValidDaysStr();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 is set by setClick (0x8) or invalidateAll (0x10). The same listener, possibly
            // null, goes to the child binding and to four views.
            this.fullTimeContent.setClick(click);
            this.ivBack.setOnClickListener(click);
            this.ivMore.setOnClickListener(click);
            this.tvCancelTask.setOnClickListener(click);
            this.tvPayConsult.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // 0x11 means a new model or a full invalidation; the child receives null if no model
            // is set.
            this.fullTimeContent.setModev(modev);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskOrderValidDaysStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, taskOrderServiceAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, taskOrderUsePrivilegeStr);
            // The same privilege flag goes through setVisibleOrVisible to mboundView7, tv2 and
            // tvServiceAmount.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView7, taskOrderUsePrivilege);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewPrice);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tv2, taskOrderUsePrivilege);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, viewPrice);
            // tvServiceAmount shows the discount-price string, while mboundView5 shows the
            // service-amount string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAmount, taskOrderDiscountPriceStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvServiceAmount, taskOrderUsePrivilege);
        }
        // The attribute ids for the pay-consult button are looked up only on full invalidation. On
        // other passes they stay 0 and the adapters below are skipped.
        if ((dirtyFlags & 0x10L) != 0) {

                viewIcon = com.solvanex.theme.R.attr.color_FFFFFF;
                textTint1 = com.solvanex.theme.R.attr.color_0096F3;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // viewIcon goes to setTextColorAttr and textTint1 to setSolidColorAttr; both hold
            // theme attribute ids, not resolved colours.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPayConsult, viewIcon);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvPayConsult, textTint1);
        }
        // Runs the child's pending bindings after this pass has pushed the click listener and
        // model into it, so the child uses the new values in the same pass.
        executeBindingsOn(fullTimeContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Modev
        flag 1 (0x2L): fullTimeContent
        flag 2 (0x4L): taskorder
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
