/*
 * Declares the typed view holder for the activity_me_vip layout: one final field per view with an
 * id, a bindable VIP model field, and static factories that inflate the layout or bind an existing
 * view through ViewDataBinding. A subclass supplies setVip and the binding logic. Callers get an
 * instance from inflate or bind and then call setVip to fill the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.MeVipModel;

public abstract class ActivityMeVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipPrivilege;

  @NonNull
  public final ConstraintLayout clVipTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipCon;

  @NonNull
  public final ImageView ivVipCus;

  @NonNull
  public final ImageView ivVipP;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipCusNum;

  @NonNull
  public final TextView tvVipGrade;

  @NonNull
  public final TextView tvVipP;

  @NonNull
  public final TextView tvVipPrivilege;

  @NonNull
  public final TextView tvVipPublishNum;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View vipline;

  /**
   * Current VIP model, set by the subclass's setVip and read when the views are rebound.
   */
  @Bindable
  protected MeVipModel mVip;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected ActivityMeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVipPrivilege, ConstraintLayout clVipTop, ImageView ivAvatar,
      ImageView ivBack, ImageView ivVipCon, ImageView ivVipCus, ImageView ivVipP,
      RecyclerView recyclerView, TextView tvOpenVip, TextView tvUsername, TextView tvVipCusNum,
      TextView tvVipGrade, TextView tvVipP, TextView tvVipPrivilege, TextView tvVipPublishNum,
      TextView tvVipTime, View vipline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipPrivilege = clVipPrivilege;
    this.clVipTop = clVipTop;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivVipCon = ivVipCon;
    this.ivVipCus = ivVipCus;
    this.ivVipP = ivVipP;
    this.recyclerView = recyclerView;
    this.tvOpenVip = tvOpenVip;
    this.tvUsername = tvUsername;
    this.tvVipCusNum = tvVipCusNum;
    this.tvVipGrade = tvVipGrade;
    this.tvVipP = tvVipP;
    this.tvVipPrivilege = tvVipPrivilege;
    this.tvVipPublishNum = tvVipPublishNum;
    this.tvVipTime = tvVipTime;
    this.vipline = vipline;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setVip(@Nullable MeVipModel goodsShopInfo);

  @Nullable
  public MeVipModel getVip() {
    // Returns the last model stored, or null before any setVip call.
    return mVip;
  }

  @NonNull
  public static ActivityMeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMeVipBinding>inflateInternal(inflater, R.layout.activity_me_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityMeVipBinding>inflateInternal(inflater, R.layout.activity_me_vip, null, false, component);
  }

  public static ActivityMeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_me_vip; the cast relies on that layout id.
    return (ActivityMeVipBinding)bind(component, view, R.layout.activity_me_vip);
  }
}
