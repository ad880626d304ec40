/*
 * Base binding type for the item_right_reportnotice_view layout, exposing no view fields and only
 * factory methods. Each inflate overload ends in inflateInternal with that layout id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). bind wraps a
 * view that is already inflated instead of inflating a new one.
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

public abstract class ItemRightReportnoticeViewBinding extends ViewDataBinding {

  protected ItemRightReportnoticeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRightReportnoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightReportnoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRightReportnoticeViewBinding>inflateInternal(inflater, R.layout.item_right_reportnotice_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRightReportnoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightReportnoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemRightReportnoticeViewBinding>inflateInternal(inflater, R.layout.item_right_reportnotice_view, null, false, component);
  }

  public static ItemRightReportnoticeViewBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightReportnoticeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this same layout, since the binding type chosen
    // follows the layout id passed here.
    return (ItemRightReportnoticeViewBinding)bind(component, view, R.layout.item_right_reportnotice_view);
  }
}
