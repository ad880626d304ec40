/*
 * Declares the typed handle for the activity_me_praise_rate layout: one public final field per
 * view that has an id in the layout, plus three bindable variables, a user model, a rating model
 * and a click listener. Callers get an instance from one of the static inflate or bind methods,
 * all of which resolve to R.layout.activity_me_praise_rate, and then hand in the variables through
 * the setters. The setters are abstract so that the implementing class can record which variable
 * changed and schedule a rebind. The getters here just return the stored fields.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.MePraiseRateModel;
import com.solvanex.tjk.ui.user.UserInfoModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityMePraiseRateBinding extends ViewDataBinding {

  public final ConstraintLayout cl1;

  public final ConstraintLayout cl2;

  public final ConstraintLayout clAuth;

  public final ConstraintLayout clMeGoodscore;

  public final ConstraintLayout clWealthLevel;

  public final CircleImageView ivAvatar;

  public final ImageView ivCopy;

  public final ImageView ivEditUser;

  public final ImageView ivMeGoodscore;

  public final ImageView ivMeLevel;

  public final ImageView ivMeQrCode;

  public final ImageView ivRealName;

  public final ImageView ivVip;

  public final ConstraintLayout main;

  public final DslTabLayout tabLayout;

  public final AppToolBar titleBarLayout;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView tv5;

  public final TextView tv6;

  public final TextView tv7;

  public final TextView tv8;

  public final DrawableTextView tvAddFriend;

  public final TextView tvAuthType;

  public final TextView tvCommissionRules;

  public final TextView tvCreditNum;

  public final TextView tvLevelNum;

  public final TextView tvName;

  public final TextView tvRate;

  public final TextView tvUserId;

  public final ViewPager2 vp;

  /**
   * Last value passed to setPmodel. The implementing class writes it and reads it when refreshing
   * the user views; getPmodel simply returns it.
   */
  @Bindable
  protected UserInfoModel mPmodel;

  /**
   * Last value passed to setRmodel, read by the implementing class when it fills the rating counts
   * and status badges.
   */
  @Bindable
  protected MePraiseRateModel mRmodel;

  /**
   * Listener passed to setClick. One instance is attached to several clickable views, so the
   * listener must tell them apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityMePraiseRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout clAuth,
      ConstraintLayout clMeGoodscore, ConstraintLayout clWealthLevel, CircleImageView ivAvatar,
      ImageView ivCopy, ImageView ivEditUser, ImageView ivMeGoodscore, ImageView ivMeLevel,
      ImageView ivMeQrCode, ImageView ivRealName, ImageView ivVip, ConstraintLayout main,
      DslTabLayout tabLayout, AppToolBar titleBarLayout, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8,
      DrawableTextView tvAddFriend, TextView tvAuthType, TextView tvCommissionRules,
      TextView tvCreditNum, TextView tvLevelNum, TextView tvName, TextView tvRate,
      TextView tvUserId, ViewPager2 vp) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listening; the implementing class passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view arrives already cast by the caller. The fields are final, so the references cannot
    // be swapped after construction.
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clAuth = clAuth;
    this.clMeGoodscore = clMeGoodscore;
    this.clWealthLevel = clWealthLevel;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivEditUser = ivEditUser;
    this.ivMeGoodscore = ivMeGoodscore;
    this.ivMeLevel = ivMeLevel;
    this.ivMeQrCode = ivMeQrCode;
    this.ivRealName = ivRealName;
    this.ivVip = ivVip;
    this.main = main;
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvAddFriend = tvAddFriend;
    this.tvAuthType = tvAuthType;
    this.tvCommissionRules = tvCommissionRules;
    this.tvCreditNum = tvCreditNum;
    this.tvLevelNum = tvLevelNum;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvUserId = tvUserId;
    this.vp = vp;
  }

  /**
   * Abstract so the implementation can also register for change events and request a rebind; null
   * is allowed by the annotation.
   */
  public abstract void setPmodel(@Nullable UserInfoModel pmodel);

  public UserInfoModel getPmodel() {
    return mPmodel;
  }

  public abstract void setRmodel(@Nullable MePraiseRateModel rmodel);

  public MePraiseRateModel getRmodel() {
    return mRmodel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters for the inflated views.
   */
  @NonNull
  public static ActivityMePraiseRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMePraiseRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_me_praise_rate and returns the matching binding,
    // which is cast to this type.
    return ((ActivityMePraiseRateBinding)ViewDataBinding.<ActivityMePraiseRateBinding>inflateInternal(inflater, R.layout.activity_me_praise_rate, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityMePraiseRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMePraiseRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityMePraiseRateBinding)ViewDataBinding.<ActivityMePraiseRateBinding>inflateInternal(inflater, R.layout.activity_me_praise_rate, null, false, component));
  }

  /**
   * Wraps an existing view tree inflated from this layout instead of inflating a new one.
   */
  public static ActivityMePraiseRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMePraiseRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so that the binding returned for view is the one built for
    // activity_me_praise_rate.
    return (ActivityMePraiseRateBinding)bind(component, view, R.layout.activity_me_praise_rate);
  }
}
