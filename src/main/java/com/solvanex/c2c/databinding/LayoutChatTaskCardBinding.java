/*
 * Declares the typed holder for the chat task card layout: fifteen non-null view references plus a
 * bindable ChatTaskCardModel, with static factories that either inflate the layout or wrap a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_chat_task_card, and both bind overloads end in ViewDataBinding.bind with that
 * same id, cast to this type. The views are fixed at construction. Only the model changes later,
 * through the abstract setTaskModel, which a subclass implements to schedule a refresh of the
 * views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.c2c.R;
import com.solvanex.model.ChatTaskCardModel;
import com.solvanex.ui.DrawableTextView;

public abstract class LayoutChatTaskCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DrawableTextView tvIsMoney;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final DrawableTextView tvTaskCancel;

  @NonNull
  public final DrawableTextView tvTaskConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view5;

  @Bindable
  protected ChatTaskCardModel mTaskModel;

  /**
   * Only a subclass calls this, after it has located every view. Each argument must already be of
   * the declared widget type because the fields are final and never reassigned. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected LayoutChatTaskCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView10, ImageView imageView11, ConstraintLayout item,
      RecyclerView rvListTags, ConstraintLayout taskLayout, TextView textView17, TextView textView5,
      TextView tvContent, DrawableTextView tvIsMoney, TextView tvOnline,
      DrawableTextView tvTaskCancel, DrawableTextView tvTaskConfirm, TextView tvTime, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.item = item;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.tvContent = tvContent;
    this.tvIsMoney = tvIsMoney;
    this.tvOnline = tvOnline;
    this.tvTaskCancel = tvTaskCancel;
    this.tvTaskConfirm = tvTaskConfirm;
    this.tvTime = tvTime;
    this.view5 = view5;
  }

  /**
   * Implementations store the model and request a rebind. View text, colours and visibility do not
   * change until the next binding pass runs.
   */
  public abstract void setTaskModel(@Nullable ChatTaskCardModel taskModel);

  /**
   * Returns exactly what setTaskModel last stored, which may be null.
   */
  @Nullable
  public ChatTaskCardModel getTaskModel() {
    return mTaskModel;
  }

  /**
   * Uses the app-wide default binding component and delegates to the four-argument overload. With
   * attachToRoot false, the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static LayoutChatTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatTaskCardBinding>inflateInternal(inflater, R.layout.layout_chat_task_card, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root gets no parent-specific layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutChatTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatTaskCardBinding>inflateInternal(inflater, R.layout.layout_chat_task_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_chat_task_card instead of inflating a new
   * one, using the default binding component.
   */
  public static LayoutChatTaskCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatTaskCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatTaskCardBinding)bind(component, view, R.layout.layout_chat_task_card);
  }
}
