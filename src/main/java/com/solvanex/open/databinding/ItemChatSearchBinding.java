/*
 * Holds the three views of the item_chat_search layout, a container and two text views, with no
 * bound model. inflate creates a new tree with its binding and bind wraps an existing root.
 * Callers fill tvName and tvContent themselves through these fields, since the binding writes
 * nothing into them.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;

public abstract class ItemChatSearchBinding extends ViewDataBinding {
  /**
   * Row container for a search result.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * Content text view, passed in the third constructor argument position.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Name text view, passed in the last constructor argument position.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The arguments arrive as item, tvContent, tvName, and the subclass must pass its views in this
   * order.
   */
  protected ItemChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component is used; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSearchBinding>inflateInternal(inflater, R.layout.item_chat_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSearchBinding>inflateInternal(inflater, R.layout.item_chat_search, null, false, component);
  }

  public static ItemChatSearchBinding bind(@NonNull View view) {
    // Requires the root view of item_chat_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSearchBinding)bind(component, view, R.layout.item_chat_search);
  }
}
