/*
 * Exposes the two views of the fragment_ep_order_tab layout, a PageRefreshLayout and a
 * RecyclerView, as fields. The concrete subclass fills them through the protected constructor. The
 * short inflate and bind overloads forward the default component to deprecated overloads, which
 * call ViewDataBinding with R.layout.fragment_ep_order_tab.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.entrep.R;

/**
 * Abstract; the library creates the concrete subclass registered for this layout.
 */
public abstract class FragmentEpOrderTabBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass passes page first and rvList second; this order must stay in step with its call.
   */
  protected FragmentEpOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentEpOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link FragmentEpOrderTabBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentEpOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentEpOrderTabBinding>inflateInternal(inflater, R.layout.fragment_ep_order_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link FragmentEpOrderTabBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentEpOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no LayoutParams from a container.
    return ViewDataBinding.<FragmentEpOrderTabBinding>inflateInternal(inflater, R.layout.fragment_ep_order_tab, null, false, component);
  }

  public static FragmentEpOrderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link FragmentEpOrderTabBinding#bind(View)}
   */
  @Deprecated
  public static FragmentEpOrderTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_ep_order_tab; the cast relies on the
    // library returning the binding registered for that layout.
    return (FragmentEpOrderTabBinding)bind(component, view, R.layout.fragment_ep_order_tab);
  }
}
