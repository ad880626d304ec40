/*
 * Holds typed references to the views of the activity_me_withdraw layout, one final field per
 * view, plus one protected model field for the wd variable. The constructor takes the views in a
 * fixed positional order and stores each in its matching field. A subclass must therefore pass
 * them in exactly that order, or fields of the same type end up holding each other's views. Static
 * inflate and bind methods forward to ViewDataBinding with DataBindingUtil's default component.
 * The subclass supplies setWd and the actual binding work.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.WithdrawConfigModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.AmountEditText;
import com.solvanex.ui.DrawableTextView;

/**
 * Abstract because setWd and executeBindings are left to the concrete subclass that maps the
 * views.
 */
public abstract class ActivityMeWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbConfirm;

  @NonNull
  public final ConstraintLayout clAlPay;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clCommission;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ConstraintLayout clWxWithdraw;

  @NonNull
  public final AmountEditText editMoney;

  @NonNull
  public final ImageView ivAlPay;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCheckAl;

  @NonNull
  public final ImageView ivCheckBank;

  @NonNull
  public final ImageView ivCheckWx;

  @NonNull
  public final ImageView ivCommission;

  @NonNull
  public final ImageView ivWxBank;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCommision;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvIsAl;

  @NonNull
  public final TextView tvIsBank;

  @NonNull
  public final TextView tvIsWx;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawType;

  @NonNull
  public final TextView tvWxWithdrawNum;

  /**
   * Read by the subclass during executeBindings; getWd returns it as is, so it is null until setWd
   * receives a model.
   */
  @Bindable
  protected WithdrawConfigModel mWd;

  /**
   * Parameters of one type, such as the eight ConstraintLayouts or the nine ImageViews, cannot be
   * told apart by the compiler. A swap in the caller's argument list still compiles but binds the
   * wrong view.
   */
  protected ActivityMeWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbConfirm, ConstraintLayout clAlPay,
      ConstraintLayout clBalance, ConstraintLayout clBank, ConstraintLayout clCommission,
      ConstraintLayout clContent, ConstraintLayout clMoney, ConstraintLayout clWx,
      ConstraintLayout clWxWithdraw, AmountEditText editMoney, ImageView ivAlPay, ImageView ivBalance,
      ImageView ivCheckAl, ImageView ivCheckBank, ImageView ivCheckWx, ImageView ivCommission,
      ImageView ivWxBank, ImageView ivWxPay, RecyclerView recyclerView, RelativeLayout rlView,
      AppToolBar titleBarLayout, TextView tvBalance, TextView tvBankCard, TextView tvCheck,
      TextView tvCommision, TextView tvHintContent, TextView tvIsAl, TextView tvIsBank,
      TextView tvIsWx, TextView tvOne, DrawableTextView tvSubmit, TextView tvThree, TextView tvTwo,
      TextView tvUnit, TextView tvUserAgreement, TextView tvWithdrawMoney, TextView tvWithdrawType,
      TextView tvWxWithdrawNum) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.clAlPay = clAlPay;
    this.clBalance = clBalance;
    this.clBank = clBank;
    this.clCommission = clCommission;
    this.clContent = clContent;
    this.clMoney = clMoney;
    this.clWx = clWx;
    this.clWxWithdraw = clWxWithdraw;
    this.editMoney = editMoney;
    this.ivAlPay = ivAlPay;
    this.ivBalance = ivBalance;
    this.ivCheckAl = ivCheckAl;
    this.ivCheckBank = ivCheckBank;
    this.ivCheckWx = ivCheckWx;
    this.ivCommission = ivCommission;
    this.ivWxBank = ivWxBank;
    this.ivWxPay = ivWxPay;
    this.recyclerView = recyclerView;
    this.rlView = rlView;
    this.titleBarLayout = titleBarLayout;
    this.tvBalance = tvBalance;
    this.tvBankCard = tvBankCard;
    this.tvCheck = tvCheck;
    this.tvCommision = tvCommision;
    this.tvHintContent = tvHintContent;
    this.tvIsAl = tvIsAl;
    this.tvIsBank = tvIsBank;
    this.tvIsWx = tvIsWx;
    this.tvOne = tvOne;
    this.tvSubmit = tvSubmit;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvUnit = tvUnit;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawType = tvWithdrawType;
    this.tvWxWithdrawNum = tvWxWithdrawNum;
  }

  /**
   * The subclass stores wd, marks it dirty and schedules a rebind that refreshes tvThree's text.
   */
  public abstract void setWd(@Nullable WithdrawConfigModel wd);

  @Nullable
  public WithdrawConfigModel getWd() {
    return mWd;
  }

  @NonNull
  public static ActivityMeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_me_withdraw and returns the binding ViewDataBinding builds for it, cast to
    // this type.
    return ViewDataBinding.<ActivityMeWithdrawBinding>inflateInternal(inflater, R.layout.activity_me_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds binding.getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityMeWithdrawBinding>inflateInternal(inflater, R.layout.activity_me_withdraw, null, false, component);
  }

  public static ActivityMeWithdrawBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for view; the result is
    // cast to this type.
    return (ActivityMeWithdrawBinding)bind(component, view, R.layout.activity_me_withdraw);
  }
}
