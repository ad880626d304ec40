/*
 * Gives typed access to the views of the activity_account_cancel layout, including a RecyclerView
 * and a WebView. The binding is created either by inflating that layout or by wrapping a tree that
 * was already inflated. All inflate and bind overloads end in ViewDataBinding calls keyed by
 * R.layout.activity_account_cancel, and the concrete subclass supplies the views, which are stored
 * once in final fields.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityAccountCancelBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * dtView and tvAccountCancel are typed as DrawableTextView from com.solvanex.ui, so that class's
   * own methods are available without a cast.
   */
  @NonNull
  public final DrawableTextView dtView;

  @NonNull
  public final ImageView ivCheckRelease;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvAccountCancel;

  @NonNull
  public final TextView tvCheckRelease;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final WebView webview;

  /**
   * The root ConstraintLayout is not a parameter here because it has no public field; the subclass
   * keeps it privately.
   */
  protected ActivityAccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, DrawableTextView dtView, ImageView ivCheckRelease, ImageView ivTopbg,
      RecyclerView recycler, AppToolBar titleBarLayout, DrawableTextView tvAccountCancel,
      TextView tvCheckRelease, TextView tvHint, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dtView = dtView;
    this.ivCheckRelease = ivCheckRelease;
    this.ivTopbg = ivTopbg;
    this.recycler = recycler;
    this.titleBarLayout = titleBarLayout;
    this.tvAccountCancel = tvAccountCancel;
    this.tvCheckRelease = tvCheckRelease;
    this.tvHint = tvHint;
    this.webview = webview;
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the new root
    // is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancelBinding>inflateInternal(inflater, R.layout.activity_account_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancelBinding>inflateInternal(inflater, R.layout.activity_account_cancel, null, false, component);
  }

  /**
   * Wraps an existing activity_account_cancel root without inflating anything new.
   */
  public static ActivityAccountCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime returning the subclass registered for
    // R.layout.activity_account_cancel.
    return (ActivityAccountCancelBinding)bind(component, view, R.layout.activity_account_cancel);
  }
}
