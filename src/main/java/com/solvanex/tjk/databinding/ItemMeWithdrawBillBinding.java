/*
 * Declares the binding type for item_me_withdraw_bill. It exposes the ConstraintLayout root and
 * three named text views, and holds a WithdrawBillList as its bindable variable. The Impl subclass
 * maps the views and fills them in its rebind pass. The static inflate overloads pass this layout
 * id to inflateInternal, and the bind overloads attach to a view already inflated from it. Both
 * default to DataBindingUtil's component when none is given.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.WithdrawBillList;

public abstract class ItemMeWithdrawBillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * The Impl fills this view with the record's statusDesc.
   */
  @NonNull
  public final TextView tvLeftAmount;

  /**
   * The Impl sets this view's text from withdrawAmount and picks its color by the sign of amount.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl's setVm stores this and marks it dirty, and getVm returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected WithdrawBillList mVm;

  /**
   * The Impl passes these from binding indices 0, 4, 2 and 1, so the parameter order is not the
   * index order.
   */
  protected ItemMeWithdrawBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvLeftAmount, TextView tvMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvLeftAmount = tvLeftAmount;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable WithdrawBillList vm);

  @Nullable
  public WithdrawBillList getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeWithdrawBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeWithdrawBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeWithdrawBillBinding>inflateInternal(inflater, R.layout.item_me_withdraw_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeWithdrawBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeWithdrawBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params are applied at inflate time.
    return ViewDataBinding.<ItemMeWithdrawBillBinding>inflateInternal(inflater, R.layout.item_me_withdraw_bill, null, false, component);
  }

  public static ItemMeWithdrawBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeWithdrawBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemMeWithdrawBillBinding)bind(component, view, R.layout.item_me_withdraw_bill);
  }
}
