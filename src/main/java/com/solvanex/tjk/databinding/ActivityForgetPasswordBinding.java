/*
 * Holds the view fields of the forget-password screen: phone and code input widgets, two password
 * input widgets, the action text, and the root ConstraintLayout named main. It builds the binding
 * from R.layout.activity_forget_password. There are no variables. The static inflate and bind
 * overloads all delegate to inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.CodeInputView;
import com.solvanex.tjk.ui.widget.PasswordInputView;
import com.solvanex.tjk.ui.widget.PhoneInputView;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  public final PasswordInputView againPasswordInputView;

  public final CodeInputView codeInputView;

  /**
   * The layout's root view, kept as a public field, so the implementation needs no private root
   * field.
   */
  public final ConstraintLayout main;

  public final PasswordInputView passwordInputView;

  public final PhoneInputView phoneInputView;

  public final DrawableTextView tvForget;

  /**
   * The implementation passes each view in this parameter order; reordering it would put views in
   * the wrong fields.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PasswordInputView againPasswordInputView, CodeInputView codeInputView,
      ConstraintLayout main, PasswordInputView passwordInputView, PhoneInputView phoneInputView,
      DrawableTextView tvForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againPasswordInputView = againPasswordInputView;
    this.codeInputView = codeInputView;
    this.main = main;
    this.passwordInputView = passwordInputView;
    this.phoneInputView = phoneInputView;
    this.tvForget = tvForget;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching; the caller adds the returned root.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding under this layout id and casts it to this type.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
