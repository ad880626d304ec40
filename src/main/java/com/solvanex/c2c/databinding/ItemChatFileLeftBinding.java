/*
 * Declares the binding for the R.layout.item_chat_file_left layout: a highlight ConstraintLayout,
 * a CardView, avatar and file images, and two text views. It also declares one bindable
 * MessageModel. All four inflate overloads and both bind overloads resolve to ViewDataBinding with
 * that one layout id, and the overloads without a component use the default one. The views are
 * final and set once in the constructor. The model is held in mVm and is replaced only through the
 * subclass's setVm.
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

public abstract class ItemChatFileLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setVm is called; getVm hands it back as is.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * Views are taken in the order the subclass passes them, which must match this parameter list
   * since several share the same type.
   */
  protected ItemChatFileLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, ImageView img, CardView item, ImageView ivAvatar,
      TextView textView22, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.textView22 = textView22;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatFileLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component; attachToParent true adds the inflated root to root
    // immediately.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatFileLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChatFileLeftBinding>inflateInternal(inflater, R.layout.item_chat_file_left, root, attachToParent, component);
  }

  @NonNull
  public static ItemChatFileLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatFileLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the result carries no parent layout parameters and must be added by the
    // caller.
    return ViewDataBinding.<ItemChatFileLeftBinding>inflateInternal(inflater, R.layout.item_chat_file_left, null, false, component);
  }

  public static ItemChatFileLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFileLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an R.layout.item_chat_file_left tree for the cast to hold.
    return (ItemChatFileLeftBinding)bind(component, view, R.layout.item_chat_file_left);
  }
}
