/*
 * Base binding for the config screen. It keeps final references to twenty views (one
 * ConstraintLayout, ten EditTexts and nine TextViews) plus a click listener variable. Subclasses
 * supply the views through the constructor and implement setClick. The static inflate and bind
 * methods produce a binding of this type from the activity_config layout, or from a view already
 * inflated from it; the overloads without a component use DataBindingUtil's default component.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;

/**
 * Holds the views of activity_config; the click variable handles the address pickers.
 */
public abstract class ActivityConfigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  /**
   * The ten text EditText fields, textAndroidId through textUniqueId, are each assigned once in
   * the constructor and never changed.
   */
  @NonNull
  public final EditText textAndroidId;

  @NonNull
  public final EditText textDebug;

  @NonNull
  public final EditText textH5;

  @NonNull
  public final EditText textIm;

  @NonNull
  public final EditText textImp;

  @NonNull
  public final EditText textJava;

  @NonNull
  public final EditText textOss;

  @NonNull
  public final EditText textSandbox;

  @NonNull
  public final EditText textToken;

  @NonNull
  public final EditText textUniqueId;

  /**
   * The textView fields and tvSave are plain TextViews; which of them receive the click listener
   * is decided by the subclass.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView2p;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvSave;

  /**
   * Null until the subclass's setClick stores a listener; getClick returns whatever is stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive in this exact parameter order, which subclasses must follow. _localFieldCount
   * counts the observable fields they watch.
   */
  protected ActivityConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clView, EditText textAndroidId, EditText textDebug, EditText textH5, EditText textIm, EditText textImp, EditText textJava, EditText textOss, EditText textSandbox, EditText textToken, EditText textUniqueId, TextView textView10, TextView textView2, TextView textView2p, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.textAndroidId = textAndroidId;
    this.textDebug = textDebug;
    this.textH5 = textH5;
    this.textIm = textIm;
    this.textImp = textImp;
    this.textJava = textJava;
    this.textOss = textOss;
    this.textSandbox = textSandbox;
    this.textToken = textToken;
    this.textUniqueId = textUniqueId;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView2p = textView2p;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvSave = tvSave;
  }

  /**
   * Implementations store the listener and request a rebind; the base class only reads mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; if it is false, root is used
    // only for layout params.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, null, false, component);
  }

  public static ActivityConfigBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfigBinding)bind(component, view, R.layout.activity_config);
  }
}
