/*
 * Gives typed access to the five views of the activity_sms_code_login layout: the root
 * ConstraintLayout, a phone input widget, a code input widget and two text views. Instances come
 * only from the static inflate and bind methods, which route through the data binding library and
 * then call the protected constructor. The layout declares no binding variables, so there are no
 * setters or model fields.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.CodeInputView;
import com.solvanex.tjk.ui.widget.PhoneInputView;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivitySmsCodeLoginBinding extends ViewDataBinding {
  /**
   * Root of the inflated tree, the view returned by getRoot for this binding.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final CodeInputView smsCodeInputView;

  @NonNull
  public final DrawableTextView tvOneclickLogin;

  @NonNull
  public final TextView tvPasswordLogin;

  /**
   * View arguments are positional; the concrete subclass must pass them in this order, matching
   * the field order.
   */
  protected ActivitySmsCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, PhoneInputView phoneInputView, CodeInputView smsCodeInputView,
      DrawableTextView tvOneclickLogin, TextView tvPasswordLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.phoneInputView = phoneInputView;
    this.smsCodeInputView = smsCodeInputView;
    this.tvOneclickLogin = tvOneclickLogin;
    this.tvPasswordLogin = tvPasswordLogin;
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true and a non-null root the
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsCodeLoginBinding>inflateInternal(inflater, R.layout.activity_sms_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root whose layout_ attributes are ignored until it is
    // placed in a container.
    return ViewDataBinding.<ActivitySmsCodeLoginBinding>inflateInternal(inflater, R.layout.activity_sms_code_login, null, false, component);
  }

  public static ActivitySmsCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is needed because the shared bind helper returns the general binding type for the
    // layout id.
    return (ActivitySmsCodeLoginBinding)bind(component, view, R.layout.activity_sms_code_login);
  }
}
