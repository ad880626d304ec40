/*
 * Implements the binding for activity_pending_pay_enterprise_details. It resolves 36 view slots
 * once, keeps the enterprise, task order and click variables behind a four-bit dirty mask, and
 * pushes their values into views on each rebind. Each setter stores its value, ORs in its own bit,
 * notifies observers with a fixed id and requests a rebind. executeBindings snapshots and clears
 * the mask under the lock, then reads and writes only the groups whose bit, or the invalidate-all
 * bit 0x8, is set. Views without expressions are only looked up and exposed through the parent's
 * fields.
 */
package com.solvanex.tjk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.enterprise.EnterprisePublishModel;
import com.solvanex.tjk.ui.task.TaskOrderModel;

public class ActivityPendingPayEnterpriseDetailsBindingImpl extends ActivityPendingPayEnterpriseDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 12);
        sViewsWithIds.put(R.id.tv_order_time, 13);
        sViewsWithIds.put(R.id.iv_horn, 14);
        sViewsWithIds.put(R.id.tv100, 15);
        sViewsWithIds.put(R.id.tv_service_fee_label, 16);
        sViewsWithIds.put(R.id.tv_discount_label, 17);
        sViewsWithIds.put(R.id.tv_payable_label, 18);
        sViewsWithIds.put(R.id.payment_divider, 19);
        sViewsWithIds.put(R.id.rv_list_tags, 20);
        sViewsWithIds.put(R.id.tv_remark_label, 21);
        sViewsWithIds.put(R.id.cl_attachment, 22);
        sViewsWithIds.put(R.id.tv_attachment_title, 23);
        sViewsWithIds.put(R.id.rv_file, 24);
        sViewsWithIds.put(R.id.cl_service, 25);
        sViewsWithIds.put(R.id.service_mark, 26);
        sViewsWithIds.put(R.id.tv_service_title, 27);
        sViewsWithIds.put(R.id.rv_service, 28);
        sViewsWithIds.put(R.id.cl_product, 29);
        sViewsWithIds.put(R.id.product_mark, 30);
        sViewsWithIds.put(R.id.tv_product_title, 31);
        sViewsWithIds.put(R.id.iv_banner, 32);
        sViewsWithIds.put(R.id.banner, 33);
        sViewsWithIds.put(R.id.cl_pay_consult, 34);
        sViewsWithIds.put(R.id.tv_total, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 2 to 5 are unnamed text views showing, in order, validity days, service amount,
     * discount price and total amount.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActivityPendingPayEnterpriseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one past the highest slot used, 35, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPendingPayEnterpriseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.solvanex.ui.TimerTextBaiseView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            );
        // Each view resolved through a binding tag has that tag cleared after lookup. setRootTag
        // then attaches this binding to the root.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCancelTask.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvPayMoney.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Calls invalidateAll so the first executeBindings fills every bound text and listener,
        // writing nulls for any variable still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and every mask in executeBindings includes it.
                // 0x9 is enterprise or all, 0xa is task order or all, and 0xc is click or all, so
                // right after construction all three groups run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * Ids 20, 75 and 12 are the same numbers the setters pass to notifyPropertyChanged. Any other
     * id returns false and changes nothing, while a value of the wrong type for a matched id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setEnterprise((com.solvanex.tjk.ui.enterprise.EnterprisePublishModel) variable);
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

    /**
     * No equality check is made, so setting the same model again still marks bit 0x1, notifies id
     * 20 and rebinds. requestRebind defers executeBindings rather than running it within this
     * call.
     */
    @Override
    public void setEnterprise(@Nullable EnterprisePublishModel Enterprise) {
        this.mEnterprise = Enterprise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2. If only this setter runs, the mask is 0x2, which matches 0xa but not 0x9 or
     * 0xc, so just the five payment text views are rewritten.
     */
    @Override
    public void setTaskorder(@Nullable TaskOrderModel Taskorder) {
        this.mTaskorder = Taskorder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects only the listener block, which is guarded by mask 0xc.
     */
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable field is registered, so changes made inside the models never trigger a rebind.
     * Call the matching setter again after changing a model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A setter that runs meanwhile therefore
        // sets a fresh bit and causes a later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every view in this pass sees the same
        // instances even if a setter runs concurrently.
        com.solvanex.tjk.ui.enterprise.EnterprisePublishModel enterprise = mEnterprise;
        com.solvanex.tjk.ui.task.TaskOrderModel taskorder = mTaskorder;
        android.view.View.OnClickListener click = mClick;
        java.lang.String enterpriseCompanyName = null;
        java.lang.String taskorderValidDaysStr = null;
        java.lang.String enterpriseRemark = null;
        java.lang.String taskorderServiceAmountStr = null;
        java.lang.String taskorderDiscountPriceStr = null;
        java.lang.String enterpriseSkillTitle = null;
        java.lang.String taskorderTotalAmountStr = null;

        // Runs on bit 0x1 or 0x8. With a null enterprise the three strings stay null, and the
        // company, remark and title views are cleared rather than left stale.
        if ((dirtyFlags & 0x9L) != 0) {
                if (enterprise != null) {
                    // read enterprise.companyName
                    enterpriseCompanyName = enterprise.getCompanyName();
                    // read enterprise.remark
                    enterpriseRemark = enterprise.getRemark();
                    // read enterprise.skillTitle
                    enterpriseSkillTitle = enterprise.getSkillTitle();
                }
        }
        // Same pattern for the task order: a null model leaves all four strings null, which blanks
        // the payment texts.
        if ((dirtyFlags & 0xaL) != 0) {
                if (taskorder != null) {
                    // read taskorder.validDaysStr
                    taskorderValidDaysStr = taskorder.getValidDaysStr();
                    // read taskorder.serviceAmountStr
                    taskorderServiceAmountStr = taskorder.getServiceAmountStr();
                    // read taskorder.discountPriceStr
                    taskorderDiscountPriceStr = taskorder.getDiscountPriceStr();
                    // read taskorder.totalAmountStr
                    taskorderTotalAmountStr = taskorder.getTotalAmountStr();
                }
        }
        // The listener is reapplied to the three views whenever the click bit or the
        // invalidate-all bit is set. A null listener removes their click handling.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBack.setOnClickListener(click);
            this.tvCancelTask.setOnClickListener(click);
            this.tvPayConsult.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskorderValidDaysStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskorderServiceAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskorderDiscountPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, taskorderTotalAmountStr);
            // tvPayMoney and mboundView5 both take the total amount string, so they always change
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, taskorderTotalAmountStr);
        }
        // Runs under the same 0x9 mask as the reads above, so the text views only receive strings
        // read in this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, enterpriseCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, enterpriseRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, enterpriseSkillTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterprise
        flag 1 (0x2L): taskorder
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
