/*
 * Abstract binding type for the base password screen layout, holding seven non-null views. These
 * include the root ConstraintLayout exposed as main, a FrameLayout named innerLayout, and title
 * and skip text views. A subclass constructor supplies the views. Static inflate overloads all
 * call ViewDataBinding.inflateInternal with R.layout.activity_base_password. bind wraps an already
 * inflated root. The shorter overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityBasePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final FrameLayout innerLayout;

  /**
   * Declared as a CardView, so only CardView and ViewGroup methods are available through this
   * field.
   */
  @NonNull
  public final CardView ivBack;

  /**
   * This field is the layout root itself, filled from slot 0 rather than kept as a separate
   * private field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DrawableTextView viewTitle;

  protected ActivityBasePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, FrameLayout innerLayout, CardView ivBack,
      ConstraintLayout main, TextView tvSkip, TextView tvTitle, DrawableTextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.innerLayout = innerLayout;
    this.ivBack = ivBack;
    this.main = main;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityBasePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params and, when attachToRoot is true, becomes the parent of the inflated
    // tree.
    return ViewDataBinding.<ActivityBasePasswordBinding>inflateInternal(inflater, R.layout.activity_base_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params yet.
    return ViewDataBinding.<ActivityBasePasswordBinding>inflateInternal(inflater, R.layout.activity_base_password, null, false, component);
  }

  public static ActivityBasePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a usable binding only for the root view of an activity_base_password layout, since
    // the lookup is keyed by that layout id.
    return (ActivityBasePasswordBinding)bind(component, view, R.layout.activity_base_password);
  }
}
