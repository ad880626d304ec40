/*
 * Declares the binding for the password input layout. It holds the icon, the text field and the
 * show/hide toggle image as public final fields. Static factories either inflate
 * R.layout.layout_password_input or bind an existing view of it. Each non-deprecated overload
 * passes DataBindingUtil's default component to a deprecated one, and every route ends in
 * ViewDataBinding, which builds the concrete binding for that layout id.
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

public abstract class LayoutPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inputImage;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView ivPasswordHideShow;

  /**
   * Only subclasses call this, passing views already found in the layout; _localFieldCount sizes
   * the base class's slots for observables.
   */
  protected LayoutPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inputImage, EditText inputText, ImageView ivPasswordHideShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputImage = inputImage;
    this.inputText = inputText;
    this.ivPasswordHideShow = ivPasswordHideShow;
  }

  @NonNull
  public static LayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutPasswordInputBinding>inflateInternal(inflater, R.layout.layout_password_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the new views are not attached anywhere and the caller must add
    // the root itself.
    return ViewDataBinding.<LayoutPasswordInputBinding>inflateInternal(inflater, R.layout.layout_password_input, null, false, component);
  }

  public static LayoutPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of
    // layout_password_input.
    return (LayoutPasswordInputBinding)bind(component, view, R.layout.layout_password_input);
  }
}
