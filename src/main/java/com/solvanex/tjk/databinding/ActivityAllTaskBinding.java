/*
 * Abstract binding type for the all-task layout, holding seven non-null view references: search
 * box, tab strip, toolbar and a ViewPager2. A subclass constructor supplies them after locating
 * them in the inflated tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_all_task. bind wraps a view that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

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
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityAllTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views the subclass has already found and cast. _localFieldCount tells ViewDataBinding
   * how many observable local fields to track.
   */
  protected ActivityAllTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText etSearch, ImageView ivSearch,
      DslTabLayout tabLayout, AppToolBar titleBarLayout, DrawableTextView tvSearch,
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

  @NonNull
  public static ActivityAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new tree and, when attachToRoot is true, also receives
    // it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTaskBinding>inflateInternal(inflater, R.layout.activity_all_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityAllTaskBinding>inflateInternal(inflater, R.layout.activity_all_task, null, false, component);
  }

  public static ActivityAllTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_all_task layout, because bind looks
    // the binding up by that layout id.
    return (ActivityAllTaskBinding)bind(component, view, R.layout.activity_all_task);
  }
}
