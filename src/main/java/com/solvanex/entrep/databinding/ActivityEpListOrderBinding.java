/*
 * Declares typed handles for the views of activity_ep_list_order and the static ways to obtain
 * them. The protected constructor only stores views that a subclass has already pulled out of the
 * view tree, so each field is final and is set once. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id; they differ only in parent, attach flag and
 * binding component. The bind overloads wrap a tree that has already been inflated.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.entrep.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityEpListOrderBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking with it;
   * ActivityEpListOrderBindingImpl passes 0 because it observes nothing.
   */
  protected ActivityEpListOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText etSearch, ImageView ivSearch,
      DslTabLayout tabLayout, MaterialToolbar titleBarLayout, DrawableTextView tvSearch,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component. When attachToParent is true, the inflated root is added to
   * parent; otherwise parent only supplies layout params.
   */
  @NonNull
  public static ActivityEpListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEpListOrderBinding>inflateInternal(
        inflater, R.layout.activity_ep_list_order, parent, attachToParent, component);
  }

  /**
   * Passes a null parent and attachToParent false, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityEpListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEpListOrderBinding>inflateInternal(
        inflater, R.layout.activity_ep_list_order, null, false, component);
  }

  /**
   * Expects a view inflated from activity_ep_list_order; the cast in the two-argument form assumes
   * the binding found for that view is of this type.
   */
  public static ActivityEpListOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityEpListOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEpListOrderBinding)bind(component, view, R.layout.activity_ep_list_order);
  }
}
