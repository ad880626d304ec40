/*
 * Gives typed access to the views of the item_gold_rush_view layout and holds one
 * DynamicDetailsModel variable, which concrete subclasses fill through setVm. The static inflate
 * overloads build the view tree from that layout and return the binding. The bind overloads wrap a
 * tree that is already inflated. Both paths end in ViewDataBinding, which creates the concrete
 * subclass. Callers set the model after getting a binding, and getVm returns null until then.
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
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;

public abstract class ItemGoldRushViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDyItem;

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
  public final RecyclerView recyclerViewDy;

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
  public final View viewLast;

  @NonNull
  public final View viewline;

  @Bindable
  protected DynamicDetailsModel mVm;

  /**
   * Stores the views the subclass has already located. _localFieldCount goes to ViewDataBinding as
   * the number of observable slots the subclass tracks.
   */
  protected ItemGoldRushViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clDyItem, ImageView ivAvatar, TextView ivDelete,
      ImageView ivExp, ImageView ivLike, ImageView ivMsg, ImageView ivTaskAddress,
      RecyclerView recyclerViewDy, TextView tvAddress, TextView tvLike, TextView tvMsg,
      TextView tvName, TextView tvRemark, TextView tvTime, TextView tvViewTimes, View viewLast,
      View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clDyItem = clDyItem;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivExp = ivExp;
    this.ivLike = ivLike;
    this.ivMsg = ivMsg;
    this.ivTaskAddress = ivTaskAddress;
    this.recyclerViewDy = recyclerViewDy;
    this.tvAddress = tvAddress;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvViewTimes = tvViewTimes;
    this.viewLast = viewLast;
    this.viewline = viewline;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and schedules a rebind. Null is
   * accepted and leaves the model unset.
   */
  public abstract void setVm(@Nullable DynamicDetailsModel vm);

  @Nullable
  public DynamicDetailsModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the new view is not added to it.
   */
  @NonNull
  public static ItemGoldRushViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldRushViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldRushViewBinding>inflateInternal(inflater, R.layout.item_gold_rush_view, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemGoldRushViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldRushViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoldRushViewBinding>inflateInternal(inflater, R.layout.item_gold_rush_view, null, false, component);
  }

  /**
   * The view must come from item_gold_rush_view, because the lookup is keyed on that layout id.
   */
  public static ItemGoldRushViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldRushViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ItemGoldRushViewBinding)bind(component, view, R.layout.item_gold_rush_view);
  }
}
