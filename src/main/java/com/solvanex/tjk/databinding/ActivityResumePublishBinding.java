/*
 * Holds the two views of the resume publish layout (R.layout.activity_resume_publish): an
 * AppToolBar title bar and a FragmentContainerView. The fields are set once through the protected
 * constructor, which ActivityResumePublishBindingImpl calls with views found by id. The static
 * inflate and bind overloads fill in the default component when none is given, then call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityResumePublishBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView resumePublishContainer;

  @NonNull
  public final AppToolBar titleBar;

  /**
   * Parameter order is container first, then title bar. ActivityResumePublishBindingImpl passes
   * its slots in that order.
   */
  protected ActivityResumePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView resumePublishContainer, AppToolBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resumePublishContainer = resumePublishContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityResumePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResumePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ActivityResumePublishBinding>inflateInternal(inflater, R.layout.activity_resume_publish, null, false, component);
  }

  @NonNull
  public static ActivityResumePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResumePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumePublishBinding>inflateInternal(inflater, R.layout.activity_resume_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumePublishBinding bind(@NonNull View view) {
    // Binds to an existing tree inflated from activity_resume_publish.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResumePublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_resume_publish tree.
    return (ActivityResumePublishBinding)bind(component, view, R.layout.activity_resume_publish);
  }
}
