/*
 * Exposes the avatar image, the item container and the name view of item_contact_single, along
 * with a bindable FriendListModel. It also offers static helpers that inflate that layout or
 * attach to an existing view. setVm is left to the subclass, which also turns model values into
 * view content; getVm returns the stored model. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.solvanex.tjk.ui.fragment.friendlist.FriendListModel;

public abstract class ItemContactSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected FriendListModel mVm;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount is the number of
   * observable slots the base keeps.
   */
  protected ItemContactSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ConstraintLayout item, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.item = item;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable FriendListModel vm);

  @Nullable
  public FriendListModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemContactSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_contact_single; root serves as the parent and the view is attached only
    // if attachToRoot is true.
    return ViewDataBinding.<ItemContactSingleBinding>inflateInternal(inflater, R.layout.item_contact_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ItemContactSingleBinding>inflateInternal(inflater, R.layout.item_contact_single, null, false, component);
  }

  public static ItemContactSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_contact_single.
    return (ItemContactSingleBinding)bind(component, view, R.layout.item_contact_single);
  }
}
