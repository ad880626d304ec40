/*
 * Declares the public face of the dynamic header layout binding: one final field per view the
 * layout exposes, the bindable DynamicDetailsModel, and static factories. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.layout_headerview_dynamic, and each
 * bind overload resolves to ViewDataBinding.bind with the same layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). setVm is abstract, so the
 * subclass chosen for the layout decides how a model reaches the views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;
import com.solvanex.tjk.ui.view.ninegrid.NineGridTestLayout;

public abstract class LayoutHeaderviewDynamicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivTaskAddress;

  @NonNull
  public final NineGridTestLayout nvPhoto;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvViewTimes;

  @NonNull
  public final View viewline;

  /**
   * The current model; written by the subclass's setVm and returned unchanged by getVm, and may be
   * null.
   */
  @Bindable
  protected DynamicDetailsModel mVm;

  /**
   * Stores the views the subclass has already located and cast; the local field count tells the
   * base class how many observed fields to reserve.
   */
  protected LayoutHeaderviewDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView ivDelete, ImageView ivExp, ImageView ivLike, ImageView ivMsg,
      ImageView ivTaskAddress, NineGridTestLayout nvPhoto, TextView tvAddress, TextView tvLike,
      TextView tvMsg, TextView tvName, TextView tvRemark, TextView tvTime, TextView tvViewTimes,
      View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivExp = ivExp;
    this.ivLike = ivLike;
    this.ivMsg = ivMsg;
    this.ivTaskAddress = ivTaskAddress;
    this.nvPhoto = nvPhoto;
    this.tvAddress = tvAddress;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvViewTimes = tvViewTimes;
    this.viewline = viewline;
  }

  /**
   * Implemented by the concrete binding, which registers the model for change callbacks and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable DynamicDetailsModel vm);

  @Nullable
  public DynamicDetailsModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static LayoutHeaderviewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component and inflates the layout through inflateInternal with the given
   * parent and attach flag.
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderviewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderviewDynamicBinding>inflateInternal(inflater, R.layout.layout_headerview_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static LayoutHeaderviewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderviewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderviewDynamicBinding>inflateInternal(inflater, R.layout.layout_headerview_dynamic, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_headerview_dynamic, using the default
   * component.
   */
  public static LayoutHeaderviewDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderviewDynamicBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast holds only if the view came from this layout, since the lookup is made with
    // R.layout.layout_headerview_dynamic.
    return (LayoutHeaderviewDynamicBinding)bind(component, view, R.layout.layout_headerview_dynamic);
  }
}
