/*
 * Gives typed access to the views of the activity_web_view_kefu layout: a BridgeWebView and a
 * refresh panel holding an error image, error text and a refresh button. Instances come from the
 * static inflate or bind methods. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its twin, which inflates or binds
 * R.layout.activity_web_view_kefu and casts the result to this type.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.view.web.BridgeWebView;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityWebViewKefuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final DrawableTextView tvRefresh;

  @NonNull
  public final BridgeWebView webView;

  /**
   * The views arrive already resolved from the subclass and are stored once in final fields. The
   * parameter order must match the order in which the subclass passes its array slots.
   */
  protected ActivityWebViewKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRefresh, ImageView ivErrorImage, TextView tvError,
      DrawableTextView tvRefresh, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefresh = clRefresh;
    this.ivErrorImage = ivErrorImage;
    this.tvError = tvError;
    this.tvRefresh = tvRefresh;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with no attachment means the root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewKefuBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ActivityWebViewKefuBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_web_view_kefu, null, false, component);
  }

  @NonNull
  public static ActivityWebViewKefuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the root is added to parent; when it is false, parent only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewKefuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityWebViewKefuBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_web_view_kefu, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWebViewKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root inflated from activity_web_view_kefu, because the layout
   * id passed here selects which binding class is built.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewKefuBinding bind(@NonNull View view, Object component) {
    return (ActivityWebViewKefuBinding)bind(component, view, R.layout.activity_web_view_kefu);
  }
}
