/*
 * Holds typed references to the views of the left-hand file message row, along with the
 * MessageModel bound to it. Static factories either inflate item_group_chat_file_left or attach to
 * a view already inflated from it. Every factory path ends in ViewDataBinding's inflateInternal or
 * bind, keyed by that layout id. The object returned is a concrete subclass, which supplies setVm
 * and does the actual view updates.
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

import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatFileLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvTime;

  /**
   * The current message. Only the subclass's setVm writes it and getVm reads it, so it stays null
   * until a message is set.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * Receives views the subclass has already looked up and keeps them in public final fields.
   * _localFieldCount goes straight to ViewDataBinding unchanged.
   */
  protected ItemGroupChatFileLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, ImageView img, CardView item, ImageView ivAvatar,
      TextView name, TextView textView22, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.textView22 = textView22;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    // Returns the last message passed to setVm, which may be null.
    return mVm;
  }

  @NonNull
  public static ItemGroupChatFileLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatFileLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The root and attachToRoot flag behave as in
    // LayoutInflater.
    return ViewDataBinding.<ItemGroupChatFileLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_file_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatFileLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatFileLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatFileLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_file_left, null, false, component);
  }

  public static ItemGroupChatFileLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatFileLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_group_chat_file_left. bind looks the binding up by
    // that layout id.
    return (ItemGroupChatFileLeftBinding)bind(component, view, R.layout.item_group_chat_file_left);
  }
}
