/*
 * Declares the typed binding for the item_group_single layout, whose only variable is a
 * SearchFriendGrouModel kept in mVm. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which attaches to a view already inflated from it. Each overload without a
 * component forwards to its component-taking twin with the default component. Reading the model
 * happens here, while setting it is left abstract for the implementing class, which also schedules
 * the row's refresh.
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
import com.solvanex.tjk.ui.friend.SearchFriendGrouModel;

public abstract class ItemGroupSingleBinding extends ViewDataBinding {

  @Bindable
  protected SearchFriendGrouModel mVm;

  protected ItemGroupSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SearchFriendGrouModel vm);

  @Nullable
  public SearchFriendGrouModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGroupSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; with attachToRoot true the row is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemGroupSingleBinding>inflateInternal(inflater, R.layout.item_group_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupSingleBinding>inflateInternal(inflater, R.layout.item_group_single, null, false, component);
  }

  public static ItemGroupSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_group_single, since the library builds the
    // binding that matches that layout id.
    return (ItemGroupSingleBinding)bind(component, view, R.layout.item_group_single);
  }
}
