/*
 * Declares the view fields and the bindable PraiseRateList model for item_comment_user_rate_view.
 * It also provides static helpers that inflate that layout or attach to an already inflated view,
 * and each helper returns the binding. The subclass supplies setVm and the code that copies model
 * values into the views; getVm only returns the stored model. Each overload without a component
 * argument forwards to its deprecated counterpart, passing DataBindingUtil's default component.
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
import com.solvanex.tjk.ui.me.PraiseRateList;
import com.solvanex.ui.DrawableTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

public abstract class ItemCommentUserRateViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivXin;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final DrawableTextView tvDetails;

  @NonNull
  public final DrawableTextView tvGrade;

  @NonNull
  public final TextView tvReviewerName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected PraiseRateList mVm;

  /**
   * The subclass passes in views that are already found and cast; _localFieldCount sets how many
   * observable slots the base binding keeps.
   */
  protected ItemCommentUserRateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivAvatar, ImageView ivXin, NiceRatingBar ratingBar,
      TextView tvCommentContent, DrawableTextView tvDetails, DrawableTextView tvGrade,
      TextView tvReviewerName, TextView tvTaskType, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivXin = ivXin;
    this.ratingBar = ratingBar;
    this.tvCommentContent = tvCommentContent;
    this.tvDetails = tvDetails;
    this.tvGrade = tvGrade;
    this.tvReviewerName = tvReviewerName;
    this.tvTaskType = tvTaskType;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable PraiseRateList vm);

  @Nullable
  public PraiseRateList getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCommentUserRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root as the parent for layout parameters and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentUserRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding tied to it, typed through
    // the type argument.
    return ViewDataBinding.<ItemCommentUserRateViewBinding>inflateInternal(inflater, R.layout.item_comment_user_rate_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentUserRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentUserRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ItemCommentUserRateViewBinding>inflateInternal(inflater, R.layout.item_comment_user_rate_view, null, false, component);
  }

  public static ItemCommentUserRateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentUserRateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_comment_user_rate_view.
    return (ItemCommentUserRateViewBinding)bind(component, view, R.layout.item_comment_user_rate_view);
  }
}
