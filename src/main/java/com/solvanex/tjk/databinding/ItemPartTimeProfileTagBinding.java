/*
 * Declares the binding for the item_part_time_profile_tag layout, which carries one String
 * variable and exposes no view fields. The inflate overloads create the view from that layout,
 * optionally under a parent, and bind attaches to an existing view of it. The overloads without a
 * component use DataBindingUtil's default component. The subclass implements setVm and shows the
 * string.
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

public abstract class ItemPartTimeProfileTagBinding extends ViewDataBinding {
  /**
   * The tag text last given to setVm; null before that.
   */
  @Bindable
  protected String mVm;

  /**
   * No views are passed up because the subclass keeps the root TextView privately.
   */
  protected ItemPartTimeProfileTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPartTimeProfileTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartTimeProfileTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartTimeProfileTagBinding>inflateInternal(inflater, R.layout.item_part_time_profile_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartTimeProfileTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartTimeProfileTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view.
    return ViewDataBinding.<ItemPartTimeProfileTagBinding>inflateInternal(inflater, R.layout.item_part_time_profile_tag, null, false, component);
  }

  public static ItemPartTimeProfileTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartTimeProfileTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_part_time_profile_tag.
    return (ItemPartTimeProfileTagBinding)bind(component, view, R.layout.item_part_time_profile_tag);
  }
}
