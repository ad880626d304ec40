/*
 * Holds direct references to the views of the reward task pool layout
 * (R.layout.activity_reward_task_pool), with one final field per view that has an id. The nineteen
 * fields are set once in the protected constructor and never reassigned. Besides the stock views
 * there is a PageRefreshLayout, a FragmentContainerView, a QuickTaskKindSwitch and a
 * DrawableTextView, each exposed with its own type. The static inflate and bind methods are the
 * entry points. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or to the base bind, whose result is cast to this type.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.quicktask.QuickTaskKindSwitch;
import com.solvanex.ui.DrawableTextView;

/**
 * Abstract, so an instance comes only from the inflate and bind factories below, which return a
 * subclass that has looked up the views.
 */
public abstract class ActivityRewardTaskPoolBinding extends ViewDataBinding {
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
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutOnlineTask;

  @NonNull
  public final LinearLayout layoutSameCityTask;

  @NonNull
  public final LinearLayout layoutTaskScope;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final FragmentContainerView quickTaskContainer;

  @NonNull
  public final ConstraintLayout rewardFilters;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final QuickTaskKindSwitch taskKindSwitch;

  /**
   * tvCity, tvFilter, tvOnlineTask and tvSameCityTask are plain TextViews. tvSearch alone has the
   * DrawableTextView type.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOnlineTask;

  @NonNull
  public final TextView tvSameCityTask;

  /**
   * Typed as DrawableTextView, so callers get that class's members without a cast.
   */
  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * The nineteen views arrive in alphabetical field order. Arguments of the same type, such as the
   * four LinearLayouts or the four TextViews, can be swapped without a compile error, which would
   * leave a field pointing at the wrong view.
   */
  protected ActivityRewardTaskPoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, EditText etSearch, ImageView ivBack,
      ImageView ivCancelContent, ImageView ivSearch, LinearLayout layoutCity,
      LinearLayout layoutOnlineTask, LinearLayout layoutSameCityTask, LinearLayout layoutTaskScope,
      PageRefreshLayout page, FragmentContainerView quickTaskContainer,
      ConstraintLayout rewardFilters, RecyclerView rvList, QuickTaskKindSwitch taskKindSwitch,
      TextView tvCity, TextView tvFilter, TextView tvOnlineTask, TextView tvSameCityTask,
      DrawableTextView tvSearch) {
    // _localFieldCount sizes the base class's table of observed objects. It is passed straight
    // through.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelContent = ivCancelContent;
    this.ivSearch = ivSearch;
    this.layoutCity = layoutCity;
    this.layoutOnlineTask = layoutOnlineTask;
    this.layoutSameCityTask = layoutSameCityTask;
    this.layoutTaskScope = layoutTaskScope;
    this.page = page;
    this.quickTaskContainer = quickTaskContainer;
    this.rewardFilters = rewardFilters;
    this.rvList = rvList;
    this.taskKindSwitch = taskKindSwitch;
    this.tvCity = tvCity;
    this.tvFilter = tvFilter;
    this.tvOnlineTask = tvOnlineTask;
    this.tvSameCityTask = tvSameCityTask;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityRewardTaskPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached, and the caller must attach it, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRewardTaskPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means only the tree and binding are built.
    return ViewDataBinding.<ActivityRewardTaskPoolBinding>inflateInternal(inflater, R.layout.activity_reward_task_pool, null, false, component);
  }

  @NonNull
  public static ActivityRewardTaskPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies LayoutParams for the inflated root. attachToRoot true also adds the
    // root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRewardTaskPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in bind, so both paths yield the same binding type.
    return ViewDataBinding.<ActivityRewardTaskPoolBinding>inflateInternal(inflater, R.layout.activity_reward_task_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardTaskPoolBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from activity_reward_task_pool instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRewardTaskPoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding. The cast holds only when view is the root of
    // an activity_reward_task_pool tree.
    return (ActivityRewardTaskPoolBinding)bind(component, view, R.layout.activity_reward_task_pool);
  }
}
