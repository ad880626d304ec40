/*
 * Declares the typed view holder for the same-city reward task card. The public final fields are
 * six views of that layout that other code can reach by name, and mVm holds the
 * RewardTaskCardModel the subclass renders. inflate creates the layout together with its binding,
 * while bind wraps a view already inflated from the same layout. The overloads without a component
 * fall back to DataBindingUtil's default component. setVm is abstract so the subclass controls how
 * a new model is stored and rebound.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.poolstandalone.RewardTaskCardModel;

public abstract class ItemStandaloneSameCityRewardTaskBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last model given to setVm: null until then, and afterwards read by getVm and by the subclass's
   * binding pass.
   */
  @Bindable
  protected RewardTaskCardModel mVm;

  /**
   * Keeps the view references the subclass extracts; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected ItemStandaloneSameCityRewardTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCover, LinearLayout layoutReward,
      ConstraintLayout taskLayout, TextView tvDescription, TextView tvPublishTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.layoutReward = layoutReward;
    this.taskLayout = taskLayout;
    this.tvDescription = tvDescription;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable RewardTaskCardModel vm);

  @Nullable
  public RewardTaskCardModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view.
   */
  @NonNull
  public static ItemStandaloneSameCityRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandaloneSameCityRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStandaloneSameCityRewardTaskBinding>inflateInternal(inflater, R.layout.item_standalone_same_city_reward_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card gets no parent layout parameters until it is attached.
   */
  @NonNull
  public static ItemStandaloneSameCityRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandaloneSameCityRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStandaloneSameCityRewardTaskBinding>inflateInternal(inflater, R.layout.item_standalone_same_city_reward_task, null, false, component);
  }

  /**
   * Expects a view inflated from item_standalone_same_city_reward_task, because the base bind
   * result is cast to this type.
   */
  public static ItemStandaloneSameCityRewardTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandaloneSameCityRewardTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStandaloneSameCityRewardTaskBinding)bind(component, view, R.layout.item_standalone_same_city_reward_task);
  }
}
