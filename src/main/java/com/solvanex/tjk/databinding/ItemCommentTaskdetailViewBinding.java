/*
 * Declares the view references and the ChatCommentModel slot for the item_comment_taskdetail_view
 * layout, with static inflate and bind entry points. The overloads without a component forward to
 * the deprecated ones using DataBindingUtil's default component. Those deprecated overloads pass
 * the layout id to ViewDataBinding to create the binding. A subclass fills the view fields through
 * the constructor and implements setVm.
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

public abstract class ItemCommentTaskdetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivMore;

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
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ChatCommentModel mVm;

  /**
   * The subclass passes the number of observed fields and views already cast from its bindings
   * array, and since the fields are final each reference is fixed for the binding's lifetime.
   */
  protected ItemCommentTaskdetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivAvater, ImageView ivMore,
      ImageView ivXin, NiceRatingBar ratingBar, TextView tvCommentContent,
      DrawableTextView tvDetails, DrawableTextView tvGrade, TextView tvTaskType, TextView tvTime,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivAvater = ivAvater;
    this.ivMore = ivMore;
    this.ivXin = ivXin;
    this.ratingBar = ratingBar;
    this.tvCommentContent = tvCommentContent;
    this.tvDetails = tvDetails;
    this.tvGrade = tvGrade;
    this.tvTaskType = tvTaskType;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * getVm returns mVm, so an implementation has to store the model there for getVm to reflect it.
   */
  public abstract void setVm(@Nullable ChatCommentModel Vm);

  @Nullable
  public ChatCommentModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCommentTaskdetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentTaskdetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned without being added to root, and root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemCommentTaskdetailViewBinding>inflateInternal(inflater, R.layout.item_comment_taskdetail_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentTaskdetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentTaskdetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemCommentTaskdetailViewBinding>inflateInternal(inflater, R.layout.item_comment_taskdetail_view, null, false, component);
  }

  public static ItemCommentTaskdetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTaskdetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding from the layout id, so the view must be the root of
    // item_comment_taskdetail_view for the cast to hold.
    return (ItemCommentTaskdetailViewBinding)bind(component, view, R.layout.item_comment_taskdetail_view);
  }
}
