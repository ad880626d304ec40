/*
 * Gives typed, final references to the views of the activity_personal_account_sign layout. These
 * include text inputs with their labels and icons, two ConstraintLayout sections, a scroll
 * container, a toolbar and two DrawableTextViews. Callers get an instance from inflate, which
 * builds a fresh view tree, or from bind, which wraps a tree already inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding and cast what it returns. The
 * fields are set once, in the protected constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityPersonalAccountSignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBasicInfo;

  @NonNull
  public final ConstraintLayout clSettlementInfo;

  @NonNull
  public final EditText etBankAccountName;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final ImageView ivBankAccountName;

  @NonNull
  public final ImageView ivBankCard;

  @NonNull
  public final ImageView ivContactName;

  @NonNull
  public final ImageView ivContactPhone;

  @NonNull
  public final ImageView ivIdCard;

  @NonNull
  public final ImageView ivSettlementType;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvBankAccountNameLabel;

  @NonNull
  public final TextView tvBankCardLabel;

  @NonNull
  public final TextView tvBasicTitle;

  @NonNull
  public final DrawableTextView tvCancelAccount;

  @NonNull
  public final TextView tvContactNameLabel;

  @NonNull
  public final TextView tvContactPhoneLabel;

  @NonNull
  public final TextView tvIdCardLabel;

  @NonNull
  public final TextView tvSettlementTitle;

  @NonNull
  public final TextView tvSettlementTypeLabel;

  @NonNull
  public final TextView tvSettlementTypeValue;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTitleAccount;

  @NonNull
  public final TextView tvTitlePersonal;

  /**
   * Takes 29 views in field order and copies each one to its final field. Five EditTexts, six
   * ImageViews and eleven TextViews share types, so swapping two same-typed arguments compiles yet
   * wires the wrong view.
   */
  protected ActivityPersonalAccountSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBasicInfo, ConstraintLayout clSettlementInfo,
      EditText etBankAccountName, EditText etBankCard, EditText etContactName,
      EditText etContactPhone, EditText etIdCard, ImageView ivBankAccountName,
      ImageView ivBankCard, ImageView ivContactName, ImageView ivContactPhone, ImageView ivIdCard,
      ImageView ivSettlementType, LinearLayout llBottomActions, NestedScrollView scrollContent,
      AppToolBar titleBarLayout, TextView tvBankAccountNameLabel, TextView tvBankCardLabel,
      TextView tvBasicTitle, DrawableTextView tvCancelAccount, TextView tvContactNameLabel,
      TextView tvContactPhoneLabel, TextView tvIdCardLabel, TextView tvSettlementTitle,
      TextView tvSettlementTypeLabel, TextView tvSettlementTypeValue,
      DrawableTextView tvSubmit, TextView tvTitleAccount, TextView tvTitlePersonal) {
    // ViewDataBinding keeps the component and the root, and sizes its tracking of observed fields
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // The layout root is not among these parameters, so no field here exposes it. getRoot() from
    // ViewDataBinding returns it instead.
    this.clBasicInfo = clBasicInfo;
    this.clSettlementInfo = clSettlementInfo;
    this.etBankAccountName = etBankAccountName;
    this.etBankCard = etBankCard;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etIdCard = etIdCard;
    this.ivBankAccountName = ivBankAccountName;
    this.ivBankCard = ivBankCard;
    this.ivContactName = ivContactName;
    this.ivContactPhone = ivContactPhone;
    this.ivIdCard = ivIdCard;
    this.ivSettlementType = ivSettlementType;
    this.llBottomActions = llBottomActions;
    this.scrollContent = scrollContent;
    this.titleBarLayout = titleBarLayout;
    this.tvBankAccountNameLabel = tvBankAccountNameLabel;
    this.tvBankCardLabel = tvBankCardLabel;
    this.tvBasicTitle = tvBasicTitle;
    this.tvCancelAccount = tvCancelAccount;
    this.tvContactNameLabel = tvContactNameLabel;
    this.tvContactPhoneLabel = tvContactPhoneLabel;
    this.tvIdCardLabel = tvIdCardLabel;
    this.tvSettlementTitle = tvSettlementTitle;
    this.tvSettlementTypeLabel = tvSettlementTypeLabel;
    this.tvSettlementTypeValue = tvSettlementTypeValue;
    this.tvSubmit = tvSubmit;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitlePersonal = tvTitlePersonal;
  }

  @NonNull
  public static ActivityPersonalAccountSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload with no parent, so the caller must place the
    // returned root, for example as the activity content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalAccountSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the new tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPersonalAccountSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_personal_account_sign and returns the binding
    // typed as ViewDataBinding, so it is cast back to this class.
    return (ActivityPersonalAccountSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_account_sign, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPersonalAccountSignBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return (ActivityPersonalAccountSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_account_sign, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPersonalAccountSignBinding bind(@NonNull View view) {
    // Binds a view that already came from this layout; no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPersonalAccountSignBinding bind(@NonNull View view, Object bindingComponent) {
    // Passes this layout's resource id to ViewDataBinding.bind together with the view, and casts
    // the binding that comes back.
    return (ActivityPersonalAccountSignBinding)bind(bindingComponent, view, R.layout.activity_personal_account_sign);
  }
}
