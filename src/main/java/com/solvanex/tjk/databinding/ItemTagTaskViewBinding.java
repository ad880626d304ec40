/*
 * Wraps the item_tag_task_view layout so its container, two image views and tag text view can be
 * used as fields, with a TaskTagModel kept in mVm. Every inflate and bind method passes the
 * item_tag_task_view layout id to a ViewDataBinding helper. The variants without a component add
 * DataBindingUtil.getDefaultComponent(). A subclass implements setVm to store the model and
 * schedule a rebind.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.task.TaskTagModel;

public abstract class ItemTagTaskViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIemt;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected TaskTagModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The four views
   * arrive already found in the inflated layout.
   */
  protected ItemTagTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIemt, ImageView ivAdd, ImageView ivRemove, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIemt = clIemt;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.tvTag = tvTag;
  }

  /**
   * Subclass decides how a new model is stored and how the views are refreshed.
   */
  public abstract void setVm(@Nullable TaskTagModel vm);

  @Nullable
  public TaskTagModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTagTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<ItemTagTaskViewBinding>inflateInternal(inflater, R.layout.item_tag_task_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a view with no parent and no layout parameters taken from one.
    return ViewDataBinding.<ItemTagTaskViewBinding>inflateInternal(inflater, R.layout.item_tag_task_view, null, false, component);
  }

  public static ItemTagTaskViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagTaskViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // item_tag_task_view.
    return (ItemTagTaskViewBinding)bind(component, view, R.layout.item_tag_task_view);
  }
}
