/*
 * Declares the views and model slot for the item_chat_qa_left row, a ChatQACardView plus an avatar
 * image and a time text, with static factories that inflate that layout or attach to a view
 * already inflated from it. The concrete subclass supplies setVm and fills the views from the
 * MessageModel.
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
import com.solvanex.c2c.widget.ChatQACardView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatQaLeftBinding extends ViewDataBinding {
  @NonNull
  public final ChatQACardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the model last passed to setVm; it is null until then, and getVm returns it as stored.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * Views arrive already looked up and cast by the subclass; the local field count tells the base
   * class how many observable fields it may track.
   */
  protected ItemChatQaLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatQACardView item, ImageView ivAvatar, TextView tvTime) {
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
  public static ItemChatQaLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatQaLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemChatQaLeftBinding>inflateInternal(inflater, R.layout.item_chat_qa_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatQaLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatQaLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a parent, and the caller
    // must add the view to a container.
    return ViewDataBinding.<ItemChatQaLeftBinding>inflateInternal(inflater, R.layout.item_chat_qa_left, null, false, component);
  }

  @NonNull
  public static ItemChatQaLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatQaLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_qa_left.
    return (ItemChatQaLeftBinding)bind(component, view, R.layout.item_chat_qa_left);
  }
}
