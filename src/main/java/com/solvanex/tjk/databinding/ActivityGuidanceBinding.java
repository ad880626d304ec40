/*
 * Holds the two views of the activity_guidance layout, a Banner and a DrawableTextView. The
 * binding is created by inflating that layout or by binding a view inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the variants that
 * pass R.layout.activity_guidance to ViewDataBinding. The root view has no field of its own and is
 * reached through ViewDataBinding's getRoot.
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
import com.solvanex.ui.DrawableTextView;
import com.youth.banner.Banner;

public abstract class ActivityGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final Banner gdBanner;

  @NonNull
  public final DrawableTextView tvGotoApp;

  /**
   * Both views come from the subclass already cast, and the subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner gdBanner, DrawableTextView tvGotoApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdBanner = gdBanner;
    this.tvGotoApp = tvGotoApp;
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidanceBinding>inflateInternal(inflater, R.layout.activity_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityGuidanceBinding>inflateInternal(inflater, R.layout.activity_guidance, null, false, component);
  }

  public static ActivityGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library result to this class; view should be the root of
    // activity_guidance.
    return (ActivityGuidanceBinding)bind(component, view, R.layout.activity_guidance);
  }
}
