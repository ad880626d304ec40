/*
 * Exposes the map location screen's views as typed, non-null fields: back and location icons, the
 * map library's MapView and four labels for address, address detail, distance and navigation. The
 * static inflate and bind methods create a binding for that layout or attach one to a view already
 * inflated from it. The overloads without a component argument supply the default binding
 * component and forward to deprecated twins, which pass R.layout.activity_map_location to
 * ViewDataBinding. ActivityMapLocationBindingImpl calls the protected constructor once to set the
 * final fields.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.baidu.mapapi.map.MapView;
import com.solvanex.open.R;

public abstract class ActivityMapLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNavigate;

  /**
   * Receives views already located and stores them unchanged. _localFieldCount is the number of
   * observable fields ViewDataBinding tracks, and the concrete binding passes 0.
   */
  protected ActivityMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivLocation, MapView mapView, TextView tvAddress, TextView tvAddressDetail, TextView tvDistance, TextView tvNavigate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDistance = tvDistance;
    this.tvNavigate = tvNavigate;
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. The root is attached to the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapLocationBinding>inflateInternal(inflater, R.layout.activity_map_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToRoot false, so the root comes back detached and its layout_
    // params are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapLocationBinding>inflateInternal(inflater, R.layout.activity_map_location, null, false, component);
  }

  public static ActivityMapLocationBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_map_location tree. The result is cast to this
    // type, so a view from another layout cannot be used here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapLocationBinding)bind(component, view, R.layout.activity_map_location);
  }
}
