/*
 * Declares the binding for the activity_sign_up_me_fulltime layout: public final references to its
 * views, the two bound variables mModev and mClick, and static factories that inflate or bind that
 * layout. The constructor only stores each view it is handed, while a subclass implements setModev
 * and setClick to push values into those views. Callers get an instance from inflate or bind, then
 * set a FullTimeModel and an OnClickListener.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance comes from a concrete subclass returned by the inflate and bind
 * factories.
 */
public abstract class ActivitySignUpMeFulltimeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chatHeaderLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParttiemNumber;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPayConsult;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTaskStatus;
    @NonNull
    public final com.solvanex.tjk.ui.view.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivTaskStatus;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerApply;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListTags;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskLayout;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView tvAmountstr;
    @NonNull
    public final android.widget.TextView tvCollect;
    @NonNull
    public final android.widget.TextView tvCommissionRules;
    @NonNull
    public final android.widget.TextView tvConsult;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.ImageView tvIsMoney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvPartRefund;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvPayConsult;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.TextView tvStatusStr;
    @NonNull
    public final android.widget.TextView tvTake;
    @NonNull
    public final android.widget.TextView tvTakeway;
    @NonNull
    public final android.widget.TextView tvTotalConunt;
    @NonNull
    public final android.widget.TextView tvViews;
    @NonNull
    public final android.view.View vLine;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields; each view
     * argument is stored in the field of the same name.
     */
    protected ActivitySignUpMeFulltimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout chatHeaderLayout
        , androidx.constraintlayout.widget.ConstraintLayout clParttiemNumber
        , androidx.constraintlayout.widget.ConstraintLayout clPayConsult
        , androidx.constraintlayout.widget.ConstraintLayout clTaskStatus
        , com.solvanex.tjk.ui.view.CircleImageView ivAvatar
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivCollect
        , android.widget.ImageView ivImage
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivTaskStatus
        , androidx.recyclerview.widget.RecyclerView recyclerApply
        , androidx.recyclerview.widget.RecyclerView rvListTags
        , androidx.constraintlayout.widget.ConstraintLayout taskLayout
        , android.widget.TextView textView5
        , android.widget.TextView tvAmountstr
        , android.widget.TextView tvCollect
        , android.widget.TextView tvCommissionRules
        , android.widget.TextView tvConsult
        , android.widget.TextView tvCount
        , android.widget.ImageView tvIsMoney
        , android.widget.TextView tvName
        , com.solvanex.ui.DrawableTextView tvPartRefund
        , com.solvanex.ui.DrawableTextView tvPayConsult
        , android.widget.TextView tvRemark
        , android.widget.TextView tvShare
        , android.widget.TextView tvStatusStr
        , android.widget.TextView tvTake
        , android.widget.TextView tvTakeway
        , android.widget.TextView tvTotalConunt
        , android.widget.TextView tvViews
        , android.view.View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatHeaderLayout = chatHeaderLayout;
        this.clParttiemNumber = clParttiemNumber;
        this.clPayConsult = clPayConsult;
        this.clTaskStatus = clTaskStatus;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.ivTaskStatus = ivTaskStatus;
        this.recyclerApply = recyclerApply;
        this.rvListTags = rvListTags;
        this.taskLayout = taskLayout;
        this.textView5 = textView5;
        this.tvAmountstr = tvAmountstr;
        this.tvCollect = tvCollect;
        this.tvCommissionRules = tvCommissionRules;
        this.tvConsult = tvConsult;
        this.tvCount = tvCount;
        this.tvIsMoney = tvIsMoney;
        this.tvName = tvName;
        this.tvPartRefund = tvPartRefund;
        this.tvPayConsult = tvPayConsult;
        this.tvRemark = tvRemark;
        this.tvShare = tvShare;
        this.tvStatusStr = tvStatusStr;
        this.tvTake = tvTake;
        this.tvTakeway = tvTakeway;
        this.tvTotalConunt = tvTotalConunt;
        this.tvViews = tvViews;
        this.vLine = vLine;
    }

    /**
     * Abstract: the subclass decides how a new model reaches the views.
     */
    public abstract void setModev(@Nullable com.solvanex.tjk.ui.fulltime.FullTimeModel mModev);
    @Nullable
    public com.solvanex.tjk.ui.fulltime.FullTimeModel getModev() {
        // Returns the last value written to mModev, null until a model is set.
        return mModev;
    }
    /**
     * Abstract: the subclass decides how the listener is attached to the views.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener mClick);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    @Nullable
    @Bindable
    protected com.solvanex.tjk.ui.fulltime.FullTimeModel mModev;
    @Nullable
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * Delegates with the default binding component from DataBindingUtil; root and attachToRoot act
     * as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivitySignUpMeFulltimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_sign_up_me_fulltime with an explicit binding component, passed as Object,
     * and returns its binding.
     */
    @NonNull
    @Deprecated
    public static ActivitySignUpMeFulltimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.solvanex.tjk.R.layout.activity_sign_up_me_fulltime, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivitySignUpMeFulltimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignUpMeFulltimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.solvanex.tjk.R.layout.activity_sign_up_me_fulltime, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static ActivitySignUpMeFulltimeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignUpMeFulltimeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id and casts it to this type.
        return (ActivitySignUpMeFulltimeBinding)bind(bindingComponent, view, com.solvanex.tjk.R.layout.activity_sign_up_me_fulltime);
    }
}
