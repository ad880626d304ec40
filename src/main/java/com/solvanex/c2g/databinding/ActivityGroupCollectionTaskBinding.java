/*
 * Holds typed references to the eight views of the group collection task layout and declares no
 * bindable variables. Callers therefore fill the RecyclerView and change the views through these
 * fields directly. Every static inflate and bind method ends in the data binding library with
 * R.layout.activity_group_collection_task, and the result is cast to this type.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;

/**
 * 群收款任务
 */
public abstract class ActivityGroupCollectionTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpy;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ImageView ivEmpy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  /**
   * tvAddCollection and tvAddCollections differ only by a trailing s, so check which one a change
   * targets.
   */
  @NonNull
  public final DrawableTextView tvAddCollection;

  @NonNull
  public final DrawableTextView tvAddCollections;

  @NonNull
  public final TextView tvCollection;

  /**
   * Stores the arguments in the order they are declared. A subclass that swaps same-typed
   * arguments, such as the two ConstraintLayouts or the two DrawableTextViews, stores the wrong
   * view under each name.
   */
  protected ActivityGroupCollectionTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpy, ConstraintLayout clTask, ImageView ivEmpy,
      RecyclerView recyclerView, MaterialToolbar titleBarLayout, DrawableTextView tvAddCollection,
      DrawableTextView tvAddCollections, TextView tvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpy = clEmpy;
    this.clTask = clTask;
    this.ivEmpy = ivEmpy;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    this.tvAddCollection = tvAddCollection;
    this.tvAddCollections = tvAddCollections;
    this.tvCollection = tvCollection;
  }

  /**
   * Uses the default binding component, with no parent and no attachment.
   */
  @NonNull
  public static ActivityGroupCollectionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGroupCollectionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCollectionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed task layout and returns the binding the library maps to
    // it.
    return ViewDataBinding.<ActivityGroupCollectionTaskBinding>inflateInternal(inflater, R.layout.activity_group_collection_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCollectionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupCollectionTaskBinding>inflateInternal(inflater, R.layout.activity_group_collection_task, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The two-argument form casts the library's result
   * to this type.
   */
  public static ActivityGroupCollectionTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCollectionTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupCollectionTaskBinding)bind(component, view, R.layout.activity_group_collection_task);
  }
}
