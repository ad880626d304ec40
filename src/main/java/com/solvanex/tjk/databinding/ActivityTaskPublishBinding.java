/*
 * Declares the abstract binding for the task publish layout, which exposes one fragment container,
 * together with static factories that inflate that layout or bind an existing view to it. The
 * factories without a component argument pass the default component from DataBindingUtil to their
 * deprecated counterparts, which do the work.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solvanex.tjk.R;

public abstract class ActivityTaskPublishBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView taskPublishContainer;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the container view is supplied by
   * the subclass after it maps the layout.
   */
  protected ActivityTaskPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView taskPublishContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskPublishContainer = taskPublishContainer;
  }

  @NonNull
  public static ActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_publish, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_task_publish and returns its binding, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTaskPublishBinding>inflateInternal(inflater, R.layout.activity_task_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_publish, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityTaskPublishBinding>inflateInternal(inflater, R.layout.activity_task_publish, null, false, component);
  }

  public static ActivityTaskPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTaskPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // the view carries the activity_task_publish layout.
    return (ActivityTaskPublishBinding)bind(component, view, R.layout.activity_task_publish);
  }
}
