/*
 * Declares the binding for the left-side skill message row. It holds the five views it exposes and
 * the bound MessageModel, and leaves setVm to the concrete implementation. Every static inflate or
 * bind helper ends in a library call with the item_group_chat_skill_left layout. The overloads
 * without a component pass the default from DataBindingUtil.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.c2g.widget.GroupChatSkillCardView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatSkillLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final GroupChatSkillCardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvTime;

  /**
   * Set by the implementation's setVm and returned by getVm; it is null until a model is set.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * The views arrive already resolved from the layout, and the constructor only stores them in
   * final fields, so they cannot be replaced afterwards.
   */
  protected ItemGroupChatSkillLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, GroupChatSkillCardView item, ImageView ivAvatar,
      TextView name, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the model, marks it dirty and queues a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatSkillLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupChatSkillLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatSkillLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_skill_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatSkillLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupChatSkillLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatSkillLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_skill_left, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component, and
   * casts the result to this type.
   */
  public static ItemGroupChatSkillLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatSkillLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupChatSkillLeftBinding)bind(component, view, R.layout.item_group_chat_skill_left);
  }
}
