/*
 * Declares the typed handle for the left-side map message layout. Public final fields expose its
 * views, mVm holds the bound MessageModel, and static inflate and bind helpers create or attach a
 * binding through ViewDataBinding. ItemGroupChatMapLeftBindingImpl supplies setVm and fills the
 * fields through the protected constructor.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatMapLeftBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;

  @NonNull
  public final android.widget.ImageView imageView15;

  @NonNull
  public final androidx.cardview.widget.CardView item;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView textView14;

  @NonNull
  public final android.widget.TextView textView15;

  @NonNull
  public final android.widget.TextView tvTime;

  @Bindable
  protected MessageModel mVm;

  /**
   * Only stores the views it is given. Callers must pass them in this parameter order, which is
   * the order the subclass casts its binding slots.
   */
  protected ItemGroupChatMapLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout highlightLayout, ImageView imageView15,
      CardView item, ImageView ivAvatar, TextView name, TextView textView14, TextView textView15,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.imageView15 = imageView15;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvTime = tvTime;
  }

  /**
   * In ItemGroupChatMapLeftBindingImpl this stores the model, sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ItemGroupChatMapLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatMapLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_group_chat_map_left and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemGroupChatMapLeftBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_map_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatMapLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere and the layout root gets no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatMapLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatMapLeftBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_map_left, null, false, component);
  }

  @NonNull
  public static ItemGroupChatMapLeftBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from item_group_chat_map_left, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatMapLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ItemGroupChatMapLeftBinding)bind(component, view, com.solvanex.c2g.R.layout.item_group_chat_map_left);
  }
}
