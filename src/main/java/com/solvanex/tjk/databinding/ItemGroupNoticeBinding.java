/*
 * Gives typed access to the item_group_notice layout: a container, an avatar image, message, more,
 * name, status and refuse text views, a DrawableTextView held as tvPass, and the GroupNoticeModel
 * held for the row. The static inflate methods build the tree from the layout resource, and bind
 * attaches to a tree that already exists; each returns this type. setVm is left to a concrete
 * subclass, which stores the model that getVm returns.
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
import com.solvanex.tjk.ui.friendlist.GroupNoticeModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemGroupNoticeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as the custom DrawableTextView rather than a plain TextView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final DrawableTextView tvPass;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvStatus;

  /**
   * Protected so a subclass's setVm can store it; getVm returns it, and it is null until set.
   */
  @Bindable
  protected GroupNoticeModel mVm;

  /**
   * The eight views are passed by position in the alphabetical order of their field names, so a
   * caller must supply them in that same order.
   */
  protected ItemGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, ImageView ivAvatar, TextView tvMessage, TextView tvMore,
      TextView tvName, DrawableTextView tvPass, TextView tvRefuse, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
  }

  public abstract void setVm(@Nullable GroupNoticeModel vm);

  @Nullable
  public GroupNoticeModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for the usual three-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGroupNoticeBinding>inflateInternal(inflater, R.layout.item_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent layout parameters, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<ItemGroupNoticeBinding>inflateInternal(inflater, R.layout.item_group_notice, null, false, component);
  }

  public static ItemGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view tree inflated from item_group_notice.
    return (ItemGroupNoticeBinding)bind(component, view, R.layout.item_group_notice);
  }
}
