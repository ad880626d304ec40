/*
 * Describes the publish type picker: four cards for the choices full-time, part-time, resume and
 * task, plus the title bar. Static factories return a binding for activity_publish_type. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * versions that take one, which call inflateInternal. bind covers a view that was inflated
 * elsewhere. The constructor stores exactly the five views handed in by a concrete subclass.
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
import androidx.cardview.widget.CardView;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityPublishTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFullTime;

  @NonNull
  public final CardView cardPartTime;

  @NonNull
  public final CardView cardResume;

  @NonNull
  public final CardView cardTask;

  @NonNull
  public final AppToolBar titleBar;

  /**
   * The parameter order matters: the subclass passes the cards in slot order 1 to 4 and the
   * toolbar last, and the fields take them in that order.
   */
  protected ActivityPublishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardFullTime, CardView cardPartTime, CardView cardResume, CardView cardTask, AppToolBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFullTime = cardFullTime;
    this.cardPartTime = cardPartTime;
    this.cardResume = cardResume;
    this.cardTask = cardTask;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root immediately; false uses root only to build
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishTypeBinding>inflateInternal(inflater, R.layout.activity_publish_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no layout parameters from a container and is
    // returned unattached.
    return ViewDataBinding.<ActivityPublishTypeBinding>inflateInternal(inflater, R.layout.activity_publish_type, null, false, component);
  }

  public static ActivityPublishTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the binding lookup which type to build, and the cast succeeds only for
    // the root of activity_publish_type.
    return (ActivityPublishTypeBinding)bind(component, view, R.layout.activity_publish_type);
  }
}
