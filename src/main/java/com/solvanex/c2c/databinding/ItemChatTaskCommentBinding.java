/*
 * Holds the single ChatCommentView reference and the MessageModel slot for the
 * item_chat_task_comment layout, with static inflate and bind entry points; the subclass supplies
 * setVm.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.c2c.widget.comment.ChatCommentView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatTaskCommentBinding extends ViewDataBinding {
  @NonNull
  public final ChatCommentView commentView;

  /**
   * Holds whatever the subclass's setVm stores; null until then.
   */
  @Bindable
  protected MessageModel mVm;

  protected ItemChatTaskCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatCommentView commentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTaskCommentBinding>inflateInternal(inflater, R.layout.item_chat_task_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes this layout's id to inflateInternal, which inflates it and returns the typed binding.
    return ViewDataBinding.<ItemChatTaskCommentBinding>inflateInternal(inflater, R.layout.item_chat_task_comment, null, false, component);
  }

  public static ItemChatTaskCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTaskCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view; the view must come from item_chat_task_comment.
    return (ItemChatTaskCommentBinding)bind(component, view, R.layout.item_chat_task_comment);
  }
}
