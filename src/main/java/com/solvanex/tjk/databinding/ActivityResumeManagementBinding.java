/*
 * Declares the binding surface of the resume management layout: six view references, the bindable
 * click listener and static factories. The inflate overloads lead to inflateInternal with
 * R.layout.activity_resume_management, and the bind overloads lead to the base bind call; each
 * overload without a component passes DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;

public abstract class ActivityResumeManagementBinding extends ViewDataBinding {
  /**
   * Bindable so setting it notifies observers; subclasses write it in setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  public final ImageView ivBack;

  public final ImageView ivMore;

  public final DslTabLayout tabLayoutParttime;

  public final ConstraintLayout titleBarLayout;

  public final TextView tvParttime;

  public final ViewPager2 viewPagerParttime;

  /**
   * Stores the views passed by the subclass after the base class records the root and the number
   * of observable slots.
   */
  protected ActivityResumeManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, DslTabLayout tabLayoutParttime,
      ConstraintLayout titleBarLayout, TextView tvParttime, ViewPager2 viewPagerParttime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tabLayoutParttime = tabLayoutParttime;
    this.titleBarLayout = titleBarLayout;
    this.tvParttime = tvParttime;
    this.viewPagerParttime = viewPagerParttime;
  }

  /**
   * Implemented by the subclass, which also has to mark the binding dirty so the listener is
   * applied.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityResumeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeManagementBinding>inflateInternal(inflater, R.layout.activity_resume_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // The root-less overload inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeManagementBinding>inflateInternal(inflater, R.layout.activity_resume_management, null, false, component);
  }

  public static ActivityResumeManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout; the cast relies on the layout
    // id matching this binding class.
    return (ActivityResumeManagementBinding)bind(component, view, R.layout.activity_resume_management);
  }
}
