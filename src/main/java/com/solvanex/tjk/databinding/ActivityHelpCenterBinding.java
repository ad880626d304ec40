/*
 * Holds typed references to four views of the activity_help_center layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands R.layout.activity_help_center to ViewDataBinding. A
 * concrete subclass fills the four final view fields once, through the protected constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clComplain;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolBar titleBarLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields to
   * track; each view argument is stored once in its final field.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clComplain, ConstraintLayout main, RecyclerView recyclerView,
      AppToolBar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComplain = clComplain;
    this.main = main;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id, optionally under root, and returns the binding the base class built
    // for it. With attachToRoot false, root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root view with no parent layout parameters.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_help_center; the base lookup returns a
    // ViewDataBinding that is cast down to this type.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
