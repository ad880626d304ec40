/*
 * Holds typed references to fourteen views of the item_me_skill_place_order layout, plus a
 * bindable MeSkillPlaceModel. Instances come from the static inflate or bind methods, which hand
 * the layout id to the data binding framework and return the binding it creates. A concrete
 * subclass must implement setVm and bind the model to the views. The view fields are final and set
 * once by the constructor, and getVm reads back the model last stored in mVm.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemMeSkillPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final DrawableTextView dtDeleteOrder;

  @NonNull
  public final DrawableTextView dtRejectOrder;

  @NonNull
  public final DrawableTextView dtTakeOrder;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvListTags;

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
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are matched by position, so their order must match the subclass's call.
   */
  protected ItemMeSkillPlaceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clService,
      DrawableTextView dtDeleteOrder, DrawableTextView dtRejectOrder,
      DrawableTextView dtTakeOrder, ImageView ivAvatar, RecyclerView rvListTags,
      ConstraintLayout taskLayout, TextView textView5, DrawableTextView tvBargainPay,
      TextView tvName, TextView tvServiceTitle, DrawableTextView tvTake, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clService = clService;
    this.dtDeleteOrder = dtDeleteOrder;
    this.dtRejectOrder = dtRejectOrder;
    this.dtTakeOrder = dtTakeOrder;
    this.ivAvatar = ivAvatar;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvBargainPay = tvBargainPay;
    this.tvName = tvName;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTake = tvTake;
    this.viewlineone = viewlineone;
  }

  /**
   * The subclass stores the model in mVm here. Until this is called, getVm returns null.
   */
  public abstract void setVm(@Nullable MeSkillPlaceModel vm);

  @Nullable
  public MeSkillPlaceModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeSkillPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeSkillPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the inflated view and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMeSkillPlaceOrderBinding>inflateInternal(inflater, R.layout.item_me_skill_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeSkillPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeSkillPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view stays detached and its layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<ItemMeSkillPlaceOrderBinding>inflateInternal(inflater, R.layout.item_me_skill_place_order, null, false, component);
  }

  public static ItemMeSkillPlaceOrderBinding bind(@NonNull View view) {
    // Uses the default binding component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeSkillPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_me_skill_place_order; a view from another
    // layout would not yield this binding type.
    return (ItemMeSkillPlaceOrderBinding)bind(component, view, R.layout.item_me_skill_place_order);
  }
}
