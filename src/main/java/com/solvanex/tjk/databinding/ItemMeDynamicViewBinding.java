/*
 * Declares the view fields for the item_me_dynamic_view layout, with the same four kinds of views
 * and the same MeDynamicModel variable as the text variant, plus static inflate and bind helpers
 * for that layout. Overloads that take no component pass DataBindingUtil's default component to
 * the deprecated ones, which call inflateInternal or bind with this layout id. setVm is left to a
 * subclass, which must store the model in mVm.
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
import com.solvanex.tjk.ui.dynamic.MeDynamicModel;
import com.solvanex.tjk.ui.view.CustomImageLayout;

public abstract class ItemMeDynamicViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CustomImageLayout imageLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  /**
   * Written by the subclass's setVm and returned by getVm.
   */
  @Bindable
  protected MeDynamicModel mVm;

  /**
   * Takes the views already found in the inflated tree; each field is final once assigned here.
   */
  protected ItemMeDynamicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, CustomImageLayout imageLayout, TextView tvDay, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.imageLayout = imageLayout;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  public abstract void setVm(@Nullable MeDynamicModel vm);

  @Nullable
  public MeDynamicModel getVm() {
    return mVm;
  }

  /**
   * A non-null parent is required; with attachToRoot false it only provides layout parameters.
   */
  @NonNull
  public static ItemMeDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeDynamicViewBinding>inflateInternal(inflater, R.layout.item_me_dynamic_view, root, attachToRoot, component);
  }

  /**
   * The resulting root has no parent; the caller must attach it.
   */
  @NonNull
  public static ItemMeDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeDynamicViewBinding>inflateInternal(inflater, R.layout.item_me_dynamic_view, null, false, component);
  }

  /**
   * Only a view inflated from item_me_dynamic_view fits, because the result is cast to this type.
   */
  public static ItemMeDynamicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeDynamicViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeDynamicViewBinding)bind(component, view, R.layout.item_me_dynamic_view);
  }
}
