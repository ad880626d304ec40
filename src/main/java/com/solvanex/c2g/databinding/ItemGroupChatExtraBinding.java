/*
 * Declares the binding type for a group chat extra item: an icon, the item container and a title,
 * plus a bindable GroupChatExtraModel in mVm. The static inflate and bind factories all resolve to
 * the item_group_chat_extra layout, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setVm and writes the model
 * into the views.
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

import com.solvanex.c2g.model.GroupChatExtraModel;

public abstract class ItemGroupChatExtraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView title;

  /**
   * Null until the subclass's setVm runs; getVm returns it as is.
   */
  @Bindable
  protected GroupChatExtraModel mVm;

  /**
   * Receives the three views already cast by the subclass, in icon, item, title order.
   */
  protected ItemGroupChatExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout item, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.item = item;
    this.title = title;
  }

  public abstract void setVm(@Nullable GroupChatExtraModel vm);

  @Nullable
  public GroupChatExtraModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the returned root detached from any parent.
    return ViewDataBinding.<ItemGroupChatExtraBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_extra, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupChatExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGroupChatExtraBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_extra, root, attachToRoot, bindingComponent);
  }

  public static ItemGroupChatExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatExtraBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here decides which binding is built, so the view must come from
    // item_group_chat_extra.
    return (ItemGroupChatExtraBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_chat_extra);
  }
}
