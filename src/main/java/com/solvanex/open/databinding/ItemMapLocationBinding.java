/*
 * Holds the views of the item_map_location layout and the MapModel whose address lines they show.
 * inflate creates the tree together with its binding, and bind wraps an existing root. setVm is
 * abstract, so every binding returned is a subclass that writes the model's address and address
 * detail into the two text views.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;
import com.solvanex.open.map.MapModel;

public abstract class ItemMapLocationBinding extends ViewDataBinding {
  /**
   * Row container, found by id because it has no expression.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * First text line, filled from the model's address.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * Second text line, filled from the model's address detail.
   */
  @NonNull
  public final TextView tvAddressDetail;

  /**
   * The latest model from setVm, or null if none. As a bindable field, its replacement can be
   * reported to listeners on the binding.
   */
  @Bindable
  protected MapModel mVm;

  protected ItemMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, TextView tvAddress, TextView tvAddressDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
  }

  /**
   * Records the model and schedules both address lines to be rewritten.
   */
  public abstract void setVm(@Nullable MapModel vm);

  @Nullable
  public MapModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapLocationBinding>inflateInternal(inflater, R.layout.item_map_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMapLocationBinding>inflateInternal(inflater, R.layout.item_map_location, null, false, component);
  }

  public static ItemMapLocationBinding bind(@NonNull View view) {
    // Accepts only the root of item_map_location.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapLocationBinding)bind(component, view, R.layout.item_map_location);
  }
}
