/*
 * Gives typed access to the views of the item_group_add_friend layout and to the ManagementModel
 * shown in the row. The static inflate methods build the view tree from that layout resource and
 * return the matching binding. bind wraps a view tree that already exists. The concrete subclass
 * supplies setVm and the code that writes model values into the views, while callers keep the
 * public view fields for listeners and read the model back through getVm.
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
import com.solvanex.tjk.ui.friendlist.ManagementModel;

public abstract class ItemGroupAddFriendBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Model the subclass reads on each rebind; it is protected so the subclass's setVm can store it,
   * and it stays null until a model is set.
   */
  @Bindable
  protected ManagementModel mVm;

  /**
   * The local field count tells the base class how many observables the subclass may track; the
   * three views come in already looked up from the inflated tree.
   */
  protected ItemGroupAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, ImageView ivExpand, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivExpand = ivExpand;
    this.tvGroupName = tvGroupName;
  }

  public abstract void setVm(@Nullable ManagementModel vm);

  @Nullable
  public ManagementModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // yet added to it.
    return ViewDataBinding.<ItemGroupAddFriendBinding>inflateInternal(inflater, R.layout.item_group_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupAddFriendBinding>inflateInternal(inflater, R.layout.item_group_add_friend, null, false, component);
  }

  public static ItemGroupAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupAddFriendBinding)bind(component, view, R.layout.item_group_add_friend);
  }
}
