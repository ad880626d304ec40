/*
 * Binds the full-time job details screen layout to typed view references and two bindable
 * variables: a click listener and a FullTimeModel. Callers get an instance through the static
 * inflate or bind factories, which pass the layout resource and a binding component to
 * ViewDataBinding. The abstract class holds the view fields and the two variable fields, while a
 * concrete subclass must provide the setters that store and apply those variables. Read access
 * goes through getClick and getModev, which return whatever the setters last stored.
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
import com.solvanex.tjk.ui.fulltime.FullTimeModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;
import com.solvanex.ui.ExpandableTextView;

/**
 * Abstract because setClick and setModev have no body here, so only a subclass can be
 * instantiated. The protected constructor receives every view already resolved, so all fields are
 * fixed once construction ends.
 */
public abstract class ActivityFullTimeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final ConstraintLayout clEmpyView;

  @NonNull
  public final ConstraintLayout clEnvironment;

  /**
   * Despite the cl prefix, this field is typed FrameLayout rather than ConstraintLayout, so code
   * that casts or sets constraint parameters on it must go by the declared type.
   */
  @NonNull
  public final FrameLayout clItem;

  @NonNull
  public final ConstraintLayout clJobContent;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ConstraintLayout clReject;

  @NonNull
  public final ConstraintLayout clServiceTime;

  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivCreditweight;

  @NonNull
  public final ImageView ivEducation;

  @NonNull
  public final ImageView ivEmpyImg;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final ImageView ivFullMore;

  @NonNull
  public final ImageView ivGuarantee;

  @NonNull
  public final ImageView ivHeaderMore;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMapImg;

  @NonNull
  public final ImageView ivRecruitCount;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final LinearLayout llApplicantActions;

  @NonNull
  public final LinearLayout llOwnerActions;

  @NonNull
  public final LinearLayout llSetTop;

  @NonNull
  public final TextView popupLook;

  @NonNull
  public final RecyclerView rvEnvironmentImages;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final View topBadgeSpace;

  /**
   * A Barrier is a ConstraintLayout helper with no drawn content; it positions views below the
   * tallest of its referenced views, so it is not a container to add children to.
   */
  @NonNull
  public final Barrier topHeaderBottom;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final TextView tvApprovedCount;

  /**
   * Typed LinearLayout even though the prefix matches the TextView fields, so setText is not
   * available on it; treat it as a clickable container.
   */
  @NonNull
  public final LinearLayout tvCallPhone;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEnvironmentTitle;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvHints;

  @NonNull
  public final TextView tvJobContentTitle;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvOwnerPause;

  @NonNull
  public final DrawableTextView tvOwnerWithdraw;

  /**
   * Declared as ExpandableTextView while the neighbouring content field is a plain TextView, so
   * any expand or collapse behaviour exists only on this one.
   */
  @NonNull
  public final ExpandableTextView tvPartContentText;

  @NonNull
  public final DrawableTextView tvPartRefund;

  @NonNull
  public final TextView tvPartTitle;

  /**
   * Like tvCallPhone, this is a LinearLayout, so code must not treat it as a TextView.
   */
  @NonNull
  public final LinearLayout tvPayConsult;

  @NonNull
  public final TextView tvProductSafe;

  @NonNull
  public final TextView tvRecruitCount;

  @NonNull
  public final TextView tvReminderTitle;

  @NonNull
  public final TextView tvServiceDay;

  @NonNull
  public final TextView tvServiceEndTime;

  @NonNull
  public final TextView tvServiceStartTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopRemainTime;

  @NonNull
  public final View viewEnvironmentTitle;

  @NonNull
  public final View viewJobContentTitle;

  /**
   * Held as a final reference like the other views; WebView content loading and teardown are not
   * handled anywhere in this class.
   */
  @NonNull
  public final WebView webview;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Model backing the layout bindings, returned by getModev. It is null until setModev stores a
   * value.
   */
  @Bindable
  protected FullTimeModel mModev;

  protected ActivityFullTimeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatHeaderLayout, ConstraintLayout clCertificate, ConstraintLayout clCompany,
      ConstraintLayout clEmpyView, ConstraintLayout clEnvironment, FrameLayout clItem,
      ConstraintLayout clJobContent, ConstraintLayout clPayConsult, ConstraintLayout clReject,
      ConstraintLayout clServiceTime, EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing,
      ImageView ivAvatar, ImageView ivBack, ImageView ivCity, ImageView ivCollect,
      ImageView ivCompanyLogo, ImageView ivCreditweight, ImageView ivEducation, ImageView ivEmpyImg,
      ImageView ivEnauth, ImageView ivExperience, ImageView ivFullMore, ImageView ivGuarantee,
      ImageView ivHeaderMore, ImageView ivLicense, ImageView ivMap, ImageView ivMapImg,
      ImageView ivRecruitCount, ImageView ivSchedule, ImageView ivShare, ImageView ivTopped,
      LinearLayout llApplicantActions, LinearLayout llOwnerActions, LinearLayout llSetTop,
      TextView popupLook, RecyclerView rvEnvironmentImages, RecyclerView rvListTags,
      NestedScrollView scrollContent, View topBadgeSpace, Barrier topHeaderBottom,
      TextView tvAmountstr, TextView tvApprovedCount, LinearLayout tvCallPhone, TextView tvCity,
      TextView tvCompanyName, TextView tvContentText, TextView tvEducation,
      TextView tvEnvironmentTitle, TextView tvGuarantee, TextView tvHints,
      TextView tvJobContentTitle, TextView tvLicense, TextView tvMap, TextView tvName,
      DrawableTextView tvOwnerPause, DrawableTextView tvOwnerWithdraw,
      ExpandableTextView tvPartContentText, DrawableTextView tvPartRefund, TextView tvPartTitle,
      LinearLayout tvPayConsult, TextView tvProductSafe, TextView tvRecruitCount,
      TextView tvReminderTitle, TextView tvServiceDay, TextView tvServiceEndTime,
      TextView tvServiceStartTime, TextView tvText, TextView tvTextv, TextView tvTitle,
      TextView tvTopRemainTime, View viewEnvironmentTitle, View viewJobContentTitle, WebView webview) {
    // Must run first under Java rules; it hands the binding component, root view and local field
    // count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderLayout = chatHeaderLayout;
    this.clCertificate = clCertificate;
    this.clCompany = clCompany;
    this.clEmpyView = clEmpyView;
    this.clEnvironment = clEnvironment;
    this.clItem = clItem;
    this.clJobContent = clJobContent;
    this.clPayConsult = clPayConsult;
    this.clReject = clReject;
    this.clServiceTime = clServiceTime;
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCity = ivCity;
    this.ivCollect = ivCollect;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivCreditweight = ivCreditweight;
    this.ivEducation = ivEducation;
    this.ivEmpyImg = ivEmpyImg;
    this.ivEnauth = ivEnauth;
    this.ivExperience = ivExperience;
    this.ivFullMore = ivFullMore;
    this.ivGuarantee = ivGuarantee;
    this.ivHeaderMore = ivHeaderMore;
    this.ivLicense = ivLicense;
    this.ivMap = ivMap;
    this.ivMapImg = ivMapImg;
    this.ivRecruitCount = ivRecruitCount;
    this.ivSchedule = ivSchedule;
    this.ivShare = ivShare;
    this.ivTopped = ivTopped;
    this.llApplicantActions = llApplicantActions;
    this.llOwnerActions = llOwnerActions;
    this.llSetTop = llSetTop;
    this.popupLook = popupLook;
    this.rvEnvironmentImages = rvEnvironmentImages;
    this.rvListTags = rvListTags;
    this.scrollContent = scrollContent;
    this.topBadgeSpace = topBadgeSpace;
    this.topHeaderBottom = topHeaderBottom;
    this.tvAmountstr = tvAmountstr;
    this.tvApprovedCount = tvApprovedCount;
    this.tvCallPhone = tvCallPhone;
    this.tvCity = tvCity;
    this.tvCompanyName = tvCompanyName;
    this.tvContentText = tvContentText;
    this.tvEducation = tvEducation;
    this.tvEnvironmentTitle = tvEnvironmentTitle;
    this.tvGuarantee = tvGuarantee;
    this.tvHints = tvHints;
    this.tvJobContentTitle = tvJobContentTitle;
    this.tvLicense = tvLicense;
    this.tvMap = tvMap;
    this.tvName = tvName;
    this.tvOwnerPause = tvOwnerPause;
    this.tvOwnerWithdraw = tvOwnerWithdraw;
    this.tvPartContentText = tvPartContentText;
    this.tvPartRefund = tvPartRefund;
    this.tvPartTitle = tvPartTitle;
    this.tvPayConsult = tvPayConsult;
    this.tvProductSafe = tvProductSafe;
    this.tvRecruitCount = tvRecruitCount;
    this.tvReminderTitle = tvReminderTitle;
    this.tvServiceDay = tvServiceDay;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvText = tvText;
    this.tvTextv = tvTextv;
    this.tvTitle = tvTitle;
    this.tvTopRemainTime = tvTopRemainTime;
    this.viewEnvironmentTitle = viewEnvironmentTitle;
    this.viewJobContentTitle = viewJobContentTitle;
    this.webview = webview;
  }

  /**
   * No implementation here; a subclass decides how the listener is stored in mClick and pushed to
   * the views. Null is allowed by the annotation.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Plain read of mClick with no side effects. It may return null before any listener is set or
   * after null is passed to setClick.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return this.mClick;
  }

  /**
   * Abstract counterpart to getModev. Null is allowed by the annotation, so the subclass binding
   * logic must cope with an absent model.
   */
  public abstract void setModev(@Nullable FullTimeModel modev);

  /**
   * Returns the stored model as is and never builds or loads one, so callers must handle null.
   */
  @Nullable
  public FullTimeModel getModev() {
    return this.mModev;
  }

  /**
   * When attachToRoot is true, root must be non-null for the inflated layout to be added to it.
   * Passing root with attachToRoot false still lets the root supply layout parameters.
   */
  @NonNull
  public static ActivityFullTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component from DataBindingUtil, so callers of this
    // overload never deal with components directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; all non-deprecated inflate paths funnel
   * into this one or its two-argument sibling.
   */
  @NonNull
  @Deprecated
  public static ActivityFullTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fixed layout R.layout.activity_full_time_details and casts the result to this type
    // through the generic type argument on inflateInternal.
    return ViewDataBinding.<ActivityFullTimeDetailsBinding>inflateInternal(inflater, R.layout.activity_full_time_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * it is attached or set as content.
   */
  @NonNull
  public static ActivityFullTimeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, which is equivalent to calling the
    // four-argument overload with those two values.
    return ViewDataBinding.<ActivityFullTimeDetailsBinding>inflateInternal(inflater, R.layout.activity_full_time_details, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the default component is used, as with
   * inflate.
   */
  @NonNull
  public static ActivityFullTimeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullTimeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the same layout id used by inflate and casts the
    // result, so the view passed in is expected to come from that layout for the cast to hold.
    return (ActivityFullTimeDetailsBinding)bind(component, view, R.layout.activity_full_time_details);
  }
}
