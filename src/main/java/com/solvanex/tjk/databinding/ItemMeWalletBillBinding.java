/*
 * Declares the six typed view handles and the vm variable for the item_me_wallet_bill layout, with
 * static factories that inflate or bind that layout into the concrete binding. Each view reference
 * is final and is supplied once by the subclass constructor. setVm is implemented by the subclass,
 * which stores the model into mVm for getVm to return. ivMore and tvLeftAmount are exposed to
 * callers but are not written by the bindings.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.BillListModel;

public abstract class ItemMeWalletBillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvLeftAmount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the first setVm; getVm hands back this reference unchanged.
   */
  @Bindable
  protected BillListModel mVm;

  protected ItemMeWalletBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivAvatar, ImageView ivMore, TextView tvLeftAmount,
      TextView tvMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tvLeftAmount = tvLeftAmount;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable BillListModel vm);

  @Nullable
  public BillListModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeWalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and defers to the deprecated overload, which inflates
    // item_me_wallet_bill through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeWalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeWalletBillBinding>inflateInternal(inflater, R.layout.item_me_wallet_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeWalletBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeWalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With the parent null and attachToRoot false, the caller gets a root view that has not been
    // added to any container.
    return ViewDataBinding.<ItemMeWalletBillBinding>inflateInternal(inflater, R.layout.item_me_wallet_bill, null, false, component);
  }

  public static ItemMeWalletBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeWalletBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_me_wallet_bill; the result is cast to this type.
    return (ItemMeWalletBillBinding)bind(component, view, R.layout.item_me_wallet_bill);
  }
}
