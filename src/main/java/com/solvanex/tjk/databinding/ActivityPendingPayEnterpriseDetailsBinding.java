/*
 * Holds the views and variables of the activity_pending_pay_enterprise_details layout: thirty-one
 * typed view fields, plus an enterprise model, a task order model and a click listener that the
 * layout's expressions read. The setters for the three variables are abstract, so the subclass
 * decides how a change marks bindings dirty. The getters simply return the protected fields that
 * the subclass writes. Static factories inflate the layout or bind an inflated view through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.enterprise.EnterprisePublishModel;
import com.solvanex.tjk.ui.task.TaskOrderModel;

public abstract class ActivityPendingPayEnterpriseDetailsBinding extends ViewDataBinding {
    /**
     * Set only through setEnterprise. Its company name, remark and skill title fill the company,
     * remark and title text views.
     */
    @Bindable
    protected EnterprisePublishModel mEnterprise;
    /**
     * Supplies the validity days, service amount, discount price and total amount strings shown in
     * the payment rows.
     */
    @Bindable
    protected TaskOrderModel mTaskorder;
    /**
     * One listener serves the back icon, the cancel-task text and the pay-consult view. A null
     * value leaves all three without a click handler after the next rebind.
     */
    @Nullable
    @Bindable
    protected View.OnClickListener mClick;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chatHeaderLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAttachment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPayConsult;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProduct;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clService;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivHorn;
    @NonNull
    public final View paymentDivider;
    @NonNull
    public final View productMark;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFile;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListTags;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvService;
    @NonNull
    public final View serviceMark;
    @NonNull
    public final TextView tv100;
    @NonNull
    public final TextView tvAttachmentTitle;
    @NonNull
    public final TextView tvCancelTask;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvDiscountLabel;
    @NonNull
    public final com.solvanex.ui.TimerTextBaiseView tvOrderTime;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvPayConsult;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvPayableLabel;
    @NonNull
    public final TextView tvProductTitle;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRemarkLabel;
    @NonNull
    public final TextView tvServiceFeeLabel;
    @NonNull
    public final TextView tvServiceTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    /**
     * Arguments are matched by position, and several share a type, such as the five
     * ConstraintLayouts and the three RecyclerViews. A swap would still compile, yet it would
     * expose the wrong view under a field name.
     */
    protected ActivityPendingPayEnterpriseDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.youth.banner.Banner banner,
        androidx.constraintlayout.widget.ConstraintLayout chatHeaderLayout,
        androidx.constraintlayout.widget.ConstraintLayout clAttachment,
        androidx.constraintlayout.widget.ConstraintLayout clPayConsult,
        androidx.constraintlayout.widget.ConstraintLayout clProduct,
        androidx.constraintlayout.widget.ConstraintLayout clService, ImageView ivBack,
        ImageView ivBanner, ImageView ivHorn, View paymentDivider, View productMark,
        androidx.recyclerview.widget.RecyclerView rvFile,
        androidx.recyclerview.widget.RecyclerView rvListTags,
        androidx.recyclerview.widget.RecyclerView rvService, View serviceMark, TextView tv100,
        TextView tvAttachmentTitle, TextView tvCancelTask, TextView tvCompanyName,
        TextView tvDiscountLabel, com.solvanex.ui.TimerTextBaiseView tvOrderTime,
        com.solvanex.ui.DrawableTextView tvPayConsult, TextView tvPayMoney, TextView tvPayableLabel,
        TextView tvProductTitle, TextView tvRemark, TextView tvRemarkLabel,
        TextView tvServiceFeeLabel, TextView tvServiceTitle, TextView tvTitle, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.chatHeaderLayout = chatHeaderLayout;
        this.clAttachment = clAttachment;
        this.clPayConsult = clPayConsult;
        this.clProduct = clProduct;
        this.clService = clService;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivHorn = ivHorn;
        this.paymentDivider = paymentDivider;
        this.productMark = productMark;
        this.rvFile = rvFile;
        this.rvListTags = rvListTags;
        this.rvService = rvService;
        this.serviceMark = serviceMark;
        this.tv100 = tv100;
        this.tvAttachmentTitle = tvAttachmentTitle;
        this.tvCancelTask = tvCancelTask;
        this.tvCompanyName = tvCompanyName;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvOrderTime = tvOrderTime;
        this.tvPayConsult = tvPayConsult;
        this.tvPayMoney = tvPayMoney;
        this.tvPayableLabel = tvPayableLabel;
        this.tvProductTitle = tvProductTitle;
        this.tvRemark = tvRemark;
        this.tvRemarkLabel = tvRemarkLabel;
        this.tvServiceFeeLabel = tvServiceFeeLabel;
        this.tvServiceTitle = tvServiceTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }
    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the text views
     * update on a later pass rather than during this call. Null is accepted and blanks the
     * dependent text.
     */
    public abstract void setEnterprise(@Nullable EnterprisePublishModel enterprise);
    /**
     * Returns the field as last set, or null until setEnterprise runs. The instance is the same
     * object the caller passed in, not a copy.
     */
    @Nullable
    public EnterprisePublishModel getEnterprise() {
        return mEnterprise;
    }
    /**
     * Same contract as setEnterprise, applied to the task order strings.
     */
    public abstract void setTaskorder(@Nullable TaskOrderModel taskorder);
    @Nullable
    public TaskOrderModel getTaskorder() {
        return mTaskorder;
    }
    /**
     * Changing the listener rebinds only the three clickable views and leaves the text alone.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityPendingPayEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a component registered through
        // DataBindingUtil.setDefaultComponent takes effect here as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPendingPayEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument selects which binding adapters the inflated binding uses in place
        // of the default.
        return ViewDataBinding.<ActivityPendingPayEnterpriseDetailsBinding>inflateInternal(inflater, R.layout.activity_pending_pay_enterprise_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPendingPayEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPendingPayEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a view tree itself.
        return ViewDataBinding.<ActivityPendingPayEnterpriseDetailsBinding>inflateInternal(inflater, R.layout.activity_pending_pay_enterprise_details, null, false, component);
    }
    public static ActivityPendingPayEnterpriseDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPendingPayEnterpriseDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of an activity_pending_pay_enterprise_details
        // layout; the result of the lookup is cast to this type.
        return (ActivityPendingPayEnterpriseDetailsBinding)bind(component, view, R.layout.activity_pending_pay_enterprise_details);
    }
}
