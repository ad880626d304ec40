/*
 * Holds the four view references of the item_hot_dynamic_topic layout and offers the static ways
 * to obtain a binding for it: inflating a new view or binding to an existing one. The layout has
 * no bound variable, so callers only use the view fields. The overloads without a component
 * forward to the ones that take DataBindingUtil.getDefaultComponent(), and these then call the
 * ViewDataBinding helpers with this layout's resource id.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemHotDynamicTopicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clHotTopicItem;

  @NonNull
  public final ImageView ivHotTopicBackground;

  @NonNull
  public final ImageView tvHotTopicArrow;

  @NonNull
  public final TextView tvHotTopicTitle;

  /**
   * Only stores the views passed in by a subclass. _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observed fields from it.
   */
  protected ItemHotDynamicTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clHotTopicItem, ImageView ivHotTopicBackground, ImageView tvHotTopicArrow,
      TextView tvHotTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHotTopicItem = clHotTopicItem;
    this.ivHotTopicBackground = ivHotTopicBackground;
    this.tvHotTopicArrow = tvHotTopicArrow;
    this.tvHotTopicTitle = tvHotTopicTitle;
  }

  @NonNull
  public static ItemHotDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotDynamicTopicBinding>inflateInternal(inflater, R.layout.item_hot_dynamic_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned without being
    // attached to any parent.
    return ViewDataBinding.<ItemHotDynamicTopicBinding>inflateInternal(inflater, R.layout.item_hot_dynamic_topic, null, false, component);
  }

  public static ItemHotDynamicTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotDynamicTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the item_hot_dynamic_topic layout, and the cast narrows the result to
    // this type.
    return (ItemHotDynamicTopicBinding)bind(component, view, R.layout.item_hot_dynamic_topic);
  }
}
