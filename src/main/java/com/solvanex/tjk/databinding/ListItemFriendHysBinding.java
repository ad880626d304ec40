/*
 * Declares the binding for list_item_friend_hys: a container, two ImageViews and a name TextView
 * as public final fields, plus a bindable FriendModel.Friend read through getVm. A concrete
 * subclass supplies the views and implements setVm. The static inflate and bind methods create or
 * attach instances for this layout through the data-binding library, with the component-taking
 * overloads deprecated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.friendlist.FriendModel;

public abstract class ListItemFriendHysBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvFriendUserName;

  /**
   * The model type is the nested Friend class, not FriendModel itself.
   */
  @Bindable
  protected FriendModel.Friend mVm;

  /**
   * _localFieldCount is how many observable objects the subclass may register.
   */
  protected ListItemFriendHysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imageView, ImageView imageView6,
      TextView tvFriendUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.imageView6 = imageView6;
    this.tvFriendUserName = tvFriendUserName;
  }

  /**
   * Whether the model is observed and the views refreshed is up to the implementation.
   */
  public abstract void setVm(@Nullable FriendModel.Friend vm);

  @Nullable
  public FriendModel.Friend getVm() {
    return mVm;
  }

  @NonNull
  public static ListItemFriendHysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFriendHysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding class inflateInternal creates.
    return ViewDataBinding.<ListItemFriendHysBinding>inflateInternal(inflater, R.layout.list_item_friend_hys, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemFriendHysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFriendHysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemFriendHysBinding>inflateInternal(inflater, R.layout.list_item_friend_hys, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from list_item_friend_hys, using the default component.
   */
  public static ListItemFriendHysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFriendHysBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because this layout id resolves to this binding type.
    return (ListItemFriendHysBinding)bind(bindingComponent, view, R.layout.list_item_friend_hys);
  }
}
