/*
 * Holds typed references to the views of the activity_enterprise_details layout, plus two bindable
 * variables: a click listener and an EnterprisePublishModel. Every static inflate and bind method
 * passes R.layout.activity_enterprise_details to ViewDataBinding, which creates the instance and
 * fills the final view fields through the protected constructor. The two variable setters are
 * abstract, so a subclass decides how a new listener or model is stored in mClick and mSkmodel and
 * applied to the views; the getters only read those fields back. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.enterprise.EnterprisePublishModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;
import com.solvanex.ui.ExpandableTextView;

/**
 * The class is abstract because setClick and setSkmodel have no body here; with a protected
 * constructor, code outside subclasses and this package obtains instances only through inflate or
 * bind.
 */
public abstract class ActivityEnterpriseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clAttach;

  @NonNull
  public final ConstraintLayout clEmpyView;

  @NonNull
  public final ConstraintLayout clEnterpriseCommitment;

  /**
   * Unlike the other cl fields, this one is typed as FrameLayout, so ConstraintLayout-specific
   * calls do not compile against it.
   */
  @NonNull
  public final FrameLayout clItem;

  @NonNull
  public final ConstraintLayout clOrderCount;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clReject;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clServiceTime;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clWebview;

  @NonNull
  public final DrawableTextView dtFileBg;

  @NonNull
  public final DrawableTextView dtPhonebg;

  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDotDisturb;

  @NonNull
  public final ImageView ivEmpyImg;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ImageView ivLicenseCommitment;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMapImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreApply;

  @NonNull
  public final ImageView ivProductCommitment;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTaskAddress;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final LinearLayout llScope;

  @NonNull
  public final LinearLayout llSetTop;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvEnvironmentImages;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * Although named like the RecyclerView fields, this is typed as a LinearLayout, so adapter or
   * layout-manager calls cannot be made on it.
   */
  @NonNull
  public final LinearLayout rvListTags;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final View topBadgeSpace;

  /**
   * A Barrier takes its position from the views it references in the layout, so changing where it
   * sits means editing those references rather than anything here.
   */
  @NonNull
  public final Barrier topHeaderBottom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvBusinessLicenseEntry;

  @NonNull
  public final DrawableTextView tvCall;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommissionRules;

  @NonNull
  public final TextView tvCommitmentTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final DrawableTextView tvConsultBottom;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final ExpandableTextView tvDetails;

  @NonNull
  public final TextView tvDotDisturb;

  @NonNull
  public final TextView tvImgNum;

  /**
   * Typed as an ImageView despite the tv prefix that the TextView fields use; set an image on it,
   * not text.
   */
  @NonNull
  public final ImageView tvIsMoney;

  @NonNull
  public final TextView tvLicenseCommitment;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMoreApply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final DrawableTextView tvPayConsult;

  @NonNull
  public final TextView tvProductCommitment;

  @NonNull
  public final TextView tvProductSecurity;

  @NonNull
  public final TextView tvSendHint;

  @NonNull
  public final TextView tvServiceAd;

  @NonNull
  public final TextView tvServiceDay;

  @NonNull
  public final TextView tvServiceEndTime;

  @NonNull
  public final TextView tvServiceStartTime;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSkillDetails;

  @NonNull
  public final TextView tvTaskPhone;

  /**
   * Typed as a ConstraintLayout container, not a TextView, so text cannot be set on it directly.
   */
  @NonNull
  public final ConstraintLayout tvTaskPhoneNum;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopRemainTime;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvViewTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvWarmPrompt;

  @NonNull
  public final DrawableTextView tvZixun;

  @NonNull
  public final DrawableTextView viewAttach;

  @NonNull
  public final DrawableTextView viewComment;

  @NonNull
  public final DrawableTextView viewCommentAd;

  @NonNull
  public final DrawableTextView viewContent;

  @NonNull
  public final View viewEmpy;

  @NonNull
  public final DrawableTextView viewProduct;

  @NonNull
  public final WebView webview;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Like mClick, this is null until assigned and is written by the subclass setter, not by any
   * method in this class.
   */
  @Bindable
  protected EnterprisePublishModel mSkmodel;

  /**
   * Parameters are positional and many share a type, for example the TextView runs, so a caller
   * that swaps two same-typed arguments compiles but wires the wrong views to those fields.
   */
  protected ActivityEnterpriseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chatHeaderLayout, ConstraintLayout clAttach,
      ConstraintLayout clEmpyView, ConstraintLayout clEnterpriseCommitment, FrameLayout clItem,
      ConstraintLayout clOrderCount, ConstraintLayout clPayConsult, ConstraintLayout clProduct,
      ConstraintLayout clReject, ConstraintLayout clService, ConstraintLayout clServiceTime,
      ConstraintLayout clUser, ConstraintLayout clWebview, DrawableTextView dtFileBg,
      DrawableTextView dtPhonebg, EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing,
      ImageView ivAddress, ImageView ivAvatar, ImageView ivBack, ImageView ivBusinessLicense,
      ImageView ivCollect, ImageView ivDotDisturb, ImageView ivEmpyImg, ImageView ivEnauth,
      ImageView ivLicenseCommitment, ImageView ivMap, ImageView ivMapImg, ImageView ivMore,
      ImageView ivMoreApply, ImageView ivProductCommitment, ImageView ivSex, ImageView ivShare,
      ImageView ivTaskAddress, ImageView ivTopped, LinearLayout llScope, LinearLayout llSetTop,
      NestedScrollView nsvContent, RecyclerView rvEnvironmentImages, RecyclerView rvFile,
      LinearLayout rvListTags, RecyclerView rvService, View topBadgeSpace, Barrier topHeaderBottom,
      TextView tvAddress, TextView tvAttach, TextView tvBusinessLicenseEntry, DrawableTextView tvCall,
      TextView tvCollect, TextView tvCommissionRules, TextView tvCommitmentTitle,
      TextView tvCompanyName, DrawableTextView tvConsultBottom, TextView tvContentText,
      ExpandableTextView tvDetails, TextView tvDotDisturb, TextView tvImgNum, ImageView tvIsMoney,
      TextView tvLicenseCommitment, TextView tvMap, TextView tvMoreApply, TextView tvName,
      TextView tvOrderCount, DrawableTextView tvPayConsult, TextView tvProductCommitment,
      TextView tvProductSecurity, TextView tvSendHint, TextView tvServiceAd, TextView tvServiceDay,
      TextView tvServiceEndTime, TextView tvServiceStartTime, TextView tvServiceTitle,
      TextView tvShare, TextView tvSkillDetails, TextView tvTaskPhone,
      ConstraintLayout tvTaskPhoneNum, TextView tvText, TextView tvTextv, TextView tvTitle,
      TextView tvTopRemainTime, TextView tvUserCompany, TextView tvViewTitle, TextView tvViews,
      TextView tvWarmPrompt, DrawableTextView tvZixun, DrawableTextView viewAttach,
      DrawableTextView viewComment, DrawableTextView viewCommentAd, DrawableTextView viewContent,
      View viewEmpy, DrawableTextView viewProduct, WebView webview) {
    // Java requires the superclass call first; _bindingComponent, _root and _localFieldCount are
    // passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied into the field of the same name; these are the only writes to the
    // final view fields.
    this.chatHeaderLayout = chatHeaderLayout;
    this.clAttach = clAttach;
    this.clEmpyView = clEmpyView;
    this.clEnterpriseCommitment = clEnterpriseCommitment;
    this.clItem = clItem;
    this.clOrderCount = clOrderCount;
    this.clPayConsult = clPayConsult;
    this.clProduct = clProduct;
    this.clReject = clReject;
    this.clService = clService;
    this.clServiceTime = clServiceTime;
    this.clUser = clUser;
    this.clWebview = clWebview;
    this.dtFileBg = dtFileBg;
    this.dtPhonebg = dtPhonebg;
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCollect = ivCollect;
    this.ivDotDisturb = ivDotDisturb;
    this.ivEmpyImg = ivEmpyImg;
    this.ivEnauth = ivEnauth;
    this.ivLicenseCommitment = ivLicenseCommitment;
    this.ivMap = ivMap;
    this.ivMapImg = ivMapImg;
    this.ivMore = ivMore;
    this.ivMoreApply = ivMoreApply;
    this.ivProductCommitment = ivProductCommitment;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivTaskAddress = ivTaskAddress;
    this.ivTopped = ivTopped;
    this.llScope = llScope;
    this.llSetTop = llSetTop;
    this.nsvContent = nsvContent;
    this.rvEnvironmentImages = rvEnvironmentImages;
    this.rvFile = rvFile;
    this.rvListTags = rvListTags;
    this.rvService = rvService;
    this.topBadgeSpace = topBadgeSpace;
    this.topHeaderBottom = topHeaderBottom;
    this.tvAddress = tvAddress;
    this.tvAttach = tvAttach;
    this.tvBusinessLicenseEntry = tvBusinessLicenseEntry;
    this.tvCall = tvCall;
    this.tvCollect = tvCollect;
    this.tvCommissionRules = tvCommissionRules;
    this.tvCommitmentTitle = tvCommitmentTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvConsultBottom = tvConsultBottom;
    this.tvContentText = tvContentText;
    this.tvDetails = tvDetails;
    this.tvDotDisturb = tvDotDisturb;
    this.tvImgNum = tvImgNum;
    this.tvIsMoney = tvIsMoney;
    this.tvLicenseCommitment = tvLicenseCommitment;
    this.tvMap = tvMap;
    this.tvMoreApply = tvMoreApply;
    this.tvName = tvName;
    this.tvOrderCount = tvOrderCount;
    this.tvPayConsult = tvPayConsult;
    this.tvProductCommitment = tvProductCommitment;
    this.tvProductSecurity = tvProductSecurity;
    this.tvSendHint = tvSendHint;
    this.tvServiceAd = tvServiceAd;
    this.tvServiceDay = tvServiceDay;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvServiceTitle = tvServiceTitle;
    this.tvShare = tvShare;
    this.tvSkillDetails = tvSkillDetails;
    this.tvTaskPhone = tvTaskPhone;
    this.tvTaskPhoneNum = tvTaskPhoneNum;
    this.tvText = tvText;
    this.tvTextv = tvTextv;
    this.tvTitle = tvTitle;
    this.tvTopRemainTime = tvTopRemainTime;
    this.tvUserCompany = tvUserCompany;
    this.tvViewTitle = tvViewTitle;
    this.tvViews = tvViews;
    this.tvWarmPrompt = tvWarmPrompt;
    this.tvZixun = tvZixun;
    this.viewAttach = viewAttach;
    this.viewComment = viewComment;
    this.viewCommentAd = viewCommentAd;
    this.viewContent = viewContent;
    this.viewEmpy = viewEmpy;
    this.viewProduct = viewProduct;
    this.webview = webview;
  }

  /**
   * With no body here, whether a null listener clears mClick or changes the views depends on the
   * subclass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the stored field directly, so it yields null until mClick has been assigned.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract like setClick; the subclass implementation is what stores the model in mSkmodel.
   */
  public abstract void setSkmodel(@Nullable EnterprisePublishModel skmodel);

  /**
   * Reads mSkmodel as last stored and does no lookup or copying of its own.
   */
  @Nullable
  public EnterprisePublishModel getSkmodel() {
    return mSkmodel;
  }

  /**
   * Follows the usual LayoutInflater meaning: with attachToRoot true the new view is added to
   * root, and with it false root is used only to build the inflated view's layout parameters.
   */
  @NonNull
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument to inflateInternal fixes the return type, so no cast is needed here,
    // unlike in bind.
    return ViewDataBinding.<ActivityEnterpriseDetailsBinding>inflateInternal(inflater, R.layout.activity_enterprise_details, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent: it delegates to the component overload below, which passes
   * null for root and false for attachToRoot.
   */
  @NonNull
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated component overload with the default component, so both entry
    // points end in the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view has no parent, and layout
    // parameters from the layout's root element are not resolved against any container.
    return ViewDataBinding.<ActivityEnterpriseDetailsBinding>inflateInternal(inflater, R.layout.activity_enterprise_details, null, false, component);
  }

  /**
   * For a view that already exists, such as one set through setContentView; it wraps that view
   * instead of inflating a new one.
   */
  @NonNull
  public static ActivityEnterpriseDetailsBinding bind(@NonNull View view) {
    // Forwards with the default component, so the result matches the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEnterpriseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding.bind with the layout id; the cast succeeds only when the binding it
    // returns for this view is an ActivityEnterpriseDetailsBinding, and otherwise throws
    // ClassCastException.
    return (ActivityEnterpriseDetailsBinding)bind(component, view, R.layout.activity_enterprise_details);
  }
}
