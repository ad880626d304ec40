/*
 * Declares the view fields for the enterprise-authentication layout and the static factories that
 * create or attach a binding for it. A concrete subclass passes the views in through the protected
 * constructor, in parameter order. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.activity_enterprise_auth, and the bind overloads reach ViewDataBinding.bind with
 * the same layout. Where no component is given, DataBindingUtil's default component is used. No
 * binding variables are declared, so callers only reach the views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Each view field is final and marked non-null, so the subclass must supply every view when it is
 * constructed; none can be replaced later.
 */
public abstract class ActivityEnterpriseAuthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout clRejectReason;

  @NonNull
  public final View contentAnchor;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final FrameLayout flApplicationUpload;

  @NonNull
  public final ConstraintLayout flAvatarPreview;

  @NonNull
  public final FrameLayout flLicenseUpload;

  @NonNull
  public final ImageView ivApplicationPreview;

  @NonNull
  public final ImageView ivAvatarEmpty;

  @NonNull
  public final ImageView ivAvatarPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final ImageView ivLicensePreview;

  @NonNull
  public final LinearLayout llApplicationEmpty;

  @NonNull
  public final LinearLayout llLicenseEmpty;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvApplicationExample;

  @NonNull
  public final TextView tvCompanySize;

  @NonNull
  public final TextView tvDeleteApplication;

  @NonNull
  public final TextView tvDeleteAvatar;

  @NonNull
  public final TextView tvDeleteLicense;

  @NonNull
  public final TextView tvDownFile;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvReplaceApplication;

  @NonNull
  public final TextView tvReplaceLicense;

  @NonNull
  public final TextView tvSelectAvatar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount is the number of watched objects the subclass keeps, and the view arguments
   * are stored in the same order, so a caller that swaps two arguments of the same type fills the
   * wrong fields without any error.
   */
  protected ActivityEnterpriseAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomBar, LinearLayout clRejectReason, View contentAnchor, EditText etCompanyName,
      FrameLayout flApplicationUpload, ConstraintLayout flAvatarPreview, FrameLayout flLicenseUpload,
      ImageView ivApplicationPreview, ImageView ivAvatarEmpty, ImageView ivAvatarPreview, ImageView ivBack,
      ImageView ivHeaderBackground, ImageView ivLicensePreview, LinearLayout llApplicationEmpty,
      LinearLayout llLicenseEmpty, NestedScrollView scrollContent, TextView tvApplicationExample,
      TextView tvCompanySize, TextView tvDeleteApplication, TextView tvDeleteAvatar,
      TextView tvDeleteLicense, TextView tvDownFile, TextView tvPageTitle, TextView tvRejectReason,
      TextView tvReplaceApplication, TextView tvReplaceLicense, TextView tvSelectAvatar,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.clRejectReason = clRejectReason;
    this.contentAnchor = contentAnchor;
    this.etCompanyName = etCompanyName;
    this.flApplicationUpload = flApplicationUpload;
    this.flAvatarPreview = flAvatarPreview;
    this.flLicenseUpload = flLicenseUpload;
    this.ivApplicationPreview = ivApplicationPreview;
    this.ivAvatarEmpty = ivAvatarEmpty;
    this.ivAvatarPreview = ivAvatarPreview;
    this.ivBack = ivBack;
    this.ivHeaderBackground = ivHeaderBackground;
    this.ivLicensePreview = ivLicensePreview;
    this.llApplicationEmpty = llApplicationEmpty;
    this.llLicenseEmpty = llLicenseEmpty;
    this.scrollContent = scrollContent;
    this.tvApplicationExample = tvApplicationExample;
    this.tvCompanySize = tvCompanySize;
    this.tvDeleteApplication = tvDeleteApplication;
    this.tvDeleteAvatar = tvDeleteAvatar;
    this.tvDeleteLicense = tvDeleteLicense;
    this.tvDownFile = tvDownFile;
    this.tvPageTitle = tvPageTitle;
    this.tvRejectReason = tvRejectReason;
    this.tvReplaceApplication = tvReplaceApplication;
    this.tvReplaceLicense = tvReplaceLicense;
    this.tvSelectAvatar = tvSelectAvatar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_enterprise_auth and returns the binding typed as this class; the
    // component is passed through untyped as Object.
    return ViewDataBinding.<ActivityEnterpriseAuthBinding>inflateInternal(inflater, R.layout.activity_enterprise_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and the caller must add it to
    // the screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false attach flag match the two-argument overload, with the
    // component chosen by the caller.
    return ViewDataBinding.<ActivityEnterpriseAuthBinding>inflateInternal(inflater, R.layout.activity_enterprise_auth, null, false, component);
  }

  public static ActivityEnterpriseAuthBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of R.layout.activity_enterprise_auth, since
    // that layout id is handed to ViewDataBinding.bind, and the result is cast to this class.
    return (ActivityEnterpriseAuthBinding)bind(component, view, R.layout.activity_enterprise_auth);
  }
}
