/*
 * Declares the view fields and the vm slot for the right-hand chat card recommend layout, plus
 * static inflate and bind helpers that create a concrete binding for that layout. Every helper
 * ends in inflateInternal or bind with R.layout.item_chat_card_recommend_right. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take it. Values
 * reach the views only through setVm, which subclasses implement.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

/**
 * The view fields are final and set once in the constructor, so a binding refers to the same views
 * for its whole lifetime.
 */
public abstract class ItemChatCardRecommendRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View view5;

  /**
   * Holds the current model; subclasses write it in setVm, and getVm returns it, possibly null.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking from
   * it.
   */
  protected ItemChatCardRecommendRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivAvatar, ImageView ivError, ProgressBar pbProgress,
      ConstraintLayout taskLayout, TextView textView17, TextView textView5, TextView tvStatus,
      TextView tvTime, View view, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.pbProgress = pbProgress;
    this.taskLayout = taskLayout;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
    this.view5 = view5;
  }

  /**
   * Abstract, so each concrete binding decides how a new model marks its views for rebinding; null
   * is allowed by the annotation.
   */
  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatCardRecommendRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCardRecommendRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatCardRecommendRightBinding>inflateInternal(inflater, R.layout.item_chat_card_recommend_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatCardRecommendRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCardRecommendRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ItemChatCardRecommendRightBinding>inflateInternal(inflater, R.layout.item_chat_card_recommend_right, null, false, component);
  }

  @NonNull
  public static ItemChatCardRecommendRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCardRecommendRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_chat_card_recommend_right for the returned binding to have
    // this type.
    return (ItemChatCardRecommendRightBinding)bind(component, view, R.layout.item_chat_card_recommend_right);
  }
}
