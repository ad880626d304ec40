/*
 * Base binding for a chat card layout with three text views exposed as fields and a MessageModel
 * held in mVm. The subclass implements setVm and writes the model's cancel reason and the colours
 * into the views. This class stores the view fields, returns the model, and offers inflate and
 * bind overloads for R.layout.item_chat_cancel_task_card, which use DataBindingUtil's default
 * component when none is given.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemChatCancelTaskCardBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView textView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvComplain;

  @Bindable
  protected MessageModel mVm;

  protected ItemChatCancelTaskCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTextView textView18, TextView textView21, TextView tvComplain) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final view references are set once here from the casts the subclass makes.
    this.textView18 = textView18;
    this.textView21 = textView21;
    this.tvComplain = tvComplain;
  }

  /**
   * An implementation must store the model and request a rebind, or the reason text stays stale.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ItemChatCancelTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCancelTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemChatCancelTaskCardBinding>inflateInternal(inflater, R.layout.item_chat_cancel_task_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatCancelTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCancelTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root without parent layout params.
    return ViewDataBinding.<ItemChatCancelTaskCardBinding>inflateInternal(inflater, R.layout.item_chat_cancel_task_card, null, false, component);
  }

  public static ItemChatCancelTaskCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatCancelTaskCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_cancel_task_card.
    return (ItemChatCancelTaskCardBinding)bind(component, view, R.layout.item_chat_cancel_task_card);
  }
}
