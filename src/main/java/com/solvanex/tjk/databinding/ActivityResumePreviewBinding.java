/*
 * Base binding for the resume preview layout, which wraps an included activity_resume_details
 * layout exposed as detailsContent. It adds two bindable variables, a ResumeAddModel named Modev
 * and a View.OnClickListener. Their setters are abstract; ActivityResumePreviewBindingImpl
 * implements them and forwards the values into detailsContent on the next rebind. The static
 * inflate and bind overloads use the default component when none is given and load
 * R.layout.activity_resume_preview.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.resume.ResumeAddModel;

public abstract class ActivityResumePreviewBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, created along with this one. Its views and its own variables
   * are reached through it.
   */
  @NonNull
  public final ActivityResumeDetailsBinding detailsContent;

  /**
   * Written only by the subclass's setModev. getModev returns the last value set, or null before
   * any call.
   */
  @Bindable
  protected ResumeAddModel mModev;

  /**
   * Written only by the subclass's setClick. It is read in executeBindings and passed on to
   * detailsContent.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Only the included binding is passed in, since the layout has no other id-bearing views.
   */
  protected ActivityResumePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityResumeDetailsBinding detailsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsContent = detailsContent;
  }

  /**
   * In ActivityResumePreviewBindingImpl this registers the model for change callbacks, stores it,
   * marks it dirty and schedules the rebind that hands it to detailsContent.
   */
  public abstract void setModev(@Nullable ResumeAddModel Modev);

  @Nullable
  public ResumeAddModel getModev() {
    return mModev;
  }

  /**
   * Stores the listener and schedules a rebind, with no change registration, because a listener is
   * not observable.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ActivityResumePreviewBinding>inflateInternal(inflater, R.layout.activity_resume_preview, null, false, component);
  }

  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot work as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumePreviewBinding>inflateInternal(inflater, R.layout.activity_resume_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumePreviewBinding bind(@NonNull View view) {
    // Binds to an existing tree inflated from activity_resume_preview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResumePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_resume_preview tree.
    return (ActivityResumePreviewBinding)bind(component, view, R.layout.activity_resume_preview);
  }
}
