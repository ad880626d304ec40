/*
 * Typed handle for the activity_task_management layout: it exposes the layout's views as final
 * fields plus one bindable click listener, and leaves the wiring to the concrete binding class.
 * Callers get an instance by inflating the layout or by binding a view that is already inflated,
 * then hand a listener to setClick. When bindings run, the implementation applies that listener to
 * the back icon and the task text, and styles the tab layout from theme attributes.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.quicktask.QuickTaskKindSwitch;

public abstract class ActivityTaskManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FragmentContainerView quickTaskContainer;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final QuickTaskKindSwitch taskKindSwitch;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabThree;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final ViewPager2 viewPagerPublish;

  /**
   * Shared with the implementation: setClick stores the listener here and getClick reads it back,
   * so it stays null until a listener is set.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Subclasses pass views already located in the inflated hierarchy; _localFieldCount is how many
   * observable fields the base class tracks, and the implementation passes zero.
   */
  protected ActivityTaskManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FragmentContainerView quickTaskContainer, DslTabLayout tabLayout,
      QuickTaskKindSwitch taskKindSwitch, ConstraintLayout titleBarLayout, TextView tvTabOne,
      TextView tvTabThree, TextView tvTabTwo, TextView tvTask, ViewPager2 viewPagerPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.quickTaskContainer = quickTaskContainer;
    this.tabLayout = tabLayout;
    this.taskKindSwitch = taskKindSwitch;
    this.titleBarLayout = titleBarLayout;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
    this.tvTask = tvTask;
    this.viewPagerPublish = viewPagerPublish;
  }

  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding machinery, so the result is the generated binding for this
    // layout rather than a bare view tree.
    return ViewDataBinding.<ActivityTaskManagementBinding>inflateInternal(inflater, R.layout.activity_task_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityTaskManagementBinding>inflateInternal(inflater, R.layout.activity_task_management, null, false, component);
  }

  public static ActivityTaskManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for a view that was
    // already inflated elsewhere.
    return (ActivityTaskManagementBinding)bind(component, view, R.layout.activity_task_management);
  }
}
