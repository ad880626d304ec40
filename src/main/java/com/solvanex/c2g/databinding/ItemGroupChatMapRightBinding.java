/*
 * Declares the typed handle for the right-side map message layout. Public final fields expose its
 * views, mVm holds the bound MessageModel, and static inflate and bind helpers create or attach a
 * binding through ViewDataBinding. Compared with the left-side map binding it adds ivError,
 * pbProgress, tvStatus and a plain View field named view. A subclass implements setVm and supplies
 * the views through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatMapRightBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;

  @NonNull
  public final android.widget.ImageView imageView15;

  @NonNull
  public final androidx.cardview.widget.CardView item;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivError;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ProgressBar pbProgress;

  @NonNull
  public final android.widget.TextView textView14;

  @NonNull
  public final android.widget.TextView textView15;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * This instance field is unrelated to the parameter named view in the static bind methods.
   */
  @NonNull
  public final android.view.View view;

  @Bindable
  protected MessageModel mVm;

  /**
   * Stores the twelve views in the order given. A subclass must pass its cast binding slots in
   * exactly this parameter order, or fields receive the wrong views.
   */
  protected ItemGroupChatMapRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout highlightLayout, ImageView imageView15,
      CardView item, ImageView ivAvatar, ImageView ivError, TextView name, ProgressBar pbProgress,
      TextView textView14, TextView textView15, TextView tvStatus, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.imageView15 = imageView15;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.name = name;
    this.pbProgress = pbProgress;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatMapRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatMapRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_group_chat_map_right and returns its binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ItemGroupChatMapRightBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_map_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatMapRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatMapRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatMapRightBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_map_right, null, false, component);
  }

  @NonNull
  public static ItemGroupChatMapRightBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated item_group_chat_map_right view with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatMapRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ItemGroupChatMapRightBinding)bind(component, view, com.solvanex.c2g.R.layout.item_group_chat_map_right);
  }
}
