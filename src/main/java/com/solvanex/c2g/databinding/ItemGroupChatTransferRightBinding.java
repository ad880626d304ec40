/*
 * Declares the right-side group chat transfer item binding: public final handles to its thirteen
 * views, the bindable MessageModel field mVm, and factories that inflate or bind the
 * item_group_chat_transfer_right layout. Each factory that takes no component passes
 * DataBindingUtil's default component to its matching deprecated overload, and that overload calls
 * inflateInternal or bind with the layout id. setVm is abstract and is implemented by the concrete
 * binding, which refreshes the views from mVm.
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

import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;

/**
 * Each field is assigned once in the constructor, and the concrete subclass supplies the views in
 * parameter order.
 */
public abstract class ItemGroupChatTransferRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvNamecardTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view8;

  /**
   * Protected so the concrete subclass can assign it; getVm returns it.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which the subclass
   * passes to the base class.
   */
  protected ItemGroupChatTransferRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout highlightLayout, ImageView img, CardView item,
      ImageView ivAvatar, ImageView ivError, TextView name, ProgressBar pbProgress,
      TextView tvNamecardTitle, TextView tvStatus, TextView tvTime, TextView tvTitle, View view,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.name = name;
    this.pbProgress = pbProgress;
    this.tvNamecardTitle = tvNamecardTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view8 = view8;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupChatTransferRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatTransferRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is also added to root; root may be null.
    return ViewDataBinding.<ItemGroupChatTransferRightBinding>inflateInternal(inflater, R.layout.item_group_chat_transfer_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatTransferRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatTransferRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated unattached.
    return ViewDataBinding.<ItemGroupChatTransferRightBinding>inflateInternal(inflater, R.layout.item_group_chat_transfer_right, null, false, component);
  }

  public static ItemGroupChatTransferRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatTransferRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_group_chat_transfer_right.
    return (ItemGroupChatTransferRightBinding)bind(component, view, R.layout.item_group_chat_transfer_right);
  }
}
