/*
 * Declares typed access to the activity_account_security layout: one final field per view, filled
 * once by the constructor, plus a single bindable click listener. Callers get an instance from the
 * static inflate or bind methods, all of which pass this layout's id to ViewDataBinding. The
 * subclass ActivityAccountSecurityBindingImpl implements setClick and applies the listener to the
 * views. The view fields never change after construction, so references taken from them stay valid
 * for the binding's life.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

/**
 * Abstract because setClick has no body here; the subclass fills these fields from the inflated
 * views and decides which views receive the listener.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  /**
   * Of the LinearLayout rows, llAuthName, llEnterpriseAuth, llPasswordSet, llPhoneSet and
   * llSetAccount get the click listener in the subclass; llAl, llBank, llWx, llThreeAccount and
   * llView are left for code to use directly.
   */
  @NonNull
  public final LinearLayout llAl;

  @NonNull
  public final LinearLayout llAuthName;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llEnterpriseAuth;

  @NonNull
  public final LinearLayout llPasswordSet;

  @NonNull
  public final LinearLayout llPhoneSet;

  @NonNull
  public final LinearLayout llSetAccount;

  @NonNull
  public final LinearLayout llThreeAccount;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final AppToolBar titleBarLayout;

  /**
   * tvEnterpriseAuth, tvName and tvPhone get no listener from the subclass, while tvIsAl,
   * tvIsBank, tvIsWx and tvThreeAccount do.
   */
  @NonNull
  public final TextView tvEnterpriseAuth;

  @NonNull
  public final TextView tvIsAl;

  @NonNull
  public final TextView tvIsBank;

  @NonNull
  public final TextView tvIsWx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvThreeAccount;

  @NonNull
  public final DrawableTextView tvTothreeAccount;

  @NonNull
  public final DrawableTextView tvUnbindAl;

  @NonNull
  public final DrawableTextView tvUnbindBank;

  @NonNull
  public final DrawableTextView tvUnbindWx;

  @NonNull
  public final View viewThree;

  /**
   * Holds the last value given to setClick, and is read by getClick and by the subclass on each
   * rebind; it stays null until set, and null may be set again.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed objects; the subclass
   * passes 0. Each view argument is stored in the field of the same name, so callers must keep
   * this order.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAl, LinearLayout llAuthName, LinearLayout llBank, LinearLayout llEnterpriseAuth,
      LinearLayout llPasswordSet, LinearLayout llPhoneSet, LinearLayout llSetAccount,
      LinearLayout llThreeAccount, LinearLayout llView, LinearLayout llWx, AppToolBar titleBarLayout,
      TextView tvEnterpriseAuth, TextView tvIsAl, TextView tvIsBank, TextView tvIsWx, TextView tvName,
      TextView tvPhone, TextView tvThreeAccount, DrawableTextView tvTothreeAccount,
      DrawableTextView tvUnbindAl, DrawableTextView tvUnbindBank, DrawableTextView tvUnbindWx,
      View viewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAl = llAl;
    this.llAuthName = llAuthName;
    this.llBank = llBank;
    this.llEnterpriseAuth = llEnterpriseAuth;
    this.llPasswordSet = llPasswordSet;
    this.llPhoneSet = llPhoneSet;
    this.llSetAccount = llSetAccount;
    this.llThreeAccount = llThreeAccount;
    this.llView = llView;
    this.llWx = llWx;
    this.titleBarLayout = titleBarLayout;
    this.tvEnterpriseAuth = tvEnterpriseAuth;
    this.tvIsAl = tvIsAl;
    this.tvIsBank = tvIsBank;
    this.tvIsWx = tvIsWx;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvThreeAccount = tvThreeAccount;
    this.tvTothreeAccount = tvTothreeAccount;
    this.tvUnbindAl = tvUnbindAl;
    this.tvUnbindBank = tvUnbindBank;
    this.tvUnbindWx = tvUnbindWx;
    this.viewThree = viewThree;
  }

  /**
   * The implementation only stores the listener, marks it dirty and requests a rebind; the views
   * see it at the next executeBindings, not during this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view is created without parent
   * layout parameters.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  /**
   * The view must be the root of an activity_account_security inflation, since the result is cast
   * to this type.
   */
  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
