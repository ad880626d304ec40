/*
 * Declares typed handles for the lottery web-view layout: two ConstraintLayouts, two ImageViews,
 * three TextViews and a BridgeWebView. Every static inflate or bind overload passes
 * R.layout.activity_lottery_web_view to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default. The protected constructor stores the eight views once, in the same
 * order as the fields.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.solvanex.tjk.ui.view.web.BridgeWebView;

public abstract class ActivityLotteryWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final ConstraintLayout clSaveView;

  @NonNull
  public final ImageView ivInvitationCode;

  @NonNull
  public final ImageView ivUserAvater;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Parameters arrive in field order, clRefresh first and webView last, and a subclass must pass
   * them in that order.
   */
  protected ActivityLotteryWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRefresh, ConstraintLayout clSaveView, ImageView ivInvitationCode, ImageView ivUserAvater, TextView tvRefresh, TextView tvUserCode, TextView tvUserName, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefresh = clRefresh;
    this.clSaveView = clSaveView;
    this.ivInvitationCode = ivInvitationCode;
    this.ivUserAvater = ivUserAvater;
    this.tvRefresh = tvRefresh;
    this.tvUserCode = tvUserCode;
    this.tvUserName = tvUserName;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLotteryWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and adds it there only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityLotteryWebViewBinding>inflateInternal(inflater, R.layout.activity_lottery_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view returns detached and its root layout params
    // are not applied.
    return ViewDataBinding.<ActivityLotteryWebViewBinding>inflateInternal(inflater, R.layout.activity_lottery_web_view, null, false, component);
  }

  public static ActivityLotteryWebViewBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses or creates the binding for the view; the cast holds only when the view came from
    // activity_lottery_web_view.
    return (ActivityLotteryWebViewBinding)bind(component, view, R.layout.activity_lottery_web_view);
  }
}
