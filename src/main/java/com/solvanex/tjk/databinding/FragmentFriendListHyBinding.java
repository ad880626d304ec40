package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.IndexSideBar;

public abstract class FragmentFriendListHyBinding extends ViewDataBinding {
  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  protected FragmentFriendListHyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexSideBar indexBar,
      PageRefreshLayout page,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBar = indexBar;
    this.page = page;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentFriendListHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendListHyBinding>inflateInternal(inflater, R.layout.fragment_friend_list_hy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendListHyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendListHyBinding>inflateInternal(inflater, R.layout.fragment_friend_list_hy, null, false, component);
  }

  public static FragmentFriendListHyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendListHyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFriendListHyBinding)bind(component, view, R.layout.fragment_friend_list_hy);
  }
}
