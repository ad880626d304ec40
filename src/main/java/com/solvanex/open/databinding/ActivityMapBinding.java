/*
 * Exposes the map picker screen's views as typed, non-null fields: a search field, back and
 * location icons, the map library's MapView, a paging refresh container, a bottom bar, a result
 * list and address and send labels. The static inflate and bind methods create a binding for that
 * layout or attach one to a view already inflated from it. The overloads without a component
 * forward to deprecated twins with the default binding component, and those twins pass the layout
 * id to ViewDataBinding. Only the protected constructor sets the fields, and
 * ActivityMapBindingImpl calls it once with views it has already located.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.baidu.mapapi.map.MapView;
import com.drake.brv.PageRefreshLayout;
import com.solvanex.open.R;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSend;

  /**
   * Takes the views in field order. _localFieldCount is the number of observable fields
   * ViewDataBinding tracks, and ActivityMapBindingImpl passes 0.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivLocation, MapView mapView, PageRefreshLayout page, LinearLayout rlBottom, RecyclerView rvList, TextView tvAddress, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.page = page;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. The root is attached to the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_map fixes the inflated layout, and inflateInternal creates the matching
    // binding for it.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_map tree. The result is cast to
    // ActivityMapBinding, so a view from another layout cannot be used here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
