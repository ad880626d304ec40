/*
 * Declares the view fields for the item_standalone_online_reward_task layout: a task area and two
 * text views. It also offers inflate and bind entry points that resolve to this layout id. The
 * overloads without a component fall through to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call the library's inflateInternal or bind.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemStandaloneOnlineRewardTaskBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast it before using any layout-specific method.
   */
  @NonNull
  public final View taskLayout;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views are passed in already found, and each final field is set once.
   */
  protected ItemStandaloneOnlineRewardTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View taskLayout,
      android.widget.TextView tvDescription,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskLayout = taskLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStandaloneOnlineRewardTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandaloneOnlineRewardTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. The id
    // R.layout.item_standalone_online_reward_task selects what is inflated.
    return ViewDataBinding.<ItemStandaloneOnlineRewardTaskBinding>inflateInternal(inflater, R.layout.item_standalone_online_reward_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStandaloneOnlineRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandaloneOnlineRewardTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view itself.
    return ViewDataBinding.<ItemStandaloneOnlineRewardTaskBinding>inflateInternal(inflater, R.layout.item_standalone_online_reward_task, null, false, component);
  }

  public static ItemStandaloneOnlineRewardTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandaloneOnlineRewardTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ItemStandaloneOnlineRewardTaskBinding)bind(component, view, R.layout.item_standalone_online_reward_task);
  }
}
