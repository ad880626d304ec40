/*
 * Declares the binding holder for the item_me_enterpriseskill_take_order layout, following the
 * place-order binding's pattern but with sixteen view fields, including an
 * EnterpriseAuthAvatarRingView and a service-address text. Views arrive already located through
 * the constructor and are exposed as public final fields. mVm stores the bound MeSkillPlaceModel,
 * the same model type the place-order binding uses. The inflate overloads resolve to
 * inflateInternal with the layout id, the bind overloads resolve to ViewDataBinding.bind, and both
 * fall back to DataBindingUtil's default component. Because setVm is abstract, these factories can
 * only hand back a subclass instance.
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
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

public abstract class ItemMeEnterpriseskillTakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final DrawableTextView dtDeleteOrder;

  @NonNull
  public final DrawableTextView dtTakeOrder;

  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final DrawableTextView tvBargain;

  @NonNull
  public final TextView tvIsMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final DrawableTextView tvTake;

  @NonNull
  public final View viewlineone;

  @Bindable
  protected MeSkillPlaceModel mVm;

  /**
   * Only stores the views it is given; _localFieldCount tells the base class how many
   * observed-object slots to reserve.
   */
  protected ItemMeEnterpriseskillTakeOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clService,
      DrawableTextView dtDeleteOrder, DrawableTextView dtTakeOrder,
      EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, ImageView ivAvatar, ImageView ivEnauth,
      ConstraintLayout taskLayout, TextView textView5, DrawableTextView tvBargain, TextView tvIsMoney,
      TextView tvName, TextView tvServiceAddress, TextView tvServiceTitle, DrawableTextView tvTake,
      View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clService = clService;
    this.dtDeleteOrder = dtDeleteOrder;
    this.dtTakeOrder = dtTakeOrder;
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivAvatar = ivAvatar;
    this.ivEnauth = ivEnauth;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvBargain = tvBargain;
    this.tvIsMoney = tvIsMoney;
    this.tvName = tvName;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTake = tvTake;
    this.viewlineone = viewlineone;
  }

  /**
   * Implemented by the subclass, which decides whether the model is observed and when the views
   * are refreshed.
   */
  public abstract void setVm(@Nullable MeSkillPlaceModel vm);

  @Nullable
  public MeSkillPlaceModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ItemMeEnterpriseskillTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeEnterpriseskillTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeEnterpriseskillTakeOrderBinding>inflateInternal(inflater, R.layout.item_me_enterpriseskill_take_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeEnterpriseskillTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeEnterpriseskillTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so a parent's layout params are not applied to
    // the inflated root.
    return ViewDataBinding.<ItemMeEnterpriseskillTakeOrderBinding>inflateInternal(inflater, R.layout.item_me_enterpriseskill_take_order, null, false, component);
  }

  public static ItemMeEnterpriseskillTakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeEnterpriseskillTakeOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_me_enterpriseskill_take_order layout, and the
    // result is cast to this type.
    return (ItemMeEnterpriseskillTakeOrderBinding)bind(component, view, R.layout.item_me_enterpriseskill_take_order);
  }
}
