/*
 * Declares view handles and two bindable variables for activity_preview_detail, with static
 * helpers to inflate the layout or attach to it. Its 39 final views are mostly ConstraintLayout
 * and LinearLayout sections, image views, two RecyclerViews, plain and expandable text views and
 * bare View separators, all inside a NestedScrollView. Data arrives through mDt, an
 * AddEntrepModel, and one shared click listener in mClick. Both setters are abstract, so a
 * concrete subclass decides how a change marks dirty bits and schedules a rebind. The constructor
 * only stores the views it is given.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.entrep.R;
import com.solvanex.entrep.model.AddEntrepModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ExpandableTextView;

public abstract class ActivityPreviewDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final ConstraintLayout clBrandSummary;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clEmpyView;

  /**
   * Typed as LinearLayout, unlike the ConstraintLayout sections around it, so only LinearLayout
   * and ViewGroup calls apply to it.
   */
  @NonNull
  public final LinearLayout clInvestmentLocation;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clVideo;

  /**
   * Also a LinearLayout, and callers should treat it as a plain container rather than a text view.
   */
  @NonNull
  public final LinearLayout dtPhoneCall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivEmpyImg;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llBrandTags;

  /**
   * The outer scroll container: the sections below scroll inside it, so scroll position and
   * scroll-to calls go through this view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView popupLook;

  /**
   * This list and rvProductImages need an adapter and layout manager from outside; this class
   * supplies neither.
   */
  @NonNull
  public final RecyclerView rvBrandImages;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final TextView tvBrandImagesTitle;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvEnterpriseCommitment;

  /**
   * ExpandableTextView, like tvProjectDetailContent; the other text fields are plain TextView.
   */
  @NonNull
  public final ExpandableTextView tvFranchiseConditionsContent;

  @NonNull
  public final TextView tvLicenseCommitment;

  @NonNull
  public final TextView tvProductCommitment;

  @NonNull
  public final TextView tvProductImagesTitle;

  @NonNull
  public final TextView tvProductSafety;

  @NonNull
  public final ExpandableTextView tvProjectDetailContent;

  /**
   * DrawableTextView, the same type used for tvSearch in ActivityEpListOrderBinding.
   */
  @NonNull
  public final DrawableTextView tvSubmit;

  /**
   * This and the other view* fields are typed as plain View, so only generic View calls such as
   * visibility apply without a cast.
   */
  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewComments;

  @NonNull
  public final View viewProduct;

  @NonNull
  public final View viewProductImages;

  @NonNull
  public final View viewVideo;

  /**
   * Holds the page model. getDt returns null until setDt is called, so callers reading it must
   * handle null.
   */
  @Bindable
  protected AddEntrepModel mDt;

  /**
   * One listener shared by whichever views the subclass wires to it; it stays null until setClick
   * is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow the alphabetical order of the field declarations. Neighbours of the same
   * type, such as the many TextView arguments, compile and run even if swapped, so a wrong order
   * silently puts views into the wrong fields.
   */
  protected ActivityPreviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomAction, ConstraintLayout clBrandSummary,
      ConstraintLayout clCertificate, ConstraintLayout clDetail, ConstraintLayout clEmpyView,
      LinearLayout clInvestmentLocation, ConstraintLayout clProduct, ConstraintLayout clService,
      ConstraintLayout clVideo, LinearLayout dtPhoneCall, ImageView ivBack, ImageView ivBrandLogo,
      ImageView ivEmpyImg, ImageView ivEnauth, ImageView ivMore, ImageView ivShare,
      ImageView ivTopImg, ImageView ivVideoCover, LinearLayout llBrandTags,
      NestedScrollView nestedScrollView, TextView popupLook, RecyclerView rvBrandImages,
      RecyclerView rvProductImages, TextView tvBrandImagesTitle, TextView tvBrandName,
      TextView tvContentText, TextView tvEnterpriseCommitment,
      ExpandableTextView tvFranchiseConditionsContent, TextView tvLicenseCommitment,
      TextView tvProductCommitment, TextView tvProductImagesTitle, TextView tvProductSafety,
      ExpandableTextView tvProjectDetailContent, DrawableTextView tvSubmit, View viewComment,
      View viewComments, View viewProduct, View viewProductImages, View viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomAction = clBottomAction;
    this.clBrandSummary = clBrandSummary;
    this.clCertificate = clCertificate;
    this.clDetail = clDetail;
    this.clEmpyView = clEmpyView;
    this.clInvestmentLocation = clInvestmentLocation;
    this.clProduct = clProduct;
    this.clService = clService;
    this.clVideo = clVideo;
    this.dtPhoneCall = dtPhoneCall;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.ivEmpyImg = ivEmpyImg;
    this.ivEnauth = ivEnauth;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivTopImg = ivTopImg;
    this.ivVideoCover = ivVideoCover;
    this.llBrandTags = llBrandTags;
    this.nestedScrollView = nestedScrollView;
    this.popupLook = popupLook;
    this.rvBrandImages = rvBrandImages;
    this.rvProductImages = rvProductImages;
    this.tvBrandImagesTitle = tvBrandImagesTitle;
    this.tvBrandName = tvBrandName;
    this.tvContentText = tvContentText;
    this.tvEnterpriseCommitment = tvEnterpriseCommitment;
    this.tvFranchiseConditionsContent = tvFranchiseConditionsContent;
    this.tvLicenseCommitment = tvLicenseCommitment;
    this.tvProductCommitment = tvProductCommitment;
    this.tvProductImagesTitle = tvProductImagesTitle;
    this.tvProductSafety = tvProductSafety;
    this.tvProjectDetailContent = tvProjectDetailContent;
    this.tvSubmit = tvSubmit;
    this.viewComment = viewComment;
    this.viewComments = viewComments;
    this.viewProduct = viewProduct;
    this.viewProductImages = viewProductImages;
    this.viewVideo = viewVideo;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind. null is allowed
   * by the annotation.
   */
  public abstract void setDt(@Nullable AddEntrepModel dt);

  @Nullable
  public AddEntrepModel getDt() {
    return mDt;
  }

  /**
   * Same contract as setDt, applied to the shared click listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component. The parent supplies layout params and receives the root only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewDetailBinding>inflateInternal(
        inflater, R.layout.activity_preview_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so both variables stay null until the caller sets
   * them.
   */
  @NonNull
  public static ActivityPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewDetailBinding>inflateInternal(
        inflater, R.layout.activity_preview_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_preview_detail, using the default binding
   * component.
   */
  public static ActivityPreviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityPreviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewDetailBinding)bind(component, view, R.layout.activity_preview_detail);
  }
}
