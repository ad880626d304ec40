/*
 * Gives typed access to the views of the activity_wallet_account_status layout: a status card with
 * an icon, title, description and action, a tip block with icon, title and content, and a toolbar.
 * Callers either inflate the layout through a static inflate method or wrap an already inflated
 * view with bind. Both paths return an instance of the concrete subclass chosen by the data
 * binding library, and that subclass's constructor fills every final view field. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its twin that takes one.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityWalletAccountStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountTip;

  @NonNull
  public final ImageView ivAccountStatus;

  @NonNull
  public final LinearLayout llAccountStatusCard;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvAccountAction;

  @NonNull
  public final TextView tvAccountStatusDescription;

  @NonNull
  public final TextView tvAccountStatusTitle;

  @NonNull
  public final TextView tvAccountTipContent;

  @NonNull
  public final TextView tvTipIcon;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Receives each view already looked up by the subclass and passes the local field count to
   * ViewDataBinding unchanged. Each field is assigned exactly once here, so the argument order
   * must match the order in which the subclass supplies the views.
   */
  protected ActivityWalletAccountStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccountTip, ImageView ivAccountStatus,
      LinearLayout llAccountStatusCard, AppToolBar titleBarLayout, DrawableTextView tvAccountAction,
      TextView tvAccountStatusDescription, TextView tvAccountStatusTitle,
      TextView tvAccountTipContent, TextView tvTipIcon, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountTip = clAccountTip;
    this.ivAccountStatus = ivAccountStatus;
    this.llAccountStatusCard = llAccountStatusCard;
    this.titleBarLayout = titleBarLayout;
    this.tvAccountAction = tvAccountAction;
    this.tvAccountStatusDescription = tvAccountStatusDescription;
    this.tvAccountStatusTitle = tvAccountStatusTitle;
    this.tvAccountTipContent = tvAccountTipContent;
    this.tvTipIcon = tvTipIcon;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static ActivityWalletAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a parent
   * and stays detached until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ActivityWalletAccountStatusBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_wallet_account_status, null, false, component);
  }

  @NonNull
  public static ActivityWalletAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; when it is false, parent
   * only supplies layout params for the root.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityWalletAccountStatusBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_wallet_account_status, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWalletAccountStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root inflated from activity_wallet_account_status, because the
   * layout id passed here selects the binding class that is built.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletAccountStatusBinding bind(@NonNull View view, Object component) {
    return (ActivityWalletAccountStatusBinding)bind(component, view, R.layout.activity_wallet_account_status);
  }
}
