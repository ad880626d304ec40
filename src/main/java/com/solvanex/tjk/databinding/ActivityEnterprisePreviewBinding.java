/*
 * Declares typed view handles and two bindable variables for the enterprise preview layout, and
 * leaves the update logic to a subclass. Every static inflate and bind entry point ends in the
 * data binding library, which inflates or wraps R.layout.activity_enterprise_preview and returns
 * the concrete binding for it. The subclass constructor fills each final view field once. Callers
 * set the click listener and the EnterprisePublishModel through the abstract setters, and the
 * getters return whatever was last stored, with null meaning not set.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.enterprise.EnterprisePublishModel;
import com.solvanex.ui.DrawableTextView;

/**
 * Abstract so that a concrete subclass supplies setClick, setSkmodel and the binding pass; callers
 * obtain instances through the static factories below.
 */
public abstract class ActivityEnterprisePreviewBinding extends ViewDataBinding {
  /**
   * Each public final view field is a direct reference to one view of the inflated layout,
   * assigned once in the constructor and never reassigned, so it stays valid for the binding's
   * lifetime.
   */
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clAttach;

  @NonNull
  public final ConstraintLayout clEnterpriseCommitment;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final DrawableTextView dtPhonebg;

  @NonNull
  public final DrawableTextView fileBackground;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDotDisturb;

  @NonNull
  public final ImageView ivEnterpriseLogo;

  @NonNull
  public final ImageView ivLicenseCommitment;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMapImg;

  @NonNull
  public final ImageView ivProductCommitment;

  @NonNull
  public final LinearLayout llScope;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RecyclerView rvEnvironmentImages;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvBusinessLicenseEntry;

  @NonNull
  public final TextView tvCommitmentTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDotDisturb;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvLicenseCommitment;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductCommitment;

  @NonNull
  public final TextView tvProductSecurity;

  @NonNull
  public final TextView tvServiceAd;

  /**
   * Typed as a ConstraintLayout, not a TextView; the subclass passes it to setVisibleOrGone
   * together with whether the model's contact phone is empty.
   */
  @NonNull
  public final ConstraintLayout tvTaskPhoneNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DrawableTextView viewAttach;

  @NonNull
  public final DrawableTextView viewCommentAd;

  @NonNull
  public final DrawableTextView viewContent;

  @NonNull
  public final DrawableTextView viewProduct;

  @NonNull
  public final DrawableTextView viewService;

  /**
   * Listener last given to setClick; the subclass attaches it to the map icon, map image and map
   * text views, and null detaches it on the next pass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Model last given to setSkmodel; it is reread on the binding pass after each change, and null
   * makes most text bindings receive null.
   */
  @Bindable
  protected EnterprisePublishModel mSkmodel;

  /**
   * Receives views already resolved and cast by the subclass from its bindings array; many
   * parameters share a type, so a swapped argument would compile yet wire the wrong view.
   */
  protected ActivityEnterprisePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatHeaderLayout, ConstraintLayout clAttach,
      ConstraintLayout clEnterpriseCommitment, ConstraintLayout clItem, ConstraintLayout clProduct,
      ConstraintLayout clService, DrawableTextView dtPhonebg, DrawableTextView fileBackground,
      ImageView ivAvatar, ImageView ivBack, ImageView ivDotDisturb, ImageView ivEnterpriseLogo,
      ImageView ivLicenseCommitment, ImageView ivMap, ImageView ivMapImg,
      ImageView ivProductCommitment, LinearLayout llScope, LinearLayout llTags,
      RecyclerView rvEnvironmentImages, RecyclerView rvFile, RecyclerView rvService,
      TextView tvBusinessLicenseEntry, TextView tvCommitmentTitle, TextView tvCompanyName,
      TextView tvDotDisturb, TextView tvImgNum, TextView tvLicenseCommitment, TextView tvMap,
      TextView tvName, TextView tvProductCommitment, TextView tvProductSecurity,
      TextView tvServiceAd, ConstraintLayout tvTaskPhoneNum, TextView tvTitle,
      DrawableTextView viewAttach, DrawableTextView viewCommentAd, DrawableTextView viewContent,
      DrawableTextView viewProduct, DrawableTextView viewService) {
    // The subclass passes a local field count of 0, because it observes nothing per field.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderLayout = chatHeaderLayout;
    this.clAttach = clAttach;
    this.clEnterpriseCommitment = clEnterpriseCommitment;
    this.clItem = clItem;
    this.clProduct = clProduct;
    this.clService = clService;
    this.dtPhonebg = dtPhonebg;
    this.fileBackground = fileBackground;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDotDisturb = ivDotDisturb;
    this.ivEnterpriseLogo = ivEnterpriseLogo;
    this.ivLicenseCommitment = ivLicenseCommitment;
    this.ivMap = ivMap;
    this.ivMapImg = ivMapImg;
    this.ivProductCommitment = ivProductCommitment;
    this.llScope = llScope;
    this.llTags = llTags;
    this.rvEnvironmentImages = rvEnvironmentImages;
    this.rvFile = rvFile;
    this.rvService = rvService;
    this.tvBusinessLicenseEntry = tvBusinessLicenseEntry;
    this.tvCommitmentTitle = tvCommitmentTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvDotDisturb = tvDotDisturb;
    this.tvImgNum = tvImgNum;
    this.tvLicenseCommitment = tvLicenseCommitment;
    this.tvMap = tvMap;
    this.tvName = tvName;
    this.tvProductCommitment = tvProductCommitment;
    this.tvProductSecurity = tvProductSecurity;
    this.tvServiceAd = tvServiceAd;
    this.tvTaskPhoneNum = tvTaskPhoneNum;
    this.tvTitle = tvTitle;
    this.viewAttach = viewAttach;
    this.viewCommentAd = viewCommentAd;
    this.viewContent = viewContent;
    this.viewProduct = viewProduct;
    this.viewService = viewService;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the stored listener without side effects; null until setClick is called.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setSkmodel(@Nullable EnterprisePublishModel skmodel);

  @Nullable
  public EnterprisePublishModel getSkmodel() {
    return mSkmodel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload; with
   * attachToRoot true the layout is added to root.
   */
  @NonNull
  public static ActivityEnterprisePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterprisePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterprisePreviewBinding>inflateInternal(inflater, R.layout.activity_enterprise_preview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place binding.getRoot() in
   * a hierarchy.
   */
  @NonNull
  public static ActivityEnterprisePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterprisePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterprisePreviewBinding>inflateInternal(inflater, R.layout.activity_enterprise_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_enterprise_preview using the default component.
   */
  public static ActivityEnterprisePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterprisePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (ActivityEnterprisePreviewBinding)bind(component, view, R.layout.activity_enterprise_preview);
  }
}
