/*
 * Holds typed references to the container and the two text views of the pay list item layout, and
 * gives static entry points that either inflate that layout or attach to a view that is already
 * inflated. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component. The component-taking overloads hand off to ViewDataBinding,
 * which builds the concrete subclass, and that subclass fills these final fields once through the
 * protected constructor.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;

public abstract class ItemPayListViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvPayName;

  /**
   * The subclass passes the views in exactly this order, so reordering the parameters would put
   * the wrong TextView into tvBalanceMoney or tvPayName.
   */
  protected ItemPayListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, TextView tvBalanceMoney, TextView tvPayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvPayName = tvPayName;
  }

  @NonNull
  public static ItemPayListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPayListViewBinding>inflateInternal(inflater, R.layout.item_pay_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root view with no parent-based layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemPayListViewBinding>inflateInternal(inflater, R.layout.item_pay_list_view, null, false, component);
  }

  public static ItemPayListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view belongs to a different
    // layout class.
    return (ItemPayListViewBinding)bind(component, view, R.layout.item_pay_list_view);
  }
}
