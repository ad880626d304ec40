/*
 * Declares the typed view handles for the change-password layout and the static factories that
 * produce them. Each inflate or bind overload funnels into ViewDataBinding with
 * R.layout.activity_change_password. The overloads without a component argument pass
 * DataBindingUtil's default component. The six final fields are filled once by the constructor,
 * which a subclass calls with views taken from the inflated tree.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnConfirm;

  @NonNull
  public final com.solvanex.tjk.ui.widget.PasswordInputView passwordAgainView;

  @NonNull
  public final com.solvanex.tjk.ui.widget.PasswordInputView passwordNewView;

  @NonNull
  public final com.solvanex.tjk.ui.widget.PasswordInputView passwordOldView;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvSetPassword;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView btnConfirm,
      com.solvanex.tjk.ui.widget.PasswordInputView passwordAgainView,
      com.solvanex.tjk.ui.widget.PasswordInputView passwordNewView,
      com.solvanex.tjk.ui.widget.PasswordInputView passwordOldView,
      AppToolBar titleBarLayout,
      TextView tvSetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.passwordAgainView = passwordAgainView;
    this.passwordNewView = passwordNewView;
    this.passwordOldView = passwordOldView;
    this.titleBarLayout = titleBarLayout;
    this.tvSetPassword = tvSetPassword;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the result is added to root.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and layout params
    // on its root element are not applied.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_change_password; bind finds or
    // creates the binding for that view.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
