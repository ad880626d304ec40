/*
 * Declares the binding for the phone input layout, holding the icon and the text field as public
 * final fields. Static factories inflate R.layout.layout_phone_input or bind an existing view of
 * it. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, and those hand off to ViewDataBinding, which builds the concrete binding for the layout
 * id.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class LayoutPhoneInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inputImage;

  @NonNull
  public final EditText inputText;

  /**
   * Only subclasses call this, passing views already located in the layout; _localFieldCount sizes
   * the base class's slots for observables.
   */
  protected LayoutPhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inputImage, EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputImage = inputImage;
    this.inputText = inputText;
  }

  @NonNull
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutPhoneInputBinding>inflateInternal(inflater, R.layout.layout_phone_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutPhoneInputBinding>inflateInternal(inflater, R.layout.layout_phone_input, null, false, component);
  }

  public static LayoutPhoneInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhoneInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_phone_input.
    return (LayoutPhoneInputBinding)bind(component, view, R.layout.layout_phone_input);
  }
}
