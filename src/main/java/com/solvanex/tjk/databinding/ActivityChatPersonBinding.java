/*
 * Declares a typed view holder for the activity_chat_person layout. Each public final field is one
 * view from that layout and is set once by the constructor. Two bindable variables, a
 * UserInfoModel and one shared click listener, are kept here for a subclass to push into those
 * views. The static inflate overloads build the hierarchy from R.layout.activity_chat_person, and
 * bind wraps a view already inflated from it; both go through ViewDataBinding with either the
 * default DataBindingComponent or one the caller passes. The setters are abstract, so the concrete
 * subclass decides how a change is scheduled and applied.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solvanex.tjk.ui.enterpriseauth.EnterpriseAuthBadgeView;
import com.solvanex.tjk.ui.user.UserInfoModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

/**
 * Being abstract, it is instantiated through a subclass such as ActivityChatPersonBindingImpl,
 * which resolves these views from the inflated layout and implements both setters.
 */
public abstract class ActivityChatPersonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuth;

  @NonNull
  public final ConstraintLayout clMeGoodscore;

  @NonNull
  public final ConstraintLayout clScoreNum;

  @NonNull
  public final ConstraintLayout clWealthLevel;

  @NonNull
  public final EnterpriseAuthBadgeView enterpriseAuthBadge;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEditUser;

  @NonNull
  public final ImageView ivMeGoodscore;

  @NonNull
  public final ImageView ivMeLevel;

  @NonNull
  public final ImageView ivMeQrCode;

  @NonNull
  public final NiceRatingBar ivMeWealth;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final DrawableTextView tvAddFollow;

  @NonNull
  public final DrawableTextView tvAddFriend;

  @NonNull
  public final DrawableTextView tvAddTaskSkill;

  @NonNull
  public final TextView tvApplauserateStr;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvCloserateStr;

  @NonNull
  public final TextView tvCreditNum;

  @NonNull
  public final TextView tvCreditStr;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLevelNum;

  @NonNull
  public final DrawableTextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvSendMsg;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Holds the last model given to setPmodel; getPmodel returns it, and the subclass reads it when
   * it binds. It may be null, and the views then receive null strings and the fallback icons
   * chosen by the subclass.
   */
  @Bindable
  protected UserInfoModel mPmodel;

  /**
   * One listener shared by every clickable view: the subclass attaches this same instance to each
   * of them, so the handler has to tell the views apart itself.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives every view already resolved and in a fixed parameter order. The subclass casts them
   * out of an array by slot, so a parameter reordered here without the same change there would put
   * views into the wrong fields.
   */
  protected ActivityChatPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuth, ConstraintLayout clMeGoodscore, ConstraintLayout clScoreNum,
      ConstraintLayout clWealthLevel, EnterpriseAuthBadgeView enterpriseAuthBadge,
      CircleImageView ivAvatar, ImageView ivBack, ImageView ivCopy, ImageView ivEditUser,
      ImageView ivMeGoodscore, ImageView ivMeLevel, ImageView ivMeQrCode, NiceRatingBar ivMeWealth,
      ImageView ivMore, ImageView ivRealName, ImageView ivVip, LinearLayout llOne,
      LinearLayout llThree, LinearLayout llTwo, ConstraintLayout main, DslTabLayout tabLayout,
      ConstraintLayout titleBarLayout, DrawableTextView tvAddFollow, DrawableTextView tvAddFriend,
      DrawableTextView tvAddTaskSkill, TextView tvApplauserateStr, TextView tvAuthType,
      TextView tvCloserateStr, TextView tvCreditNum, TextView tvCreditStr, TextView tvIntro,
      TextView tvLevelNum, DrawableTextView tvMoney, TextView tvMore, TextView tvName,
      DrawableTextView tvSendMsg, TextView tvUserId, ViewPager2 vp) {
    // _localFieldCount sizes the table of observed objects the base class keeps; the subclass
    // passes 1, a slot for the model alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuth = clAuth;
    this.clMeGoodscore = clMeGoodscore;
    this.clScoreNum = clScoreNum;
    this.clWealthLevel = clWealthLevel;
    this.enterpriseAuthBadge = enterpriseAuthBadge;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivEditUser = ivEditUser;
    this.ivMeGoodscore = ivMeGoodscore;
    this.ivMeLevel = ivMeLevel;
    this.ivMeQrCode = ivMeQrCode;
    this.ivMeWealth = ivMeWealth;
    this.ivMore = ivMore;
    this.ivRealName = ivRealName;
    this.ivVip = ivVip;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.main = main;
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvAddFollow = tvAddFollow;
    this.tvAddFriend = tvAddFriend;
    this.tvAddTaskSkill = tvAddTaskSkill;
    this.tvApplauserateStr = tvApplauserateStr;
    this.tvAuthType = tvAuthType;
    this.tvCloserateStr = tvCloserateStr;
    this.tvCreditNum = tvCreditNum;
    this.tvCreditStr = tvCreditStr;
    this.tvIntro = tvIntro;
    this.tvLevelNum = tvLevelNum;
    this.tvMoney = tvMoney;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSendMsg = tvSendMsg;
    this.tvUserId = tvUserId;
    this.vp = vp;
  }

  /**
   * The subclass implementation also registers the model for change events and requests a rebind;
   * null is accepted.
   */
  public abstract void setPmodel(@Nullable UserInfoModel Pmodel);

  @Nullable
  public UserInfoModel getPmodel() {
    return mPmodel;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params and the new hierarchy is not added to it.
   */
  @NonNull
  public static ActivityChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding; the type argument is
    // an unchecked cast, so the id must be this class's own layout.
    return ViewDataBinding.<ActivityChatPersonBinding>inflateInternal(inflater, R.layout.activity_chat_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false for attaching, so the new root gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatPersonBinding>inflateInternal(inflater, R.layout.activity_chat_person, null, false, component);
  }

  /**
   * For a view inflated from activity_chat_person elsewhere; the lookup is keyed on that layout
   * id.
   */
  public static ActivityChatPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChatPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really comes from this layout.
    return (ActivityChatPersonBinding)bind(component, view, R.layout.activity_chat_person);
  }
}
