/*
 * Binds the R.layout.item_chat_header_footer layout, which exposes no view fields, to a single
 * String. The static inflate and bind overloads all pass that layout id to ViewDataBinding. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). setVm is abstract,
 * so storing the string and refreshing the layout fall to a subclass, while getVm returns what is
 * held in mVm.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;

public abstract class ItemChatHeaderFooterBinding extends ViewDataBinding {
  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected String mVm;

  /**
   * Takes no views, since the layout declares none to expose.
   */
  protected ItemChatHeaderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the root view is added to root; with false the caller must add it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChatHeaderFooterBinding>inflateInternal(inflater, R.layout.item_chat_header_footer, root, attachToParent, component);
  }

  @NonNull
  public static ItemChatHeaderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate, so the result has no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemChatHeaderFooterBinding>inflateInternal(inflater, R.layout.item_chat_header_footer, null, false, component);
  }

  public static ItemChatHeaderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatHeaderFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_chat_header_footer.
    return (ItemChatHeaderFooterBinding)bind(component, view, R.layout.item_chat_header_footer);
  }
}
