/*
 * Declares the binding type for the password verification layout, exposing its toolbar as a public
 * final AppToolBar and declaring no variables. Static methods inflate
 * activity_password_verification or bind an existing tree of it, all through the base class. A
 * subclass resolves the toolbar and passes it to the constructor.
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

public abstract class ActivityPasswordVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppToolBar titleBarLayout;

  /**
   * The subclass passes the resolved toolbar here; the base class receives only the component, the
   * root and the local field count.
   */
  protected ActivityPasswordVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolBar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ActivityPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root.
    return ViewDataBinding.<ActivityPasswordVerificationBinding>inflateInternal(inflater, R.layout.activity_password_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root is returned detached.
    return ViewDataBinding.<ActivityPasswordVerificationBinding>inflateInternal(inflater, R.layout.activity_password_verification, null, false, component);
  }

  public static ActivityPasswordVerificationBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for an existing tree of this layout.
    return (ActivityPasswordVerificationBinding)bind(component, view, R.layout.activity_password_verification);
  }
}
