/*
 * Declares the typed handle for the activity_dynamic_video_list layout: final references to a
 * ViewPager2, a back button and an error area with a countdown text. It declares no bindable
 * variables, so callers use it only to reach views. Every static inflate and bind overload passes
 * this layout id to ViewDataBinding and returns the concrete subclass.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvanex.tjk.R;

public abstract class ActivityDynamicVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDetailError;

  @NonNull
  public final TextView tvDetailErrorCountdown;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the four views already found by the subclass; nothing else is set up here.
   */
  protected ActivityDynamicVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llDetailError,
      TextView tvDetailErrorCountdown, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDetailError = llDetailError;
    this.tvDetailErrorCountdown = tvDetailErrorCountdown;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDynamicVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityDynamicVideoListBinding>inflateInternal(inflater, R.layout.activity_dynamic_video_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicVideoListBinding>inflateInternal(inflater, R.layout.activity_dynamic_video_list, null, false, component);
  }

  public static ActivityDynamicVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id on an existing view, so the view must come from this
    // layout.
    return (ActivityDynamicVideoListBinding)bind(component, view, R.layout.activity_dynamic_video_list);
  }
}
