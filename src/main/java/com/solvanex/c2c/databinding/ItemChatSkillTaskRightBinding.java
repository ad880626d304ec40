/*
 * Declares the typed view references and the MessageModel slot for the item_chat_skill_task_right
 * layout, along with the static inflate and bind entry points that create its binding. The
 * concrete subclass supplies setVm and the view updates. This class only holds the seven views
 * passed to its constructor and the model reference in mVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.c2c.widget.ChatSkillTaskCardView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatSkillTaskRightBinding extends ViewDataBinding {
  @NonNull
  public final ChatSkillTaskCardView item;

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

  @NonNull
  public final View view;

  /**
   * Set by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected MessageModel mVm;

  protected ItemChatSkillTaskRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatSkillTaskCardView item, ImageView ivAvatar, ImageView ivError, ProgressBar pbProgress,
      TextView tvStatus, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.pbProgress = pbProgress;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatSkillTaskRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSkillTaskRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSkillTaskRightBinding>inflateInternal(inflater, R.layout.item_chat_skill_task_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSkillTaskRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: inflates with a null root and attachToRoot false, so no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSkillTaskRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSkillTaskRightBinding>inflateInternal(inflater, R.layout.item_chat_skill_task_right, null, false, component);
  }

  public static ItemChatSkillTaskRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSkillTaskRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view came from
    // item_chat_skill_task_right.
    return (ItemChatSkillTaskRightBinding)bind(component, view, R.layout.item_chat_skill_task_right);
  }
}
