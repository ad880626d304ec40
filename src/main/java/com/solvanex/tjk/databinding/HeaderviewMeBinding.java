/*
 * Declares the typed view fields and the bindable UserInfoModel for the headerview_me layout,
 * along with static inflate and bind entry points. Both inflate paths end in inflateInternal with
 * that layout id, either under a given parent or with none. The bind paths wrap an existing view
 * of the layout. A concrete subclass must supply setVm and whatever binding logic uses the model.
 * This class only stores the constructor's views and returns the model through getVm.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.user.UserInfoModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.youth.banner.Banner;

public abstract class HeaderviewMeBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor; the non-null annotations rely on the
   * subclass passing real views.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clDynamic;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMeGoodscore;

  /**
   * Unlike the ImageView fields around it, this one is a NiceRatingBar, so ImageView calls do not
   * apply to it.
   */
  @NonNull
  public final NiceRatingBar ivMeWealth;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivShowHideMoney;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCreditScore;

  /**
   * A ConstraintLayout, not a LinearLayout like the other ll fields.
   */
  @NonNull
  public final ConstraintLayout llHeadwearCenter;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMyRoom;

  @NonNull
  public final LinearLayout llMyUnionHide;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout lltWallet;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerViewDy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvRecharge;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final DrawableTextView tvWithdraw;

  @NonNull
  public final DrawableTextView view;

  /**
   * Bindable, so changes can be announced through notifyPropertyChanged; it stays null until a
   * value is stored, and getVm returns it as is.
   */
  @Bindable
  protected UserInfoModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass asks ViewDataBinding to watch. The
   * 34 views follow this exact parameter order with no check, so a subclass that passes them out
   * of order stores views in the wrong fields.
   */
  protected HeaderviewMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clDynamic, ConstraintLayout clUser, ConstraintLayout clWallet,
      CircleImageView ivAvatar, ImageView ivBack, ImageView ivGender, ImageView ivMeGoodscore,
      NiceRatingBar ivMeWealth, ImageView ivRealName, ImageView ivShowHideMoney, ImageView ivTask,
      ImageView ivVip, LinearLayout llBill, LinearLayout llCollect, LinearLayout llCreditScore,
      ConstraintLayout llHeadwearCenter, LinearLayout llKefu, LinearLayout llList,
      LinearLayout llMyRoom, LinearLayout llMyUnionHide, LinearLayout llSet,
      LinearLayout lltWallet, ConstraintLayout main, RecyclerView recyclerViewDy, TextView tvMoney,
      TextView tvName, DrawableTextView tvRecharge, TextView tvTask, TextView tvTaskCount,
      TextView tvWallet, TextView tvWalletBalance, DrawableTextView tvWithdraw,
      DrawableTextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clDynamic = clDynamic;
    this.clUser = clUser;
    this.clWallet = clWallet;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivGender = ivGender;
    this.ivMeGoodscore = ivMeGoodscore;
    this.ivMeWealth = ivMeWealth;
    this.ivRealName = ivRealName;
    this.ivShowHideMoney = ivShowHideMoney;
    this.ivTask = ivTask;
    this.ivVip = ivVip;
    this.llBill = llBill;
    this.llCollect = llCollect;
    this.llCreditScore = llCreditScore;
    this.llHeadwearCenter = llHeadwearCenter;
    this.llKefu = llKefu;
    this.llList = llList;
    this.llMyRoom = llMyRoom;
    this.llMyUnionHide = llMyUnionHide;
    this.llSet = llSet;
    this.lltWallet = lltWallet;
    this.main = main;
    this.recyclerViewDy = recyclerViewDy;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.tvTask = tvTask;
    this.tvTaskCount = tvTaskCount;
    this.tvWallet = tvWallet;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWithdraw = tvWithdraw;
    this.view = view;
  }

  /**
   * Left to a subclass, which decides how the model reaches the views.
   */
  public abstract void setVm(@Nullable UserInfoModel vm);

  @Nullable
  public UserInfoModel getVm() {
    return mVm;
  }

  @NonNull
  public static HeaderviewMeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The component is null unless one was registered with DataBindingUtil, since
    // getDefaultComponent returns the registered default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderviewMeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters and the caller adds the
    // view; with true the view is attached at once.
    return ViewDataBinding.<HeaderviewMeBinding>inflateInternal(inflater, R.layout.headerview_me, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderviewMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderviewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's parent-dependent layout attributes are not applied.
    return ViewDataBinding.<HeaderviewMeBinding>inflateInternal(inflater, R.layout.headerview_me, null, false, component);
  }

  public static HeaderviewMeBinding bind(@NonNull View view) {
    // Meant for the root view of a headerview_me layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderviewMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout's id so the library returns a binding of the matching class, then casts
    // it.
    return (HeaderviewMeBinding)bind(component, view, R.layout.headerview_me);
  }
}
