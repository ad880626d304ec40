/*
 * Exposes the two views of the local web-view layout, an AppToolBar title bar and a BridgeWebView,
 * as final fields. Every static inflate or bind overload passes R.layout.activity_local_webview to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default. The
 * protected constructor stores both views once, as a subclass supplies them.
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
import com.solvanex.tjk.ui.view.web.BridgeWebView;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityLocalWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final BridgeWebView webView;

  protected ActivityLocalWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppToolBar titleBarLayout, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLocalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ActivityLocalWebviewBinding>inflateInternal(inflater, R.layout.activity_local_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are not applied, and the view returns
    // unattached.
    return ViewDataBinding.<ActivityLocalWebviewBinding>inflateInternal(inflater, R.layout.activity_local_webview, null, false, component);
  }

  public static ActivityLocalWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_local_webview.
    return (ActivityLocalWebviewBinding)bind(component, view, R.layout.activity_local_webview);
  }
}
