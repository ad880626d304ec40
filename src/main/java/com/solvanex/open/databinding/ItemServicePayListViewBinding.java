/*
 * Exposes typed references to the container, price text and title text of the service pay list
 * item layout, plus static factories that inflate the layout or bind an existing view. The short
 * inflate and bind overloads add DataBindingUtil's default component and delegate to the longer
 * ones. Those call into ViewDataBinding, which creates the concrete subclass, and that subclass
 * sets the final view fields once through the protected constructor.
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

public abstract class ItemServicePayListViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is item, tvPrice, tvTitle; the subclass must supply the views in this order,
   * or the two text views end up swapped.
   */
  protected ItemServicePayListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemServicePayListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicePayListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemServicePayListViewBinding>inflateInternal(inflater, R.layout.item_service_pay_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServicePayListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicePayListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemServicePayListViewBinding>inflateInternal(inflater, R.layout.item_service_pay_list_view, null, false, component);
  }

  public static ItemServicePayListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServicePayListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view carries a binding of some other layout class.
    return (ItemServicePayListViewBinding)bind(component, view, R.layout.item_service_pay_list_view);
  }
}
