/*
 * Declares the public view references for the quick-task-list layout and the static ways to obtain
 * one. A caller can inflate a new tree from R.layout.fragment_quick_task_list or bind to a tree
 * that already exists. The concrete subclass resolves each view from the tree and passes it to the
 * protected constructor, after which the final fields stay fixed for the binding's life.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuickTaskListBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout emptyState;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final HorizontalScrollView filtersScroll;

  @NonNull
  public final RecyclerView records;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout sections;

  /**
   * Views arrive in this parameter order from the subclass; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected FragmentQuickTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, FrameLayout emptyState, LinearLayout filters,
      HorizontalScrollView filtersScroll, RecyclerView records, SmartRefreshLayout refresh,
      EditText search, LinearLayout sections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyState = emptyState;
    this.filters = filters;
    this.filtersScroll = filtersScroll;
    this.records = records;
    this.refresh = refresh;
    this.search = search;
    this.sections = sections;
  }

  /**
   * Uses the app-wide default DataBindingComponent. root supplies layout params, and the tree is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentQuickTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickTaskListBinding>inflateInternal(inflater, R.layout.fragment_quick_task_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentQuickTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickTaskListBinding>inflateInternal(inflater, R.layout.fragment_quick_task_list, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_quick_task_list; the default component
   * is used.
   */
  public static FragmentQuickTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickTaskListBinding)bind(component, view, R.layout.fragment_quick_task_list);
  }
}
