/*
 * Holds the views of the item_chat_bubble_attach_popup layout, a container and a title, together
 * with the BubbleModel behind them. inflate creates a fresh view tree with its binding, while bind
 * attaches to an existing root. setVm is abstract, so each binding obtained here is a subclass
 * that pushes the model's title into tvTitle.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;
import com.solvanex.open.bubble.BubbleModel;

public abstract class ItemChatBubbleAttachPopupBinding extends ViewDataBinding {
  /**
   * Container view of the row. It has no binding expression and is located by id.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * Title view that the bound model's title text fills.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The model from the latest setVm, null until one is set. The bindable mark lets listeners on
   * the binding hear replacements.
   */
  @Bindable
  protected BubbleModel mVm;

  protected ItemChatBubbleAttachPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTitle = tvTitle;
  }

  /**
   * Keeps the model and arranges for the title to be rebound.
   */
  public abstract void setVm(@Nullable BubbleModel vm);

  @Nullable
  public BubbleModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBubbleAttachPopupBinding>inflateInternal(inflater, R.layout.item_chat_bubble_attach_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must place the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBubbleAttachPopupBinding>inflateInternal(inflater, R.layout.item_chat_bubble_attach_popup, null, false, component);
  }

  public static ItemChatBubbleAttachPopupBinding bind(@NonNull View view) {
    // Only valid for the root view of item_chat_bubble_attach_popup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBubbleAttachPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatBubbleAttachPopupBinding)bind(component, view, R.layout.item_chat_bubble_attach_popup);
  }
}
