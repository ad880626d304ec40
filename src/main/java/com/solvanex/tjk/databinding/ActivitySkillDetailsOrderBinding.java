/*
 * Gives typed access to the views of the activity_skill_details_order layout and to two bindable
 * models, a SkillOrderDetailsModel and a SkillPoolModel. A concrete subclass passes every view
 * into the protected constructor and implements the two abstract setters, which store the models
 * in the protected fields that the getters read back. Callers get an instance either by inflating
 * the layout through one of the static inflate methods or by wrapping an already inflated view
 * with bind, and only then call the setters.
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

/**
 * Abstract so that the layout-specific wiring, including how a model change updates the views,
 * lives in a subclass; callers should hold this type and get instances from the static factories
 * rather than constructing it.
 */
public abstract class ActivitySkillDetailsOrderBinding extends ViewDataBinding {
  /**
   * Each public final view field is assigned exactly once in the constructor and is marked
   * non-null, so code using the binding can read it directly without a null check or a
   * findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clDoorFile;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clServiceFile;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clView;

  /**
   * The layout identifier behind this field is used as it stands, so renaming the view in the
   * layout changes this field name too.
   */
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  /**
   * These RecyclerViews arrive without adapters or layout managers; whoever owns the binding must
   * attach them before any list content appears.
   */
  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListProof;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvCollect;

  /**
   * Several text fields are typed as DrawableTextView from com.solvanex.ui instead of TextView, so
   * code touching them can use that class's API but must not assume a plain TextView's declared
   * type.
   */
  @NonNull
  public final DrawableTextView tvComment;

  @NonNull
  public final TextView tvCommissionRules;

  @NonNull
  public final TextView tvDetailS;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final DrawableTextView tvIsMoney;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvServiceAmountRed;

  @NonNull
  public final TextView tvServiceDescription;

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
  public final DrawableTextView tvSubmitDoorFile;

  @NonNull
  public final DrawableTextView tvSubmitServiceFile;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTypeSkill;

  @NonNull
  public final TextView tvViewTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final DrawableTextView viewComment;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOrder;

  @NonNull
  public final View viewOrderLine;

  @NonNull
  public final DrawableTextView viewPg;

  @Bindable
  protected SkillOrderDetailsModel mSkmodel;

  /**
   * Like mSkmodel, this is null until setSkillVO is called and is written only by the subclass
   * setter.
   */
  @Bindable
  protected SkillPoolModel mSkillVO;

  /**
   * The view arguments must arrive in the same order as the fields they fill, because many share a
   * type and a swapped pair would still compile yet wire the wrong view.
   */
  protected ActivitySkillDetailsOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chatHeaderLayout, ConstraintLayout clDoorFile,
      ConstraintLayout clItem, ConstraintLayout clPayConsult, ConstraintLayout clProgress,
      ConstraintLayout clService, ConstraintLayout clServiceFile, ConstraintLayout clUser,
      ConstraintLayout clView, ImageView imageView18, ImageView ivAddress, ImageView ivAvatar,
      ImageView ivBack, ImageView ivCollect, ImageView ivMore, ImageView ivSex, ImageView ivShare,
      ImageView ivTop, RecyclerView rvFile, RecyclerView rvList, RecyclerView rvListProof,
      RecyclerView rvListTags, RecyclerView rvProgress, TextView tvAccount, TextView tvAttach,
      TextView tvCollect, DrawableTextView tvComment, TextView tvCommissionRules, TextView tvDetailS,
      TextView tvDetails, TextView tvEight, DrawableTextView tvIsMoney, TextView tvLocation,
      TextView tvName, TextView tvOne, TextView tvOrderDetails, TextView tvPay, TextView tvServiceAmount,
      TextView tvServiceAmountRed, TextView tvServiceDescription, TextView tvServiceProof,
      TextView tvServiceProofRed, TextView tvServiceType, TextView tvSeven, TextView tvShare,
      DrawableTextView tvSkillConfirm, TextView tvSkillDetails, DrawableTextView tvSkillRefused,
      TextView tvSkillServiceTitle, DrawableTextView tvSubmitDoorFile,
      DrawableTextView tvSubmitServiceFile, TextView tvTake, TextView tvTitle, TextView tvTwo,
      TextView tvTypeSkill, TextView tvViewTitle, TextView tvViews, DrawableTextView viewComment,
      View viewLine, View viewOrder, View viewOrderLine, DrawableTextView viewPg) {
    // Java requires the superclass call first; _localFieldCount is handed to ViewDataBinding,
    // which uses it to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderLayout = chatHeaderLayout;
    this.clDoorFile = clDoorFile;
    this.clItem = clItem;
    this.clPayConsult = clPayConsult;
    this.clProgress = clProgress;
    this.clService = clService;
    this.clServiceFile = clServiceFile;
    this.clUser = clUser;
    this.clView = clView;
    this.imageView18 = imageView18;
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.rvFile = rvFile;
    this.rvList = rvList;
    this.rvListProof = rvListProof;
    this.rvListTags = rvListTags;
    this.rvProgress = rvProgress;
    this.tvAccount = tvAccount;
    this.tvAttach = tvAttach;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommissionRules = tvCommissionRules;
    this.tvDetailS = tvDetailS;
    this.tvDetails = tvDetails;
    this.tvEight = tvEight;
    this.tvIsMoney = tvIsMoney;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPay = tvPay;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceAmountRed = tvServiceAmountRed;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceProof = tvServiceProof;
    this.tvServiceProofRed = tvServiceProofRed;
    this.tvServiceType = tvServiceType;
    this.tvSeven = tvSeven;
    this.tvShare = tvShare;
    this.tvSkillConfirm = tvSkillConfirm;
    this.tvSkillDetails = tvSkillDetails;
    this.tvSkillRefused = tvSkillRefused;
    this.tvSkillServiceTitle = tvSkillServiceTitle;
    this.tvSubmitDoorFile = tvSubmitDoorFile;
    this.tvSubmitServiceFile = tvSubmitServiceFile;
    this.tvTake = tvTake;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvTypeSkill = tvTypeSkill;
    this.tvViewTitle = tvViewTitle;
    this.tvViews = tvViews;
    this.viewComment = viewComment;
    this.viewLine = viewLine;
    this.viewOrder = viewOrder;
    this.viewOrderLine = viewOrderLine;
    this.viewPg = viewPg;
  }

  /**
   * The implementation both stores the value in mSkmodel and schedules the views to refresh, so
   * writing the field directly would skip that refresh.
   */
  public abstract void setSkmodel(@Nullable SkillOrderDetailsModel skmodel);

  @Nullable
  public SkillOrderDetailsModel getSkmodel() {
    // Returns whatever the last setSkmodel call stored, which is null before the first call or
    // after passing null.
    return mSkmodel;
  }

  /**
   * Same contract as setSkmodel, applied to mSkillVO.
   */
  public abstract void setSkillVO(@Nullable SkillPoolModel skillVO);

  @Nullable
  public SkillPoolModel getSkillVO() {
    // Null until setSkillVO has stored a value.
    return mSkillVO;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, so the result matches
   * calling the four-argument form with that component.
   */
  @NonNull
  public static ActivitySkillDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_skill_details_order,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySkillDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource named here and returns its binding cast to this
    // type, so both inflate paths end up creating the same subclass.
    return ViewDataBinding.<ActivitySkillDetailsOrderBinding>inflateInternal(inflater, R.layout.activity_skill_details_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillDetailsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_skill_details_order,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySkillDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent, and the
    // caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivitySkillDetailsOrderBinding>inflateInternal(inflater, R.layout.activity_skill_details_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, again
   * using the default component.
   */
  public static ActivitySkillDetailsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySkillDetailsOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding bind call is handed this layout's resource id and its result is cast to
    // this type, so the view passed in should come from activity_skill_details_order.
    return (ActivitySkillDetailsOrderBinding)bind(component, view, R.layout.activity_skill_details_order);
  }
}
