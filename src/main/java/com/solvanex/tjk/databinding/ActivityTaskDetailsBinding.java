/*
 * Holds typed references to every view the task details layout (R.layout.activity_task_details)
 * exposes, plus two bindable variables: a TaskPoolTabModel and a click listener. The static
 * inflate methods build the view tree from that layout, and the bind methods attach to a root view
 * that is already inflated. Both routes go through the androidx data binding library, which
 * creates a concrete subclass and passes each view into the protected constructor. After that,
 * callers supply the model and the listener through the abstract setters; the matching getters
 * only read the protected fields back. Every view field is final and assigned once in the
 * constructor, so the references stay fixed for the life of the binding.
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
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

/**
 * The class is abstract because the two variable setters have no body here. Instances come from
 * inflate or bind, which return a concrete subclass typed as this class.
 */
public abstract class ActivityTaskDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding for a sub-layout, not a plain view. Its own fields give access to that
   * sub-layout's views, so they are not repeated in this class.
   */
  @NonNull
  public final ViewBountyTaskDetailBinding bountyDetail;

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
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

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
  public final ImageView ivEnauth;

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
  public final ImageView ivTopped;

  @NonNull
  public final NestedScrollView legacyTaskScroll;

  @NonNull
  public final LinearLayout llPublishnum;

  @NonNull
  public final LinearLayout llSetTop;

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
  public final FrameLayout taskLayout;

  @NonNull
  public final View topBadgeSpace;

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions other views and draws nothing,
   * so changing its visibility or content has no visible effect.
   */
  @NonNull
  public final Barrier topHeaderBottom;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvCollect;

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
   * Despite the tv prefix, this is a ConstraintLayout, not a TextView. Setting text must go
   * through one of its children, not through this field.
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

  @NonNull
  public final TextView tvTopRemainTime;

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
   * Backing field for the model variable, read by getModev. It stays null until something assigns
   * it; the only write path here is the subclass's setModev.
   */
  @Bindable
  protected TaskPoolTabModel mModev;

  /**
   * Backing field for the shared click listener, read by getClick. It is null by default, so views
   * wired to it react to nothing until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBountyTaskDetailBinding bountyDetail, ConstraintLayout chatHeaderLayout,
      ConstraintLayout clComment, ConstraintLayout clEmpyView, ConstraintLayout clFile,
      ConstraintLayout clPayConsult, ConstraintLayout clReject, ConstraintLayout clServiceTime,
      ConstraintLayout clTaskApply, ConstraintLayout clTaskContent, ConstraintLayout clTaskFile,
      DrawableTextView dtFile, DrawableTextView dtPhonebg,
      EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, ImageView ivAvatar, ImageView ivBack,
      ImageView ivCollect, ImageView ivDotDisturb, ImageView ivEmpyImg, ImageView ivEnauth,
      ImageView ivMap, ImageView ivMapImg, ImageView ivMeMore, ImageView ivMore,
      ImageView ivMoreApply, ImageView ivShare, ImageView ivTaskAddress, ImageView ivTopped,
      NestedScrollView legacyTaskScroll, LinearLayout llPublishnum, LinearLayout llSetTop,
      RecyclerView rvComment, RecyclerView rvEnvironmentImages, RecyclerView rvFile,
      RecyclerView rvProgress, RecyclerView rvTaskApply, FrameLayout taskLayout, View topBadgeSpace,
      Barrier topHeaderBottom, TextView tvAmountstr, TextView tvApplyNum, TextView tvCollect,
      DrawableTextView tvComment, TextView tvCommentStr, TextView tvCommissionRules,
      TextView tvConsult, TextView tvContentText, TextView tvDismissed, TextView tvDotDisturb,
      TextView tvImgNum, TextView tvMap, TextView tvMoreApply, TextView tvName,
      DrawableTextView tvPayConsult, TextView tvPublishTime, TextView tvScopeNum,
      TextView tvServiceDay, TextView tvServiceEndTime, TextView tvServiceStartTime,
      TextView tvShare, ConstraintLayout tvTaskPhoneNum, DrawableTextView tvTaskWay, TextView tvText,
      TextView tvTextv, TextView tvTitle, TextView tvTopRemainTime, CircleImageView userAvatar,
      DrawableTextView view2, DrawableTextView viewComment, DrawableTextView viewContent,
      DrawableTextView viewPg, DrawableTextView viewfile, WebView webview) {
    // The library base class uses _localFieldCount to size its table of observed local fields. It
    // must run before the assignments, as Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on, each assignment copies one constructor argument into its same-named final
    // field. A mismatched name here would leave a field pointing at the wrong view.
    this.bountyDetail = bountyDetail;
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
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDotDisturb = ivDotDisturb;
    this.ivEmpyImg = ivEmpyImg;
    this.ivEnauth = ivEnauth;
    this.ivMap = ivMap;
    this.ivMapImg = ivMapImg;
    this.ivMeMore = ivMeMore;
    this.ivMore = ivMore;
    this.ivMoreApply = ivMoreApply;
    this.ivShare = ivShare;
    this.ivTaskAddress = ivTaskAddress;
    this.ivTopped = ivTopped;
    this.legacyTaskScroll = legacyTaskScroll;
    this.llPublishnum = llPublishnum;
    this.llSetTop = llSetTop;
    this.rvComment = rvComment;
    this.rvEnvironmentImages = rvEnvironmentImages;
    this.rvFile = rvFile;
    this.rvProgress = rvProgress;
    this.rvTaskApply = rvTaskApply;
    this.taskLayout = taskLayout;
    this.topBadgeSpace = topBadgeSpace;
    this.topHeaderBottom = topHeaderBottom;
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
    this.tvTopRemainTime = tvTopRemainTime;
    this.userAvatar = userAvatar;
    this.view2 = view2;
    this.viewComment = viewComment;
    this.viewContent = viewContent;
    this.viewPg = viewPg;
    this.viewfile = viewfile;
    this.webview = webview;
  }

  /**
   * Abstract; the concrete subclass defines how the model is stored and when the bound views
   * refresh. Passing null is allowed by the annotation.
   */
  public abstract void setModev(@Nullable TaskPoolTabModel modev);

  /**
   * Returns the field directly with no copy or recomputation, so it reflects the last value the
   * subclass stored, or null.
   */
  @Nullable
  public TaskPoolTabModel getModev() {
    return mModev;
  }

  /**
   * Abstract like setModev. A single listener is shared by whichever views the layout wires to the
   * click variable.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the stored listener reference or null. It never creates a default listener.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * This is the common entry point: it forwards to the four-argument overload with the library's
   * default binding component, which is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, root, attachToRoot, component);
  }

  /**
   * This variant has no parent, so it forwards with the default component and ends up inflating
   * with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, and forwards with the default
   * component. The view passed in is expected to be the root of activity_task_details.
   */
  public static ActivityTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static ViewDataBinding.bind with the layout id. The cast assumes
    // the returned binding is of this type, which holds only when the view was built from this
    // same layout.
    return (ActivityTaskDetailsBinding)bind(component, view, R.layout.activity_task_details);
  }
}
