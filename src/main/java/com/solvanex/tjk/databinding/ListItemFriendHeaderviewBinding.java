/*
 * Declares the binding for list_item_friend_headerview: nine views as public final fields, set
 * once in the constructor, plus a bindable FriendListHeadModel read through getVm. A concrete
 * subclass maps the views and implements setVm, and the static inflate and bind methods return
 * instances for this layout through the data-binding library. The overloads without a component
 * pass DataBindingUtil's default component; the ones that take one are deprecated.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.friendlist.FriendListHeadModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ListItemFriendHeaderviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddFriend;

  @NonNull
  public final ConstraintLayout clManagement;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivManagement;

  @NonNull
  public final CardView llView;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final DrawableTextView tvAddNum;

  @NonNull
  public final TextView tvAllFriends;

  /**
   * Read by getVm; written only by the subclass's setVm.
   */
  @Bindable
  protected FriendListHeadModel mVm;

  /**
   * _localFieldCount is how many observable objects the subclass may register; the header
   * implementation passes 0.
   */
  protected ListItemFriendHeaderviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddFriend, ConstraintLayout clManagement, ImageView ivFriend,
      ImageView ivManagement, CardView llView, RecyclerView rvFriendList, RecyclerView rvGroup,
      DrawableTextView tvAddNum, TextView tvAllFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddFriend = clAddFriend;
    this.clManagement = clManagement;
    this.ivFriend = ivFriend;
    this.ivManagement = ivManagement;
    this.llView = llView;
    this.rvFriendList = rvFriendList;
    this.rvGroup = rvGroup;
    this.tvAddNum = tvAddNum;
    this.tvAllFriends = tvAllFriends;
  }

  /**
   * Whether the model is observed and whether a rebind follows is left to the implementation.
   */
  public abstract void setVm(@Nullable FriendListHeadModel vm);

  @Nullable
  public FriendListHeadModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ListItemFriendHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFriendHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects which binding class inflateInternal creates for the inflated view.
    return ViewDataBinding.<ListItemFriendHeaderviewBinding>inflateInternal(inflater, R.layout.list_item_friend_headerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemFriendHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFriendHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemFriendHeaderviewBinding>inflateInternal(inflater, R.layout.list_item_friend_headerview, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from list_item_friend_headerview instead of inflating a new one.
   */
  public static ListItemFriendHeaderviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFriendHeaderviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the library resolves this layout id to this binding type.
    return (ListItemFriendHeaderviewBinding)bind(bindingComponent, view, R.layout.list_item_friend_headerview);
  }
}
