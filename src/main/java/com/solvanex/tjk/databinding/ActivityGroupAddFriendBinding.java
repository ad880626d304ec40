/*
 * Gives typed access to the views of the activity_group_add_friend layout, including a search
 * EditText, a PageRefreshLayout and a RecyclerView. Instances are created by inflating that layout
 * or by binding a view that was inflated from it. Each convenience overload looks up
 * DataBindingUtil's default component and forwards to the variant that takes a component
 * explicitly. That variant passes R.layout.activity_group_add_friend to the ViewDataBinding
 * helpers. The fields are final and are set once, by the protected constructor, from views a
 * subclass has already located.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityGroupAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final DrawableTextView ivAdd;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvAddGroup;

  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * Assigns the views in parameter order. Callers must pass each view with the matching type and
   * role, because the final fields cannot be reassigned later.
   */
  protected ActivityGroupAddFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGroup, CardView constraintLayout, EditText etSearch,
      ImageView imageView3, DrawableTextView ivAdd, ConstraintLayout main,
      PageRefreshLayout page, RecyclerView rvGroup, AppToolBar titleBarLayout,
      DrawableTextView tvAddGroup, DrawableTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroup = clGroup;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.imageView3 = imageView3;
    this.ivAdd = ivAdd;
    this.main = main;
    this.page = page;
    this.rvGroup = rvGroup;
    this.titleBarLayout = titleBarLayout;
    this.tvAddGroup = tvAddGroup;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityGroupAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has no parent to attach to, and no parent layout
    // parameters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGroupAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_group_add_friend through the library and returns its binding. The
    // component argument may be null.
    return ViewDataBinding.<ActivityGroupAddFriendBinding>inflateInternal(inflater, R.layout.activity_group_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers never need to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGroupAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityGroupAddFriendBinding>inflateInternal(inflater, R.layout.activity_group_add_friend, null, false, component);
  }

  public static ActivityGroupAddFriendBinding bind(@NonNull View view) {
    // Expects the root view of an activity_group_add_friend inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGroupAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build or reuse the binding for this view; the cast
    // narrows the ViewDataBinding result to this class.
    return (ActivityGroupAddFriendBinding)bind(component, view, R.layout.activity_group_add_friend);
  }
}
