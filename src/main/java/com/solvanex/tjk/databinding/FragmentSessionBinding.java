package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;

/**
 * Typed holder for fragment_session: the page refresh wrapper and the list inside it. Both are
 * non-null once constructed.
 */
public abstract class FragmentSessionBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The order of the view parameters must match the casts the Impl passes: page first, then
   * rvList.
   */
  protected FragmentSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent container that this View will be attached to. Can be {@code null}.
   * @param attachToRoot Whether the inflated View should be attached to the root parent container.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The inflated FragmentSessionBinding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSessionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Keyed by the layout id, so renaming the layout means updating every inflate and bind path in
    // this class.
    return ViewDataBinding.<FragmentSessionBinding>inflateInternal(inflater, R.layout.fragment_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The inflated FragmentSessionBinding.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSessionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passing no parent drops the root element's layout_* attributes until the view is attached.
    return ViewDataBinding.<FragmentSessionBinding>inflateInternal(inflater, R.layout.fragment_session, null, false, component);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull final View view) {
    // The view must be the root of a fragment_session inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The View that the {@link FragmentSessionBinding} will be bound to.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The {@link FragmentSessionBinding} bound to the given View.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentSessionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentSessionBinding)bind(component, view, R.layout.fragment_session);
  }
}
