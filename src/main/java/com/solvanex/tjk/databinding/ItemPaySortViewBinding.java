/*
 * Wraps the item_pay_sort_view layout in a typed binding that exposes one plain View, tvDrag. The
 * inflate overloads build a new view tree from the layout, and bind attaches to a tree that
 * already exists. Every path passes through ViewDataBinding, using R.layout.item_pay_sort_view to
 * build the matching concrete binding.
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

public abstract class ItemPaySortViewBinding extends ViewDataBinding {
  @NonNull
  public final View tvDrag;

  protected ItemPaySortViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the concrete subclass located, so the handle never changes for
    // the life of the binding.
    this.tvDrag = tvDrag;
  }

  @NonNull
  public static ItemPaySortViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, leaving the four-argument overload for the rare case of a custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaySortViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaySortViewBinding>inflateInternal(inflater, R.layout.item_pay_sort_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaySortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false; the caller places the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaySortViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaySortViewBinding>inflateInternal(inflater, R.layout.item_pay_sort_view, null, false, component);
  }

  public static ItemPaySortViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaySortViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pay_sort_view layout, because the lookup is keyed by
    // that layout id.
    return (ItemPaySortViewBinding)bind(component, view, R.layout.item_pay_sort_view);
  }
}
