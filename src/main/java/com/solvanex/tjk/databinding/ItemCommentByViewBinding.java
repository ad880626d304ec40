/*
 * Declares the binding for item_comment_by_view, which holds a ChatCommentModel as vm and exposes
 * eight child views: a ConstraintLayout, an ImageView, a NiceRatingBar, a DrawableTextView and
 * four TextViews. The constructor only stores the views it is given; filling them from the model
 * is left to the concrete subclass's setVm. Callers create or attach the binding through the
 * static inflate and bind overloads. The overloads without a component argument forward using the
 * default binding component.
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

import com.solvanex.c2c.widget.comment.ChatCommentModel;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

public abstract class ItemCommentByViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivXin;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final DrawableTextView tvGrade;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ChatCommentModel mVm;

  protected ItemCommentByViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivXin, NiceRatingBar ratingBar, TextView tvCommentContent,
      TextView tvDetails, DrawableTextView tvGrade, TextView tvTaskType, TextView tvTime) {
    // Four of the arguments share the type TextView, so their order is the only thing tying each
    // view to its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivXin = ivXin;
    this.ratingBar = ratingBar;
    this.tvCommentContent = tvCommentContent;
    this.tvDetails = tvDetails;
    this.tvGrade = tvGrade;
    this.tvTaskType = tvTaskType;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable ChatCommentModel vm);

  @Nullable
  public ChatCommentModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCommentByViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set for the whole app and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentByViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but does not receive the view.
    return ViewDataBinding.<ItemCommentByViewBinding>inflateInternal(inflater, R.layout.item_comment_by_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentByViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentByViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemCommentByViewBinding>inflateInternal(inflater, R.layout.item_comment_by_view, null, false, component);
  }

  public static ItemCommentByViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentByViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_comment_by_view.
    return (ItemCommentByViewBinding)bind(component, view, R.layout.item_comment_by_view);
  }
}
