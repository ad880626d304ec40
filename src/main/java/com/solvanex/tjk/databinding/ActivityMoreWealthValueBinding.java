/*
 * Gives typed access to the five id-carrying views of the activity_more_wealth_value layout, plus
 * static entry points to inflate the layout or wrap an existing view. No binding variables are
 * declared, so there is no model field or setter, and the concrete subclass only assigns views and
 * clears its dirty flag. Each overload without a component uses DataBindingUtil's default
 * component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityMoreWealthValueBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvWealthRules;

  /**
   * Views arrive by position and are stored in declaration order; the subclass casts each slot to
   * the matching type before calling this constructor.
   */
  protected ActivityMoreWealthValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, PageRefreshLayout page, RecyclerView recyclerView,
      AppToolBar titleBarLayout, TextView tvWealthRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.page = page;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    this.tvWealthRules = tvWealthRules;
  }

  @NonNull
  public static ActivityMoreWealthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreWealthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreWealthValueBinding>inflateInternal(inflater, R.layout.activity_more_wealth_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreWealthValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreWealthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMoreWealthValueBinding>inflateInternal(inflater, R.layout.activity_more_wealth_value, null, false, component);
  }

  public static ActivityMoreWealthValueBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreWealthValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds for view, and the result is
    // cast to this type.
    return (ActivityMoreWealthValueBinding)bind(component, view, R.layout.activity_more_wealth_value);
  }
}
