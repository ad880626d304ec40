/*
 * Abstract data binding for the item_group_chat_task_left layout, holding direct references to its
 * card, avatar, name and time views and the MessageModel bound to them. The static inflate and
 * bind methods hand this layout's id to ViewDataBinding, which builds the concrete subclass; that
 * subclass's setVm stores the model in mVm and pushes its values into the views.
 */
package com.solvanex.c2g.databinding;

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

import com.solvanex.c2g.widget.GroupChatTaskCardView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatTaskLeftBinding extends ViewDataBinding {
  @NonNull
  public final GroupChatTaskCardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvTime;

  /**
   * Shared with the subclass, whose setVm writes it and whose binding pass reads it; getVm only
   * returns it, so it stays null until a model is set.
   */
  @Bindable
  protected MessageModel mVm;

  protected ItemGroupChatTaskLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupChatTaskCardView item, ImageView ivAvatar, TextView name, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class inflateInternal builds; root and attachToRoot are
    // passed on to the inflation unchanged.
    return ViewDataBinding.<ItemGroupChatTaskLeftBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_task_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatTaskLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatTaskLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemGroupChatTaskLeftBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_task_left, null, false, component);
  }

  public static ItemGroupChatTaskLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatTaskLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds because the lookup is keyed on this layout's
    // id.
    return (ItemGroupChatTaskLeftBinding)bind(component, view, com.solvanex.c2g.R.layout.item_group_chat_task_left);
  }
}
