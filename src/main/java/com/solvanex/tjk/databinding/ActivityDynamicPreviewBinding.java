/*
 * Declares the typed handle for the activity_dynamic_preview layout. It holds one final field per
 * view with an id, two nested bindings for the included image header and video item, and a
 * bindable DynamicDetailsModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Callers therefore get a concrete
 * subclass that fills these fields and implements setDdmodel. The views are fixed once the
 * constructor runs, and after that only the model changes, through setDdmodel.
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

public abstract class ActivityDynamicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageActionBar;

  @NonNull
  public final DrawableTextView imageCommentHint;

  /**
   * Binding of the included image header layout. The concrete binding passes the model to it as
   * its vm and keeps it in step with this binding's lifecycle owner and pending state.
   */
  @NonNull
  public final LayoutHeaderviewImgDynamicBinding imageDetailContent;

  @NonNull
  public final ConstraintLayout imagePreviewRoot;

  @NonNull
  public final ConstraintLayout imageTitleBar;

  @NonNull
  public final ImageView ivImageAvatar;

  @NonNull
  public final ImageView ivImageBack;

  @NonNull
  public final ImageView ivImageComment;

  @NonNull
  public final ImageView ivImageLike;

  @NonNull
  public final ImageView ivImageMore;

  @NonNull
  public final ImageView ivImageShare;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final TextView tvImageComment;

  @NonNull
  public final TextView tvImageLike;

  @NonNull
  public final TextView tvImageNickname;

  @NonNull
  public final TextView tvImageShare;

  @NonNull
  public final DrawableTextView videoBackBackground;

  /**
   * Binding of the included video list item layout, which receives the same model through its own
   * setDdmodel.
   */
  @NonNull
  public final ItemDynamicVideoListBinding videoDetailContent;

  /**
   * Last model passed to setDdmodel. It is null until one is set, and the subclass reads it when
   * it applies bindings.
   */
  @Bindable
  protected DynamicDetailsModel mDdmodel;

  /**
   * Receives the views the subclass has already located, in this parameter order; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected ActivityDynamicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageActionBar, DrawableTextView imageCommentHint,
      LayoutHeaderviewImgDynamicBinding imageDetailContent, ConstraintLayout imagePreviewRoot,
      ConstraintLayout imageTitleBar, ImageView ivImageAvatar, ImageView ivImageBack,
      ImageView ivImageComment, ImageView ivImageLike, ImageView ivImageMore, ImageView ivImageShare,
      ImageView ivVideoBack, TextView tvImageComment, TextView tvImageLike, TextView tvImageNickname,
      TextView tvImageShare, DrawableTextView videoBackBackground,
      ItemDynamicVideoListBinding videoDetailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageActionBar = imageActionBar;
    this.imageCommentHint = imageCommentHint;
    this.imageDetailContent = imageDetailContent;
    this.imagePreviewRoot = imagePreviewRoot;
    this.imageTitleBar = imageTitleBar;
    this.ivImageAvatar = ivImageAvatar;
    this.ivImageBack = ivImageBack;
    this.ivImageComment = ivImageComment;
    this.ivImageLike = ivImageLike;
    this.ivImageMore = ivImageMore;
    this.ivImageShare = ivImageShare;
    this.ivVideoBack = ivVideoBack;
    this.tvImageComment = tvImageComment;
    this.tvImageLike = tvImageLike;
    this.tvImageNickname = tvImageNickname;
    this.tvImageShare = tvImageShare;
    this.videoBackBackground = videoBackBackground;
    this.videoDetailContent = videoDetailContent;
  }

  /**
   * Implementations store the model, start observing it and request a rebind, so the included
   * layouts get it on the next binding pass.
   */
  public abstract void setDdmodel(@Nullable DynamicDetailsModel ddmodel);

  @Nullable
  public DynamicDetailsModel getDdmodel() {
    return mDdmodel;
  }

  @NonNull
  public static ActivityDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and creates the view tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ActivityDynamicPreviewBinding>inflateInternal(inflater, R.layout.activity_dynamic_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form that takes an explicit component and never attaches to a parent.
    return ViewDataBinding.<ActivityDynamicPreviewBinding>inflateInternal(inflater, R.layout.activity_dynamic_preview, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one.
   */
  public static ActivityDynamicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it, so the view must
    // come from activity_dynamic_preview.
    return (ActivityDynamicPreviewBinding)bind(component, view, R.layout.activity_dynamic_preview);
  }
}
