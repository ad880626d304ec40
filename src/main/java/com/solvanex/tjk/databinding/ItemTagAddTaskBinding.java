/*
 * Declares the single view field of the item_tag_add_task layout, the ConstraintLayout clTagView.
 * It also provides inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the library with
 * R.layout.item_tag_add_task.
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

public abstract class ItemTagAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTagView;

  /**
   * The subclass finds clTagView and passes it in, and the final field is set once.
   */
  protected ItemTagAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTagView = clTagView;
  }

  @NonNull
  public static ItemTagAddTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagAddTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root supplies layout params but the view is
    // not added.
    return ViewDataBinding.<ItemTagAddTaskBinding>inflateInternal(inflater, R.layout.item_tag_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagAddTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree.
    return ViewDataBinding.<ItemTagAddTaskBinding>inflateInternal(inflater, R.layout.item_tag_add_task, null, false, component);
  }

  public static ItemTagAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_tag_add_task layout.
    return (ItemTagAddTaskBinding)bind(component, view, R.layout.item_tag_add_task);
  }
}
