/*
 * Declares the view fields and the model slot for the item_chat_personal_card_left row, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The concrete subclass supplies setVm and copies MessageModel values into these views; the
 * factories here only pick the layout id and the binding component.
 */
package com.solvanex.c2c.databinding;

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

import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatPersonalCardLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNamecardTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view8;

  /**
   * Holds the model last passed to setVm; it is null until then, and getVm returns it as stored.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * The subclass looks up and casts each view before calling this; the local field count tells the
   * base class how many observable fields it may track.
   */
  protected ItemChatPersonalCardLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, ImageView img, CardView item, ImageView ivAvatar,
      TextView tvNamecardTitle, TextView tvTime, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.tvNamecardTitle = tvNamecardTitle;
    this.tvTime = tvTime;
    this.view8 = view8;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatPersonalCardLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPersonalCardLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemChatPersonalCardLeftBinding>inflateInternal(inflater, R.layout.item_chat_personal_card_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatPersonalCardLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPersonalCardLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a parent, so the caller
    // must add the view to a container itself.
    return ViewDataBinding.<ItemChatPersonalCardLeftBinding>inflateInternal(inflater, R.layout.item_chat_personal_card_left, null, false, component);
  }

  @NonNull
  public static ItemChatPersonalCardLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPersonalCardLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_personal_card_left.
    return (ItemChatPersonalCardLeftBinding)bind(component, view, R.layout.item_chat_personal_card_left);
  }
}
