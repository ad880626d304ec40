/*
 * Declares the one ConstraintLayout reference of the file collect item and the static ways to
 * create it. All inflate and bind overloads end in the library's inflateInternal or bind with
 * item_file_collect_view and return the binding the library builds for that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemFileCollectViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  protected ItemFileCollectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem) {
    // The layout arrives already located by the subclass from slot 1 of its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
  }

  @NonNull
  public static ItemFileCollectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileCollectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root at once.
    return ViewDataBinding.<ItemFileCollectViewBinding>inflateInternal(inflater, R.layout.item_file_collect_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileCollectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileCollectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFileCollectViewBinding>inflateInternal(inflater, R.layout.item_file_collect_view, null, false, component);
  }

  public static ItemFileCollectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileCollectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_file_collect_view.
    return (ItemFileCollectViewBinding)bind(component, view, R.layout.item_file_collect_view);
  }
}
