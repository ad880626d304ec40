/*
 * Gives typed access to the item_group_management_view layout: the row container, an expand icon,
 * a drag image and the group name text, plus the ManagementModel shown in the row. The static
 * inflate methods create the tree from the layout resource, and bind attaches to an existing one.
 * The subclass fills in setVm and the view updates, while callers use the public view fields for
 * their own handling.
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

public abstract class ItemGroupManagementViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Held as an ImageView; the subclass writes no model value into it, so any image or touch
   * handling is left to the caller.
   */
  @NonNull
  public final ImageView tvDrag;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Stored by the subclass's setVm and returned by getVm; it is null until a model is assigned.
   */
  @Bindable
  protected ManagementModel mVm;

  /**
   * Views are passed by position, so their order must match the subclass's call: container, expand
   * icon, drag image, name text.
   */
  protected ItemGroupManagementViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, ImageView ivExpand, ImageView tvDrag,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivExpand = ivExpand;
    this.tvDrag = tvDrag;
    this.tvGroupName = tvGroupName;
  }

  public abstract void setVm(@Nullable ManagementModel vm);

  @Nullable
  public ManagementModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupManagementViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the common three-argument call needs no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupManagementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once; with false root only lends layout
    // parameters.
    return ViewDataBinding.<ItemGroupManagementViewBinding>inflateInternal(inflater, R.layout.item_group_management_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupManagementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupManagementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupManagementViewBinding>inflateInternal(inflater, R.layout.item_group_management_view, null, false, component);
  }

  public static ItemGroupManagementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupManagementViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view tree inflated from item_group_management_view.
    return (ItemGroupManagementViewBinding)bind(component, view, R.layout.item_group_management_view);
  }
}
