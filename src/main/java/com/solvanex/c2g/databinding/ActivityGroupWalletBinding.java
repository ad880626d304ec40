/*
 * Holds typed references to the group wallet layout's views plus one bindable click listener, and
 * offers static methods that inflate that layout or bind an existing view to it. A subclass
 * provides the views to the constructor and implements setClick, and getClick returns the
 * protected mClick field. The overloads without a component fill in DataBindingUtil's default
 * component. The component-taking versions then call ViewDataBinding with the
 * activity_group_wallet layout id.
 */
package com.solvanex.c2g.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityGroupWalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageView ivShowHideMoney;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final DrawableTextView tvRecharge;

  @NonNull
  public final TextView tvSettlementMoney;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletFilter;

  @NonNull
  public final DrawableTextView tvWithdraw;

  @NonNull
  public final DrawableTextView view2;

  @NonNull
  public final View viewline;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every view argument is stored in its final field in parameter order, and the subclass must
   * supply them in that same order.
   */
  protected ActivityGroupWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWallet, ImageView ivShowHideMoney, PageRefreshLayout page,
      RecyclerView rvBill, MaterialToolbar titleBarLayout, TextView tvNoRecord,
      DrawableTextView tvRecharge, TextView tvSettlementMoney, TextView tvWallet,
      TextView tvWalletBalance, TextView tvWalletFilter, DrawableTextView tvWithdraw,
      DrawableTextView view2, View viewline) {
    // The local field count is forwarded so the base class can size its set of observed-field
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clWallet = clWallet;
    this.ivShowHideMoney = ivShowHideMoney;
    this.page = page;
    this.rvBill = rvBill;
    this.titleBarLayout = titleBarLayout;
    this.tvNoRecord = tvNoRecord;
    this.tvRecharge = tvRecharge;
    this.tvSettlementMoney = tvSettlementMoney;
    this.tvWallet = tvWallet;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletFilter = tvWalletFilter;
    this.tvWithdraw = tvWithdraw;
    this.view2 = view2;
    this.viewline = viewline;
  }

  /**
   * Left abstract for the subclass to implement. The annotation allows a null listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGroupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and is handed on with the layout id. Setting attachToRoot
    // to true with a non-null root adds the inflated view to that root.
    return ViewDataBinding.<ActivityGroupWalletBinding>inflateInternal(inflater, R.layout.activity_group_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityGroupWalletBinding>inflateInternal(inflater, R.layout.activity_group_wallet, null, false, component);
  }

  @NonNull
  public static ActivityGroupWalletBinding bind(@NonNull View view) {
    // Binds an already inflated view, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as Object.
   */
  @Deprecated
  public static ActivityGroupWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind for the activity_group_wallet layout id is cast to this type.
    return (ActivityGroupWalletBinding)bind(component, view, R.layout.activity_group_wallet);
  }
}
