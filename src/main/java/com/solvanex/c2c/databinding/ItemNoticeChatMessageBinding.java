/*
 * Exposes the two views of the item_notice_chat_message layout, a ConstraintLayout and its message
 * TextView, and holds a MessageModel for them. Static factories inflate that layout or bind an
 * existing root through ViewDataBinding, which returns the concrete subclass that fills the fields
 * and implements setVm.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemNoticeChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Model held for this item; getVm returns it as stored, or null before setVm is called.
   */
  @Bindable
  protected MessageModel mVm;

  protected ItemNoticeChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.tvMessage = tvMessage;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNoticeChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the deprecated variant below accepts an explicit component
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeChatMessageBinding>inflateInternal(inflater, R.layout.item_notice_chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built detached from any parent, leaving attachment and layout params to the caller.
    return ViewDataBinding.<ItemNoticeChatMessageBinding>inflateInternal(inflater, R.layout.item_notice_chat_message, null, false, component);
  }

  public static ItemNoticeChatMessageBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_notice_chat_message rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the view must be the root of that layout.
    return (ItemNoticeChatMessageBinding)bind(component, view, R.layout.item_notice_chat_message);
  }
}
