/*
 * Holds typed references to the views of the activity_part_time_preview layout, plus two bindable
 * variables: an AddPartTimeModel and a View.OnClickListener. Callers get an instance from the
 * static inflate overloads, which build the view tree from R.layout.activity_part_time_preview, or
 * from bind, which wraps a view that was already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 * The class is abstract: its constructor only stores the views it is given, and the two variable
 * setters are left to a concrete subclass. The getters read the protected fields that the subclass
 * writes.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ExpandableTextView;

public abstract class ActivityPartTimePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final ConstraintLayout clEmpyView;

  @NonNull
  public final ConstraintLayout clFileb;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ConstraintLayout clPublisherApplyTip;

  @NonNull
  public final ConstraintLayout clReject;

  @NonNull
  public final ConstraintLayout clServiceTime;

  @NonNull
  public final ConstraintLayout clWorkSchedule;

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
  public final LinearLayout llApplicantActions;

  @NonNull
  public final LinearLayout llOwnerActions;

  @NonNull
  public final LinearLayout llSummaryTags;

  @NonNull
  public final TextView popupLook;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final RecyclerView rvRecruitImages;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvApplyMore;

  @NonNull
  public final TextView tvApplycount;

  /**
   * Declared as a LinearLayout despite its tv prefix, so TextView methods such as setText are not
   * available on it without finding a child view.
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

  @NonNull
  public final DrawableTextView tvOwnerPause;

  @NonNull
  public final DrawableTextView tvOwnerWithdraw;

  @NonNull
  public final ExpandableTextView tvPartContentText;

  @NonNull
  public final TextView tvPartCycle;

  @NonNull
  public final TextView tvPartLocation;

  @NonNull
  public final DrawableTextView tvPartRefund;

  @NonNull
  public final TextView tvPartStartDate;

  @NonNull
  public final TextView tvPartStartDateLabel;

  @NonNull
  public final TextView tvPartTitle;

  @NonNull
  public final TextView tvPartWorktime;

  /**
   * Also a LinearLayout despite its tv prefix; treat it as a container, not as a text view.
   */
  @NonNull
  public final LinearLayout tvPayConsult;

  @NonNull
  public final TextView tvProductSafe;

  @NonNull
  public final TextView tvRecruitImageTitle;

  @NonNull
  public final TextView tvReminderTitle;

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
  public final TextView tvText;

  @NonNull
  public final TextView tvTextv;

  @NonNull
  public final TextView tvWorkContentTitle;

  /**
   * Typed only as View, so only View methods such as setVisibility can be called on it without a
   * cast.
   */
  @NonNull
  public final View viewRecruitImageTitle;

  @NonNull
  public final View viewScheduleTitle;

  @NonNull
  public final View viewWorkContentTitle;

  @NonNull
  public final WebView webview;

  /**
   * Backing field for the model variable, which defaults to null in Java. It is protected so the
   * subclass's setModev can store into it, and getModev returns it as is.
   */
  @Bindable
  protected AddPartTimeModel mModev;

  /**
   * Backing field for the click listener variable, also null by default and written only through
   * the subclass's setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes the three ViewDataBinding arguments first, then one view for each public field in
   * declaration order. Each view is stored unchanged, so a caller that passes views in the wrong
   * order would bind the wrong views, and only the declared types catch that.
   */
  protected ActivityPartTimePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatHeaderLayout, ConstraintLayout clCertificate, ConstraintLayout clEmpyView,
      ConstraintLayout clFileb, ConstraintLayout clPayConsult, ConstraintLayout clPublisherApplyTip,
      ConstraintLayout clReject, ConstraintLayout clServiceTime, ConstraintLayout clWorkSchedule,
      ImageView ivApplyMore, ImageView ivAvatar, ImageView ivBack, ImageView ivCollect,
      ImageView ivCreditweight, ImageView ivEmpyImg, ImageView ivGuarantee, ImageView ivHeaderMore,
      ImageView ivLicense, ImageView ivMap, ImageView ivMapImg, ImageView ivPartCycle,
      ImageView ivPartLocation, ImageView ivPartStartDate, ImageView ivPartWorktime, ImageView ivShare,
      ImageView ivSummaryLocation, LinearLayout llApplicantActions, LinearLayout llOwnerActions,
      LinearLayout llSummaryTags, TextView popupLook, RecyclerView rvListTags,
      RecyclerView rvRecruitImages, NestedScrollView scrollContent, TextView tvAmountstr,
      TextView tvApplyCount, TextView tvApplyMore, TextView tvApplycount, LinearLayout tvCallPhone,
      TextView tvCompanyName, TextView tvContentText, TextView tvGuarantee, TextView tvHints,
      TextView tvLicense, TextView tvMap, TextView tvName, DrawableTextView tvOwnerPause,
      DrawableTextView tvOwnerWithdraw, ExpandableTextView tvPartContentText, TextView tvPartCycle,
      TextView tvPartLocation, DrawableTextView tvPartRefund, TextView tvPartStartDate,
      TextView tvPartStartDateLabel, TextView tvPartTitle, TextView tvPartWorktime,
      LinearLayout tvPayConsult, TextView tvProductSafe, TextView tvRecruitImageTitle,
      TextView tvReminderTitle, TextView tvScheduleTitle, TextView tvServiceDay,
      TextView tvServiceEndTime, TextView tvServiceStartTime, TextView tvSummaryLocation,
      TextView tvText, TextView tvTextv, TextView tvWorkContentTitle, View viewRecruitImageTitle,
      View viewScheduleTitle, View viewWorkContentTitle, WebView webview) {
    // Java requires the super call before any field assignment, so the base class is set up with
    // the component, root and field count before the view fields exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderLayout = chatHeaderLayout;
    this.clCertificate = clCertificate;
    this.clEmpyView = clEmpyView;
    this.clFileb = clFileb;
    this.clPayConsult = clPayConsult;
    this.clPublisherApplyTip = clPublisherApplyTip;
    this.clReject = clReject;
    this.clServiceTime = clServiceTime;
    this.clWorkSchedule = clWorkSchedule;
    this.ivApplyMore = ivApplyMore;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCreditweight = ivCreditweight;
    this.ivEmpyImg = ivEmpyImg;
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
    this.llApplicantActions = llApplicantActions;
    this.llOwnerActions = llOwnerActions;
    this.llSummaryTags = llSummaryTags;
    this.popupLook = popupLook;
    this.rvListTags = rvListTags;
    this.rvRecruitImages = rvRecruitImages;
    this.scrollContent = scrollContent;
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
    this.tvReminderTitle = tvReminderTitle;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvServiceDay = tvServiceDay;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvSummaryLocation = tvSummaryLocation;
    this.tvText = tvText;
    this.tvTextv = tvTextv;
    this.tvWorkContentTitle = tvWorkContentTitle;
    this.viewRecruitImageTitle = viewRecruitImageTitle;
    this.viewScheduleTitle = viewScheduleTitle;
    this.viewWorkContentTitle = viewWorkContentTitle;
    this.webview = webview;
  }

  /**
   * Left abstract so the concrete binding decides how the model is stored in mModev; null is
   * permitted by the annotation.
   */
  public abstract void setModev(@Nullable AddPartTimeModel modev);

  @Nullable
  public AddPartTimeModel getModev() {
    // Returns the stored field directly, so it is null until a model has been set.
    return mModev;
  }

  /**
   * Left abstract like setModev; null is permitted, which leaves no listener bound.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, or null if none has been set.
    return mClick;
  }

  /**
   * Convenience overload that supplies the default binding component; root and attachToRoot go
   * through unchanged to the four-argument overload below.
   */
  @NonNull
  public static ActivityPartTimePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartTimePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated, yet the three-argument overload above still delegates here. The layout
    // id tells inflateInternal which layout to build, and the type argument makes the result this
    // binding type.
    return ViewDataBinding.<ActivityPartTimePreviewBinding>inflateInternal(inflater, R.layout.activity_part_time_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartTimePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument component overload below with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartTimePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached anywhere and the caller
    // must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityPartTimePreviewBinding>inflateInternal(inflater, R.layout.activity_part_time_preview, null, false, component);
  }

  @NonNull
  public static ActivityPartTimePreviewBinding bind(@NonNull View view) {
    // Wraps an existing view that must already hold the activity_part_time_preview layout, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartTimePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a ViewDataBinding, hence the cast. The
    // layout id tells it which layout's binding to create for this view.
    return (ActivityPartTimePreviewBinding)bind(component, view, R.layout.activity_part_time_preview);
  }
}
