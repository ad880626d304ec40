/*
 * Declares the binding holder for the item_me_enterpriseskill_place_order layout: public final
 * fields expose its views, mVm keeps the bound MeSkillPlaceModel, and static factories create or
 * attach instances. Each factory resolves to inflateInternal or bind with that layout id, and
 * passes DataBindingUtil's default component when none is given. The concrete instance is an
 * ItemMeEnterpriseskillPlaceOrderBindingImpl, which fills these fields from its binding array and
 * implements setVm.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemMeEnterpriseskillPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DrawableTextView dtDeleteOrder;

  @NonNull
  public final DrawableTextView dtRejectOrder;

  @NonNull
  public final DrawableTextView dtTakeOrder;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final DrawableTextView tvBargainPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final DrawableTextView tvTake;

  @NonNull
  public final View viewlineone;

  @Bindable
  protected MeSkillPlaceModel mVm;

  /**
   * Only stores views the subclass has already located; _localFieldCount is the number of
   * observed-object slots, which the place-order implementation sets to 0.
   */
  protected ItemMeEnterpriseskillPlaceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, DrawableTextView dtDeleteOrder,
      DrawableTextView dtRejectOrder, DrawableTextView dtTakeOrder, ImageView ivAvatar,
      ConstraintLayout taskLayout, TextView textView5, DrawableTextView tvBargainPay, TextView tvName,
      TextView tvServiceTitle, DrawableTextView tvTake, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dtDeleteOrder = dtDeleteOrder;
    this.dtRejectOrder = dtRejectOrder;
    this.dtTakeOrder = dtTakeOrder;
    this.ivAvatar = ivAvatar;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvBargainPay = tvBargainPay;
    this.tvName = tvName;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTake = tvTake;
    this.viewlineone = viewlineone;
  }

  public abstract void setVm(@Nullable MeSkillPlaceModel vm);

  @Nullable
  public MeSkillPlaceModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeEnterpriseskillPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeEnterpriseskillPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeEnterpriseskillPlaceOrderBinding>inflateInternal(inflater, R.layout.item_me_enterpriseskill_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeEnterpriseskillPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeEnterpriseskillPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so a parent's layout params are not applied to
    // the inflated root.
    return ViewDataBinding.<ItemMeEnterpriseskillPlaceOrderBinding>inflateInternal(inflater, R.layout.item_me_enterpriseskill_place_order, null, false, component);
  }

  public static ItemMeEnterpriseskillPlaceOrderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_me_enterpriseskill_place_order layout, and the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeEnterpriseskillPlaceOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMeEnterpriseskillPlaceOrderBinding)bind(component, view, R.layout.item_me_enterpriseskill_place_order);
  }
}
