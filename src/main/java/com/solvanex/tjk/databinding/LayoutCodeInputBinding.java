/*
 * Exposes the three views of the code input layout (an EditText, an ImageView and a
 * VerificationCodeButton) with no bindable variables, and provides inflate and bind factories for
 * that layout. The public factories pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * overloads that take an explicit component. Those overloads hand the layout id to the
 * ViewDataBinding base.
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
import com.solvanex.tjk.util.VerificationCodeButton;

public abstract class LayoutCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputCode;

  @NonNull
  public final ImageView inputImage;

  @NonNull
  public final VerificationCodeButton tvSmsGetCode;

  /**
   * Views are stored exactly as found in the inflated hierarchy and, being final, never change
   * afterwards.
   */
  protected LayoutCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputCode, ImageView inputImage, VerificationCodeButton tvSmsGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCode = inputCode;
    this.inputImage = inputImage;
    this.tvSmsGetCode = tvSmsGetCode;
  }

  /**
   * Inflates using root for layout parameters and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCodeInputBinding>inflateInternal(inflater, R.layout.layout_code_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static LayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCodeInputBinding>inflateInternal(inflater, R.layout.layout_code_input, null, false, component);
  }

  /**
   * view must be the root of a hierarchy already inflated from layout_code_input.
   */
  public static LayoutCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCodeInputBinding)bind(component, view, R.layout.layout_code_input);
  }
}
