/*
 * Holds the views of the item_bubble_attach_popup layout, a row container and its title, plus the
 * BubbleModel they display. The inflate overloads create the views and binding in one step, and
 * bind wraps a root that already exists. Every object returned is a subclass, since setVm is
 * abstract, and that subclass moves the model's title into tvTitle.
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

public abstract class ItemBubbleAttachPopupBinding extends ViewDataBinding {
  /**
   * Row container. It carries no expression and is reached by its id.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * Text view that receives the model's title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The model set last through setVm, or null if none has been set. Being bindable, it can be
   * announced to property-change listeners on the binding.
   */
  @Bindable
  protected BubbleModel mVm;

  protected ItemBubbleAttachPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTitle = tvTitle;
  }

  /**
   * Saves the model and queues a refresh of the title.
   */
  public abstract void setVm(@Nullable BubbleModel vm);

  @Nullable
  public BubbleModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component. root is the parent the view joins when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBubbleAttachPopupBinding>inflateInternal(inflater, R.layout.item_bubble_attach_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBubbleAttachPopupBinding>inflateInternal(inflater, R.layout.item_bubble_attach_popup, null, false, component);
  }

  public static ItemBubbleAttachPopupBinding bind(@NonNull View view) {
    // Expects the root view of item_bubble_attach_popup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBubbleAttachPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBubbleAttachPopupBinding)bind(component, view, R.layout.item_bubble_attach_popup);
  }
}
