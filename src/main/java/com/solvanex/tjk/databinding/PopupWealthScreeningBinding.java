/*
 * Gives typed handles to three TextViews of popup_wealth_screening, with no model variable. The
 * static inflate overloads pass that layout id to inflateInternal, and the bind overloads wrap a
 * view inflated elsewhere. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass constructs the instance and supplies
 * the three views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class PopupWealthScreeningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView popupAdd;

  @NonNull
  public final android.widget.TextView popupGroup;

  @NonNull
  public final android.widget.TextView popupScan;

  /**
   * The subclass passes popupAdd, popupGroup and popupScan in this order. Each is assigned once
   * and is final afterwards.
   */
  protected PopupWealthScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView popupAdd,
      android.widget.TextView popupGroup,
      android.widget.TextView popupScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupAdd = popupAdd;
    this.popupGroup = popupGroup;
    this.popupScan = popupScan;
  }

  @NonNull
  public static PopupWealthScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the non-deprecated form; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWealthScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<PopupWealthScreeningBinding>inflateInternal(inflater, R.layout.popup_wealth_screening, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWealthScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWealthScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<PopupWealthScreeningBinding>inflateInternal(inflater, R.layout.popup_wealth_screening, null, false, component);
  }

  public static PopupWealthScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWealthScreeningBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from popup_wealth_screening.
    return (PopupWealthScreeningBinding)bind(component, view, R.layout.popup_wealth_screening);
  }
}
