/*
 * Declares the view references and the bindable state for the part-time details screen. Each
 * @NonNull field receives one view from the constructor, in the order a concrete subclass passes
 * them after mapping the inflated layout. The three @Bindable fields hold the model, a
 * management-card flag and a click listener. Subclasses must implement the setters, while the
 * getters here only return what was last stored. Every static inflate and bind method ends in
 * ViewDataBinding with the activity_part_time_details layout; they differ only in parent,
 * attachment and binding component.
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
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;
import com.solvanex.ui.ExpandableTextView;

/**
 * Abstract so that the view fields and the variable getters stay fixed here, while the concrete
 * subclass supplies the setters and the work of pushing values into the views.
 */
public abstract class ActivityPartTimeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final ConstraintLayout clEmpyView;

  @NonNull
  public final ConstraintLayout clFileb;

  /**
   * Typed as FrameLayout, not ConstraintLayout, unlike the neighbouring cl-prefixed fields, so
   * ConstraintLayout-specific calls need a different field.
   */
  @NonNull
  public final FrameLayout clItem;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ConstraintLayout clPublisherApplyTip;

  @NonNull
  public final ConstraintLayout clServiceTime;

  @NonNull
  public final ConstraintLayout clWorkSchedule;

  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final ImageView ivApplyMore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCreditweight;

  @NonNull
  public final ImageView ivEmpyImg;

  @NonNull
  public final ImageView ivEnauth;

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
  public final ImageView ivPartCycle;

  @NonNull
  public final ImageView ivPartLocation;

  @NonNull
  public final ImageView ivPartStartDate;

  @NonNull
  public final ImageView ivPartWorktime;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSummaryLocation;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final LinearLayout llApplicantActions;

  @NonNull
  public final LinearLayout llOwnerActions;

  @NonNull
  public final LinearLayout llSetTop;

  @NonNull
  public final LinearLayout llSummaryTags;

  /**
   * A plain TextView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView popupLook;

  @NonNull
  public final LinearLayout reminderCard;

  /**
   * Only the reference is stored here; nothing in this class sets an adapter or layout manager on
   * either RecyclerView.
   */
  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final RecyclerView rvRecruitImages;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * A plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View topBadgeSpace;

  /**
   * A ConstraintLayout Barrier: it positions other views and shows no content of its own.
   */
  @NonNull
  public final Barrier topHeaderBottom;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvApplyMore;

  @NonNull
  public final TextView tvApplycount;

  /**
   * Despite the tv prefix this field is a LinearLayout, so TextView methods such as setText are
   * not available on it.
   */
  @NonNull
  public final LinearLayout tvCallPhone;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvHints;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvName;

  /**
   * Custom DrawableTextView from the shared ui package, like tvOwnerWithdraw and tvPartRefund.
   */
  @NonNull
  public final com.solvanex.ui.DrawableTextView tvOwnerPause;

  @NonNull
  public final com.solvanex.ui.DrawableTextView tvOwnerWithdraw;

  /**
   * ExpandableTextView from the shared ui package rather than a plain TextView, so its own API
   * applies.
   */
  @NonNull
  public final ExpandableTextView tvPartContentText;

  @NonNull
  public final TextView tvPartCycle;

  @NonNull
  public final TextView tvPartLocation;

  @NonNull
  public final com.solvanex.ui.DrawableTextView tvPartRefund;

  @NonNull
  public final TextView tvPartStartDate;

  @NonNull
  public final TextView tvPartStartDateLabel;

  @NonNull
  public final TextView tvPartTitle;

  @NonNull
  public final TextView tvPartWorktime;

  /**
   * Also a LinearLayout despite the tv prefix, like tvCallPhone.
   */
  @NonNull
  public final LinearLayout tvPayConsult;

  @NonNull
  public final TextView tvProductSafe;

  @NonNull
  public final TextView tvRecruitImageTitle;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final TextView tvServiceDay;

  @NonNull
  public final TextView tvServiceEndTime;

  @NonNull
  public final TextView tvServiceStartTime;

  @NonNull
  public final TextView tvSummaryLocation;

  @NonNull
  public final TextView tvTopRemainTime;

  @NonNull
  public final TextView tvWorkContentTitle;

  @NonNull
  public final View viewRecruitImageTitle;

  @NonNull
  public final View viewScheduleTitle;

  @NonNull
  public final View viewWorkContentTitle;

  /**
   * A WebView held by the layout; this class only stores the reference and loads nothing into it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Holds the model stored through setModev. It is null until a subclass sets one, and getModev
   * returns it unchanged.
   */
  @Bindable
  protected AddPartTimeModel mModev;

  /**
   * A primitive, so it reads false until setFromManagementCard stores another value.
   */
  @Bindable
  protected boolean mFromManagementCard;

  /**
   * Listener stored by setClick; null until that setter runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameter order must match the casts in the subclass constructor, which reads each view from
   * its slot in the mapped array. Swapping two parameters of the same type would still compile but
   * would wire the wrong views.
   */
  protected ActivityPartTimeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatHeaderLayout, ConstraintLayout clCertificate,
      ConstraintLayout clEmpyView, ConstraintLayout clFileb, FrameLayout clItem,
      ConstraintLayout clPayConsult, ConstraintLayout clPublisherApplyTip,
      ConstraintLayout clServiceTime, ConstraintLayout clWorkSchedule,
      EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, ImageView ivApplyMore,
      ImageView ivAvatar, ImageView ivBack, ImageView ivCollect, ImageView ivCreditweight,
      ImageView ivEmpyImg, ImageView ivEnauth, ImageView ivGuarantee, ImageView ivHeaderMore,
      ImageView ivLicense, ImageView ivMap, ImageView ivMapImg, ImageView ivPartCycle,
      ImageView ivPartLocation, ImageView ivPartStartDate, ImageView ivPartWorktime,
      ImageView ivShare, ImageView ivSummaryLocation, ImageView ivTopped,
      LinearLayout llApplicantActions, LinearLayout llOwnerActions, LinearLayout llSetTop,
      LinearLayout llSummaryTags, TextView popupLook, LinearLayout reminderCard,
      RecyclerView rvListTags, RecyclerView rvRecruitImages, NestedScrollView scrollContent,
      View topBadgeSpace, Barrier topHeaderBottom, TextView tvAmountstr, TextView tvApplyCount,
      TextView tvApplyMore, TextView tvApplycount, LinearLayout tvCallPhone,
      TextView tvCompanyName, TextView tvContentText, TextView tvGuarantee, TextView tvHints,
      TextView tvLicense, TextView tvMap, TextView tvName,
      com.solvanex.ui.DrawableTextView tvOwnerPause,
      com.solvanex.ui.DrawableTextView tvOwnerWithdraw, ExpandableTextView tvPartContentText,
      TextView tvPartCycle, TextView tvPartLocation, com.solvanex.ui.DrawableTextView tvPartRefund,
      TextView tvPartStartDate, TextView tvPartStartDateLabel, TextView tvPartTitle,
      TextView tvPartWorktime, LinearLayout tvPayConsult, TextView tvProductSafe,
      TextView tvRecruitImageTitle, TextView tvScheduleTitle, TextView tvServiceDay,
      TextView tvServiceEndTime, TextView tvServiceStartTime, TextView tvSummaryLocation,
      TextView tvTopRemainTime, TextView tvWorkContentTitle, View viewRecruitImageTitle,
      View viewScheduleTitle, View viewWorkContentTitle, WebView webview) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderLayout = chatHeaderLayout;
    this.clCertificate = clCertificate;
    this.clEmpyView = clEmpyView;
    this.clFileb = clFileb;
    this.clItem = clItem;
    this.clPayConsult = clPayConsult;
    this.clPublisherApplyTip = clPublisherApplyTip;
    this.clServiceTime = clServiceTime;
    this.clWorkSchedule = clWorkSchedule;
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivApplyMore = ivApplyMore;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCreditweight = ivCreditweight;
    this.ivEmpyImg = ivEmpyImg;
    this.ivEnauth = ivEnauth;
    this.ivGuarantee = ivGuarantee;
    this.ivHeaderMore = ivHeaderMore;
    this.ivLicense = ivLicense;
    this.ivMap = ivMap;
    this.ivMapImg = ivMapImg;
    this.ivPartCycle = ivPartCycle;
    this.ivPartLocation = ivPartLocation;
    this.ivPartStartDate = ivPartStartDate;
    this.ivPartWorktime = ivPartWorktime;
    this.ivShare = ivShare;
    this.ivSummaryLocation = ivSummaryLocation;
    this.ivTopped = ivTopped;
    this.llApplicantActions = llApplicantActions;
    this.llOwnerActions = llOwnerActions;
    this.llSetTop = llSetTop;
    this.llSummaryTags = llSummaryTags;
    this.popupLook = popupLook;
    this.reminderCard = reminderCard;
    this.rvListTags = rvListTags;
    this.rvRecruitImages = rvRecruitImages;
    this.scrollContent = scrollContent;
    this.topBadgeSpace = topBadgeSpace;
    this.topHeaderBottom = topHeaderBottom;
    this.tvAmountstr = tvAmountstr;
    this.tvApplyCount = tvApplyCount;
    this.tvApplyMore = tvApplyMore;
    this.tvApplycount = tvApplycount;
    this.tvCallPhone = tvCallPhone;
    this.tvCompanyName = tvCompanyName;
    this.tvContentText = tvContentText;
    this.tvGuarantee = tvGuarantee;
    this.tvHints = tvHints;
    this.tvLicense = tvLicense;
    this.tvMap = tvMap;
    this.tvName = tvName;
    this.tvOwnerPause = tvOwnerPause;
    this.tvOwnerWithdraw = tvOwnerWithdraw;
    this.tvPartContentText = tvPartContentText;
    this.tvPartCycle = tvPartCycle;
    this.tvPartLocation = tvPartLocation;
    this.tvPartRefund = tvPartRefund;
    this.tvPartStartDate = tvPartStartDate;
    this.tvPartStartDateLabel = tvPartStartDateLabel;
    this.tvPartTitle = tvPartTitle;
    this.tvPartWorktime = tvPartWorktime;
    this.tvPayConsult = tvPayConsult;
    this.tvProductSafe = tvProductSafe;
    this.tvRecruitImageTitle = tvRecruitImageTitle;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvServiceDay = tvServiceDay;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvSummaryLocation = tvSummaryLocation;
    this.tvTopRemainTime = tvTopRemainTime;
    this.tvWorkContentTitle = tvWorkContentTitle;
    this.viewRecruitImageTitle = viewRecruitImageTitle;
    this.viewScheduleTitle = viewScheduleTitle;
    this.viewWorkContentTitle = viewWorkContentTitle;
    this.webview = webview;
  }

  /**
   * Abstract so the subclass can store the value, mark its dirty flags and request a rebind in one
   * call.
   */
  public abstract void setModev(@Nullable AddPartTimeModel modev);

  @Nullable
  public AddPartTimeModel getModev() {
    return mModev;
  }

  /**
   * Follows the same pattern as setModev: storing, flagging and rebinding all happen in the
   * subclass.
   */
  public abstract void setFromManagementCard(boolean fromManagementCard);

  public boolean getFromManagementCard() {
    return mFromManagementCard;
  }

  /**
   * Abstract like the other setters; the subclass decides which views receive the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityPartTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_part_time_details and adds it to root only when attachToRoot is true. With
    // a null root, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<ActivityPartTimeDetailsBinding>inflateInternal(inflater, R.layout.activity_part_time_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartTimeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: forwards with a null root and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityPartTimeDetailsBinding>inflateInternal(inflater, R.layout.activity_part_time_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPartTimeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartTimeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_part_time_details; a view from another layout
    // yields a different binding type.
    return (ActivityPartTimeDetailsBinding)bind(component, view, R.layout.activity_part_time_details);
  }
}
