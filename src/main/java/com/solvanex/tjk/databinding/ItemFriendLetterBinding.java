/*
 * Wraps the item_friend_letter layout, whose only bound view is the root, so no view fields appear
 * here and callers reach the view through getRoot(). The subclass implements setVm and writes the
 * model's letter into that root. The inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.item_friend_letter, and the bind overloads wrap an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.friendlist.FriendModel;

public abstract class ItemFriendLetterBinding extends ViewDataBinding {
  /**
   * Returned by getVm and read by the subclass on each rebind; null until setVm, which leaves the
   * text null.
   */
  @Bindable
  protected FriendModel.FriendLetter mVm;

  /**
   * No view arguments because the layout exposes none.
   */
  protected ItemFriendLetterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable FriendModel.FriendLetter vm);

  @Nullable
  public FriendModel.FriendLetter getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFriendLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller attaches the returned root itself.
    return ViewDataBinding.<ItemFriendLetterBinding>inflateInternal(inflater, R.layout.item_friend_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFriendLetterBinding>inflateInternal(inflater, R.layout.item_friend_letter, null, false, component);
  }

  public static ItemFriendLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base lookup match the view to item_friend_letter before the cast.
    return (ItemFriendLetterBinding)bind(component, view, R.layout.item_friend_letter);
  }
}
