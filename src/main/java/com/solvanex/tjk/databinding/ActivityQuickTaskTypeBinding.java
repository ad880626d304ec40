/*
 * Exposes the views of the task type choice screen: a title bar, a heading, a subtitle and two
 * FrameLayout cards, quick and reward, with title and description TextViews named for each card.
 * The static inflate methods inflate R.layout.activity_quick_task_type, and bind wraps a view
 * already built from it. The concrete subclass fills the final fields once through the protected
 * constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityQuickTaskTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardQuick;

  @NonNull
  public final FrameLayout cardReward;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView quickDesc;

  @NonNull
  public final TextView quickTitle;

  @NonNull
  public final TextView rewardDesc;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppToolBar titleBar;

  /**
   * Parameters are in alphabetical field order, and the subclass must match them argument for
   * argument.
   */
  protected ActivityQuickTaskTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardQuick, FrameLayout cardReward, TextView heading,
      TextView quickDesc, TextView quickTitle, TextView rewardDesc, TextView rewardTitle,
      TextView subtitle, AppToolBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardQuick = cardQuick;
    this.cardReward = cardReward;
    this.heading = heading;
    this.quickDesc = quickDesc;
    this.quickTitle = quickTitle;
    this.rewardDesc = rewardDesc;
    this.rewardTitle = rewardTitle;
    this.subtitle = subtitle;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree joins root or root only
   * lends layout params.
   */
  @NonNull
  public static ActivityQuickTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component variant; inflateInternal builds the binding for
   * R.layout.activity_quick_task_type.
   */
  @Deprecated
  @NonNull
  public static ActivityQuickTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickTaskTypeBinding>inflateInternal(inflater, R.layout.activity_quick_task_type, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned binding's root is detached.
   */
  @NonNull
  public static ActivityQuickTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickTaskTypeBinding>inflateInternal(inflater, R.layout.activity_quick_task_type, null, false, component);
  }

  /**
   * Wraps an existing view of activity_quick_task_type without inflating anything.
   */
  public static ActivityQuickTaskTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickTaskTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds; the cast returns it typed.
    return (ActivityQuickTaskTypeBinding)bind(component, view, R.layout.activity_quick_task_type);
  }
}
