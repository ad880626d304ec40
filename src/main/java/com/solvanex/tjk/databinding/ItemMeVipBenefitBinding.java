/*
 * Declares the typed holder for the item_me_vip_benefit layout. It exposes three public views (the
 * item container, an image and a title text) and keeps a VipLevelDTO in the protected mVm. The
 * static inflate and bind methods pass the layout id to ViewDataBinding to obtain the concrete
 * binding, whose constructor supplies the views. setVm is abstract, and getVm returns the stored
 * value.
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
import com.solvanex.tjk.ui.me.VipLevelDTO;

public abstract class ItemMeVipBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Holds the last model given to setVm; it is null until one is set.
   */
  @Bindable
  protected VipLevelDTO mVm;

  protected ItemMeVipBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivAvatar, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Subclasses store the model here and decide which views it reaches.
   */
  public abstract void setVm(@Nullable VipLevelDTO vm);

  @Nullable
  public VipLevelDTO getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; an explicit one can be passed only through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeVipBenefitBinding>inflateInternal(inflater, R.layout.item_me_vip_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeVipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ItemMeVipBenefitBinding>inflateInternal(inflater, R.layout.item_me_vip_benefit, null, false, component);
  }

  public static ItemMeVipBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeVipBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_me_vip_benefit, because the result is cast to this
    // type.
    return (ItemMeVipBenefitBinding)bind(component, view, R.layout.item_me_vip_benefit);
  }
}
