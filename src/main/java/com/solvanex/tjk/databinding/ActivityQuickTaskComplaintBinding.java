/*
 * Declares the quick task complaint binding, which has no view fields, so callers reach the layout
 * only through the root view. Static factories inflate activity_quick_task_complaint through
 * inflateInternal or wrap an existing view with bind. Overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class ActivityQuickTaskComplaintBinding extends ViewDataBinding {

  /**
   * No child views are passed, only the component, root and local field count, since the layout
   * exposes no IDs to the binding.
   */
  protected ActivityQuickTaskComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityQuickTaskComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root right away or only sized by its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickTaskComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickTaskComplaintBinding>inflateInternal(inflater, R.layout.activity_quick_task_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickTaskComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickTaskComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root is detached and must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<ActivityQuickTaskComplaintBinding>inflateInternal(inflater, R.layout.activity_quick_task_complaint, null, false, component);
  }

  public static ActivityQuickTaskComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickTaskComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_quick_task_complaint layout.
    return (ActivityQuickTaskComplaintBinding)bind(component, view, R.layout.activity_quick_task_complaint);
  }
}
