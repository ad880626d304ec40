/*
 * Exposes the group chat header/footer row, which has no public view fields and a single String
 * variable. Static factories inflate item_group_chat_header_footer or attach to a view already
 * inflated from it. The concrete subclass returned decides what setting the string does.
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

public abstract class ItemGroupChatHeaderFooterBinding extends ViewDataBinding {
  /**
   * The String bound as vm. It stays null until setVm stores a value.
   */
  @Bindable
  protected String mVm;

  /**
   * No views are passed up, since this binding keeps no public view references.
   */
  protected ItemGroupChatHeaderFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    // Returns whatever string was last stored, possibly null.
    return mVm;
  }

  @NonNull
  public static ItemGroupChatHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatHeaderFooterBinding>inflateInternal(inflater, R.layout.item_group_chat_header_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatHeaderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the returned root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatHeaderFooterBinding>inflateInternal(inflater, R.layout.item_group_chat_header_footer, null, false, component);
  }

  public static ItemGroupChatHeaderFooterBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatHeaderFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_group_chat_header_footer.
    return (ItemGroupChatHeaderFooterBinding)bind(component, view, R.layout.item_group_chat_header_footer);
  }
}
