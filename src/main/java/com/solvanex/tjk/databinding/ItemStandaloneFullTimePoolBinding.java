/*
 * Declares the typed view fields for the item_standalone_full_time_pool layout and the static ways
 * to get a binding for it. inflate builds a new view tree, and bind wraps a view tree that already
 * exists. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. Both twins end in the library's inflateInternal or bind with the same
 * layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;

public abstract class ItemStandaloneFullTimePoolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final android.widget.TextView tvCompany;

  @NonNull
  public final android.widget.TextView tvPublishTime;

  @NonNull
  public final android.widget.TextView tvReward;

  /**
   * The fields are final and assigned once here. The views arrive already found by the subclass,
   * so this class never looks them up itself.
   */
  protected ItemStandaloneFullTimePoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListTags,
      ConstraintLayout taskLayout,
      android.widget.TextView tvCompany,
      android.widget.TextView tvPublishTime,
      android.widget.TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.tvCompany = tvCompany;
    this.tvPublishTime = tvPublishTime;
    this.tvReward = tvReward;
  }

  @NonNull
  public static ItemStandaloneFullTimePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandaloneFullTimePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, a non-null root still
    // supplies the layout params for the new root view.
    return ViewDataBinding.<ItemStandaloneFullTimePoolBinding>inflateInternal(inflater, R.layout.item_standalone_full_time_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStandaloneFullTimePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandaloneFullTimePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the view is neither attached nor given layout params from a
    // parent, so the caller has to add it to a hierarchy.
    return ViewDataBinding.<ItemStandaloneFullTimePoolBinding>inflateInternal(inflater, R.layout.item_standalone_full_time_pool, null, false, component);
  }

  public static ItemStandaloneFullTimePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandaloneFullTimePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_standalone_full_time_pool layout.
    return (ItemStandaloneFullTimePoolBinding)bind(component, view, R.layout.item_standalone_full_time_pool);
  }
}
