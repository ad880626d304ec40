/*
 * Declares the binding for the item_part_time_media_upload layout, which exposes a single
 * FrameLayout named item and a FileList variable. The inflate overloads build the view tree from
 * that layout, with or without a parent. bind wraps a view already inflated from it. The overloads
 * without a component argument forward DataBindingUtil's default component. setVm is left to the
 * subclass, and getVm returns whatever it stored.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList;

public abstract class ItemPartTimeMediaUploadBinding extends ViewDataBinding {
  /**
   * The layout's root view, mapped at index 0 by the subclass.
   */
  @NonNull
  public final FrameLayout item;

  /**
   * Stays null until setVm runs.
   */
  @Bindable
  protected FileList mVm;

  protected ItemPartTimeMediaUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setVm(@Nullable FileList vm);

  @Nullable
  public FileList getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPartTimeMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartTimeMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartTimeMediaUploadBinding>inflateInternal(inflater, R.layout.item_part_time_media_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartTimeMediaUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartTimeMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ItemPartTimeMediaUploadBinding>inflateInternal(inflater, R.layout.item_part_time_media_upload, null, false, component);
  }

  public static ItemPartTimeMediaUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartTimeMediaUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views of item_part_time_media_upload, since the layout id picks the binding
    // class that is cast here.
    return (ItemPartTimeMediaUploadBinding)bind(component, view, R.layout.item_part_time_media_upload);
  }
}
