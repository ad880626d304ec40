/*
 * Declares the binding type for the right-side recommendation card chat item. It holds ten final
 * view references taken from the inflated layout, a bindable MessageModel in mVm, and static
 * factories that create or attach a binding for the item_group_chat_card_recommend_right_dynamic
 * layout. The constructor only stores the views it is handed. A concrete subclass fills mVm
 * through setVm and pushes its values into those views. Each factory overload without a component
 * argument forwards to the matching overload with DataBindingUtil.getDefaultComponent(), so both
 * paths reach the same inflateInternal or bind call.
 */
package com.solvanex.c2g.databinding;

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

import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatCardRecommendRightDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the message the views display. Only the subclass's setVm writes it and getVm reads it
   * back, so it stays null until a message is set.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * The subclass passes the views in already looked up and cast, in this exact parameter order.
   * Swapping two views of the same type would bind the wrong view without any error.
   */
  protected ItemGroupChatCardRecommendRightDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout highlightLayout, ConstraintLayout item,
      ImageView ivAvatar, ImageView ivAvatardy, ImageView ivCover, ImageView ivError,
      ImageView ivPlay, ProgressBar pbProgress, TextView tvName, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivAvatardy = ivAvatardy;
    this.ivCover = ivCover;
    this.ivError = ivError;
    this.ivPlay = ivPlay;
    this.pbProgress = pbProgress;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatCardRecommendRightDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatCardRecommendRightDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached anywhere and takes no layout params from a parent.
    return ViewDataBinding.<ItemGroupChatCardRecommendRightDynamicBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_card_recommend_right_dynamic, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupChatCardRecommendRightDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatCardRecommendRightDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGroupChatCardRecommendRightDynamicBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_card_recommend_right_dynamic, root, attachToRoot, bindingComponent);
  }

  public static ItemGroupChatCardRecommendRightDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatCardRecommendRightDynamicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here decides which binding is built for the view, so the view must come
    // from this same layout.
    return (ItemGroupChatCardRecommendRightDynamicBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_chat_card_recommend_right_dynamic);
  }
}
