/*
 * Holds typed references to the views of activity_resume_details, together with two bindable
 * variables: a ResumeAddModel and a click listener. Callers set the variables through the abstract
 * setters, which a concrete subclass provides, and read them back through the getters, which
 * return the protected fields as they stand. All inflate overloads end in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the base bind, each with
 * R.layout.activity_resume_details. The object returned is therefore that layout's concrete
 * subclass, cast to this type.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.resume.ResumeAddModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ExpandableTextView;

/**
 * View handles and bindable variables (modev, click) of activity_resume_details, also included by
 * the resume preview screen.
 */
public abstract class ActivityResumeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clEmpyView;

  @NonNull
  public final LinearLayout clFile;

  @NonNull
  public final LinearLayout clPayConsult;

  @NonNull
  public final LinearLayout clProfileImages;

  @NonNull
  public final LinearLayout clProjectExperience;

  @NonNull
  public final ConstraintLayout clReject;

  /**
   * Unlike the other cl-prefixed fields, this one is a FrameLayout.
   */
  @NonNull
  public final FrameLayout clResume;

  @NonNull
  public final LinearLayout clWorkExperience;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivEmpyImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPartImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final LinearLayout llResumeSummary;

  @NonNull
  public final LinearLayout llSetTop;

  /**
   * This field and the three RecyclerView fields after it are the list views of the screen. The
   * binding itself sets no adapter on them.
   */
  @NonNull
  public final RecyclerView recyclerViewProject;

  @NonNull
  public final RecyclerView recyclerViewWork;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final RecyclerView rvProfileImages;

  /**
   * Holds the NestedScrollView that wraps the scrolling content.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAmountstr;

  /**
   * Despite its tv prefix, this field holds a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout tvCallPhone;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvLookFile;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * This is the only ExpandableTextView field; the other text fields are plain TextViews apart
   * from the DrawableTextView below.
   */
  @NonNull
  public final ExpandableTextView tvPartContentText;

  @NonNull
  public final DrawableTextView tvPartRefund;

  @NonNull
  public final TextView tvPartTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextv;

  @NonNull
  public final TextView tvTopRemainTime;

  /**
   * Backing field for getModev. It is null until a model is set, and it is protected so the
   * subclass setter can store into it.
   */
  @Bindable
  protected ResumeAddModel mModev;

  /**
   * Backing field for getClick. It is null until a listener is set, and it is written only through
   * the subclass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes the 37 views sorted by field name. A subclass must pass its mapped slots in exactly this
   * order.
   */
  protected ActivityResumeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatHeaderLayout, ConstraintLayout clEmpyView, LinearLayout clFile,
      LinearLayout clPayConsult, LinearLayout clProfileImages, LinearLayout clProjectExperience,
      ConstraintLayout clReject, FrameLayout clResume, LinearLayout clWorkExperience, ImageView img,
      ConstraintLayout item, ImageView ivBack, ImageView ivCollect, ImageView ivEmpyImg, ImageView
      ivMore, ImageView ivPartImg, ImageView ivShare, ImageView ivTopped, LinearLayout
      llResumeSummary, LinearLayout llSetTop, RecyclerView recyclerViewProject, RecyclerView
      recyclerViewWork, RecyclerView rvListTags, RecyclerView rvProfileImages, NestedScrollView
      scrollContent, TextView tvAmountstr, LinearLayout tvCallPhone, TextView tvContentText,
      TextView tvLookFile, TextView tvPageTitle, ExpandableTextView tvPartContentText,
      DrawableTextView tvPartRefund, TextView tvPartTitle, TextView tvRemark, TextView tvText,
      TextView tvTextv, TextView tvTopRemainTime) {
    // _localFieldCount comes from the subclass and goes straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderLayout = chatHeaderLayout;
    this.clEmpyView = clEmpyView;
    this.clFile = clFile;
    this.clPayConsult = clPayConsult;
    this.clProfileImages = clProfileImages;
    this.clProjectExperience = clProjectExperience;
    this.clReject = clReject;
    this.clResume = clResume;
    this.clWorkExperience = clWorkExperience;
    this.img = img;
    this.item = item;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivEmpyImg = ivEmpyImg;
    this.ivMore = ivMore;
    this.ivPartImg = ivPartImg;
    this.ivShare = ivShare;
    this.ivTopped = ivTopped;
    this.llResumeSummary = llResumeSummary;
    this.llSetTop = llSetTop;
    this.recyclerViewProject = recyclerViewProject;
    this.recyclerViewWork = recyclerViewWork;
    this.rvListTags = rvListTags;
    this.rvProfileImages = rvProfileImages;
    this.scrollContent = scrollContent;
    this.tvAmountstr = tvAmountstr;
    this.tvCallPhone = tvCallPhone;
    this.tvContentText = tvContentText;
    this.tvLookFile = tvLookFile;
    this.tvPageTitle = tvPageTitle;
    this.tvPartContentText = tvPartContentText;
    this.tvPartRefund = tvPartRefund;
    this.tvPartTitle = tvPartTitle;
    this.tvRemark = tvRemark;
    this.tvText = tvText;
    this.tvTextv = tvTextv;
    this.tvTopRemainTime = tvTopRemainTime;
  }

  /**
   * Implemented by the concrete subclass. null is accepted, so the model can be cleared.
   */
  public abstract void setModev(@Nullable ResumeAddModel modev);

  @Nullable
  public ResumeAddModel getModev() {
    // Returns the last stored model, or null before any call to setModev.
    return mModev;
  }

  /**
   * Implemented by the concrete subclass. null is accepted to remove the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last stored listener, or null if none was set.
    return mClick;
  }

  @NonNull
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityResumeDetailsBinding>inflateInternal(inflater, R.layout.activity_resume_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is returned detached.
    return ViewDataBinding.<ActivityResumeDetailsBinding>inflateInternal(inflater, R.layout.activity_resume_details, null, false, component);
  }

  public static ActivityResumeDetailsBinding bind(@NonNull View view) {
    // view should be the root of an activity_resume_details tree; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (ActivityResumeDetailsBinding)bind(component, view, R.layout.activity_resume_details);
  }
}
