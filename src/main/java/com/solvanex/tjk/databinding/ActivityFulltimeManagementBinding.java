/*
 * Exposes the views of activity_fulltime_management (a title bar, a DslTabLayout with three tab
 * labels and a ViewPager2) and one bindable variable, a click listener. Callers set the listener
 * through setClick. The subclass implements setClick so that it stores the listener in mClick and
 * schedules a rebind that applies it to the views, and getClick reads it back. Static inflate and
 * bind overloads create the binding for this fixed layout.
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

public abstract class ActivityFulltimeManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final DslTabLayout tabLayoutParttime;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvParttime;

  @NonNull
  public final TextView tvTabParttimeOne;

  @NonNull
  public final TextView tvTabParttimeThree;

  @NonNull
  public final TextView tvTabParttimeTwo;

  @NonNull
  public final ViewPager2 viewPagerParttime;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive in alphabetical order of field name, and the subclass takes each one from its
   * slot in the mapped array.
   */
  protected ActivityFulltimeManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, DslTabLayout tabLayoutParttime,
      ConstraintLayout titleBarLayout, TextView tvParttime, TextView tvTabParttimeOne,
      TextView tvTabParttimeThree, TextView tvTabParttimeTwo, ViewPager2 viewPagerParttime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tabLayoutParttime = tabLayoutParttime;
    this.titleBarLayout = titleBarLayout;
    this.tvParttime = tvParttime;
    this.tvTabParttimeOne = tvTabParttimeOne;
    this.tvTabParttimeThree = tvTabParttimeThree;
    this.tvTabParttimeTwo = tvTabParttimeTwo;
    this.viewPagerParttime = viewPagerParttime;
  }

  /**
   * Abstract so that the subclass can both store the listener and mark the views that use it for
   * rebinding.
   */
  public abstract void setClick(View.OnClickListener click);

  /**
   * Returns the last listener passed to setClick, or null if none has been set.
   */
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFulltimeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFulltimeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFulltimeManagementBinding>inflateInternal(inflater, R.layout.activity_fulltime_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFulltimeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFulltimeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFulltimeManagementBinding>inflateInternal(inflater, R.layout.activity_fulltime_management, null, false, component);
  }

  public static ActivityFulltimeManagementBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFulltimeManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns ViewDataBinding, so the result is cast to this class.
    return (ActivityFulltimeManagementBinding)bind(component, view, R.layout.activity_fulltime_management);
  }
}
