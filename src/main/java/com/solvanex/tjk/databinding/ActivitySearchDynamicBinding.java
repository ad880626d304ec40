/*
 * Exposes the views of activity_search_dynamic as typed final fields. These include the history,
 * hot-topic and result sections, the search box, the paging refresh layout, three lists and the
 * toolbar. Static methods either inflate that layout or wrap a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_search_dynamic, and both bind overloads pass that id to the base bind. The
 * result is cast to this type. The class keeps no bindable variables.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivitySearchDynamicBinding extends ViewDataBinding {
  /**
   * This field and the next two are the ConstraintLayout sections for history, hot topics and
   * search results.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHistory;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHotTopic;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchResult;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancelContent;

  /**
   * Holds the com.drake.brv.PageRefreshLayout that wraps the paged results.
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * rvHotTopic, rvList and rvTagList are the three list views of the screen.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotTopic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTagList;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final android.widget.TextView tvChangeHotTopic;

  @NonNull
  public final android.widget.TextView tvClearHistory;

  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * Takes the 13 views in field-name order, which a subclass must match slot by slot.
   * _localFieldCount goes straight to the base class.
   */
  protected ActivitySearchDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHistory,
      androidx.constraintlayout.widget.ConstraintLayout clHotTopic,
      androidx.constraintlayout.widget.ConstraintLayout clSearchResult,
      EditText etSearch,
      ImageView ivCancelContent,
      PageRefreshLayout page,
      androidx.recyclerview.widget.RecyclerView rvHotTopic,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.recyclerview.widget.RecyclerView rvTagList,
      AppToolBar titleBarLayout,
      android.widget.TextView tvChangeHotTopic,
      android.widget.TextView tvClearHistory,
      DrawableTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistory = clHistory;
    this.clHotTopic = clHotTopic;
    this.clSearchResult = clSearchResult;
    this.etSearch = etSearch;
    this.ivCancelContent = ivCancelContent;
    this.page = page;
    this.rvHotTopic = rvHotTopic;
    this.rvList = rvList;
    this.rvTagList = rvTagList;
    this.titleBarLayout = titleBarLayout;
    this.tvChangeHotTopic = tvChangeHotTopic;
    this.tvClearHistory = tvClearHistory;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingUtil component, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivitySearchDynamicBinding>inflateInternal(inflater, R.layout.activity_search_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached.
    return ViewDataBinding.<ActivitySearchDynamicBinding>inflateInternal(inflater, R.layout.activity_search_dynamic, null, false, component);
  }

  public static ActivitySearchDynamicBinding bind(@NonNull View view) {
    // view should be the root of an activity_search_dynamic tree; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the result is cast to this type.
    return (ActivitySearchDynamicBinding)bind(component, view, R.layout.activity_search_dynamic);
  }
}
