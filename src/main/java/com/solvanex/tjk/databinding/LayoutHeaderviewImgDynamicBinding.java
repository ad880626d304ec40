/*
 * Binding type for the layout_headerview_img_dynamic layout. It keeps a final reference to each
 * view the layout names, the DynamicDetailsModel and Integer sort inputs, and static inflate and
 * bind factories. Every factory ends in the data binding library's inflateInternal or bind with
 * this layout's id, and the library builds a concrete subclass that fills these fields through the
 * constructor. It takes the same two inputs as the pop header, but dyBanner is a Banner here, and
 * the top, dismiss and user name and avatar views are absent.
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
import com.youth.banner.Banner;

public abstract class LayoutHeaderviewImgDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final DrawableTextView dtCommitHot;

  @NonNull
  public final DrawableTextView dtCommitNew;

  /**
   * Unlike LayoutHeaderviewDynamicPopBinding, where this slot is a ConstraintLayout, here it is a
   * com.youth.banner Banner, so code shared between the two headers cannot treat dyBanner as the
   * same type.
   */
  @NonNull
  public final Banner dyBanner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView ivDelete;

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
  public final TextView tvViewTimes;

  @NonNull
  public final View viewline;

  /**
   * Written by the subclass's setVm. getVm returns it as stored, and it is null until a model is
   * set.
   */
  @Bindable
  protected DynamicDetailsModel mVm;

  /**
   * Null until setSort is called. getSort returns the boxed value unchanged, null included.
   */
  @Bindable
  protected Integer mSort;

  /**
   * The constructor only stores what it receives. A subclass must pass each cast view in exactly
   * this parameter order, or a view lands in the wrong field.
   */
  protected LayoutHeaderviewImgDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAvatar, DrawableTextView dtCommitHot,
      DrawableTextView dtCommitNew, Banner dyBanner, ImageView ivAvatar, TextView ivDelete,
      ImageView ivEmpty, ImageView ivExp, ImageView ivLike, ImageView ivMsg, ImageView ivOrder,
      ImageView ivTaskAddress, NineGridTestLayout nvPhoto, RadiusCardView rdView, TextView tvAddress,
      TextView tvCommitNum, TextView tvContent, TextView tvContentTag, TextView tvLike, TextView tvMsg,
      TextView tvName, TextView tvRemark, TextView tvTime, TextView tvTitle, TextView tvViewTimes,
      View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.dtCommitHot = dtCommitHot;
    this.dtCommitNew = dtCommitNew;
    this.dyBanner = dyBanner;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivEmpty = ivEmpty;
    this.ivExp = ivExp;
    this.ivLike = ivLike;
    this.ivMsg = ivMsg;
    this.ivOrder = ivOrder;
    this.ivTaskAddress = ivTaskAddress;
    this.nvPhoto = nvPhoto;
    this.rdView = rdView;
    this.tvAddress = tvAddress;
    this.tvCommitNum = tvCommitNum;
    this.tvContent = tvContent;
    this.tvContentTag = tvContentTag;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewTimes = tvViewTimes;
    this.viewline = viewline;
  }

  /**
   * Must store the model in mVm for getVm to return it. A null model is accepted.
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
  public static LayoutHeaderviewImgDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so any component installed through
    // setDefaultComponent applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.layout_headerview_img_dynamic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderviewImgDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // id, which is why the cast holds. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<LayoutHeaderviewImgDynamicBinding>inflateInternal(inflater, R.layout.layout_headerview_img_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderviewImgDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.layout_headerview_img_dynamic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderviewImgDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<LayoutHeaderviewImgDynamicBinding>inflateInternal(inflater, R.layout.layout_headerview_img_dynamic, null, false, component);
  }

  /**
   * The view should be the root inflated from layout_headerview_img_dynamic, because the lookup
   * below is keyed on that layout id.
   */
  public static LayoutHeaderviewImgDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutHeaderviewImgDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up or created for this layout's id.
    return (LayoutHeaderviewImgDynamicBinding)bind(component, view, R.layout.layout_headerview_img_dynamic);
  }
}
