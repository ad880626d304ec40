/*
 * Declares the typed view holder for the item_me_skill_take_order layout. It exposes one final
 * field per bound view and the bindable model field mVm. The static inflate and bind methods all
 * pass that layout id, with either a given component or DataBindingUtil's default, to
 * ViewDataBinding's inflate or bind machinery. That machinery produces the concrete subclass that
 * implements setVm. The constructor only stores views it is handed; the subclass decides which
 * view goes to which parameter.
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

/**
 * Fields are final and set once in the constructor, so callers can hold view references for the
 * binding's whole life.
 */
public abstract class ItemMeSkillTakeOrderBinding extends ViewDataBinding {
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

  /**
   * Written by the subclass's setVm and read by getVm. It is protected so the subclass can read it
   * during binding.
   */
  @Bindable
  protected MeSkillPlaceModel mVm;

  /**
   * Parameters are stored in declaration order. A subclass must pass views in exactly this order,
   * since several share a type and a swap would not fail to compile.
   */
  protected ItemMeSkillTakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clService, DrawableTextView dtDeleteOrder,
      DrawableTextView dtTakeOrder, EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing,
      ImageView ivAvatar, ImageView ivEnauth, ConstraintLayout taskLayout, TextView textView5,
      DrawableTextView tvBargain, TextView tvIsMoney, TextView tvName, TextView tvServiceAddress,
      TextView tvServiceTitle, DrawableTextView tvTake, View viewlineone) {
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
   * Left to the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setVm(@Nullable MeSkillPlaceModel vm);

  /**
   * Returns the last value given to setVm, or null before any call.
   */
  @Nullable
  public MeSkillPlaceModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the new view is added to
   * root.
   */
  @NonNull
  public static ItemMeSkillTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_me_skill_take_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMeSkillTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id for this class and returns its binding, whatever the caller's
    // root.
    return ViewDataBinding.<ItemMeSkillTakeOrderBinding>inflateInternal(inflater, R.layout.item_me_skill_take_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemMeSkillTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_me_skill_take_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMeSkillTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeSkillTakeOrderBinding>inflateInternal(inflater, R.layout.item_me_skill_take_order, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must come from this
   * layout.
   */
  @NonNull
  public static ItemMeSkillTakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMeSkillTakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in selects this binding type.
    return (ItemMeSkillTakeOrderBinding)bind(component, view, R.layout.item_me_skill_take_order);
  }
}
