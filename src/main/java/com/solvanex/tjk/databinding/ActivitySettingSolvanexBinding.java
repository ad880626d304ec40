/*
 * Declares the activity_setting_solvanex binding: twenty-one view fields plus one bindable click
 * listener. The fields cover the settings rows, the toolbar, a logout view and several TextViews.
 * Callers get an instance through inflate or bind, then call setClick. The implementation's setter
 * stores the listener, marks it dirty and requests a rebind that attaches it to the views.
 * getClick reads back the stored listener, which stays null until setClick runs.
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
 * Holds the views of activity_setting_solvanex plus one click listener variable, which the
 * implementation attaches to most rows and buttons.
 */
public abstract class ActivitySettingSolvanexBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnLoginOut;

  @NonNull
  public final LinearLayout llAboutSet;

  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final LinearLayout llAppHelpCenter;

  @NonNull
  public final LinearLayout llAppPermissions;

  @NonNull
  public final LinearLayout llFeedbackSet;

  @NonNull
  public final LinearLayout llGeneralSet;

  @NonNull
  public final LinearLayout llGreetSet;

  @NonNull
  public final LinearLayout llInformationGroup;

  @NonNull
  public final LinearLayout llInformationList;

  @NonNull
  public final LinearLayout llInviter;

  @NonNull
  public final LinearLayout llNotifySet;

  @NonNull
  public final LinearLayout llOnlineStatus;

  @NonNull
  public final LinearLayout llPaySet;

  @NonNull
  public final LinearLayout llPrivacySet;

  @NonNull
  public final LinearLayout llThemeSet;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDeleteAccount;

  /**
   * One of the two view fields the implementation gives no listener; the other is titleBarLayout.
   */
  @NonNull
  public final TextView tvInviterCode;

  @NonNull
  public final TextView tvNoAuth;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every view reference is fixed here; only mClick changes after construction.
   */
  protected ActivitySettingSolvanexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView btnLoginOut, LinearLayout llAboutSet, LinearLayout llAccountSecurity,
      LinearLayout llAppHelpCenter, LinearLayout llAppPermissions, LinearLayout llFeedbackSet,
      LinearLayout llGeneralSet, LinearLayout llGreetSet, LinearLayout llInformationGroup,
      LinearLayout llInformationList, LinearLayout llInviter, LinearLayout llNotifySet,
      LinearLayout llOnlineStatus, LinearLayout llPaySet, LinearLayout llPrivacySet,
      LinearLayout llThemeSet, AppToolBar titleBarLayout, TextView tvAuth, TextView tvDeleteAccount,
      TextView tvInviterCode, TextView tvNoAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.llAboutSet = llAboutSet;
    this.llAccountSecurity = llAccountSecurity;
    this.llAppHelpCenter = llAppHelpCenter;
    this.llAppPermissions = llAppPermissions;
    this.llFeedbackSet = llFeedbackSet;
    this.llGeneralSet = llGeneralSet;
    this.llGreetSet = llGreetSet;
    this.llInformationGroup = llInformationGroup;
    this.llInformationList = llInformationList;
    this.llInviter = llInviter;
    this.llNotifySet = llNotifySet;
    this.llOnlineStatus = llOnlineStatus;
    this.llPaySet = llPaySet;
    this.llPrivacySet = llPrivacySet;
    this.llThemeSet = llThemeSet;
    this.titleBarLayout = titleBarLayout;
    this.tvAuth = tvAuth;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvInviterCode = tvInviterCode;
    this.tvNoAuth = tvNoAuth;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and requests a rebind. The views
   * pick up the listener only on the next executeBindings pass, not during this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener even if no binding pass has yet applied it to the views.
    return mClick;
  }

  @NonNull
  public static ActivitySettingSolvanexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload fills in DataBindingUtil's default component and delegates to a
    // deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSolvanexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal with this layout's id and returns the binding created for
    // its root, cast to this type.
    return ViewDataBinding.<ActivitySettingSolvanexBinding>inflateInternal(inflater, R.layout.activity_setting_solvanex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingSolvanexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSolvanexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated tree detached.
    return ViewDataBinding.<ActivitySettingSolvanexBinding>inflateInternal(inflater, R.layout.activity_setting_solvanex, null, false, component);
  }

  public static ActivitySettingSolvanexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingSolvanexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting_solvanex layout.
    return (ActivitySettingSolvanexBinding)bind(component, view, R.layout.activity_setting_solvanex);
  }
}
