/*
 * Wraps the item_tag_timeout layout, exposing its root ConstraintLayout as clTagView and keeping a
 * String in mVm as the bound value. The inflate and bind methods pass the item_tag_timeout layout
 * id to ViewDataBinding helpers, using the default binding component when none is given. A
 * subclass implements setVm to store the string and schedule a rebind.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemTagTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTagView;

  /**
   * A plain String, not an observable model, so changes reach the views only through setVm.
   */
  @Bindable
  protected String mVm;

  protected ItemTagTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTagView) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTagView = clTagView;
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTagTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ItemTagTimeoutBinding>inflateInternal(inflater, R.layout.item_tag_timeout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a view with no parent.
    return ViewDataBinding.<ItemTagTimeoutBinding>inflateInternal(inflater, R.layout.item_tag_timeout, null, false, component);
  }

  public static ItemTagTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_tag_timeout.
    return (ItemTagTimeoutBinding)bind(component, view, R.layout.item_tag_timeout);
  }
}
