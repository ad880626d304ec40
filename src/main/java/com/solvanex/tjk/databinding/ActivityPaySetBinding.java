/*
 * Declares the pay settings layout's handles: two clickable rows and the toolbar, together with
 * static factories for a binding of activity_pay_set. The inflate overloads that take no component
 * fill in DataBindingUtil's default and then call inflateInternal. bind wraps a view already
 * inflated from that layout. The constructor stores whatever views the subclass passes in, in the
 * parameter order shown.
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
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityPaySetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPayPasswordSet;

  @NonNull
  public final android.widget.LinearLayout llPaySortSet;

  @NonNull
  public final AppToolBar titleBarLayout;

  /**
   * The three views are assigned as passed; getting them in the wrong order would swap the two
   * LinearLayout rows without any cast failing.
   */
  protected ActivityPaySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llPayPasswordSet,
      android.widget.LinearLayout llPaySortSet,
      AppToolBar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayPasswordSet = llPayPasswordSet;
    this.llPaySortSet = llPaySortSet;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ActivityPaySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySetBinding>inflateInternal(inflater, R.layout.activity_pay_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, so layout parameters from a
    // parent are not applied here.
    return ViewDataBinding.<ActivityPaySetBinding>inflateInternal(inflater, R.layout.activity_pay_set, null, false, component);
  }

  public static ActivityPaySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_pay_set layout; the layout ID
    // passed along selects which binding type is built.
    return (ActivityPaySetBinding)bind(component, view, R.layout.activity_pay_set);
  }
}
