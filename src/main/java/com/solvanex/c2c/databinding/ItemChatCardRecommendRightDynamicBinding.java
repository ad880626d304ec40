/*
 * Declares the view fields for the right-hand dynamic recommend card layout, the vm slot, and
 * static inflate and bind helpers that produce a concrete binding for
 * R.layout.item_chat_card_recommend_right_dynamic. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Model values flow into the views
 * only through setVm, which subclasses implement.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

/**
 * Twelve view fields, each assigned once by the constructor in parameter order.
 */
public abstract class ItemChatCardRecommendRightDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatardy;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Holds the current model, written by the subclass's setVm and returned by getVm; it may be
   * null.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * Parameter order must match the order in which subclasses pass views. Swapping two arguments of
   * the same type would bind data to the wrong view without any error.
   */
  protected ItemChatCardRecommendRightDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout item, ImageView ivAvatar, ImageView ivAvatardy,
      ImageView ivCover, ImageView ivError, ImageView ivPlay, ProgressBar pbProgress, TextView tvName,
      TextView tvStatus, TextView tvTime, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivAvatardy = ivAvatardy;
    this.ivCover = ivCover;
    this.ivError = ivError;
    this.ivPlay = ivPlay;
    this.pbProgress = pbProgress;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Abstract, so each concrete binding decides how a new model marks its views for rebinding.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatCardRecommendRightDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCardRecommendRightDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatCardRecommendRightDynamicBinding>inflateInternal(inflater, R.layout.item_chat_card_recommend_right_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatCardRecommendRightDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCardRecommendRightDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container.
    return ViewDataBinding.<ItemChatCardRecommendRightDynamicBinding>inflateInternal(inflater, R.layout.item_chat_card_recommend_right_dynamic, null, false, component);
  }

  @NonNull
  public static ItemChatCardRecommendRightDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCardRecommendRightDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the returned object to have this type.
    return (ItemChatCardRecommendRightDynamicBinding)bind(component, view, R.layout.item_chat_card_recommend_right_dynamic);
  }
}
