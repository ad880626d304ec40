/*
 * Base binding for layout_protocol that exposes five views: the cbConfirm ImageView and the
 * tvCheck, tvUserAgreement, tvUserDisclaimer and tvUserPolicy text views. It has no bindable
 * variables. The static inflate and bind overloads resolve R.layout.layout_protocol through
 * ViewDataBinding, with the component-free versions passing DataBindingUtil.getDefaultComponent().
 * LayoutProtocolBindingImpl locates the views and passes them to the constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LayoutProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbConfirm;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserDisclaimer;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * The parameter order is fixed: the subclass passes its binding slots 1, 2, 3, 5 and 4 here, so
   * slot 5 becomes tvUserDisclaimer and slot 4 becomes tvUserPolicy.
   */
  protected LayoutProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbConfirm, TextView tvCheck, TextView tvUserAgreement, TextView tvUserDisclaimer, TextView tvUserPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.tvCheck = tvCheck;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserDisclaimer = tvUserDisclaimer;
    this.tvUserPolicy = tvUserPolicy;
  }

  @NonNull
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; either way, the binding for the
    // newly inflated layout is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProtocolBinding>inflateInternal(inflater, R.layout.layout_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProtocolBinding>inflateInternal(inflater, R.layout.layout_protocol, null, false, component);
  }

  public static LayoutProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (LayoutProtocolBinding)bind(component, view, R.layout.layout_protocol);
  }
}
