/*
 * Declares the binding for the list_item_friend_hy row: nine views as public final fields and a
 * bindable FriendListModel read through getVm. A concrete subclass supplies the views from its
 * mapped array and implements setVm. The static inflate and bind methods create or attach
 * instances for this layout through the data-binding library. The overloads that take a binding
 * component are deprecated; the others pass DataBindingUtil's default.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.friendlist.FriendListModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

public abstract class ListItemFriendHyBinding extends ViewDataBinding {
  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivEnauth;

  /**
   * ivGender is a DrawableTextView, not an ImageView; its visibility follows vm.online in the
   * subclass.
   */
  @NonNull
  public final DrawableTextView ivGender;

  @NonNull
  public final ImageView ivMeGoodscore;

  /**
   * ll is only looked up by id; no binding expression writes to it.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvFriendUserName;

  @NonNull
  public final TextView tvOnlineStatus;

  /**
   * Read by getVm; only setVm in the subclass writes it.
   */
  @Bindable
  protected FriendListModel mVm;

  /**
   * The subclass passes 1 local field so it can observe the vm.
   */
  protected ListItemFriendHyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, ImageView imageView,
      ImageView ivEnauth, DrawableTextView ivGender, ImageView ivMeGoodscore, ConstraintLayout ll,
      RelativeLayout llItem, TextView tvFriendUserName, TextView tvOnlineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.imageView = imageView;
    this.ivEnauth = ivEnauth;
    this.ivGender = ivGender;
    this.ivMeGoodscore = ivMeGoodscore;
    this.ll = ll;
    this.llItem = llItem;
    this.tvFriendUserName = tvFriendUserName;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  /**
   * The implementation registers the model, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable FriendListModel vm);

  @Nullable
  public FriendListModel getVm() {
    return mVm;
  }

  @NonNull
  public static ListItemFriendHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFriendHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates list_item_friend_hy and returns the binding created for it.
    return ViewDataBinding.<ListItemFriendHyBinding>inflateInternal(inflater, R.layout.list_item_friend_hy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemFriendHyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFriendHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemFriendHyBinding>inflateInternal(inflater, R.layout.list_item_friend_hy, null, false, bindingComponent);
  }

  /**
   * Expects a view already inflated from list_item_friend_hy.
   */
  public static ListItemFriendHyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFriendHyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks this binding type, so the cast holds.
    return (ListItemFriendHyBinding)bind(bindingComponent, view, R.layout.list_item_friend_hy);
  }
}
