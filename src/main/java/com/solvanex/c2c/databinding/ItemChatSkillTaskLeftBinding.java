package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.c2c.widget.ChatSkillTaskCardView;
import com.solvanex.database.model.MessageModel;

/**
 * Holds the card, avatar and time views of item_chat_skill_task_left. There is no highlightLayout,
 * so no highlight background is bound for this row.
 */
public abstract class ItemChatSkillTaskLeftBinding extends ViewDataBinding {
  @NonNull
  public final ChatSkillTaskCardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  /**
   * Written through setVm by the implementing class. It may be null.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * Parameter order is item, avatar, time. A subclass passing mapped views must follow it.
   */
  protected ItemChatSkillTaskLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatSkillTaskCardView item, ImageView ivAvatar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
  }

  /**
   * A subclass decides how the model reaches the views. null is allowed.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatSkillTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSkillTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only item_chat_skill_task_left yields this binding type.
    return ViewDataBinding.<ItemChatSkillTaskLeftBinding>inflateInternal(inflater, R.layout.item_chat_skill_task_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSkillTaskLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSkillTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSkillTaskLeftBinding>inflateInternal(inflater, R.layout.item_chat_skill_task_left, null, false, component);
  }

  public static ItemChatSkillTaskLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSkillTaskLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_chat_skill_task_left for the cast to hold.
    return (ItemChatSkillTaskLeftBinding)bind(component, view, R.layout.item_chat_skill_task_left);
  }
}
