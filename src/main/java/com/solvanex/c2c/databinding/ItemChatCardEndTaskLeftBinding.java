/*
 * Base binding for a chat row layout that holds a ChatTaskEndCardView, an avatar ImageView and a
 * time TextView, with a MessageModel kept in mVm. setVm is abstract, so storing the model and
 * updating the views is left to a subclass, while getVm just returns the field. The inflate and
 * bind overloads create or attach bindings for R.layout.item_chat_card_end_task_left and use
 * DataBindingUtil's default component when none is passed.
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
import com.solvanex.c2c.widget.ChatTaskEndCardView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatCardEndTaskLeftBinding extends ViewDataBinding {
  @NonNull
  public final ChatTaskEndCardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MessageModel mVm;

  protected ItemChatCardEndTaskLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatTaskEndCardView item, ImageView ivAvatar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    // The three view references are final and fixed once the subclass passes them in.
    this.tvTime = tvTime;
  }

  /**
   * An implementation must store the model and request a rebind for the views to reflect it.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ItemChatCardEndTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCardEndTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemChatCardEndTaskLeftBinding>inflateInternal(inflater, R.layout.item_chat_card_end_task_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatCardEndTaskLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCardEndTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root without parent layout params.
    return ViewDataBinding.<ItemChatCardEndTaskLeftBinding>inflateInternal(inflater, R.layout.item_chat_card_end_task_left, null, false, component);
  }

  public static ItemChatCardEndTaskLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatCardEndTaskLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_card_end_task_left.
    return (ItemChatCardEndTaskLeftBinding)bind(component, view, R.layout.item_chat_card_end_task_left);
  }
}
