/*
 * Abstract data binding for the item_group_chat_task_right layout, exposing its card, avatar,
 * error icon, name, progress bar, status, time and a plain view, plus the bound MessageModel.
 * Inflation and binding go through ViewDataBinding with this layout's id. That yields the concrete
 * subclass, whose setVm fills mVm and updates the views.
 */
package com.solvanex.c2g.databinding;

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

import com.solvanex.c2g.widget.GroupChatTaskCardView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatTaskRightBinding extends ViewDataBinding {
  @NonNull
  public final GroupChatTaskCardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so this reference offers no widget-specific methods.
   */
  @NonNull
  public final View view;

  /**
   * Written by the subclass's setVm and read by its binding pass; getVm returns it, null until a
   * model is set.
   */
  @Bindable
  protected MessageModel mVm;

  protected ItemGroupChatTaskRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupChatTaskCardView item, ImageView ivAvatar, ImageView ivError, TextView name,
      ProgressBar pbProgress, TextView tvStatus, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.name = name;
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
  public static ItemGroupChatTaskRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatTaskRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class inflateInternal creates; root and attachToRoot are
    // passed along to the inflation.
    return ViewDataBinding.<ItemGroupChatTaskRightBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_task_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatTaskRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatTaskRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ItemGroupChatTaskRightBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_task_right, null, false, component);
  }

  public static ItemGroupChatTaskRightBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatTaskRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_group_chat_task_right, since the lookup is
    // keyed on that layout id.
    return (ItemGroupChatTaskRightBinding)bind(component, view, com.solvanex.c2g.R.layout.item_group_chat_task_right);
  }
}
