/*
 * Abstract binding type for the bind-phone layout, holding six non-null views. They are a phone
 * input, a code input, a submit DrawableTextView, a title TextView, the toolbar and the root
 * ConstraintLayout exposed as main. A subclass constructor supplies them. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_bind_phone. bind attaches to an
 * already inflated root. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.tjk.ui.widget.CodeInputView;
import com.solvanex.tjk.ui.widget.PhoneInputView;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CodeInputView codeInputView;

  /**
   * Holds the layout root itself rather than a child view, so operations on it affect the whole
   * screen.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned in parameter order, and _localFieldCount goes to ViewDataBinding to size
   * its observable-field tracking.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeInputView codeInputView, ConstraintLayout main, PhoneInputView phoneInputView,
      AppToolBar titleBarLayout, DrawableTextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputView = codeInputView;
    this.main = main;
    this.phoneInputView = phoneInputView;
    this.titleBarLayout = titleBarLayout;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached until the caller adds it to a container.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_bind_phone layout, since bind looks
    // up the binding by that layout id.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
