/*
 * Holds the card, avatar and time view references and the MessageModel slot for the
 * item_chat_task_left layout, plus the static inflate and bind entry points; the subclass supplies
 * setVm and writes the model into the views.
 */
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
import com.solvanex.c2c.widget.ChatTaskCardView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatTaskLeftBinding extends ViewDataBinding {
  @NonNull
  public final ChatTaskCardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until the subclass's setVm stores a model; getVm returns it unchanged.
   */
  @Bindable
  protected MessageModel mVm;

  protected ItemChatTaskLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatTaskCardView item, ImageView ivAvatar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal, which inflates it and returns the matching
    // binding.
    return ViewDataBinding.<ItemChatTaskLeftBinding>inflateInternal(inflater, R.layout.item_chat_task_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTaskLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent: inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatTaskLeftBinding>inflateInternal(inflater, R.layout.item_chat_task_left, null, false, component);
  }

  public static ItemChatTaskLeftBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTaskLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_task_left.
    return (ItemChatTaskLeftBinding)bind(component, view, R.layout.item_chat_task_left);
  }
}
