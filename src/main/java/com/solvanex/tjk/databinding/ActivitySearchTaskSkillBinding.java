/*
 * Gives typed access to six id-carrying views of the activity_search_task_skill layout: an
 * EditText, a PageRefreshLayout, two RecyclerViews, an AppToolBar and a DrawableTextView. Callers
 * get an instance in one of two ways: an inflate overload builds the layout, or bind wraps a view
 * that is already inflated. Both paths hand this layout id to the data binding library, which
 * builds the concrete subclass and passes each view into the constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivitySearchTaskSkillBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTagList;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * The view arguments must come in exactly this order. The two RecyclerView parameters share a
   * type, so swapping them would still compile but put each list in the other's field.
   */
  protected ActivitySearchTaskSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      PageRefreshLayout page,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.recyclerview.widget.RecyclerView rvTagList,
      AppToolBar titleBarLayout,
      DrawableTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.page = page;
    this.rvList = rvList;
    this.rvTagList = rvTagList;
    this.titleBarLayout = titleBarLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchTaskSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and lets the four-argument overload do the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTaskSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root provides layout parameters, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySearchTaskSkillBinding>inflateInternal(inflater, R.layout.activity_search_task_skill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTaskSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTaskSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivitySearchTaskSkillBinding>inflateInternal(inflater, R.layout.activity_search_task_skill, null, false, component);
  }

  public static ActivitySearchTaskSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTaskSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around view, so the cast expects view
    // to come from this layout.
    return (ActivitySearchTaskSkillBinding)bind(component, view, R.layout.activity_search_task_skill);
  }
}
