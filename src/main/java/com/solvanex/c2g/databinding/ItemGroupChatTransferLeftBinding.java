/*
 * Abstract data binding for the item_group_chat_transfer_left layout, exposing its highlight
 * container, image, card, avatar, name, title texts, time and a plain view. The MessageModel to
 * bind is kept in mVm. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which creates the concrete subclass that implements setVm.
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

public abstract class ItemGroupChatTransferLeftBinding extends ViewDataBinding {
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
  public final TextView tvNamecardTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available through it.
   */
  @NonNull
  public final View view8;

  /**
   * Set by the subclass's setVm and returned by getVm; it stays null until a model is bound.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * Every view reference is final, so the set of views is fixed once the binding is built.
   */
  protected ItemGroupChatTransferLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout highlightLayout, ImageView img, CardView item,
      ImageView ivAvatar, TextView name, TextView tvNamecardTitle, TextView tvTime,
      TextView tvTitle, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.tvNamecardTitle = tvNamecardTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view8 = view8;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatTransferLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatTransferLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to build; root and attachToRoot go
    // to the inflation unchanged.
    return ViewDataBinding.<ItemGroupChatTransferLeftBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_transfer_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatTransferLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatTransferLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemGroupChatTransferLeftBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_transfer_left, null, false, component);
  }

  public static ItemGroupChatTransferLeftBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatTransferLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_group_chat_transfer_left, since the lookup uses
    // that layout id.
    return (ItemGroupChatTransferLeftBinding)bind(component, view, com.solvanex.c2g.R.layout.item_group_chat_transfer_left);
  }
}
