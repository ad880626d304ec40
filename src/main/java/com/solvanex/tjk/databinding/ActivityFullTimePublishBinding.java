/*
 * Gives typed access to the two views of activity_full_time_publish, a FragmentContainerView and
 * an AppToolBar title bar, plus static factories that inflate or bind that layout. Every factory
 * goes through ViewDataBinding with the layout id fixed. The abstract class is completed by a
 * subclass that finds both views and passes them to the constructor.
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

public abstract class ActivityFullTimePublishBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fullTimePublishContainer;

  @NonNull
  public final AppToolBar titleBar;

  /**
   * Parameters are in alphabetical order of field name, so the container comes before the title
   * bar, and the subclass must pass them in that order.
   */
  protected ActivityFullTimePublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fullTimePublishContainer, AppToolBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullTimePublishContainer = fullTimePublishContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFullTimePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullTimePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullTimePublishBinding>inflateInternal(inflater, R.layout.activity_full_time_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullTimePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; no parent is used, so the caller attaches the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullTimePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityFullTimePublishBinding>inflateInternal(inflater, R.layout.activity_full_time_publish, null, false, component);
  }

  public static ActivityFullTimePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullTimePublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns ViewDataBinding, so the result is cast to this class.
    return (ActivityFullTimePublishBinding)bind(component, view, R.layout.activity_full_time_publish);
  }
}
