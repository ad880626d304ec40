/*
 * Holds typed references to the views of activity_group_bill_detail plus one bindable
 * GroupBalanceModel, mBill, that the layout's expressions read. A caller inflates or binds through
 * the static factories and then calls setBill; the implementing subclass stores the model and
 * schedules a rebind that copies its values into the views. Factory overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the others pass the layout id to ViewDataBinding.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.c2g.model.GroupBalanceModel;

public abstract class ActivityGroupBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupAcc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewline;

  @Bindable
  protected GroupBalanceModel mBill;

  /**
   * Arguments arrive in alphabetical order of the field names and must be passed in that order,
   * since several share the TextView type; mBill stays null until setBill is called.
   */
  protected ActivityGroupBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, MaterialToolbar titleBarLayout, TextView tvAccount, TextView tvGroup,
      TextView tvGroupAcc, TextView tvMoney, TextView tvOne, TextView tvSix, TextView tvSubtitle,
      TextView tvThree, TextView tvTitle, TextView tvTwo, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.titleBarLayout = titleBarLayout;
    this.tvAccount = tvAccount;
    this.tvGroup = tvGroup;
    this.tvGroupAcc = tvGroupAcc;
    this.tvMoney = tvMoney;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvSubtitle = tvSubtitle;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.viewline = viewline;
  }

  /**
   * Implementations store the model and request a rebind; a null model empties the bound texts.
   */
  public abstract void setBill(@Nullable GroupBalanceModel bill);

  /**
   * Null before any setBill call or after setBill(null).
   */
  @Nullable
  public GroupBalanceModel getBill() {
    return mBill;
  }

  /**
   * With attachToParent false, parent only provides layout parameters.
   */
  @NonNull
  public static ActivityGroupBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBillDetailBinding>inflateInternal(inflater, R.layout.activity_group_bill_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityGroupBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBillDetailBinding>inflateInternal(inflater, R.layout.activity_group_bill_detail, null, false, component);
  }

  /**
   * Attaches to a root already inflated from activity_group_bill_detail instead of inflating a new
   * one.
   */
  public static ActivityGroupBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupBillDetailBinding)bind(component, view, R.layout.activity_group_bill_detail);
  }
}
