/*
 * Holds the message container and message text references and the MessageModel slot for the
 * item_chat_task_message layout, plus static inflate and bind entry points; a subclass supplies
 * setVm.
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

public abstract class ItemChatTaskMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Set through the subclass's setVm; getVm returns null before that.
   */
  @Bindable
  protected MessageModel mVm;

  protected ItemChatTaskMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemChatTaskMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTaskMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_task_message through inflateInternal, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemChatTaskMessageBinding>inflateInternal(inflater, R.layout.item_chat_task_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTaskMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component; the overload it calls passes a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTaskMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatTaskMessageBinding>inflateInternal(inflater, R.layout.item_chat_task_message, null, false, component);
  }

  public static ItemChatTaskMessageBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTaskMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_task_message.
    return (ItemChatTaskMessageBinding)bind(component, view, R.layout.item_chat_task_message);
  }
}
