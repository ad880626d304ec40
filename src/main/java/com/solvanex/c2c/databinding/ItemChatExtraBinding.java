/*
 * Declares the binding for the R.layout.item_chat_extra layout, which holds an icon image and a
 * title text inside a ConstraintLayout, plus one bindable ChatExtraModel. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). setVm is abstract, so
 * a subclass stores the model and schedules the view refresh, and getVm reads the stored value
 * back.
 */
package com.solvanex.c2c.databinding;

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

import com.solvanex.c2c.R;
import com.solvanex.c2c.model.ChatExtraModel;

public abstract class ItemChatExtraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm; it stays null until a model
   * is set.
   */
  @Bindable
  protected ChatExtraModel mVm;

  /**
   * The three views arrive already located in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemChatExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout item, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.item = item;
    this.title = title;
  }

  public abstract void setVm(@Nullable ChatExtraModel vm);

  @Nullable
  public ChatExtraModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChatExtraBinding>inflateInternal(inflater, R.layout.item_chat_extra, root, attachToParent, component);
  }

  @NonNull
  public static ItemChatExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemChatExtraBinding>inflateInternal(inflater, R.layout.item_chat_extra, null, false, component);
  }

  public static ItemChatExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from R.layout.item_chat_extra.
    return (ItemChatExtraBinding)bind(component, view, R.layout.item_chat_extra);
  }
}
