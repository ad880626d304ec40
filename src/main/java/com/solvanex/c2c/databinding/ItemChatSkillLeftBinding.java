package com.solvanex.c2c.databinding;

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

import com.solvanex.c2c.R;
import com.solvanex.c2c.widget.ChatSkillCardView;
import com.solvanex.database.model.MessageModel;

/**
 * Holds the views of item_chat_skill_left and the bound MessageModel. ItemChatSkillLeftBindingImpl
 * supplies setVm and the binding logic.
 */
public abstract class ItemChatSkillLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ChatSkillCardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  /**
   * Written through setVm, which also schedules the rebind. It may be null.
   */
  @Bindable
  protected MessageModel mVm;

  protected ItemChatSkillLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, ChatSkillCardView item, ImageView ivAvatar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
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
  public static ItemChatSkillLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSkillLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views exist. Only item_chat_skill_left yields this binding type.
    return ViewDataBinding.<ItemChatSkillLeftBinding>inflateInternal(inflater, R.layout.item_chat_skill_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSkillLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSkillLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSkillLeftBinding>inflateInternal(inflater, R.layout.item_chat_skill_left, null, false, component);
  }

  public static ItemChatSkillLeftBinding bind(@NonNull View view) {
    // The view must have been inflated from item_chat_skill_left for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSkillLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSkillLeftBinding)bind(component, view, R.layout.item_chat_skill_left);
  }
}
