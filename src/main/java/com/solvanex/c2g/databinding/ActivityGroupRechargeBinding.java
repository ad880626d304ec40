/*
 * Defines the typed binding for the activity_group_recharge layout. It holds final references to
 * eleven views of that layout, plus one bindable OnClickListener, and offers static inflate and
 * bind factories that return this type. Each factory passes the layout id to ViewDataBinding,
 * which builds the concrete subclass and hands the resolved views to the constructor. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.AmountEditText;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityGroupRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlPay;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final AmountEditText editMoney;

  @NonNull
  public final ImageView ivAlPay;

  @NonNull
  public final ImageView ivCheckAl;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvMeBalance;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUnit;

  /**
   * Protected so the subclass's setClick can store into it; getClick reads it back, and it is null
   * before any call.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityGroupRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlPay, ConstraintLayout clMoney, AmountEditText editMoney, ImageView ivAlPay,
      ImageView ivCheckAl, MaterialToolbar titleBarLayout, TextView tvMeBalance, TextView tvOne,
      DrawableTextView tvSubmit, TextView tvTwo, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlPay = clAlPay;
    this.clMoney = clMoney;
    this.editMoney = editMoney;
    this.ivAlPay = ivAlPay;
    this.ivCheckAl = ivCheckAl;
    this.titleBarLayout = titleBarLayout;
    this.tvMeBalance = tvMeBalance;
    this.tvOne = tvOne;
    this.tvSubmit = tvSubmit;
    this.tvTwo = tvTwo;
    this.tvUnit = tvUnit;
  }

  /**
   * The implementation in ActivityGroupRechargeBindingImpl stores the listener, marks it dirty and
   * schedules a rebind; null is accepted and clears the listener on the next pass.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGroupRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGroupRechargeBinding>inflateInternal(inflater, R.layout.activity_group_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityGroupRechargeBinding>inflateInternal(inflater, R.layout.activity_group_recharge, null, false, component);
  }

  public static ActivityGroupRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with this layout id; the cast assumes the view was inflated
    // from activity_group_recharge.
    return (ActivityGroupRechargeBinding)bind(component, view, R.layout.activity_group_recharge);
  }
}
