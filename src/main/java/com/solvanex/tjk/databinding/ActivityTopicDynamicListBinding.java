/*
 * Holds typed references to seven views of the activity_topic_dynamic_list layout: a
 * ConstraintLayout, two ImageViews, two TextViews, a PageRefreshLayout and a RecyclerView. It also
 * provides static ways to inflate that layout or bind views that already exist. It declares no
 * binding variables, so callers fill the views directly through the public fields.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityTopicDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTopicDescription;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Stores each view as passed; the fields are final, so these references are fixed for the life
   * of the binding.
   */
  protected ActivityTopicDynamicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ImageView ivBack, ImageView ivHeaderBackground,
      PageRefreshLayout page, RecyclerView rvList, TextView tvTopicDescription,
      TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivHeaderBackground = ivHeaderBackground;
    this.page = page;
    this.rvList = rvList;
    this.tvTopicDescription = tvTopicDescription;
    this.tvTopicTitle = tvTopicTitle;
  }

  @NonNull
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_topic_dynamic_list and returns the binding created for the new
    // views.
    return ViewDataBinding.<ActivityTopicDynamicListBinding>inflateInternal(inflater, R.layout.activity_topic_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned binding's
    // root view itself.
    return ViewDataBinding.<ActivityTopicDynamicListBinding>inflateInternal(inflater, R.layout.activity_topic_dynamic_list, null, false, component);
  }

  @NonNull
  public static ActivityTopicDynamicListBinding bind(@NonNull View view) {
    // Applies the default component to views that were already inflated, rather than inflating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id; the cast assumes the result is of this type.
    return (ActivityTopicDynamicListBinding)bind(component, view, R.layout.activity_topic_dynamic_list);
  }
}
