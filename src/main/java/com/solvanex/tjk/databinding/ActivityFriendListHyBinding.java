/*
 * Exposes the views of the activity_friend_list_hy layout as public final fields, and provides
 * static factories that inflate that layout or wrap one that is already inflated. Each inflate
 * overload without a component supplies DataBindingUtil's default component, then defers to the
 * overload that calls ViewDataBinding.inflateInternal with the fixed layout id. The bind overloads
 * go through the inherited bind, so both paths yield an instance of the concrete subclass whose
 * constructor sets every view field exactly once.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.IndexSideBar;

/**
 * The view fields are set only by the protected constructor, so a subclass decides where each view
 * comes from.
 */
public abstract class ActivityFriendListHyBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnAddGroup;

  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * The parameter order matches the field order, and a subclass must pass views in that same
   * order; _localFieldCount tells the base class how many observables to track.
   */
  protected ActivityFriendListHyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView btnAddGroup, CardView constraintLayout, EditText etSearch,
      ImageView imageView3, IndexSideBar indexBar, RecyclerView rvFriend, StateLayout state,
      AppToolBar titleBarLayout, DrawableTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGroup = btnAddGroup;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.imageView3 = imageView3;
    this.indexBar = indexBar;
    this.rvFriend = rvFriend;
    this.state = state;
    this.titleBarLayout = titleBarLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the hierarchy is added to root, and
   * otherwise root only supplies the layout params.
   */
  @NonNull
  public static ActivityFriendListHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendListHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_friend_list_hy, so the returned binding's fields match that layout.
    return ViewDataBinding.<ActivityFriendListHyBinding>inflateInternal(inflater, R.layout.activity_friend_list_hy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendListHyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendListHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false, using the caller's component.
    return ViewDataBinding.<ActivityFriendListHyBinding>inflateInternal(inflater, R.layout.activity_friend_list_hy, null, false, component);
  }

  /**
   * The view should be the root of an already inflated activity_friend_list_hy hierarchy.
   */
  public static ActivityFriendListHyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendListHyBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityFriendListHyBinding)bind(component, view, R.layout.activity_friend_list_hy);
  }
}
