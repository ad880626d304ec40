/*
 * Holds typed references to the views of the activity_entrep_detail layout that code needs, plus
 * two binding variables: an AddEntrepModel and a click listener. The static inflate and bind
 * methods create or attach an instance through the data binding library's ViewDataBinding helpers
 * and cast the result to this type. The constructor only receives views that were already located
 * and stores them. setDt and setClick are abstract, so the subclass can mark bindings dirty and
 * schedule a rebind, while getDt and getClick return whatever was last stored in mDt and mClick.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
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

/**
 * Instances come only from the static factories below; the concrete subclass supplies the variable
 * setters and the binding logic.
 */
public abstract class ActivityEntrepDetailBinding extends ViewDataBinding {
  /**
   * In the subclass this view's visibility follows dt.myEp, and it is rebound whenever dt is
   * replaced or everything is invalidated.
   */
  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final FrameLayout clBrandSummary;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clEmpyView;

  /**
   * The subclass shows this based on a combined flag: it is true when myEp is true, otherwise it
   * is whether friendlyReminderRichText is empty.
   */
  @NonNull
  public final LinearLayout clFriendlyReminder;

  @NonNull
  public final LinearLayout clInvestmentLocation;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final LinearLayout clServiceTime;

  @NonNull
  public final ConstraintLayout clVideo;

  /**
   * Declared as a LinearLayout. The subclass gives it the shared click listener and drives its
   * visibility from the negation of dt.hasContactMobile.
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
  public final ImageView ivTopped;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llBrandTags;

  /**
   * Declared as an ImageView. The subclass passes myEp to setVisibleOrVisible for it and attaches
   * the shared click listener.
   */
  @NonNull
  public final ImageView llSetTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView popupLook;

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
   * Filled through setExpandableText with dt.franchiseConditions rather than through a plain
   * setText call.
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

  /**
   * Filled through setExpandableText with dt.projectDetail, in the same rebind pass as the
   * franchise conditions text.
   */
  @NonNull
  public final ExpandableTextView tvProjectDetailContent;

  /**
   * One of eight views that share the single mClick listener.
   */
  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTopRemainTime;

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

  @NonNull
  public final WebView webview;

  /**
   * The model that most bound views read. The subclass registers for its property changes when it
   * is set, and a null value binds null texts and false flags.
   */
  @Bindable
  protected AddEntrepModel mDt;

  /**
   * A single listener that the subclass attaches to several views, so the handler has to tell
   * callers apart by the view it receives.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments arrive in a fixed order that the subclass fills from its bindings array by index.
   * Swapping two of them would store the wrong view, or fail the subclass's casts.
   * _localFieldCount is the number of observable slots; the subclass passes 1, which is used for
   * dt.
   */
  protected ActivityEntrepDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomAction, FrameLayout clBrandSummary,
      ConstraintLayout clCertificate, ConstraintLayout clDetail, ConstraintLayout clEmpyView,
      LinearLayout clFriendlyReminder, LinearLayout clInvestmentLocation,
      ConstraintLayout clProduct, ConstraintLayout clService, LinearLayout clServiceTime,
      ConstraintLayout clVideo, LinearLayout dtPhoneCall, ImageView ivBack, ImageView ivBrandLogo,
      ImageView ivEmpyImg, ImageView ivEnauth, ImageView ivMore, ImageView ivShare,
      ImageView ivTopImg, ImageView ivTopped, ImageView ivVideoCover, LinearLayout llBrandTags,
      ImageView llSetTop, NestedScrollView nestedScrollView, TextView popupLook,
      RecyclerView rvBrandImages, RecyclerView rvProductImages, TextView tvBrandImagesTitle,
      TextView tvBrandName, TextView tvContentText, TextView tvEnterpriseCommitment,
      ExpandableTextView tvFranchiseConditionsContent, TextView tvLicenseCommitment,
      TextView tvProductCommitment, TextView tvProductImagesTitle, TextView tvProductSafety,
      ExpandableTextView tvProjectDetailContent, DrawableTextView tvSubmit,
      TextView tvTopRemainTime, View viewComment, View viewComments, View viewProduct,
      View viewProductImages, View viewVideo, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomAction = clBottomAction;
    this.clBrandSummary = clBrandSummary;
    this.clCertificate = clCertificate;
    this.clDetail = clDetail;
    this.clEmpyView = clEmpyView;
    this.clFriendlyReminder = clFriendlyReminder;
    this.clInvestmentLocation = clInvestmentLocation;
    this.clProduct = clProduct;
    this.clService = clService;
    this.clServiceTime = clServiceTime;
    this.clVideo = clVideo;
    this.dtPhoneCall = dtPhoneCall;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.ivEmpyImg = ivEmpyImg;
    this.ivEnauth = ivEnauth;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivTopImg = ivTopImg;
    this.ivTopped = ivTopped;
    this.ivVideoCover = ivVideoCover;
    this.llBrandTags = llBrandTags;
    this.llSetTop = llSetTop;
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
    this.tvTopRemainTime = tvTopRemainTime;
    this.viewComment = viewComment;
    this.viewComments = viewComments;
    this.viewProduct = viewProduct;
    this.viewProductImages = viewProductImages;
    this.viewVideo = viewVideo;
    this.webview = webview;
  }

  /**
   * Implemented in the subclass, which also sets the dirty bit for dt and requests a rebind, so
   * the stored value reaches the views.
   */
  public abstract void setDt(@Nullable AddEntrepModel dt);

  @Nullable
  public AddEntrepModel getDt() {
    return mDt;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. attachToParent has the usual LayoutInflater meaning: with
   * true, the root is added to parent.
   */
  @NonNull
  public static ActivityEntrepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but the binding component is given explicitly instead of
   * taken from DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static ActivityEntrepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityEntrepDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_entrep_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to add the returned root to a
   * window or view group.
   */
  @NonNull
  public static ActivityEntrepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntrepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEntrepDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_entrep_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_entrep_detail layout; bind maps its
   * children into a new binding instance.
   */
  public static ActivityEntrepDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntrepDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind returned a binding for this layout id.
    return (ActivityEntrepDetailBinding)bind(component, view, R.layout.activity_entrep_detail);
  }
}
