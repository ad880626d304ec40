/*
 * Exposes the views of the activity_register layout, such as the phone, code, two password inputs,
 * invitation field, protocol view and register button, as typed final fields. It also provides
 * static ways to inflate that layout or wrap a view already inflated from it. All inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.activity_register, and both bind
 * overloads reach the base bind with the same id, then cast the result to this type.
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
import android.widget.EditText;
import android.widget.TextView;
import com.solvanex.tjk.ui.widget.CodeInputView;
import com.solvanex.tjk.ui.widget.PasswordInputView;
import com.solvanex.tjk.ui.widget.PhoneInputView;
import com.solvanex.tjk.ui.widget.ProtocolView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final PasswordInputView againPasswordInputView;

  @NonNull
  public final CodeInputView codeInputView;

  @NonNull
  public final EditText inputInvitation;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final ProtocolView protocol;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters come in field-name order, not layout order, so a subclass must pass each mapped
   * slot in this position. _localFieldCount goes straight to the base class.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, PasswordInputView againPasswordInputView, CodeInputView codeInputView, EditText inputInvitation, PasswordInputView passwordInputView, PhoneInputView phoneInputView, ProtocolView protocol, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againPasswordInputView = againPasswordInputView;
    this.codeInputView = codeInputView;
    this.inputInvitation = inputInvitation;
    this.passwordInputView = passwordInputView;
    this.phoneInputView = phoneInputView;
    this.protocol = protocol;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, which may be null, to the four-argument
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // view should be the root of an activity_register tree; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the result is cast down.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
