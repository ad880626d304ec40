/*
 * Declares the binding type for the activity_full_time_job_management layout. It has four public
 * final view fields, set once by the constructor, and a bindable click listener whose setter is
 * left abstract for the implementing subclass. Callers get an instance through the static inflate
 * or bind methods. Each of these ends in ViewDataBinding.inflateInternal or bind with this same
 * layout id, using DataBindingUtil's default component when none is passed.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;

public abstract class ActivityFullTimeJobManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DslTabLayout tabLayoutFullTime;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ViewPager2 viewPagerFullTime;

  /**
   * Stays null until a setter stores a listener; getClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must be views already
   * located in the inflated tree, because the fields are final and never reassigned.
   */
  protected ActivityFullTimeJobManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, DslTabLayout tabLayoutFullTime,
      ConstraintLayout titleBarLayout, ViewPager2 viewPagerFullTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayoutFullTime = tabLayoutFullTime;
    this.titleBarLayout = titleBarLayout;
    this.viewPagerFullTime = viewPagerFullTime;
  }

  /**
   * The implementation stores the listener in mClick and sets a dirty bit, so the next binding
   * pass attaches it to ivBack.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFullTimeJobManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that supplies the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullTimeJobManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a window or container itself.
    return ViewDataBinding.<ActivityFullTimeJobManagementBinding>inflateInternal(inflater, R.layout.activity_full_time_job_management, null, false, component);
  }

  @NonNull
  public static ActivityFullTimeJobManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullTimeJobManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullTimeJobManagementBinding>inflateInternal(inflater, R.layout.activity_full_time_job_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullTimeJobManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullTimeJobManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result of bind is cast to this type.
    return (ActivityFullTimeJobManagementBinding)bind(component, view, R.layout.activity_full_time_job_management);
  }
}
