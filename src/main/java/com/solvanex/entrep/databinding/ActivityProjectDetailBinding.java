/*
 * Declares the public view fields and bindable variables of the activity_project_detail layout,
 * and leaves the setters for dt, click, isPreview and showPreviewServiceTime to a concrete
 * subclass. The protected constructor receives each view once and stores it in a final field, so
 * the references stay fixed for the binding's lifetime. Each non-deprecated inflate or bind
 * overload passes DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart calls ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_project_detail. The getters only read the protected fields that the subclass
 * setters assign.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.entrep.R;
import com.solvanex.entrep.model.ProjectDetailModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ExpandableTextView;

/**
 * DataBinder 项目详情
 */
public abstract class ActivityProjectDetailBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, assigned once in the constructor from the views passed
   * in by the subclass.
   */
  @NonNull
  public final LinearLayout clAttachment;

  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final ConstraintLayout clEmpyView;

  @NonNull
  public final LinearLayout clFriendlyReminder;

  @NonNull
  public final LinearLayout clProjectImages;

  @NonNull
  public final FrameLayout clProjectSummary;

  @NonNull
  public final LinearLayout clServiceTime;

  @NonNull
  public final LinearLayout clTeam;

  @NonNull
  public final LinearLayout clVideo;

  @NonNull
  public final LinearLayout dtPhoneCall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpyImg;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ImageView ivProjectCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final LinearLayout llProjectTags;

  /**
   * llSetTop is typed as an ImageView, so callers get ImageView methods on it.
   */
  @NonNull
  public final ImageView llSetTop;

  @NonNull
  public final TextView popupLook;

  @NonNull
  public final RecyclerView recyclerViewTeam;

  @NonNull
  public final RecyclerView rvProjectImages;

  /**
   * tvBpintro and tvCoreteamIntro are ExpandableTextView instances and tvSubmit is a
   * DrawableTextView, so code using them can call those types' own methods.
   */
  @NonNull
  public final ExpandableTextView tvBpintro;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final ExpandableTextView tvCoreteamIntro;

  @NonNull
  public final TextView tvEnterpriseCommitment;

  @NonNull
  public final TextView tvLicenseCommitment;

  @NonNull
  public final TextView tvLookFile;

  @NonNull
  public final TextView tvProductCommitment;

  @NonNull
  public final TextView tvProductSafety;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTopRemainTime;

  @NonNull
  public final View viewBpIntroSection;

  @NonNull
  public final View viewCoreTeamSection;

  @NonNull
  public final View viewProjectAttachmentSection;

  @NonNull
  public final View viewProjectImagesSection;

  @NonNull
  public final View viewProjectVideoSection;

  /**
   * The only WebView of the layout, exposed so the activity can load content into it directly.
   */
  @NonNull
  public final WebView webview;

  /**
   * Variables read by the layout's expressions. Subclass setters assign them, and the getters
   * below return them as stored: null for the object variables until set.
   */
  @Bindable
  protected ProjectDetailModel mDt;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Primitive flags start as false until setIsPreview or setShowPreviewServiceTime is called.
   */
  @Bindable
  protected boolean mIsPreview;

  @Bindable
  protected boolean mShowPreviewServiceTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable objects the
   * subclass may register.
   */
  protected ActivityProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clAttachment, ConstraintLayout clBottomAction, ConstraintLayout clEmpyView,
      LinearLayout clFriendlyReminder, LinearLayout clProjectImages, FrameLayout clProjectSummary,
      LinearLayout clServiceTime, LinearLayout clTeam, LinearLayout clVideo,
      LinearLayout dtPhoneCall, ImageView ivBack, ImageView ivEmpyImg, ImageView ivEnauth,
      ImageView ivProjectCover, ImageView ivShare, ImageView ivTopImg, ImageView ivTopped,
      LinearLayout llProjectTags, ImageView llSetTop, TextView popupLook,
      RecyclerView recyclerViewTeam, RecyclerView rvProjectImages, ExpandableTextView tvBpintro,
      TextView tvContentText, ExpandableTextView tvCoreteamIntro, TextView tvEnterpriseCommitment,
      TextView tvLicenseCommitment, TextView tvLookFile, TextView tvProductCommitment,
      TextView tvProductSafety, TextView tvProjectName, DrawableTextView tvSubmit,
      TextView tvTopRemainTime, View viewBpIntroSection, View viewCoreTeamSection,
      View viewProjectAttachmentSection, View viewProjectImagesSection,
      View viewProjectVideoSection, WebView webview) {
    // All views are stored after the base constructor, so every final field is set before the
    // instance is returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttachment = clAttachment;
    this.clBottomAction = clBottomAction;
    this.clEmpyView = clEmpyView;
    this.clFriendlyReminder = clFriendlyReminder;
    this.clProjectImages = clProjectImages;
    this.clProjectSummary = clProjectSummary;
    this.clServiceTime = clServiceTime;
    this.clTeam = clTeam;
    this.clVideo = clVideo;
    this.dtPhoneCall = dtPhoneCall;
    this.ivBack = ivBack;
    this.ivEmpyImg = ivEmpyImg;
    this.ivEnauth = ivEnauth;
    this.ivProjectCover = ivProjectCover;
    this.ivShare = ivShare;
    this.ivTopImg = ivTopImg;
    this.ivTopped = ivTopped;
    this.llProjectTags = llProjectTags;
    this.llSetTop = llSetTop;
    this.popupLook = popupLook;
    this.recyclerViewTeam = recyclerViewTeam;
    this.rvProjectImages = rvProjectImages;
    this.tvBpintro = tvBpintro;
    this.tvContentText = tvContentText;
    this.tvCoreteamIntro = tvCoreteamIntro;
    this.tvEnterpriseCommitment = tvEnterpriseCommitment;
    this.tvLicenseCommitment = tvLicenseCommitment;
    this.tvLookFile = tvLookFile;
    this.tvProductCommitment = tvProductCommitment;
    this.tvProductSafety = tvProductSafety;
    this.tvProjectName = tvProjectName;
    this.tvSubmit = tvSubmit;
    this.tvTopRemainTime = tvTopRemainTime;
    this.viewBpIntroSection = viewBpIntroSection;
    this.viewCoreTeamSection = viewCoreTeamSection;
    this.viewProjectAttachmentSection = viewProjectAttachmentSection;
    this.viewProjectImagesSection = viewProjectImagesSection;
    this.viewProjectVideoSection = viewProjectVideoSection;
    this.webview = webview;
  }

  /**
   * These are declared only here. The concrete binding class decides how a new value reaches the
   * views.
   */
  public abstract void setDt(@Nullable ProjectDetailModel Dt);

  @Nullable
  public ProjectDetailModel getDt() {
    return mDt;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsPreview(boolean IsPreview);

  public boolean getIsPreview() {
    return mIsPreview;
  }

  public abstract void setShowPreviewServiceTime(boolean ShowPreviewServiceTime);

  public boolean getShowPreviewServiceTime() {
    return mShowPreviewServiceTime;
  }

  /**
   * Inflates with the default component. As with LayoutInflater, attachToRoot only adds the new
   * view when root is non-null.
   */
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads R.layout.activity_project_detail and returns the binding for its root. The component
    // is typed as Object, so this overload accepts any component value.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_project_detail, since the layout id
    // passed in picks the binding class.
    return (ActivityProjectDetailBinding)bind(component, view, R.layout.activity_project_detail);
  }
}
