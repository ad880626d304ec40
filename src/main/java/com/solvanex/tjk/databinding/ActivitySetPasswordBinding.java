/*
 * Declares the view fields and factory methods for the activity_set_password layout: a phone
 * input, two password inputs, a DrawableTextView and the root ConstraintLayout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, while bind wraps a view
 * that is already inflated. The concrete class supplies the views to the protected constructor.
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
import com.solvanex.tjk.ui.widget.PasswordInputView;
import com.solvanex.tjk.ui.widget.PhoneInputView;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PasswordInputView againPasswordInputView;

  /**
   * Receives the layout's root view, which is slot 0 of the bindings array in the implementation.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final DrawableTextView tvEnter;

  /**
   * Each reference is assigned once here and is final, so callers can hold the views for the
   * binding's whole lifetime.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordInputView againPasswordInputView, ConstraintLayout main,
      PasswordInputView passwordInputView, PhoneInputView phoneInputView,
      DrawableTextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againPasswordInputView = againPasswordInputView;
    this.main = main;
    this.passwordInputView = passwordInputView;
    this.phoneInputView = phoneInputView;
    this.tvEnter = tvEnter;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless the app has set one,
    // then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal with this layout's id and returns the binding created for
    // its root, cast to this type.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated tree detached, with no parent to
    // supply layout params.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_set_password layout.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
