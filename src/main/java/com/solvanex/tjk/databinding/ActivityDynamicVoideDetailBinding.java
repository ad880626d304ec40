/*
 * Declares the typed handle for the activity_dynamic_voide_detail layout. It holds final
 * references to the layout's containers, icons and texts and a VideoView from the
 * xyz.doikki.videoplayer library. It also declares two bindable variables, a click listener and a
 * DynamicDetailsModel. Subclasses must implement both setters, and the getters return the last
 * values stored. Every static inflate and bind overload ends in ViewDataBinding with this layout
 * id, using the default binding component unless one is passed.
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
import com.solvanex.ui.DrawableTextView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityDynamicVoideDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clCorrelation;

  @NonNull
  public final ConstraintLayout clFullToggle;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCorrelation;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivIvshae;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivUserAvater;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final DrawableTextView tvBg;

  @NonNull
  public final TextView tvCorrelation;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Player view from the xyz.doikki.videoplayer library; this class only holds the reference and
   * starts nothing.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewC;

  /**
   * Last listener passed to setClick, or null until then.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Last model passed to setDdmodel, or null until then.
   */
  @Bindable
  protected DynamicDetailsModel mDdmodel;

  /**
   * Receives the views from the subclass in this exact parameter order; swapping two arguments of
   * the same type would still compile but wire the wrong view.
   */
  protected ActivityDynamicVoideDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommit, ConstraintLayout clCorrelation,
      ConstraintLayout clFullToggle, ConstraintLayout clUserInfo, ConstraintLayout clVideo,
      ImageView ivBack, ImageView ivCorrelation, ImageView ivFull, ImageView ivIvshae,
      ImageView ivLike, ImageView ivMore, ImageView ivMsg, ImageView ivPlay, ImageView ivUserAvater,
      ConstraintLayout titleBarLayout, DrawableTextView tvBg, TextView tvCorrelation, TextView tvFull,
      TextView tvIntro, TextView tvLike, TextView tvMore, TextView tvMsg, TextView tvName,
      TextView tvShare, TextView tvTitle, VideoView videoView, View viewC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommit = clCommit;
    this.clCorrelation = clCorrelation;
    this.clFullToggle = clFullToggle;
    this.clUserInfo = clUserInfo;
    this.clVideo = clVideo;
    this.ivBack = ivBack;
    this.ivCorrelation = ivCorrelation;
    this.ivFull = ivFull;
    this.ivIvshae = ivIvshae;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivMsg = ivMsg;
    this.ivPlay = ivPlay;
    this.ivUserAvater = ivUserAvater;
    this.titleBarLayout = titleBarLayout;
    this.tvBg = tvBg;
    this.tvCorrelation = tvCorrelation;
    this.tvFull = tvFull;
    this.tvIntro = tvIntro;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewC = viewC;
  }

  /**
   * Abstract so that the concrete binding can store the listener and schedule the views to pick it
   * up.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract for the same reason: the concrete binding decides how the model is observed and
   * applied.
   */
  public abstract void setDdmodel(@Nullable DynamicDetailsModel ddmodel);

  @Nullable
  public DynamicDetailsModel getDdmodel() {
    return mDdmodel;
  }

  @NonNull
  public static ActivityDynamicVoideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicVoideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicVoideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDynamicVoideDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_voide_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicVoideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form that takes an explicit component and no parent.
    return ViewDataBinding.<ActivityDynamicVoideDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_voide_detail, null, false, component);
  }

  public static ActivityDynamicVoideDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicVoideDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it, so the view must
    // come from this layout.
    return (ActivityDynamicVoideDetailBinding)bind(component, view, R.layout.activity_dynamic_voide_detail);
  }
}
