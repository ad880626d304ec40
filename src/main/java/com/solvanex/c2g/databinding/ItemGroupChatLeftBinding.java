/*
 * Wraps the inflated left-hand text chat row, whose views are a message EditText, a
 * GroupChatQuoteView, a CardView item, avatar, name, time and a highlight container. The static
 * factories inflate or bind R.layout.item_group_chat_left through ViewDataBinding. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). A concrete subclass must
 * implement setVm to store the model in mVm and request the rebind, and getVm returns the last
 * stored model or null.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.c2g.widget.GroupChatQuoteView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatLeftBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final GroupChatQuoteView quoteView;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MessageModel mVm;

  /**
   * Keeps each view passed by the subclass in a final field. _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemGroupChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage, ConstraintLayout highlightLayout, CardView item, ImageView ivAvatar,
      TextView name, GroupChatQuoteView quoteView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.highlightLayout = highlightLayout;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.quoteView = quoteView;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters and the returned row is not
    // yet in the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned row is detached and its root view must
    // be added by the caller.
    return ViewDataBinding.<ItemGroupChatLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_left, null, false, component);
  }

  public static ItemGroupChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_group_chat_left.
    return (ItemGroupChatLeftBinding)bind(component, view, R.layout.item_group_chat_left);
  }
}
