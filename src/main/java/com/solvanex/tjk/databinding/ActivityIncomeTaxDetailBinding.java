/*
 * Holds typed references to fifteen views of the activity_income_tax_detail layout. They include a
 * month filter container, monthly and annual income and tax labels, a tip icon and title, a
 * loading bar, a query message label and a plain gradient view. No field is exposed for the
 * layout's root; the subclass keeps that view privately. Static factories inflate the layout or
 * bind an existing view. Each overload without a component supplies DataBindingUtil's default one
 * before forwarding.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityIncomeTaxDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout filterMonth;

  @NonNull
  public final ImageView ivTaxTip;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvAnnualIncome;

  @NonNull
  public final TextView tvAnnualIncomeTitle;

  @NonNull
  public final TextView tvAnnualTax;

  @NonNull
  public final TextView tvAnnualTaxTitle;

  @NonNull
  public final TextView tvFilterTime;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvMonthTax;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvQueryMessage;

  @NonNull
  public final TextView tvTaxTipTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewGradient;

  /**
   * Each view parameter is assigned once to its final field; the order is alphabetical by field
   * name and differs from the layout order.
   */
  protected ActivityIncomeTaxDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout filterMonth, ImageView ivTaxTip,
      ProgressBar progressLoading, AppToolBar titleBarLayout, TextView tvAnnualIncome,
      TextView tvAnnualIncomeTitle, TextView tvAnnualTax, TextView tvAnnualTaxTitle,
      TextView tvFilterTime, TextView tvMonthIncome, TextView tvMonthTax, TextView tvMonthTitle,
      TextView tvQueryMessage, TextView tvTaxTipTitle, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterMonth = filterMonth;
    this.ivTaxTip = ivTaxTip;
    this.progressLoading = progressLoading;
    this.titleBarLayout = titleBarLayout;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvAnnualIncomeTitle = tvAnnualIncomeTitle;
    this.tvAnnualTax = tvAnnualTax;
    this.tvAnnualTaxTitle = tvAnnualTaxTitle;
    this.tvFilterTime = tvFilterTime;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthTax = tvMonthTax;
    this.tvMonthTitle = tvMonthTitle;
    this.tvQueryMessage = tvQueryMessage;
    this.tvTaxTipTitle = tvTaxTipTitle;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static ActivityIncomeTaxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeTaxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.activity_income_tax_detail and returns the binding matched
    // to that layout.
    return ViewDataBinding.<ActivityIncomeTaxDetailBinding>inflateInternal(inflater, R.layout.activity_income_tax_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeTaxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeTaxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root view for the caller to place.
    return ViewDataBinding.<ActivityIncomeTaxDetailBinding>inflateInternal(inflater, R.layout.activity_income_tax_detail, null, false, component);
  }

  @NonNull
  public static ActivityIncomeTaxDetailBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeTaxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view's layout is activity_income_tax_detail, since bind resolves the
    // binding from that layout id.
    return (ActivityIncomeTaxDetailBinding)bind(component, view, R.layout.activity_income_tax_detail);
  }
}
