/*
 * Declares the typed handle for the item_gold_rush_waterfall_me layout. Public final fields expose
 * its views, mVm holds the MeDynamicModel bound to them, and the static inflate and bind methods
 * create or attach an instance through ViewDataBinding. A subclass must implement setVm and hand
 * every view to the protected constructor.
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

import com.solvanex.tjk.ui.dynamic.MeDynamicModel;

public abstract class ItemGoldRushWaterfallMeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCorrelation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDyItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLike;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCorrelation;

  @NonNull
  public final ImageView ivCover;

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

  /**
   * Stays null until setVm runs; getVm simply returns it.
   */
  @Bindable
  protected MeDynamicModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. Each view argument
   * is stored unchanged, so the caller decides which view fills which field.
   */
  protected ItemGoldRushWaterfallMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCorrelation,
      androidx.constraintlayout.widget.ConstraintLayout clDyItem,
      androidx.constraintlayout.widget.ConstraintLayout clLike, ImageView ivAvatar,
      ImageView ivCorrelation, ImageView ivCover, ImageView ivLike, ImageView ivPlay,
      TextView tvCorrelation, TextView tvLike, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCorrelation = clCorrelation;
    this.clDyItem = clDyItem;
    this.clLike = clLike;
    this.ivAvatar = ivAvatar;
    this.ivCorrelation = ivCorrelation;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.tvCorrelation = tvCorrelation;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation in this package stores the value in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable MeDynamicModel vm);

  @Nullable
  public MeDynamicModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, the
   * parent only supplies layout params.
   */
  @NonNull
  public static ItemGoldRushWaterfallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes straight to inflateInternal with this layout's id; the type argument gives
   * the returned binding its type.
   */
  @NonNull
  @Deprecated
  public static ItemGoldRushWaterfallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGoldRushWaterfallMeBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_gold_rush_waterfall_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params on the XML root are ignored until the view is
   * added somewhere.
   */
  @NonNull
  public static ItemGoldRushWaterfallMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldRushWaterfallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGoldRushWaterfallMeBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_gold_rush_waterfall_me, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_gold_rush_waterfall_me, using the default
   * component.
   */
  public static ItemGoldRushWaterfallMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The ViewDataBinding returned for this layout id is cast to this class.
   */
  @Deprecated
  public static ItemGoldRushWaterfallMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoldRushWaterfallMeBinding)bind(component, view, com.solvanex.tjk.R.layout.item_gold_rush_waterfall_me);
  }
}
