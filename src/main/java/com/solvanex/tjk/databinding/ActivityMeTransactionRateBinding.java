/*
 * Declares the transaction-rate screen's binding: typed references to the twenty views in
 * activity_me_transaction_rate, plus three bindable variables: a UserInfoModel, a
 * TRansactionRateModel and a click listener. The getters return the protected fields directly. The
 * setters are abstract, so a subclass decides how a new value is stored and rebound. Instances
 * come from inflating the layout or from binding an existing view. Every overload reaches
 * ViewDataBinding's inflateInternal or bind with this layout id, and the overloads that take no
 * component use DataBindingUtil's default component.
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
import com.solvanex.tjk.ui.me.TRansactionRateModel;
import com.solvanex.tjk.ui.user.UserInfoModel;

public abstract class ActivityMeTransactionRateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordView;
    @NonNull
    public final com.solvanex.tjk.ui.view.CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivEditUser;
    @NonNull
    public final ImageView ivMeGoodscore;
    @NonNull
    public final ImageView ivMeQrCode;
    /**
     * Typed as a NiceRatingBar, not an ImageView.
     */
    @NonNull
    public final com.kaelli.niceratingbar.NiceRatingBar ivMeWealth;
    @NonNull
    public final ImageView ivRealName;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    @NonNull
    public final com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvAddFriend;
    @NonNull
    public final TextView tvCommissionRules;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;
    /**
     * Each of the three bindable fields is null unless a subclass assigns it, and the getters
     * below return it as is.
     */
    @Bindable
    protected UserInfoModel mPmodel;
    @Bindable
    protected TRansactionRateModel mTr;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The twenty views are assigned in parameter order, which is alphabetical by field name. A
     * subclass must pass them in exactly this order, because many parameters share a type and a
     * swap would still compile.
     */
    protected ActivityMeTransactionRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordView,
        com.solvanex.tjk.ui.view.CircleImageView ivAvatar,
        ImageView ivCopy,
        ImageView ivEditUser,
        ImageView ivMeGoodscore,
        ImageView ivMeQrCode,
        com.kaelli.niceratingbar.NiceRatingBar ivMeWealth,
        ImageView ivRealName,
        ImageView ivVip,
        androidx.constraintlayout.widget.ConstraintLayout main,
        com.angcyo.tablayout.DslTabLayout tabLayout,
        com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout,
        com.solvanex.ui.DrawableTextView tvAddFriend,
        TextView tvCommissionRules,
        TextView tvIntro,
        com.solvanex.ui.DrawableTextView tvMoney,
        TextView tvName,
        TextView tvRate,
        TextView tvUserId,
        androidx.viewpager2.widget.ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordView = coordView;
        this.ivAvatar = ivAvatar;
        this.ivCopy = ivCopy;
        this.ivEditUser = ivEditUser;
        this.ivMeGoodscore = ivMeGoodscore;
        this.ivMeQrCode = ivMeQrCode;
        this.ivMeWealth = ivMeWealth;
        this.ivRealName = ivRealName;
        this.ivVip = ivVip;
        this.main = main;
        this.tabLayout = tabLayout;
        this.titleBarLayout = titleBarLayout;
        this.tvAddFriend = tvAddFriend;
        this.tvCommissionRules = tvCommissionRules;
        this.tvIntro = tvIntro;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvRate = tvRate;
        this.tvUserId = tvUserId;
        this.vp = vp;
    }
    /**
     * The getter reads mPmodel, so the implementation must assign mPmodel for a new model to be
     * visible through getPmodel.
     */
    public abstract void setPmodel(@Nullable UserInfoModel pmodel);
    @Nullable
    public UserInfoModel getPmodel() {
        return mPmodel;
    }
    /**
     * The same rule applies here: the TRansactionRateModel is read back through mTr.
     */
    public abstract void setTr(@Nullable TRansactionRateModel tr);
    @Nullable
    public TRansactionRateModel getTr() {
        return mTr;
    }
    /**
     * The same rule applies here: the listener is read back through mClick.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityMeTransactionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeTransactionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeTransactionRateBinding>inflateInternal(inflater, R.layout.activity_me_transaction_rate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMeTransactionRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeTransactionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeTransactionRateBinding>inflateInternal(inflater, R.layout.activity_me_transaction_rate, null, false, component);
    }
    /**
     * Expects a view inflated from activity_me_transaction_rate. The parent's result is cast to
     * this binding type.
     */
    public static ActivityMeTransactionRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMeTransactionRateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeTransactionRateBinding)bind(component, view, R.layout.activity_me_transaction_rate);
    }
}
