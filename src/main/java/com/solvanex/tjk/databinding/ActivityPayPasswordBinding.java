/*
 * Declares the four view handles of the pay password layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in inflateInternal with
 * activity_pay_password, and the overloads without a component supply DataBindingUtil's default
 * one. bind instead wraps a view that is already inflated. The constructor only stores views that
 * a concrete subclass has already pulled from the inflated tree and cast.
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
import android.widget.TextView;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.tjk.ui.widget.CodeInputView;

public abstract class ActivityPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CodeInputView codeInputView;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvForget;

  /**
   * The local field count goes straight to ViewDataBinding; the four views must already be cast by
   * the caller, as the subclass does from its mapped array.
   */
  protected ActivityPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CodeInputView codeInputView, TextView inputText, AppToolBar titleBarLayout, TextView tvForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputView = codeInputView;
    this.inputText = inputText;
    this.titleBarLayout = titleBarLayout;
    this.tvForget = tvForget;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayPasswordBinding>inflateInternal(inflater, R.layout.activity_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityPayPasswordBinding>inflateInternal(inflater, R.layout.activity_pay_password, null, false, component);
  }

  public static ActivityPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_pay_password layout; a view
    // from another layout would not yield this binding type.
    return (ActivityPayPasswordBinding)bind(component, view, R.layout.activity_pay_password);
  }
}
