/*
 * Typed handle for the activity_task_preview layout: it keeps one final reference per id'd view,
 * and two bindable variables, a TaskPoolTabModel and a click listener. The constructor receives
 * every view from a concrete subclass and stores it. The static inflate and bind methods route
 * through ViewDataBinding so that the data binding mapper picks that subclass for this layout id.
 * The setters for both variables are abstract, so what a change to the model or listener does to
 * the views is up to the subclass, while the getters here only return the stored values.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityTaskPreviewBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and annotated non-null, and is set once in the constructor,
   * so callers read views directly instead of looking them up by id.
   */
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clEmpyView;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ConstraintLayout clReject;

  @NonNull
  public final ConstraintLayout clServiceTime;

  @NonNull
  public final ConstraintLayout clTaskApply;

  @NonNull
  public final ConstraintLayout clTaskContent;

  @NonNull
  public final ConstraintLayout clTaskFile;

  @NonNull
  public final DrawableTextView dtFile;

  @NonNull
  public final DrawableTextView dtPhonebg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDotDisturb;

  @NonNull
  public final ImageView ivEmpyImg;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMapImg;

  @NonNull
  public final ImageView ivMeMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreApply;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTaskAddress;

  @NonNull
  public final LinearLayout llPublishnum;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group myTaskList;

  @NonNull
  public final TextView rewardPreviewRules;

  @NonNull
  public final LinearLayout rewardPreviewSection;

  @NonNull
  public final LinearLayout rewardPreviewSteps;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvEnvironmentImages;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final RecyclerView rvTaskApply;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvCollect;

  /**
   * Typed as DrawableTextView, unlike tvCommentStr, which is a plain TextView.
   */
  @NonNull
  public final DrawableTextView tvComment;

  @NonNull
  public final TextView tvCommentStr;

  @NonNull
  public final TextView tvCommissionRules;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvDismissed;

  @NonNull
  public final TextView tvDotDisturb;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMoreApply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvPayConsult;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvScopeNum;

  @NonNull
  public final TextView tvServiceDay;

  @NonNull
  public final TextView tvServiceEndTime;

  @NonNull
  public final TextView tvServiceStartTime;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed as a ConstraintLayout, not a TextView, so callers must treat it as a container of other
   * views.
   */
  @NonNull
  public final ConstraintLayout tvTaskPhoneNum;

  @NonNull
  public final DrawableTextView tvTaskWay;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextv;

  @NonNull
  public final TextView tvTitle;

  /**
   * A separate view from ivAvatar, which is a plain ImageView.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final DrawableTextView view2;

  @NonNull
  public final DrawableTextView viewComment;

  @NonNull
  public final DrawableTextView viewContent;

  @NonNull
  public final DrawableTextView viewPg;

  @NonNull
  public final DrawableTextView viewfile;

  @NonNull
  public final WebView webview;

  /**
   * Null until the subclass's setModev stores a model; getModev reads it back, and as a protected
   * field it is also visible to subclasses and to this package.
   */
  @Bindable
  protected TaskPoolTabModel mModev;

  /**
   * Holds the listener given to setClick; null until one is set.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Parameters come sorted by field name, not in layout order. A subclass must pass each view in
   * the matching position, since many share a type and a swapped pair would still compile.
   */
  protected ActivityTaskPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatHeaderLayout, ConstraintLayout clComment, ConstraintLayout clEmpyView,
      ConstraintLayout clFile, ConstraintLayout clPayConsult, ConstraintLayout clReject,
      ConstraintLayout clServiceTime, ConstraintLayout clTaskApply, ConstraintLayout clTaskContent,
      ConstraintLayout clTaskFile, DrawableTextView dtFile, DrawableTextView dtPhonebg,
      ImageView ivAvatar, ImageView ivBack, ImageView ivCollect, ImageView ivDotDisturb,
      ImageView ivEmpyImg, ImageView ivMap, ImageView ivMapImg, ImageView ivMeMore,
      ImageView ivMore, ImageView ivMoreApply, ImageView ivShare, ImageView ivTaskAddress,
      LinearLayout llPublishnum, Group myTaskList, TextView rewardPreviewRules,
      LinearLayout rewardPreviewSection, LinearLayout rewardPreviewSteps, RecyclerView rvComment,
      RecyclerView rvEnvironmentImages, RecyclerView rvFile, RecyclerView rvProgress,
      RecyclerView rvTaskApply, ConstraintLayout taskLayout, TextView tvAmountstr,
      TextView tvApplyNum, TextView tvCollect, DrawableTextView tvComment, TextView tvCommentStr,
      TextView tvCommissionRules, TextView tvConsult, TextView tvContentText, TextView tvDismissed,
      TextView tvDotDisturb, TextView tvImgNum, TextView tvMap, TextView tvMoreApply,
      TextView tvName, DrawableTextView tvPayConsult, TextView tvPublishTime, TextView tvScopeNum,
      TextView tvServiceDay, TextView tvServiceEndTime, TextView tvServiceStartTime,
      TextView tvShare, ConstraintLayout tvTaskPhoneNum, DrawableTextView tvTaskWay, TextView tvText,
      TextView tvTextv, TextView tvTitle, CircleImageView userAvatar, DrawableTextView view2,
      DrawableTextView viewComment, DrawableTextView viewContent, DrawableTextView viewPg,
      DrawableTextView viewfile, WebView webview) {
    // Registers the component, root view and observable field count with the base class before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderLayout = chatHeaderLayout;
    this.clComment = clComment;
    this.clEmpyView = clEmpyView;
    this.clFile = clFile;
    this.clPayConsult = clPayConsult;
    this.clReject = clReject;
    this.clServiceTime = clServiceTime;
    this.clTaskApply = clTaskApply;
    this.clTaskContent = clTaskContent;
    this.clTaskFile = clTaskFile;
    this.dtFile = dtFile;
    this.dtPhonebg = dtPhonebg;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDotDisturb = ivDotDisturb;
    this.ivEmpyImg = ivEmpyImg;
    this.ivMap = ivMap;
    this.ivMapImg = ivMapImg;
    this.ivMeMore = ivMeMore;
    this.ivMore = ivMore;
    this.ivMoreApply = ivMoreApply;
    this.ivShare = ivShare;
    this.ivTaskAddress = ivTaskAddress;
    this.llPublishnum = llPublishnum;
    this.myTaskList = myTaskList;
    this.rewardPreviewRules = rewardPreviewRules;
    this.rewardPreviewSection = rewardPreviewSection;
    this.rewardPreviewSteps = rewardPreviewSteps;
    this.rvComment = rvComment;
    this.rvEnvironmentImages = rvEnvironmentImages;
    this.rvFile = rvFile;
    this.rvProgress = rvProgress;
    this.rvTaskApply = rvTaskApply;
    this.taskLayout = taskLayout;
    this.tvAmountstr = tvAmountstr;
    this.tvApplyNum = tvApplyNum;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentStr = tvCommentStr;
    this.tvCommissionRules = tvCommissionRules;
    this.tvConsult = tvConsult;
    this.tvContentText = tvContentText;
    this.tvDismissed = tvDismissed;
    this.tvDotDisturb = tvDotDisturb;
    this.tvImgNum = tvImgNum;
    this.tvMap = tvMap;
    this.tvMoreApply = tvMoreApply;
    this.tvName = tvName;
    this.tvPayConsult = tvPayConsult;
    this.tvPublishTime = tvPublishTime;
    this.tvScopeNum = tvScopeNum;
    this.tvServiceDay = tvServiceDay;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvShare = tvShare;
    this.tvTaskPhoneNum = tvTaskPhoneNum;
    this.tvTaskWay = tvTaskWay;
    this.tvText = tvText;
    this.tvTextv = tvTextv;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
    this.view2 = view2;
    this.viewComment = viewComment;
    this.viewContent = viewContent;
    this.viewPg = viewPg;
    this.viewfile = viewfile;
    this.webview = webview;
  }

  /**
   * Abstract, so the subclass decides which views react when the model changes; getModev only
   * returns what it stored.
   */
  public abstract void setModev(@Nullable TaskPoolTabModel Modev);

  @Nullable
  public TaskPoolTabModel getModev() {
    return mModev;
  }

  /**
   * Abstract like setModev, so the subclass decides which views receive the listener.
   */
  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag, as LayoutInflater does, and returns the
    // generated binding for this layout.
    return ViewDataBinding.<ActivityTaskPreviewBinding>inflateInternal(inflater, R.layout.activity_task_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it neither uses a parent nor attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root is not attached and the caller must add
    // it to a container.
    return ViewDataBinding.<ActivityTaskPreviewBinding>inflateInternal(inflater, R.layout.activity_task_preview, null, false, component);
  }

  public static ActivityTaskPreviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the given view.
    return (ActivityTaskPreviewBinding)bind(component, view, R.layout.activity_task_preview);
  }
}
