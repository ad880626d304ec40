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
import com.solvanex.c2c.widget.ChatSkillCardView;
import com.solvanex.database.model.MessageModel;

/**
 * Holds the views of item_chat_skill_right (highlight layout, card, avatar, error icon, progress
 * bar, status, time and view) and the bound model.
 */
public abstract class ItemChatSkillRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ChatSkillCardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Has an id but no binding expression. It is only located during mapping.
   */
  @NonNull
  public final View view;

  @Bindable
  protected MessageModel mVm;

  /**
   * Parameter order must match the casts in ItemChatSkillRightBindingImpl. Swapping ivAvatar with
   * ivError, or tvStatus with tvTime, still compiles but wires the wrong views.
   */
  protected ItemChatSkillRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, ChatSkillCardView item, ImageView ivAvatar,
      ImageView ivError, ProgressBar pbProgress, TextView tvStatus, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.pbProgress = pbProgress;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * The shown implementation stores the model and schedules a rebind. null is accepted.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatSkillRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSkillRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only item_chat_skill_right yields this binding type.
    return ViewDataBinding.<ItemChatSkillRightBinding>inflateInternal(inflater, R.layout.item_chat_skill_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSkillRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSkillRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSkillRightBinding>inflateInternal(inflater, R.layout.item_chat_skill_right, null, false, component);
  }

  public static ItemChatSkillRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSkillRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_chat_skill_right for the cast to hold.
    return (ItemChatSkillRightBinding)bind(component, view, R.layout.item_chat_skill_right);
  }
}
