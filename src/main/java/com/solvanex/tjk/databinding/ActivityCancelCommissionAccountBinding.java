/*
 * Abstract binding for activity_cancel_commission_account that exposes ten views as public final
 * fields. They are an agree toggle image and its container, three text inputs, a RecyclerView, the
 * app toolbar and three text views. The constructor stores each view once, so screen code reads
 * them from the binding instead of looking them up. Instances come from the inflate overloads,
 * which build the views from this layout id, or from bind, which wraps an already inflated root.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones that take one.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityCancelCommissionAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final ConstraintLayout clAgree;

  @NonNull
  public final android.widget.EditText etIdCard;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etOtherReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final android.widget.TextView tvAgreeUrl;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvReasonNum;

  /**
   * A subclass must pass its observed-field count and then the views in this parameter order,
   * which is alphabetical by field name. Every view argument is stored unchanged.
   */
  protected ActivityCancelCommissionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbAgree,
      ConstraintLayout clAgree,
      android.widget.EditText etIdCard,
      android.widget.EditText etName,
      android.widget.EditText etOtherReason,
      RecyclerView recyclerView,
      AppToolBar titleBarLayout,
      android.widget.TextView tvAgreeUrl,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvReasonNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clAgree = clAgree;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etOtherReason = etOtherReason;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    this.tvAgreeUrl = tvAgreeUrl;
    this.tvConfirm = tvConfirm;
    this.tvReasonNum = tvReasonNum;
  }

  @NonNull
  public static ActivityCancelCommissionAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelCommissionAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is not given the view, but the inflated root still
    // takes its layout params from that parent.
    return ViewDataBinding.<ActivityCancelCommissionAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_commission_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelCommissionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelCommissionAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root comes back unattached for the caller to place.
    return ViewDataBinding.<ActivityCancelCommissionAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_commission_account, null, false, component);
  }

  public static ActivityCancelCommissionAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelCommissionAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancelCommissionAccountBinding)bind(component, view, R.layout.activity_cancel_commission_account);
  }
}
