/*
 * Declares the binding type for a group chat fees card: a highlight container, an image, a
 * CardView item, two text views and a plain View field, plus a bindable MessageModel in mVm. The
 * static inflate and bind factories all use the item_group_chat_fees layout, and the overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). The subclass implements setVm
 * and sets the views from the model; this type only stores the view references it receives.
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

public abstract class ItemGroupChatFeesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView item;

  @NonNull
  public final TextView tvNamecardTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view8;

  /**
   * Null until the subclass's setVm assigns it.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * The subclass supplies these views already cast and in this exact order; two views of the same
   * type swapped here would bind silently to the wrong one.
   */
  protected ItemGroupChatFeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, ImageView img, CardView item, TextView tvNamecardTitle,
      TextView tvTitle, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.tvNamecardTitle = tvNamecardTitle;
    this.tvTitle = tvTitle;
    this.view8 = view8;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root view stays detached.
    return ViewDataBinding.<ItemGroupChatFeesBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_fees, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupChatFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGroupChatFeesBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_fees, root, attachToRoot, bindingComponent);
  }

  public static ItemGroupChatFeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatFeesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding for item_group_chat_fees from an existing view, so that view must come
    // from this layout.
    return (ItemGroupChatFeesBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_chat_fees);
  }
}
