/*
 * Gives typed access to the item_me_dynamic_text_view layout: a container, a CustomImageLayout,
 * and the day and month texts, plus a nullable MeDynamicModel. The inflate and bind overloads
 * without a component hand DataBindingUtil's default component to their deprecated counterparts,
 * which inflate or bind this layout id. The content text view is not exposed here; the subclass
 * keeps it private. setVm is abstract, so the subclass must both store the model and schedule the
 * rebind.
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

public abstract class ItemMeDynamicTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CustomImageLayout imageLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  /**
   * Holds the model that the subclass setter last stored; getVm reads it back.
   */
  @Bindable
  protected MeDynamicModel mVm;

  /**
   * The caller passes views already found in the inflated tree, in the order declared here; each
   * field is final after this.
   */
  protected ItemMeDynamicTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, CustomImageLayout imageLayout, TextView tvDay,
      TextView tvMonth) {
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
   * Requires a parent; with attachToRoot false, the parent only shapes the layout parameters.
   */
  @NonNull
  public static ItemMeDynamicTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeDynamicTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeDynamicTextViewBinding>inflateInternal(inflater, R.layout.item_me_dynamic_text_view, root, attachToRoot, component);
  }

  /**
   * Returns a binding whose root has no parent yet.
   */
  @NonNull
  public static ItemMeDynamicTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeDynamicTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeDynamicTextViewBinding>inflateInternal(inflater, R.layout.item_me_dynamic_text_view, null, false, component);
  }

  /**
   * Works only for a view inflated from this layout, because the result is cast.
   */
  public static ItemMeDynamicTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeDynamicTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMeDynamicTextViewBinding)bind(component, view, R.layout.item_me_dynamic_text_view);
  }
}
