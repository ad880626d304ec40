/*
 * Holds the views and variables for the part-time sign-up layout. The protected constructor takes
 * views that have already been found and stores them as public final fields. The bindable mModev
 * (an AddPartTimeModel) and mClick have getters, but their setters are abstract and left to a
 * subclass. Each static inflate or bind overload leads to inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_sign_up_me_parttime, using DataBindingUtil's default component when none
 * is given.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;

/**
 * The view fields are final and set once in the constructor, so each keeps pointing at the same
 * inflated view for the life of the binding.
 */
public abstract class ActivitySignUpMeParttimeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout applicationsCard;
    @NonNull
    public final LinearLayout applyFilters;
    @NonNull
    public final HorizontalScrollView applyFiltersContainer;
    @NonNull
    public final ConstraintLayout chatHeaderLayout;
    @NonNull
    public final LinearLayout clPayConsult;
    @NonNull
    public final LinearLayout emptyApplications;
    @NonNull
    public final TextView emptyApplicationsDescription;
    @NonNull
    public final TextView filterAll;
    @NonNull
    public final TextView filterPassed;
    @NonNull
    public final TextView filterPending;
    @NonNull
    public final TextView filterRejected;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout pendingReviewHint;
    @NonNull
    public final LinearLayout publisherRejection;
    @NonNull
    public final TextView publisherRejectionReason;
    @NonNull
    public final RecyclerView recyclerApply;
    @NonNull
    public final LinearLayout shareAction;
    @NonNull
    public final LinearLayout taskLayout;
    @NonNull
    public final TextView tvJobApplyCount;
    @NonNull
    public final TextView tvJobStatus;
    @NonNull
    public final TextView tvPartRefund;
    @NonNull
    public final TextView tvPayConsult;
    @NonNull
    public final TextView tvReturnPublished;
    @NonNull
    public final TextView tvShare;
    @Bindable
    protected AddPartTimeModel mModev;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass can
     * register. The view arguments must arrive in the same order as the parameters, because each
     * one is stored by position.
     */
    protected ActivitySignUpMeParttimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout applicationsCard
        , LinearLayout applyFilters
        , HorizontalScrollView applyFiltersContainer
        , ConstraintLayout chatHeaderLayout
        , LinearLayout clPayConsult
        , LinearLayout emptyApplications
        , TextView emptyApplicationsDescription
        , TextView filterAll
        , TextView filterPassed
        , TextView filterPending
        , TextView filterRejected
        , ImageView ivBack
        , ImageView ivShare
        , LinearLayout pendingReviewHint
        , LinearLayout publisherRejection
        , TextView publisherRejectionReason
        , RecyclerView recyclerApply
        , LinearLayout shareAction
        , LinearLayout taskLayout
        , TextView tvJobApplyCount
        , TextView tvJobStatus
        , TextView tvPartRefund
        , TextView tvPayConsult
        , TextView tvReturnPublished
        , TextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicationsCard = applicationsCard;
        this.applyFilters = applyFilters;
        this.applyFiltersContainer = applyFiltersContainer;
        this.chatHeaderLayout = chatHeaderLayout;
        this.clPayConsult = clPayConsult;
        this.emptyApplications = emptyApplications;
        this.emptyApplicationsDescription = emptyApplicationsDescription;
        this.filterAll = filterAll;
        this.filterPassed = filterPassed;
        this.filterPending = filterPending;
        this.filterRejected = filterRejected;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.pendingReviewHint = pendingReviewHint;
        this.publisherRejection = publisherRejection;
        this.publisherRejectionReason = publisherRejectionReason;
        this.recyclerApply = recyclerApply;
        this.shareAction = shareAction;
        this.taskLayout = taskLayout;
        this.tvJobApplyCount = tvJobApplyCount;
        this.tvJobStatus = tvJobStatus;
        this.tvPartRefund = tvPartRefund;
        this.tvPayConsult = tvPayConsult;
        this.tvReturnPublished = tvReturnPublished;
        this.tvShare = tvShare;
    }

    /**
     * A subclass decides how a new model reaches the views. getModev below only returns the stored
     * field and does not trigger a bind.
     */
    public abstract void setModev(@Nullable AddPartTimeModel Modev);

    @Nullable
    public AddPartTimeModel getModev() {
        return mModev;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySignUpMeParttimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, the same one that bind(View)
        // uses.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpMeParttimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, so the caller
        // must set it as content or add it to a parent.
        return (ActivitySignUpMeParttimeBinding) ViewDataBinding.<ActivitySignUpMeParttimeBinding>inflateInternal(inflater, R.layout.activity_sign_up_me_parttime, null, false, component);
    }

    @NonNull
    public static ActivitySignUpMeParttimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpMeParttimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root is used
        // only to size the layout parameters.
        return (ActivitySignUpMeParttimeBinding) ViewDataBinding.<ActivitySignUpMeParttimeBinding>inflateInternal(inflater, R.layout.activity_sign_up_me_parttime, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignUpMeParttimeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpMeParttimeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id picks which binding class ViewDataBinding creates for the view, and the
        // result is cast to this type.
        return (ActivitySignUpMeParttimeBinding)bind(component, view, R.layout.activity_sign_up_me_parttime);
    }
}
