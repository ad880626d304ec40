/*
 * Declares the binding type for an outgoing video row in a group chat. It holds the bound
 * MessageModel and a final reference for each named view, while ItemGroupChatVideoRightBindingImpl
 * does the view lookup and value binding. Callers get an instance through inflate, which inflates
 * item_group_chat_video_right, or through bind, which wraps a view already inflated from that
 * layout. Both paths go through ViewDataBinding and return the subclass cast to this type.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatVideoRightBinding extends ViewDataBinding {
  // variables
  @Bindable  protected MessageModel mVm;
  /**
   * Each view field is assigned once in the constructor, in the order that the subclass passes the
   * views.
   */
  @NonNull
  public final android.widget.ImageView background;
    
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    
  @NonNull
  public final android.widget.ImageView img;
    
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout item;
    
  @NonNull
  public final android.widget.ImageView ivAvatar;
    
  @NonNull
  public final android.widget.ImageView ivError;
    
  @NonNull
  public final android.widget.TextView name;
    
  @NonNull
  public final android.widget.ProgressBar pbProgress;
    
  @NonNull
  public final android.widget.TextView tvStatus;
    
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.view.View view;

  /**
   * Receives views that the subclass has already found. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ItemGroupChatVideoRightBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView background
      , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
      , android.widget.ImageView img
      , androidx.constraintlayout.widget.ConstraintLayout item
      , android.widget.ImageView ivAvatar
      , android.widget.ImageView ivError
      , android.widget.TextView name
      , android.widget.ProgressBar pbProgress
      , android.widget.TextView tvStatus
      , android.widget.TextView tvTime
      , android.view.View view
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.highlightLayout = highlightLayout;
    this.img = img;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.name = name;
    this.pbProgress = pbProgress;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * The subclass stores the model in mVm and requests a rebind; getVm returns that stored
   * reference and is null until one is set.
   */
  public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel Vm);
  @Nullable
  public com.solvanex.database.model.MessageModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ItemGroupChatVideoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal as given, together with this row's layout id.
   */
  @Deprecated
  @NonNull
  public static ItemGroupChatVideoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatVideoRightBinding>inflateInternal(inflater, R.layout.item_group_chat_video_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ItemGroupChatVideoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupChatVideoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatVideoRightBinding>inflateInternal(inflater, R.layout.item_group_chat_video_right, null, false, component);
  }

              /**
               * Wraps an existing view with the default component. The cast relies on the view
               * having been inflated from item_group_chat_video_right.
               */
              public static ItemGroupChatVideoRightBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
              public static ItemGroupChatVideoRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupChatVideoRightBinding)bind(component, view, R.layout.item_group_chat_video_right);
  }
}
