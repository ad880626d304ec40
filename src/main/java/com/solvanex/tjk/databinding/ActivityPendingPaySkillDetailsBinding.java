/*
 * Holds typed references to the views of the activity_pending_pay_skill_details layout. It also
 * holds three bindable variables, a SkillPoolModel, a TaskOrderModel and a click listener, whose
 * values a concrete subclass writes into those views. Callers get an instance from one of the
 * static inflate or bind methods. These hand the layout resource to the data binding library and
 * return the subclass instance it builds. Callers then set the variables through the abstract
 * setters, and the getters return whatever the protected fields last held.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.tjk.ui.task.TaskOrderModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.TimerTextBaiseView;
import com.youth.banner.Banner;

/**
 * Abstract so that looking up views and writing variable values into them live in the subclass,
 * while this type fixes the public shape callers program against.
 */
public abstract class ActivityPendingPaySkillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTaskAddress;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvCancelTask;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvIsMoney;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as TimerTextBaiseView rather than TextView, so callers reach that view's own methods
   * without casting.
   */
  @NonNull
  public final TimerTextBaiseView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  /**
   * Exposed as DrawableTextView, like tvZixun, viewComment and viewProduct, so the subclass type
   * is available directly.
   */
  @NonNull
  public final DrawableTextView tvPayConsult;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvSkillDetails;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTaskHint;

  @NonNull
  public final TextView tvTimeRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypeSkill;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final DrawableTextView tvZixun;

  @NonNull
  public final DrawableTextView viewComment;

  /**
   * viewLine and viewline are separate fields that differ only in letter case; the subclass fills
   * them from different layout ids, view_line and viewline, so renaming either must keep them
   * apart.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final DrawableTextView viewProduct;

  @NonNull
  public final View viewline;

  /**
   * Backing field for setSkmodel; the subclass setter also schedules a rebind, so writing this
   * field directly changes no view.
   */
  @Bindable
  protected SkillPoolModel mSkmodel;

  /**
   * Backing field for setTaskorder, read by the subclass when it rebinds the order texts and
   * visibilities.
   */
  @Bindable
  protected TaskOrderModel mTaskorder;

  /**
   * Backing field for setClick; the subclass attaches this one listener to several views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives every view already located by the subclass, in this fixed parameter order; the
   * subclass casts entries of its lookup array in exactly the same order, so adding or reordering
   * a view means changing both lists together.
   */
  protected ActivityPendingPaySkillDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CardView cardView, ConstraintLayout chatHeaderLayout,
      ConstraintLayout clPayConsult, ConstraintLayout clProduct, ConstraintLayout clService,
      ConstraintLayout clUser, ImageView ivAddress, ImageView ivAvatar, ImageView ivBack,
      ImageView ivBanner, ImageView ivHorn, ImageView ivSex, ImageView ivTaskAddress,
      RecyclerView rvFile, RecyclerView rvListTags, RecyclerView rvService, TextView tv1,
      TextView tv100, TextView tv2, TextView tv3, TextView tvAddress, TextView tvAttach,
      TextView tvCancelTask, TextView tvDetails, TextView tvIsMoney, TextView tvLocation,
      TextView tvName, TimerTextBaiseView tvOrderTime, TextView tvPay,
      DrawableTextView tvPayConsult, TextView tvPayMoney, TextView tvServiceAmount,
      TextView tvSkillDetails, TextView tvTake, TextView tvTaskHint, TextView tvTimeRemark,
      TextView tvTitle, TextView tvTotal, TextView tvTypeSkill, TextView tvViews,
      DrawableTextView tvZixun, DrawableTextView viewComment, View viewLine,
      DrawableTextView viewProduct, View viewline) {
    // _localFieldCount tells ViewDataBinding how many observable variables this binding can
    // register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.chatHeaderLayout = chatHeaderLayout;
    this.clPayConsult = clPayConsult;
    this.clProduct = clProduct;
    this.clService = clService;
    this.clUser = clUser;
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivHorn = ivHorn;
    this.ivSex = ivSex;
    this.ivTaskAddress = ivTaskAddress;
    this.rvFile = rvFile;
    this.rvListTags = rvListTags;
    this.rvService = rvService;
    this.tv1 = tv1;
    this.tv100 = tv100;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvAttach = tvAttach;
    this.tvCancelTask = tvCancelTask;
    this.tvDetails = tvDetails;
    this.tvIsMoney = tvIsMoney;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayConsult = tvPayConsult;
    this.tvPayMoney = tvPayMoney;
    this.tvServiceAmount = tvServiceAmount;
    this.tvSkillDetails = tvSkillDetails;
    this.tvTake = tvTake;
    this.tvTaskHint = tvTaskHint;
    this.tvTimeRemark = tvTimeRemark;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTypeSkill = tvTypeSkill;
    this.tvViews = tvViews;
    this.tvZixun = tvZixun;
    this.viewComment = viewComment;
    this.viewLine = viewLine;
    this.viewProduct = viewProduct;
    this.viewline = viewline;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and schedule a rebind besides storing it;
   * null is accepted and the subclass then binds null texts and default values.
   */
  public abstract void setSkmodel(@Nullable SkillPoolModel skmodel);

  /**
   * Returns the last model passed to setSkmodel, or null before the first call.
   */
  @Nullable
  public SkillPoolModel getSkmodel() {
    return mSkmodel;
  }

  /**
   * Null is accepted; the subclass then binds null order texts and false visibility flags.
   */
  public abstract void setTaskorder(@Nullable TaskOrderModel taskorder);

  /**
   * Returns the last order passed to setTaskorder, or null before the first call.
   */
  @Nullable
  public TaskOrderModel getTaskorder() {
    return mTaskorder;
  }

  /**
   * Null is accepted and is passed on to the views as their click listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the listener last stored by setClick, or null before the first call.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPendingPaySkillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which the data binding library hands to binding adapters, instead
   * of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityPendingPaySkillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingPaySkillDetailsBinding>inflateInternal(inflater, R.layout.activity_pending_pay_skill_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a view tree itself.
   */
  @NonNull
  public static ActivityPendingPaySkillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingPaySkillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingPaySkillDetailsBinding>inflateInternal(inflater, R.layout.activity_pending_pay_skill_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityPendingPaySkillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingPaySkillDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here lets the library choose the binding class, which the cast then
    // narrows to this type.
    return (ActivityPendingPaySkillDetailsBinding)bind(component, view, R.layout.activity_pending_pay_skill_details);
  }
}
