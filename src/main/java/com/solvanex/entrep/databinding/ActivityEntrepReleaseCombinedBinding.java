/*
 * Holds the binding for R.layout.activity_entrep_release_combined, whose only exposed view is a
 * FragmentContainerView. Static factories inflate the layout or wrap a view already inflated from
 * it, and the class declares no bindable variables.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solvanex.entrep.R;

public abstract class ActivityEntrepReleaseCombinedBinding extends ViewDataBinding {
  /**
   * The one exposed view, assigned once in the constructor.
   */
  @NonNull
  public final FragmentContainerView setupPublishContainer;

  /**
   * _localFieldCount is passed straight to the base class; this class declares no observable
   * variables of its own.
   */
  protected ActivityEntrepReleaseCombinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView setupPublishContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setupPublishContainer = setupPublishContainer;
  }

  @NonNull
  public static ActivityEntrepReleaseCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, the caller must add
    // getRoot() to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntrepReleaseCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntrepReleaseCombinedBinding>inflateInternal(inflater, R.layout.activity_entrep_release_combined, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEntrepReleaseCombinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntrepReleaseCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view without parent layout params.
    return ViewDataBinding.<ActivityEntrepReleaseCombinedBinding>inflateInternal(inflater, R.layout.activity_entrep_release_combined, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEntrepReleaseCombinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntrepReleaseCombinedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // activity_entrep_release_combined.
    return (ActivityEntrepReleaseCombinedBinding)bind(component, view, R.layout.activity_entrep_release_combined);
  }
}
