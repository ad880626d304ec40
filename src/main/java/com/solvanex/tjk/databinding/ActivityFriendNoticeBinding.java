/*
 * Exposes the views of the activity_friend_notice layout as public final fields, and supplies
 * static factories that inflate the layout or wrap an existing hierarchy. Overloads without a
 * component pass DataBindingUtil's default component down to the overload that calls
 * ViewDataBinding.inflateInternal with the fixed layout id. bind goes through the inherited bind.
 * Either way, a concrete subclass fills each field once in the protected constructor, so callers
 * reach views like page or rvList without looking them up.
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

/**
 * Only a subclass can construct this, and it must supply every view; none of the fields change
 * afterwards.
 */
public abstract class ActivityFriendNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvParttime;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final View viewFriendUnread;

  @NonNull
  public final View viewGroupUnread;

  @NonNull
  public final View viewLine;

  /**
   * Views must arrive in this parameter order, which matches the field order; _localFieldCount
   * sets how many observables the base class tracks.
   */
  protected ActivityFriendNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ImageView ivBack, ImageView ivMore, PageRefreshLayout page,
      RecyclerView rvList, ConstraintLayout titleBarLayout, TextView tvParttime, TextView tvTask,
      View viewFriendUnread, View viewGroupUnread, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.page = page;
    this.rvList = rvList;
    this.titleBarLayout = titleBarLayout;
    this.tvParttime = tvParttime;
    this.tvTask = tvTask;
    this.viewFriendUnread = viewFriendUnread;
    this.viewGroupUnread = viewGroupUnread;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; otherwise root only supplies layout
   * params, as with LayoutInflater.
   */
  @NonNull
  public static ActivityFriendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_friend_notice, matching the fields above.
    return ViewDataBinding.<ActivityFriendNoticeBinding>inflateInternal(inflater, R.layout.activity_friend_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so root layout params are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false, using the caller's component.
    return ViewDataBinding.<ActivityFriendNoticeBinding>inflateInternal(inflater, R.layout.activity_friend_notice, null, false, component);
  }

  /**
   * The view passed should be the root of an activity_friend_notice hierarchy.
   */
  public static ActivityFriendNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (ActivityFriendNoticeBinding)bind(component, view, R.layout.activity_friend_notice);
  }
}
