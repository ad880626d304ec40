/*
 * Gives typed access to the views of the fragment_me_solvanex layout and to one UserInfoModel
 * variable. Callers get an instance from an inflate overload, which inflates the layout, or from
 * bind, which wraps a root that is already inflated. Both paths hand the layout id to
 * ViewDataBinding, which looks up the binding class for that id. A subclass fills the view fields
 * through the protected constructor and implements setUmodel, which records the model and
 * schedules the pass that copies its values into the views. getUmodel only reads back what was
 * last set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.enterpriseauth.EnterpriseAuthBadgeView;
import com.solvanex.tjk.ui.user.UserInfoModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;
import com.youth.banner.Banner;

/**
 * Binds the layout fragment_me_solvanex. It holds one final field per view and one bindable
 * variable, mUmodel. The view fields are set once in the constructor and never change.
 */
public abstract class FragmentMeSolvanexBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clAuth;

  @NonNull
  public final ConstraintLayout clDynamic;

  @NonNull
  public final ConstraintLayout clMeGoodscore;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clWallet;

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
  public final ImageView ivEditNickname;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMeGoodscore;

  @NonNull
  public final ImageView ivMeLevel;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivShowHideMoney;

  @NonNull
  public final ImageView ivSkill;

  @NonNull
  public final ImageView ivSkill2;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTask2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llBuyVip;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCreditScore;

  @NonNull
  public final LinearLayout llEnterpriseauth;

  /**
   * Declared as ConstraintLayout despite the ll prefix, as are llHeadwearCenter2, llMyRoom and
   * llMyRoom2. The subclass's casts must use these declared types.
   */
  @NonNull
  public final ConstraintLayout llHeadwearCenter;

  @NonNull
  public final ConstraintLayout llHeadwearCenter2;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llListTwo;

  @NonNull
  public final ConstraintLayout llMyRoom;

  @NonNull
  public final ConstraintLayout llMyRoom2;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llSkillPlaceOrder;

  @NonNull
  public final LinearLayout llSkillPlaceOrder2;

  @NonNull
  public final LinearLayout llSkillTakeOrder;

  @NonNull
  public final LinearLayout llSkillTakeOrder2;

  @NonNull
  public final LinearLayout llUserTab;

  @NonNull
  public final LinearLayout lltWallet;

  @NonNull
  public final ConstraintLayout main;

  /**
   * PageRefreshLayout from the brv library, used here as the page's refresh container.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerViewDy;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvCreditNum;

  @NonNull
  public final TextView tvLevelNum;

  @NonNull
  public final TextView tvName;

  /**
   * DrawableTextView, not a plain TextView, as are tvWithdraw and view. Code that uses these
   * fields can rely on that type.
   */
  @NonNull
  public final DrawableTextView tvRecharge;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkill2;

  @NonNull
  public final TextView tvSkillCount;

  @NonNull
  public final TextView tvSkillCount2;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTask2;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskCount2;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final DrawableTextView tvWithdraw;

  @NonNull
  public final DrawableTextView view;

  /**
   * Protected so the subclass can read it while binding. In the shown subclass only setUmodel
   * writes it, so it stays null until a model is passed.
   */
  @Bindable
  protected UserInfoModel mUmodel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the shown subclass
   * passes 1, for the model. Each view arrives already cast from the mapped view array and is only
   * stored here. The parameter order must stay in step with the subclass's argument list, because
   * a swap of two views of the same type would compile and silently bind the wrong view.
   */
  protected FragmentMeSolvanexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clAuth, ConstraintLayout clDynamic,
      ConstraintLayout clMeGoodscore, ConstraintLayout clUser, ConstraintLayout clWallet,
      ConstraintLayout clWealthLevel, EnterpriseAuthBadgeView enterpriseAuthBadge,
      CircleImageView ivAvatar, ImageView ivBack, ImageView ivCopy, ImageView ivEditNickname,
      ImageView ivGender, ImageView ivMeGoodscore, ImageView ivMeLevel, ImageView ivRealName,
      ImageView ivShowHideMoney, ImageView ivSkill, ImageView ivSkill2, ImageView ivTask,
      ImageView ivTask2, ImageView ivVip, LinearLayout llBill, LinearLayout llBuyVip,
      LinearLayout llCollect, LinearLayout llCreditScore, LinearLayout llEnterpriseauth,
      ConstraintLayout llHeadwearCenter, ConstraintLayout llHeadwearCenter2, LinearLayout llKefu,
      LinearLayout llList, LinearLayout llListTwo, ConstraintLayout llMyRoom,
      ConstraintLayout llMyRoom2, LinearLayout llSet, LinearLayout llSkillPlaceOrder,
      LinearLayout llSkillPlaceOrder2, LinearLayout llSkillTakeOrder,
      LinearLayout llSkillTakeOrder2, LinearLayout llUserTab, LinearLayout lltWallet,
      ConstraintLayout main, PageRefreshLayout page, RecyclerView recyclerViewDy,
      TextView tvAuthType, TextView tvCreditNum, TextView tvLevelNum, TextView tvName,
      DrawableTextView tvRecharge, TextView tvSkill, TextView tvSkill2, TextView tvSkillCount,
      TextView tvSkillCount2, TextView tvTask, TextView tvTask2, TextView tvTaskCount,
      TextView tvTaskCount2, TextView tvUserId, TextView tvWallet, TextView tvWalletBalance,
      DrawableTextView tvWithdraw, DrawableTextView view) {
    // Java requires the base constructor to run first, so the root and tracking slots exist before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clAuth = clAuth;
    this.clDynamic = clDynamic;
    this.clMeGoodscore = clMeGoodscore;
    this.clUser = clUser;
    this.clWallet = clWallet;
    this.clWealthLevel = clWealthLevel;
    this.enterpriseAuthBadge = enterpriseAuthBadge;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivEditNickname = ivEditNickname;
    this.ivGender = ivGender;
    this.ivMeGoodscore = ivMeGoodscore;
    this.ivMeLevel = ivMeLevel;
    this.ivRealName = ivRealName;
    this.ivShowHideMoney = ivShowHideMoney;
    this.ivSkill = ivSkill;
    this.ivSkill2 = ivSkill2;
    this.ivTask = ivTask;
    this.ivTask2 = ivTask2;
    this.ivVip = ivVip;
    this.llBill = llBill;
    this.llBuyVip = llBuyVip;
    this.llCollect = llCollect;
    this.llCreditScore = llCreditScore;
    this.llEnterpriseauth = llEnterpriseauth;
    this.llHeadwearCenter = llHeadwearCenter;
    this.llHeadwearCenter2 = llHeadwearCenter2;
    this.llKefu = llKefu;
    this.llList = llList;
    this.llListTwo = llListTwo;
    this.llMyRoom = llMyRoom;
    this.llMyRoom2 = llMyRoom2;
    this.llSet = llSet;
    this.llSkillPlaceOrder = llSkillPlaceOrder;
    this.llSkillPlaceOrder2 = llSkillPlaceOrder2;
    this.llSkillTakeOrder = llSkillTakeOrder;
    this.llSkillTakeOrder2 = llSkillTakeOrder2;
    this.llUserTab = llUserTab;
    this.lltWallet = lltWallet;
    this.main = main;
    this.page = page;
    this.recyclerViewDy = recyclerViewDy;
    this.tvAuthType = tvAuthType;
    this.tvCreditNum = tvCreditNum;
    this.tvLevelNum = tvLevelNum;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.tvSkill = tvSkill;
    this.tvSkill2 = tvSkill2;
    this.tvSkillCount = tvSkillCount;
    this.tvSkillCount2 = tvSkillCount2;
    this.tvTask = tvTask;
    this.tvTask2 = tvTask2;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskCount2 = tvTaskCount2;
    this.tvUserId = tvUserId;
    this.tvWallet = tvWallet;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWithdraw = tvWithdraw;
    this.view = view;
  }

  /**
   * The subclass registers the model for change callbacks, marks it dirty and schedules a rebind
   * through requestRebind, rather than writing the views inside this call.
   */
  public abstract void setUmodel(@Nullable UserInfoModel umodel);

  /**
   * Returns the value from the last setUmodel call: null before any call, or after
   * setUmodel(null).
   */
  @Nullable
  public UserInfoModel getUmodel() {
    return mUmodel;
  }

  @NonNull
  public static FragmentMeSolvanexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params, and it becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeSolvanexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding class is built. The result
    // comes back already typed as this class.
    return ViewDataBinding.<FragmentMeSolvanexBinding>inflateInternal(inflater, R.layout.fragment_me_solvanex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeSolvanexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeSolvanexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with the parent fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<FragmentMeSolvanexBinding>inflateInternal(inflater, R.layout.fragment_me_solvanex, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_me_solvanex layout, because the layout id is
   * passed along for the lookup.
   */
  @NonNull
  public static FragmentMeSolvanexBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads share one lookup path keyed by
    // the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeSolvanexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup for R.layout.fragment_me_solvanex yields a subclass
    // of this type. A root from a different layout does not yield one.
    return (FragmentMeSolvanexBinding)bind(component, view, R.layout.fragment_me_solvanex);
  }
}
