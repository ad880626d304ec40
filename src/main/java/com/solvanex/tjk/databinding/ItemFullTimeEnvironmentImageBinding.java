/*
 * Wraps the single image view of the item_full_time_environment_image layout and holds the String
 * the subclass shows in it. The static inflate and bind factories pass this layout id to
 * ViewDataBinding, using the default binding component when none is supplied. The value is set
 * through the abstract setVm, and getVm returns the last one stored, or null.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

/**
 * ivEnvironment is the one exposed view; the card that wraps it is kept privately by the subclass.
 */
public abstract class ItemFullTimeEnvironmentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnvironment;

  /**
   * Plain String, so changes to it cannot be observed; only a fresh setVm call updates the image.
   */
  @Bindable
  protected String mVm;

  protected ItemFullTimeEnvironmentImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnvironment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnvironment = ivEnvironment;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind.
   */
  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFullTimeEnvironmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimeEnvironmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFullTimeEnvironmentImageBinding>inflateInternal(inflater, R.layout.item_full_time_environment_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullTimeEnvironmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimeEnvironmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<ItemFullTimeEnvironmentImageBinding>inflateInternal(inflater, R.layout.item_full_time_environment_image, null, false, component);
  }

  public static ItemFullTimeEnvironmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullTimeEnvironmentImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_full_time_environment_image; existing views are
    // mapped, not inflated.
    return (ItemFullTimeEnvironmentImageBinding)bind(component, view, R.layout.item_full_time_environment_image);
  }
}
