/*
 * Gives typed access to the item_group_folder layout: it exposes the folder icon and the row
 * container and holds the GroupFolderModel shown there. inflate builds the tree from the layout
 * resource, and bind wraps an existing tree; both hand back this type. The subclass supplies setVm
 * and the code that writes model values into the views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.friendlist.GroupFolderModel;

public abstract class ItemGroupFolderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ConstraintLayout llItem;

  /**
   * Model the subclass reads on each rebind; it stays null until setVm runs.
   */
  @Bindable
  protected GroupFolderModel mVm;

  /**
   * Only these two views are public here; the row's two text views are held privately by the
   * subclass.
   */
  protected ItemGroupFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGroup, ConstraintLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroup = ivGroup;
    this.llItem = llItem;
  }

  public abstract void setVm(@Nullable GroupFolderModel vm);

  @Nullable
  public GroupFolderModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupFolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so only the inflater, parent and attach choice are
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupFolderBinding>inflateInternal(inflater, R.layout.item_group_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false builds a detached tree, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ItemGroupFolderBinding>inflateInternal(inflater, R.layout.item_group_folder, null, false, component);
  }

  public static ItemGroupFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view tree inflated from item_group_folder.
    return (ItemGroupFolderBinding)bind(component, view, R.layout.item_group_folder);
  }
}
