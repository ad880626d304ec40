/*
 * Gives typed, compile-time access to the views of the activity_skill_simple_details_order layout
 * and holds two data-binding variables, a SkillOrderDetailsModel and a SkillPoolModel. Callers get
 * an instance only through the static inflate or bind methods, which hand the layout to the
 * androidx data binding machinery; that machinery builds the concrete binding and passes each
 * located view into the protected constructor. After that the caller assigns the two models
 * through the abstract setters, and the getters read back the protected fields they share. The
 * view fields never change after construction; only the two model fields vary over the binding's
 * life.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivitySkillSimpleDetailsOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clAddressStatusOne;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clDoorFile;

  @NonNull
  public final ConstraintLayout clEmpyView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clOrderUser;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clServiceFile;

  @NonNull
  public final ConstraintLayout clSkillItem;

  @NonNull
  public final ConstraintLayout clStatusOne;

  @NonNull
  public final ConstraintLayout clTaskStatus;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final DrawableTextView dtAgreeOrder;

  @NonNull
  public final DrawableTextView dtAgreeOrderStatusOne;

  @NonNull
  public final DrawableTextView dtBargainPay;

  @NonNull
  public final DrawableTextView dtOrderRejected;

  @NonNull
  public final DrawableTextView dtRefuseOrder;

  @NonNull
  public final DrawableTextView dtRefuseOrderStatusOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarStatusOne;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivEmpyImg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final ImageView ivTop;

  /**
   * This field and the other three RecyclerView fields show nothing until the screen code attaches
   * a LayoutManager and an adapter to them; the binding only exposes the views.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListProof;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountStatusOne;

  @NonNull
  public final DrawableTextView tvBargain;

  @NonNull
  public final DrawableTextView tvBargainRefuse;

  @NonNull
  public final DrawableTextView tvCancelApproved;

  @NonNull
  public final DrawableTextView tvCancelBargain;

  @NonNull
  public final DrawableTextView tvCancelOrder;

  @NonNull
  public final DrawableTextView tvCancelRejected;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final DrawableTextView tvComment;

  @NonNull
  public final TextView tvCommissionRules;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvServiceAmountRed;

  @NonNull
  public final TextView tvServiceProof;

  @NonNull
  public final TextView tvServiceProofRed;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final DrawableTextView tvSkillConfirm;

  @NonNull
  public final TextView tvSkillDetails;

  @NonNull
  public final DrawableTextView tvSkillRefused;

  @NonNull
  public final TextView tvSkillServiceTitle;

  @NonNull
  public final TextView tvSkillorderDetails;

  @NonNull
  public final TextView tvStatusOne;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final DrawableTextView tvSubmitDoorFile;

  @NonNull
  public final DrawableTextView tvSubmitServiceFile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleStatusOne;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoUser;

  @NonNull
  public final TextView tvViewTitle;

  @NonNull
  public final DrawableTextView viewComment;

  @NonNull
  public final DrawableTextView viewComments;

  @NonNull
  public final View viewOrder;

  @NonNull
  public final View viewOrderLine;

  /**
   * Bindable variable read back by getSkmodel; it stays null until setSkmodel is called, so code
   * reading it early must handle null.
   */
  @Bindable
  protected SkillOrderDetailsModel mSkmodel;

  /**
   * Second bindable variable, independent of mSkmodel; null until setSkillVO runs, and each may be
   * set in any order.
   */
  @Bindable
  protected SkillPoolModel mSkillVO;

  /**
   * The view parameters are positional and many share a type, so the caller must pass them in
   * exactly this order; swapping two ConstraintLayout or TextView arguments still compiles but
   * wires a field to the wrong view.
   */
  protected ActivitySkillSimpleDetailsOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chatHeaderLayout,
      ConstraintLayout clAddressStatusOne, ConstraintLayout clComment,
      ConstraintLayout clDoorFile, ConstraintLayout clEmpyView, ConstraintLayout clItem,
      ConstraintLayout clOrderUser, ConstraintLayout clPayConsult, ConstraintLayout clService,
      ConstraintLayout clServiceFile, ConstraintLayout clSkillItem, ConstraintLayout clStatusOne,
      ConstraintLayout clTaskStatus, ConstraintLayout clView, DrawableTextView dtAgreeOrder,
      DrawableTextView dtAgreeOrderStatusOne, DrawableTextView dtBargainPay,
      DrawableTextView dtOrderRejected, DrawableTextView dtRefuseOrder,
      DrawableTextView dtRefuseOrderStatusOne, ImageView ivAvatar, ImageView ivAvatarStatusOne,
      ImageView ivBack, ImageView ivCollect, ImageView ivEmpyImg, ImageView ivImage,
      ImageView ivMore, ImageView ivShare, ImageView ivTaskStatus, ImageView ivTop,
      RecyclerView rvComment, RecyclerView rvList, RecyclerView rvListProof,
      RecyclerView rvListTags, TextView tvAccount, TextView tvAccountStatusOne,
      DrawableTextView tvBargain, DrawableTextView tvBargainRefuse,
      DrawableTextView tvCancelApproved, DrawableTextView tvCancelBargain,
      DrawableTextView tvCancelOrder, DrawableTextView tvCancelRejected, TextView tvCollect,
      DrawableTextView tvComment, TextView tvCommissionRules, TextView tvContentText, TextView tvOne,
      TextView tvRefused, TextView tvServiceAmount, TextView tvServiceAmountRed,
      TextView tvServiceProof, TextView tvServiceProofRed, TextView tvServiceType, TextView tvSeven,
      TextView tvShare, DrawableTextView tvSkillConfirm, TextView tvSkillDetails,
      DrawableTextView tvSkillRefused, TextView tvSkillServiceTitle, TextView tvSkillorderDetails,
      TextView tvStatusOne, TextView tvStatusStr, DrawableTextView tvSubmitDoorFile,
      DrawableTextView tvSubmitServiceFile, TextView tvTitle, TextView tvTitleStatusOne,
      TextView tvTitleTop, TextView tvTwo, TextView tvTwoUser, TextView tvViewTitle,
      DrawableTextView viewComment, DrawableTextView viewComments, View viewOrder,
      View viewOrderLine) {
    // The superclass keeps the binding component and root view and sizes its table of observed
    // fields from _localFieldCount, so this call must come before any field assignment that relies
    // on the base state.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderLayout = chatHeaderLayout;
    this.clAddressStatusOne = clAddressStatusOne;
    this.clComment = clComment;
    this.clDoorFile = clDoorFile;
    this.clEmpyView = clEmpyView;
    this.clItem = clItem;
    this.clOrderUser = clOrderUser;
    this.clPayConsult = clPayConsult;
    this.clService = clService;
    this.clServiceFile = clServiceFile;
    this.clSkillItem = clSkillItem;
    this.clStatusOne = clStatusOne;
    this.clTaskStatus = clTaskStatus;
    this.clView = clView;
    this.dtAgreeOrder = dtAgreeOrder;
    this.dtAgreeOrderStatusOne = dtAgreeOrderStatusOne;
    this.dtBargainPay = dtBargainPay;
    this.dtOrderRejected = dtOrderRejected;
    this.dtRefuseOrder = dtRefuseOrder;
    this.dtRefuseOrderStatusOne = dtRefuseOrderStatusOne;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStatusOne = ivAvatarStatusOne;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivEmpyImg = ivEmpyImg;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivTaskStatus = ivTaskStatus;
    this.ivTop = ivTop;
    this.rvComment = rvComment;
    this.rvList = rvList;
    this.rvListProof = rvListProof;
    this.rvListTags = rvListTags;
    this.tvAccount = tvAccount;
    this.tvAccountStatusOne = tvAccountStatusOne;
    this.tvBargain = tvBargain;
    this.tvBargainRefuse = tvBargainRefuse;
    this.tvCancelApproved = tvCancelApproved;
    this.tvCancelBargain = tvCancelBargain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelRejected = tvCancelRejected;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommissionRules = tvCommissionRules;
    this.tvContentText = tvContentText;
    this.tvOne = tvOne;
    this.tvRefused = tvRefused;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceAmountRed = tvServiceAmountRed;
    this.tvServiceProof = tvServiceProof;
    this.tvServiceProofRed = tvServiceProofRed;
    this.tvServiceType = tvServiceType;
    this.tvSeven = tvSeven;
    this.tvShare = tvShare;
    this.tvSkillConfirm = tvSkillConfirm;
    this.tvSkillDetails = tvSkillDetails;
    this.tvSkillRefused = tvSkillRefused;
    this.tvSkillServiceTitle = tvSkillServiceTitle;
    this.tvSkillorderDetails = tvSkillorderDetails;
    this.tvStatusOne = tvStatusOne;
    this.tvStatusStr = tvStatusStr;
    this.tvSubmitDoorFile = tvSubmitDoorFile;
    this.tvSubmitServiceFile = tvSubmitServiceFile;
    this.tvTitle = tvTitle;
    this.tvTitleStatusOne = tvTitleStatusOne;
    this.tvTitleTop = tvTitleTop;
    this.tvTwo = tvTwo;
    this.tvTwoUser = tvTwoUser;
    this.tvViewTitle = tvViewTitle;
    this.viewComment = viewComment;
    this.viewComments = viewComments;
    this.viewOrder = viewOrder;
    this.viewOrderLine = viewOrderLine;
  }

  /**
   * Abstract so the concrete binding decides how the model is stored and which bound views
   * refresh; a null argument is allowed and clears the variable.
   */
  public abstract void setSkmodel(@Nullable SkillOrderDetailsModel skmodel);

  @Nullable
  public SkillOrderDetailsModel getSkmodel() {
    // Returns the last value passed to setSkmodel, or null if none was set yet.
    return mSkmodel;
  }

  /**
   * Same contract as setSkmodel, for the SkillPoolModel variable; null is accepted.
   */
  public abstract void setSkillVO(@Nullable SkillPoolModel skillVO);

  @Nullable
  public SkillPoolModel getSkillVO() {
    // Returns the stored SkillPoolModel or null before the first setSkillVO call.
    return mSkillVO;
  }

  @NonNull
  public static ActivitySkillSimpleDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not supply one. Standard
    // LayoutInflater rules apply: with a non-null root and attachToRoot true the new tree is added
    // to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillSimpleDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and lets ViewDataBinding create and return the matching
    // binding instance, using the supplied component for any binding adapters.
    return ViewDataBinding.<ActivitySkillSimpleDetailsOrderBinding>inflateInternal(inflater, R.layout.activity_skill_simple_details_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillSimpleDetailsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, delegating to the component-taking overload below with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillSimpleDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and its XML layout_
    // attributes are not applied until it is added to a container.
    return ViewDataBinding.<ActivitySkillSimpleDetailsOrderBinding>inflateInternal(inflater, R.layout.activity_skill_simple_details_order, null, false, component);
  }

  public static ActivitySkillSimpleDetailsOrderBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view rather than inflating a new one; the view
    // must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillSimpleDetailsOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind helper returns a general binding for the given layout id, so the cast
    // narrows it to this type.
    return (ActivitySkillSimpleDetailsOrderBinding)bind(component, view, R.layout.activity_skill_simple_details_order);
  }
}
