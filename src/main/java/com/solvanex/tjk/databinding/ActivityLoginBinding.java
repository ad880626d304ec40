/*
 * Declares typed handles for the login layout's sixteen views. They run from the ConstraintLayout
 * background and the phone, SMS-code and password input widgets to the title text views and their
 * indicator views, the protocol view, and the register, forget and login text views. Every static
 * inflate or bind overload passes R.layout.activity_login to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default. The protected constructor stores all sixteen
 * once, in the same alphabetical order as the fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.solvanex.tjk.ui.widget.CodeInputView;
import com.solvanex.tjk.ui.widget.PasswordInputView;
import com.solvanex.tjk.ui.widget.PhoneInputView;
import com.solvanex.tjk.ui.widget.ProtocolView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final ProtocolView protocol;

  @NonNull
  public final LinearLayout registerForgetLayout;

  @NonNull
  public final CodeInputView smsCodeInputView;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOneclickLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterForget;

  @NonNull
  public final TextView tvTitlePwd;

  @NonNull
  public final TextView tvTitleSms;

  /**
   * viewTitlePwd and viewTitleSms are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewTitlePwd;

  @NonNull
  public final View viewTitleSms;

  /**
   * Argument order must match the field order; a subclass that takes views by slot must reorder
   * them to fit.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBackground, LinearLayout llWxLogin, PasswordInputView passwordInputView, PhoneInputView phoneInputView, ProtocolView protocol, LinearLayout registerForgetLayout, CodeInputView smsCodeInputView, TextView tvForget, TextView tvLogin, TextView tvOneclickLogin, TextView tvRegister, TextView tvRegisterForget, TextView tvTitlePwd, TextView tvTitleSms, View viewTitlePwd, View viewTitleSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.llWxLogin = llWxLogin;
    this.passwordInputView = passwordInputView;
    this.phoneInputView = phoneInputView;
    this.protocol = protocol;
    this.registerForgetLayout = registerForgetLayout;
    this.smsCodeInputView = smsCodeInputView;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvOneclickLogin = tvOneclickLogin;
    this.tvRegister = tvRegister;
    this.tvRegisterForget = tvRegisterForget;
    this.tvTitlePwd = tvTitlePwd;
    this.tvTitleSms = tvTitleSms;
    this.viewTitlePwd = viewTitlePwd;
    this.viewTitleSms = viewTitleSms;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login under root and adds it there only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the root ConstraintLayout's layout params are not
    // applied.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_login; bind reuses or creates its
    // binding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
