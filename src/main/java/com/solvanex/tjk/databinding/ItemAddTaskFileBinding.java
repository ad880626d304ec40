/*
 * Declares the three view references for the item_add_task_file layout, an image and two text
 * views, and the static ways to get a binding for it. inflate creates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemAddTaskFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final android.widget.TextView tvDetele;

  @NonNull
  public final android.widget.TextView tvLookFile;

  /**
   * Assigns the views in field order; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemAddTaskFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      android.widget.TextView tvDetele,
      android.widget.TextView tvLookFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvDetele = tvDetele;
    this.tvLookFile = tvLookFile;
  }

  @NonNull
  public static ItemAddTaskFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTaskFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_add_task_file. When attachToRoot is false, root only supplies layout
    // params, which suits an item whose parent attaches it later.
    return ViewDataBinding.<ItemAddTaskFileBinding>inflateInternal(inflater, R.layout.item_add_task_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddTaskFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTaskFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's XML layout params are not applied and the
    // view is left detached.
    return ViewDataBinding.<ItemAddTaskFileBinding>inflateInternal(inflater, R.layout.item_add_task_file, null, false, component);
  }

  public static ItemAddTaskFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddTaskFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_add_task_file, since the layout id decides
    // which binding ViewDataBinding.bind returns.
    return (ItemAddTaskFileBinding)bind(component, view, R.layout.item_add_task_file);
  }
}
