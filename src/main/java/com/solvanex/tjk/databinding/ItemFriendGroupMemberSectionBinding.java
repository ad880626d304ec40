/*
 * Exposes the select-all container and letter views of the item_friend_group_member_section
 * layout, along with the FriendGroupMemberSectionModel bound to them; the concrete subclass
 * implements setVm and binds the letter and check state. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * caller creates one binding per section header and calls setVm when the header moves to another
 * section.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.friendlist.FriendGroupMemberSectionModel;

public abstract class ItemFriendGroupMemberSectionBinding extends ViewDataBinding {
  /**
   * Has no data bound to it; it is exposed so callers can reach it directly, while the root and
   * the check icon stay private in the subclass.
   */
  @NonNull
  public final LinearLayout selectAllContainer;

  @NonNull
  public final TextView tvLetter;

  /**
   * Held for getVm and the subclass's rebind; null until setVm, which shows no letter and the
   * unchecked icon.
   */
  @Bindable
  protected FriendGroupMemberSectionModel mVm;

  /**
   * Only the two public views are fixed here; the subclass chooses the local field count.
   */
  protected ItemFriendGroupMemberSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout selectAllContainer, TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllContainer = selectAllContainer;
    this.tvLetter = tvLetter;
  }

  public abstract void setVm(@Nullable FriendGroupMemberSectionModel vm);

  @Nullable
  public FriendGroupMemberSectionModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFriendGroupMemberSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendGroupMemberSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller attaches the view.
    return ViewDataBinding.<ItemFriendGroupMemberSectionBinding>inflateInternal(inflater, R.layout.item_friend_group_member_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendGroupMemberSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendGroupMemberSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFriendGroupMemberSectionBinding>inflateInternal(inflater, R.layout.item_friend_group_member_section, null, false, component);
  }

  public static ItemFriendGroupMemberSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendGroupMemberSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id guards the cast by making the base lookup match the view to this layout.
    return (ItemFriendGroupMemberSectionBinding)bind(component, view, R.layout.item_friend_group_member_section);
  }
}
