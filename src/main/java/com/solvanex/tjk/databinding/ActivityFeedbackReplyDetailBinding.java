/*
 * Declares the view fields and the detail variable for the feedback reply detail screen, and gives
 * static factories that inflate or bind R.layout.activity_feedback_reply_detail. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The one-argument inflate
 * uses a null parent and does not attach. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The detail is written through the implementation's
 * setDetail and read back through getDetail.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.FeedbackReplyDetailModel;
import com.solvanex.tjk.ui.view.CircleImageView;

public abstract class ActivityFeedbackReplyDetailBinding extends ViewDataBinding {
  public final CircleImageView ivOfficialAvatar;

  public final ProgressBar progressLoading;

  public final ConstraintLayout root;

  public final RecyclerView rvFeedbackImages;

  public final NestedScrollView scrollContent;

  public final MaterialToolbar titleBarLayout;

  public final TextView tvFeedbackContent;

  public final TextView tvFeedbackTitle;

  public final TextView tvReplyTime;

  public final TextView tvReplyTitle;

  @Bindable
  protected FeedbackReplyDetailModel mDetail;

  /**
   * Stores the views the implementation pulled from the inflated tree. The parameter order fixes
   * which array slot reaches each field, so it must match the casts in the implementation's
   * constructor. _localFieldCount goes straight to the base class.
   */
  protected ActivityFeedbackReplyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivOfficialAvatar, ProgressBar progressLoading,
      ConstraintLayout root, RecyclerView rvFeedbackImages, NestedScrollView scrollContent,
      MaterialToolbar titleBarLayout, TextView tvFeedbackContent, TextView tvFeedbackTitle,
      TextView tvReplyTime, TextView tvReplyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOfficialAvatar = ivOfficialAvatar;
    this.progressLoading = progressLoading;
    this.root = root;
    this.rvFeedbackImages = rvFeedbackImages;
    this.scrollContent = scrollContent;
    this.titleBarLayout = titleBarLayout;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyTitle = tvReplyTitle;
  }

  /**
   * Implemented to store the model, set its dirty bit and request a rebind. Null is accepted, and
   * on the next pass the bound texts are then set to null.
   */
  public abstract void setDetail(@Nullable FeedbackReplyDetailModel detail);

  @Nullable
  public FeedbackReplyDetailModel getDetail() {
    // Returns the last value passed to setDetail, or null before any call.
    return mDetail;
  }

  @NonNull
  public static ActivityFeedbackReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the caller must attach the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot; the component may be null.
    return ViewDataBinding.<ActivityFeedbackReplyDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_reply_detail, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent; whether the root is added to it depends on attachToRoot.
    return ViewDataBinding.<ActivityFeedbackReplyDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_reply_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackReplyDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; only the default component is added before
    // delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackReplyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for this view under this layout id and casts it to this type.
    return (ActivityFeedbackReplyDetailBinding)bind(component, view, R.layout.activity_feedback_reply_detail);
  }
}
