/*
 * Gives typed access to the views of the item_gold_rush_waterfall layout, among them a
 * GradientShadowCardView and an EnterpriseAuthAvatarRingView, and holds one HomeDynamicModel
 * variable. The variable is set through the abstract setVm. The inflate overloads build the view
 * tree from that layout and return the binding. The bind overloads wrap a tree that is already
 * inflated. Both routes go through ViewDataBinding, which creates the concrete subclass, and getVm
 * reads null until a model is set.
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
import com.solvanex.tjk.ui.dynamic.HomeDynamicModel;
import com.solvanex.tjk.ui.view.GradientShadowCardView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

public abstract class ItemGoldRushWaterfallBinding extends ViewDataBinding {
  @NonNull
  public final GradientShadowCardView cardDyItem;

  @NonNull
  public final ConstraintLayout clCorrelation;

  @NonNull
  public final ConstraintLayout clDyItem;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final ImageView ivActivityCover;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCorrelation;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCorrelation;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewTimesStr;

  @Bindable
  protected HomeDynamicModel mVm;

  /**
   * Only stores the views the subclass has already located. _localFieldCount passes on to
   * ViewDataBinding as the number of observable slots.
   */
  protected ItemGoldRushWaterfallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientShadowCardView cardDyItem, ConstraintLayout clCorrelation,
      ConstraintLayout clDyItem, ConstraintLayout clLike,
      EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, ImageView ivActivityCover,
      ImageView ivAvatar, ImageView ivCorrelation, ImageView ivCover, ImageView ivEnauth,
      ImageView ivLike, ImageView ivPlay, TextView tvCorrelation, TextView tvLike, TextView tvName,
      TextView tvTitle, TextView tvViewTimesStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDyItem = cardDyItem;
    this.clCorrelation = clCorrelation;
    this.clDyItem = clDyItem;
    this.clLike = clLike;
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivActivityCover = ivActivityCover;
    this.ivAvatar = ivAvatar;
    this.ivCorrelation = ivCorrelation;
    this.ivCover = ivCover;
    this.ivEnauth = ivEnauth;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.tvCorrelation = tvCorrelation;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvViewTimesStr = tvViewTimesStr;
  }

  /**
   * Left to concrete subclasses, which store the model and update the views. Null is accepted.
   */
  public abstract void setVm(@Nullable HomeDynamicModel vm);

  @Nullable
  public HomeDynamicModel getVm() {
    return mVm;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemGoldRushWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldRushWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldRushWaterfallBinding>inflateInternal(inflater, R.layout.item_gold_rush_waterfall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters yet.
   */
  @NonNull
  public static ItemGoldRushWaterfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldRushWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoldRushWaterfallBinding>inflateInternal(inflater, R.layout.item_gold_rush_waterfall, null, false, component);
  }

  /**
   * The view passed in must have been inflated from item_gold_rush_waterfall, since the lookup is
   * keyed on that layout id.
   */
  public static ItemGoldRushWaterfallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldRushWaterfallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this binding type.
    return (ItemGoldRushWaterfallBinding)bind(component, view, R.layout.item_gold_rush_waterfall);
  }
}
