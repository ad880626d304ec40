/*
 * Holds typed references to the views of the friend group member management layout, and offers
 * static ways to create or attach that layout. Callers either inflate the layout through an
 * inflate overload, which hands the layout resource to ViewDataBinding.inflateInternal, or wrap a
 * root that is already inflated by calling bind. Both paths end in a concrete subclass that fills
 * the final view fields once, through the protected constructor. Code then reads views such as
 * rvFriend or etSearch directly, with no lookup by id.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.IndexSideBar;

/**
 * Abstract, so only a subclass that has located every view in the hierarchy can build it; no field
 * changes after construction.
 */
public abstract class ActivityFriendGroupMemberManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final DrawableTextView btnConfirm;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Views arrive in the
   * same order as the fields, so a subclass must keep its arguments aligned with this parameter
   * list.
   */
  protected ActivityFriendGroupMemberManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, DrawableTextView btnConfirm,
      CardView cardSearch, EditText etSearch, IndexSideBar indexBar, ImageView ivSearch,
      ImageView ivTopBackground, FrameLayout listContainer, ProgressBar progressLoading,
      RecyclerView rvFriend, AppToolBar titleBarLayout, TextView tvEmpty, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnConfirm = btnConfirm;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.indexBar = indexBar;
    this.ivSearch = ivSearch;
    this.ivTopBackground = ivTopBackground;
    this.listContainer = listContainer;
    this.progressLoading = progressLoading;
    this.rvFriend = rvFriend;
    this.titleBarLayout = titleBarLayout;
    this.tvEmpty = tvEmpty;
    this.tvTip = tvTip;
  }

  /**
   * root supplies the layout params; with attachToRoot true the new hierarchy is also added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityFriendGroupMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendGroupMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always matches the fields declared above.
    return ViewDataBinding.<ActivityFriendGroupMemberManageBinding>inflateInternal(inflater, R.layout.activity_friend_group_member_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityFriendGroupMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendGroupMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, but with an
    // explicit component.
    return ViewDataBinding.<ActivityFriendGroupMemberManageBinding>inflateInternal(inflater, R.layout.activity_friend_group_member_manage, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root inflated from this layout rather than one of
   * its children.
   */
  public static ActivityFriendGroupMemberManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendGroupMemberManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityFriendGroupMemberManageBinding)bind(component, view, R.layout.activity_friend_group_member_manage);
  }
}
