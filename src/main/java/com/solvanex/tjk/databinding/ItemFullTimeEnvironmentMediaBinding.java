/*
 * Wraps the two image views of the item_full_time_environment_media layout, the environment
 * picture and a video play marker, and holds the FullTimeEnvironmentMedia they show. The static
 * inflate and bind factories pass this layout id to ViewDataBinding, using the default binding
 * component when none is given. The model is set through the abstract setVm, and getVm returns the
 * last model stored, or null if none has been set.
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
import com.solvanex.tjk.ui.fulltime.FullTimeEnvironmentMedia;

/**
 * Both view fields are fixed at construction; the root card stays private to the subclass.
 */
public abstract class ItemFullTimeEnvironmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnvironment;

  /**
   * Its visibility is driven by the model's isVideo flag in the subclass.
   */
  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Last model passed to setVm; the subclass reads it only when executeBindings runs.
   */
  @Bindable
  protected FullTimeEnvironmentMedia mVm;

  protected ItemFullTimeEnvironmentMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnvironment, ImageView ivVideoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnvironment = ivEnvironment;
    this.ivVideoPlay = ivVideoPlay;
  }

  /**
   * Implemented by the subclass, which stores the model and requests a rebind without observing
   * it.
   */
  public abstract void setVm(@Nullable FullTimeEnvironmentMedia vm);

  @Nullable
  public FullTimeEnvironmentMedia getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFullTimeEnvironmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it matches calling the deprecated overload with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimeEnvironmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFullTimeEnvironmentMediaBinding>inflateInternal(inflater, R.layout.item_full_time_environment_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullTimeEnvironmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimeEnvironmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<ItemFullTimeEnvironmentMediaBinding>inflateInternal(inflater, R.layout.item_full_time_environment_media, null, false, component);
  }

  public static ItemFullTimeEnvironmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullTimeEnvironmentMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_full_time_environment_media; existing views are
    // mapped rather than inflated.
    return (ItemFullTimeEnvironmentMediaBinding)bind(component, view, R.layout.item_full_time_environment_media);
  }
}
