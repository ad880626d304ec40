/*
 * Gives the item_tag_detail layout its binding type. The layout exposes no view fields, so the
 * class offers only inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the library with
 * R.layout.item_tag_detail.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemTagDetailBinding extends ViewDataBinding {

  /**
   * The class has no view fields, so the constructor only forwards to ViewDataBinding.
   */
  protected ItemTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root only supplies layout params.
    return ViewDataBinding.<ItemTagDetailBinding>inflateInternal(inflater, R.layout.item_tag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached.
    return ViewDataBinding.<ItemTagDetailBinding>inflateInternal(inflater, R.layout.item_tag_detail, null, false, component);
  }

  public static ItemTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_tag_detail layout.
    return (ItemTagDetailBinding)bind(component, view, R.layout.item_tag_detail);
  }
}
