/*
 * Declares the typed view fields and the inflate and bind entry points for the personal service
 * pool screen, and returns those objects as this abstract type. Every factory method reaches
 * ViewDataBinding with the activity_personal_service_pool layout id, either by inflating it or by
 * wrapping an existing view of that layout. The fields are final and set once in the constructor
 * from views that a subclass has already located.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

/**
 * Holds direct references to the layout's views, so callers avoid repeated findViewById lookups.
 */
public abstract class ActivityPersonalServicePoolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The remaining
   * arguments are stored as they are.
   */
  protected ActivityPersonalServicePoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, EditText etSearch, ImageView ivBack,
      ImageView ivCancelContent, ImageView ivSearch, PageRefreshLayout page, RecyclerView rvList,
      ConstraintLayout titleBar, TextView tvFilter, DrawableTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelContent = ivCancelContent;
    this.ivSearch = ivSearch;
    this.page = page;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static ActivityPersonalServicePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which inflateInternal passes on to the binding it creates.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalServicePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalServicePoolBinding>inflateInternal(inflater, R.layout.activity_personal_service_pool, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so parent-supplied layout params are not
   * applied.
   */
  @NonNull
  public static ActivityPersonalServicePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalServicePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalServicePoolBinding>inflateInternal(inflater, R.layout.activity_personal_service_pool, null, false, component);
  }

  @NonNull
  public static ActivityPersonalServicePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalServicePoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalServicePoolBinding)bind(component, view, R.layout.activity_personal_service_pool);
  }
}
