/*
 * Declares the binding for the right-side skill message row. It exposes nine views, from the
 * highlight container down to a plain View, plus the bound MessageModel, and leaves setVm
 * abstract. Every inflate and bind helper ends in a library call with the
 * item_group_chat_skill_right layout. It uses DataBindingUtil's default component unless a
 * component is passed in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.c2g.widget.GroupChatSkillCardView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatSkillRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final GroupChatSkillCardView item;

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

  @NonNull
  public final View view;

  /**
   * Holds the model that the implementation's setVm last stored; getVm returns it, and it is null
   * before any set.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * Stores the already-mapped views in final fields and passes the local field count through to
   * ViewDataBinding.
   */
  protected ItemGroupChatSkillRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout highlightLayout, GroupChatSkillCardView item,
      ImageView ivAvatar, ImageView ivError, TextView name, ProgressBar pbProgress,
      TextView tvStatus, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.name = name;
    this.pbProgress = pbProgress;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * The implementation records the model, sets its dirty bit and queues a rebind; null is
   * accepted.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  /**
   * When a parent is given, the inflated row takes its layout params from it; attachToRoot decides
   * whether the row is also added to that parent.
   */
  @NonNull
  public static ItemGroupChatSkillRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupChatSkillRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatSkillRightBinding>inflateInternal(inflater, R.layout.item_group_chat_skill_right, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the row is inflated on its own.
   */
  @NonNull
  public static ItemGroupChatSkillRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupChatSkillRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatSkillRightBinding>inflateInternal(inflater, R.layout.item_group_chat_skill_right, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static ItemGroupChatSkillRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatSkillRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupChatSkillRightBinding)bind(component, view, R.layout.item_group_chat_skill_right);
  }
}
