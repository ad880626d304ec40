/*
 * Binding type for the layout_headerview_dynamic_pop layout. It keeps a final reference to each
 * view the layout names, plus two bindable inputs: a DynamicDetailsModel and an Integer sort
 * value. It also offers static inflate and bind factories. Every factory ends in the data binding
 * library's inflateInternal or bind with this layout's id, and the library then builds the
 * concrete LayoutHeaderviewDynamicPopBindingImpl and passes the located views to the constructor.
 * setVm and setSort are left to that subclass, while getVm and getSort only return the stored
 * fields.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;
import com.solvanex.tjk.ui.view.ninegrid.NineGridTestLayout;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.RadiusCardView;

public abstract class LayoutHeaderviewDynamicPopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final DrawableTextView dtCommitHot;

  @NonNull
  public final DrawableTextView dtCommitNew;

  @NonNull
  public final ConstraintLayout dyBanner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivTaskAddress;

  @NonNull
  public final ImageView ivUserAvater;

  @NonNull
  public final NineGridTestLayout nvPhoto;

  @NonNull
  public final RadiusCardView rdView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommitNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContentTag;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewTimes;

  @NonNull
  public final View viewline;

  /**
   * The subclass's setVm writes this field. getVm returns it as stored, and it is null until a
   * model is set.
   */
  @Bindable
  protected DynamicDetailsModel mVm;

  /**
   * The field is null until setSort runs. The Impl reads it through safeUnbox, so null is treated
   * the same as 0 there.
   */
  @Bindable
  protected Integer mSort;

  /**
   * The constructor only stores what it receives. The subclass must pass each cast view in exactly
   * this parameter order, or a view ends up in the wrong field. _localFieldCount is the number of
   * observable inputs the subclass registers.
   */
  protected LayoutHeaderviewDynamicPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAvatar, ConstraintLayout clTop, DrawableTextView dtCommitHot,
      DrawableTextView dtCommitNew, ConstraintLayout dyBanner, ImageView ivAvatar, TextView ivDelete,
      ImageView ivDismiss, ImageView ivEmpty, ImageView ivExp, ImageView ivLike, ImageView ivMsg,
      ImageView ivOrder, ImageView ivTaskAddress, ImageView ivUserAvater, NineGridTestLayout nvPhoto,
      RadiusCardView rdView, TextView tvAddress, TextView tvCommitNum, TextView tvContent,
      TextView tvContent3, TextView tvContentTag, TextView tvLike, TextView tvMsg, TextView tvName,
      TextView tvRemark, TextView tvTime, TextView tvTitle, TextView tvUserName, TextView tvViewTimes,
      View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.clTop = clTop;
    this.dtCommitHot = dtCommitHot;
    this.dtCommitNew = dtCommitNew;
    this.dyBanner = dyBanner;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivDismiss = ivDismiss;
    this.ivEmpty = ivEmpty;
    this.ivExp = ivExp;
    this.ivLike = ivLike;
    this.ivMsg = ivMsg;
    this.ivOrder = ivOrder;
    this.ivTaskAddress = ivTaskAddress;
    this.ivUserAvater = ivUserAvater;
    this.nvPhoto = nvPhoto;
    this.rdView = rdView;
    this.tvAddress = tvAddress;
    this.tvCommitNum = tvCommitNum;
    this.tvContent = tvContent;
    this.tvContent3 = tvContent3;
    this.tvContentTag = tvContentTag;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvViewTimes = tvViewTimes;
    this.viewline = viewline;
  }

  /**
   * Must store the model in mVm for getVm to see it. A null model is accepted.
   */
  public abstract void setVm(@Nullable DynamicDetailsModel vm);

  @Nullable
  public DynamicDetailsModel getVm() {
    return mVm;
  }

  public abstract void setSort(@Nullable Integer sort);

  @Nullable
  public Integer getSort() {
    return mSort;
  }

  @NonNull
  public static LayoutHeaderviewDynamicPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so any component installed through
    // setDefaultComponent is applied during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.layout_headerview_dynamic_pop, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderviewDynamicPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // id, which is why the cast to this type holds. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutHeaderviewDynamicPopBinding>inflateInternal(inflater, R.layout.layout_headerview_dynamic_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderviewDynamicPopBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form also uses the default component, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.layout_headerview_dynamic_pop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderviewDynamicPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // container layout params.
    return ViewDataBinding.<LayoutHeaderviewDynamicPopBinding>inflateInternal(inflater, R.layout.layout_headerview_dynamic_pop, null, false, component);
  }

  /**
   * The view should be the root inflated from layout_headerview_dynamic_pop, because the lookup
   * below is keyed on that layout id.
   */
  public static LayoutHeaderviewDynamicPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutHeaderviewDynamicPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up or created for this layout's id.
    return (LayoutHeaderviewDynamicPopBinding)bind(component, view, R.layout.layout_headerview_dynamic_pop);
  }
}
