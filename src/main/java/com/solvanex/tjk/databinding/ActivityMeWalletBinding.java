/*
 * Declares the typed binding for the activity_me_wallet layout. Each public final field holds one
 * view from that layout, handed in by ActivityMeWalletBindingImpl once it has resolved the views.
 * The bindable click variable carries one listener that the implementation attaches to the
 * layout's tappable views. The static inflate overloads build the view tree from
 * R.layout.activity_me_wallet through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that was already inflated from that layout. The listener is set through the abstract
 * setClick, so the implementation can mark its state dirty and schedule a rebind.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityMeWalletBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardWalletFilter;

  @NonNull
  public final ConstraintLayout clFiter;

  @NonNull
  public final ConstraintLayout clHjPay;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ConstraintLayout clWalletView;

  @NonNull
  public final DrawableTextView dtStatus;

  @NonNull
  public final ImageView ivBgt;

  @NonNull
  public final ImageView ivShowHideMoney;

  @NonNull
  public final ImageView ivWalletFilter;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final DrawableTextView tvAddAccount;

  @NonNull
  public final TextView tvCommissionMoney;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final DrawableTextView tvRecharge;

  @NonNull
  public final TextView tvSettlementMoney;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletFilter;

  @NonNull
  public final TextView tvWalletHint;

  @NonNull
  public final DrawableTextView tvWithdraw;

  @NonNull
  public final DrawableTextView view2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTline;

  /**
   * Listener last passed to setClick, null until then; the implementation reads it only during a
   * binding pass, so writing this field directly does not reach any view.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive already looked up by the subclass, in exactly this parameter order;
   * _localFieldCount is the number of observable fields the base class tracks, and the
   * implementation passes 0.
   */
  protected ActivityMeWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardWalletFilter, ConstraintLayout clFiter, ConstraintLayout clHjPay,
      ConstraintLayout clWallet, ConstraintLayout clWalletView, DrawableTextView dtStatus,
      ImageView ivBgt, ImageView ivShowHideMoney, ImageView ivWalletFilter, PageRefreshLayout page,
      RecyclerView rvBill, AppToolBar titleBarLayout, TextView tvAccountDetail,
      DrawableTextView tvAddAccount, TextView tvCommissionMoney, TextView tvNoRecord,
      DrawableTextView tvRecharge, TextView tvSettlementMoney, TextView tvUserMoney,
      TextView tvWallet, TextView tvWalletBalance, TextView tvWalletFilter, TextView tvWalletHint,
      DrawableTextView tvWithdraw, DrawableTextView view2, View viewLine, View viewTline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWalletFilter = cardWalletFilter;
    this.clFiter = clFiter;
    this.clHjPay = clHjPay;
    this.clWallet = clWallet;
    this.clWalletView = clWalletView;
    this.dtStatus = dtStatus;
    this.ivBgt = ivBgt;
    this.ivShowHideMoney = ivShowHideMoney;
    this.ivWalletFilter = ivWalletFilter;
    this.page = page;
    this.rvBill = rvBill;
    this.titleBarLayout = titleBarLayout;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAddAccount = tvAddAccount;
    this.tvCommissionMoney = tvCommissionMoney;
    this.tvNoRecord = tvNoRecord;
    this.tvRecharge = tvRecharge;
    this.tvSettlementMoney = tvSettlementMoney;
    this.tvUserMoney = tvUserMoney;
    this.tvWallet = tvWallet;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletFilter = tvWalletFilter;
    this.tvWalletHint = tvWalletHint;
    this.tvWithdraw = tvWithdraw;
    this.view2 = view2;
    this.viewLine = viewLine;
    this.viewTline = viewTline;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind, so views receive it on
   * the next binding pass rather than during this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever setClick last stored, or null if it was never called.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityMeWalletBinding>inflateInternal(inflater, R.layout.activity_me_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeWalletBinding>inflateInternal(inflater, R.layout.activity_me_wallet, null, false, component);
  }

  /**
   * For a view already inflated from activity_me_wallet, for example by a plain LayoutInflater
   * call; uses the default component.
   */
  public static ActivityMeWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // class.
    return (ActivityMeWalletBinding)bind(component, view, R.layout.activity_me_wallet);
  }
}
