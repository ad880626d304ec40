/*
 * Declares the typed view references and the bindable user-model slot for the
 * activity_comment_by_list layout, plus static factories that produce a binding for it. The
 * constructor stores each view handed in by the subclass, which pulls them out of its mapped view
 * array. The subclass implements setPmodel, while getPmodel here just returns the stored field.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_comment_by_list, and both bind overloads end in the base bind, so each path
 * yields the binding class the data binding runtime maps to that layout.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.user.UserInfoModel;

/**
 * The view fields are public, final and marked non-null, fixed at construction; callers reach the
 * views through them instead of looking them up by id.
 */
public abstract class ActivityCommentByListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAuth;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMeGoodscore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUser;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWealthLevel;
    @NonNull
    public final com.solvanex.tjk.ui.view.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivCopy;
    @NonNull
    public final android.widget.ImageView ivMeGoodscore;
    @NonNull
    public final android.widget.ImageView ivMeLevel;
    @NonNull
    public final android.widget.ImageView ivRealName;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.drake.brv.PageRefreshLayout page;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDynamic;
    @NonNull
    public final com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout;
    @NonNull
    public final android.widget.TextView tvAuthType;
    @NonNull
    public final android.widget.TextView tvCreditNum;
    @NonNull
    public final android.widget.TextView tvLevelNum;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvUserId;
    /**
     * The current user model. It stays null until setPmodel is called and becomes null again if
     * null is passed; it is protected so the subclass setter can write it.
     */
    @Bindable
    protected UserInfoModel mPmodel;
    /**
     * _localFieldCount tells the base class how many observable slots to allocate; the subclass
     * passes 1, for the model. The views must arrive in exactly this parameter order.
     */
    protected ActivityCommentByListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAuth
        , androidx.constraintlayout.widget.ConstraintLayout clMeGoodscore
        , androidx.constraintlayout.widget.ConstraintLayout clUser
        , androidx.constraintlayout.widget.ConstraintLayout clWealthLevel
        , com.solvanex.tjk.ui.view.CircleImageView ivAvatar
        , android.widget.ImageView ivCopy
        , android.widget.ImageView ivMeGoodscore
        , android.widget.ImageView ivMeLevel
        , android.widget.ImageView ivRealName
        , android.widget.ImageView ivVip
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.drake.brv.PageRefreshLayout page
        , androidx.recyclerview.widget.RecyclerView rvDynamic
        , com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout
        , android.widget.TextView tvAuthType
        , android.widget.TextView tvCreditNum
        , android.widget.TextView tvLevelNum
        , android.widget.TextView tvName
        , android.widget.TextView tvUserId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAuth = clAuth;
        this.clMeGoodscore = clMeGoodscore;
        this.clUser = clUser;
        this.clWealthLevel = clWealthLevel;
        this.ivAvatar = ivAvatar;
        this.ivCopy = ivCopy;
        this.ivMeGoodscore = ivMeGoodscore;
        this.ivMeLevel = ivMeLevel;
        this.ivRealName = ivRealName;
        this.ivVip = ivVip;
        this.main = main;
        this.page = page;
        this.rvDynamic = rvDynamic;
        this.titleBarLayout = titleBarLayout;
        this.tvAuthType = tvAuthType;
        this.tvCreditNum = tvCreditNum;
        this.tvLevelNum = tvLevelNum;
        this.tvName = tvName;
        this.tvUserId = tvUserId;
    }
    /**
     * Implemented by the subclass, which also registers for the model's change events and
     * schedules a rebind.
     */
    public abstract void setPmodel(@Nullable UserInfoModel Pmodel);

    /**
     * Returns the last value passed to setPmodel without touching any view.
     */
    @Nullable
    public UserInfoModel getPmodel() {
        return mPmodel;
    }

    /**
     * Uses the process-wide default component; attachToRoot works as in LayoutInflater.inflate and
     * adds the new root to root when true.
     */
    @NonNull
    public static ActivityCommentByListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentByListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and casts the result; the
        // type argument only fixes the return type.
        return ViewDataBinding.<ActivityCommentByListBinding>inflateInternal(inflater, R.layout.activity_comment_by_list, root, attachToRoot, component);
    }
    /**
     * Inflates detached: the deprecated overload passes a null parent and false.
     */
    @NonNull
    public static ActivityCommentByListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentByListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentByListBinding>inflateInternal(inflater, R.layout.activity_comment_by_list, null, false, component);
    }
    /**
     * view must be the root of a layout inflated from activity_comment_by_list, since the result
     * is cast to this type.
     */
    public static ActivityCommentByListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommentByListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects this layout's binding class in the base bind.
        return (ActivityCommentByListBinding)bind(component, view, R.layout.activity_comment_by_list);
    }
}
