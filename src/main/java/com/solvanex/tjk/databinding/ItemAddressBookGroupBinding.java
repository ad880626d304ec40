/*
 * Declares typed references to the views of the address-book group item and the static ways to
 * create them. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * the item_address_book_group layout. The library builds the concrete binding for that layout,
 * which is returned as this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemAddressBookGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final LinearLayout llItem;

  protected ItemAddressBookGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGroup,
      LinearLayout llItem) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, and
    // the views arrive already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroup = clGroup;
    this.llItem = llItem;
  }

  @NonNull
  public static ItemAddressBookGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookGroupBinding>inflateInternal(inflater, R.layout.item_address_book_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBookGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are not applied
    // against any parent, and the caller adds the view itself.
    return ViewDataBinding.<ItemAddressBookGroupBinding>inflateInternal(inflater, R.layout.item_address_book_group, null, false, component);
  }

  public static ItemAddressBookGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_address_book_group.
    return (ItemAddressBookGroupBinding)bind(component, view, R.layout.item_address_book_group);
  }
}
