/*
 * Base binding for a tag item layout that shows one String, held in mVm, inside a
 * ConstraintLayout. setVm is left to a subclass, which stores the value and schedules a rebind,
 * while getVm just reads the field. The static inflate and bind overloads create or attach
 * bindings for R.layout.item_c2c_tag, and the forms without a component use DataBindingUtil's
 * default.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;

public abstract class ItemC2cTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @Bindable
  protected String mVm;

  protected ItemC2cTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * An implementation must store the value and request a rebind, or the view text stays stale.
   */
  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ItemC2cTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemC2cTagBinding>inflateInternal(inflater, R.layout.item_c2c_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemC2cTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemC2cTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root without parent layout params.
    return ViewDataBinding.<ItemC2cTagBinding>inflateInternal(inflater, R.layout.item_c2c_tag, null, false, component);
  }

  public static ItemC2cTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemC2cTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_c2c_tag.
    return (ItemC2cTagBinding)bind(component, view, R.layout.item_c2c_tag);
  }
}
