/*
 * Wraps the item_notice_file_view layout, whose root ConstraintLayout is exposed as clItme, and
 * keeps the RightFileList bound as vm. setVm is left abstract, and getVm returns the stored item.
 * Every inflate or bind overload ends in ViewDataBinding with the item_notice_file_view layout id,
 * supplying DataBindingUtil's default component when the caller gives none.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.RightFileList;

public abstract class ItemNoticeFileViewBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout clItme;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected RightFileList mVm;

  protected ItemNoticeFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItme = clItme;
  }

  public abstract void setVm(@Nullable RightFileList Vm);

  @Nullable
  public RightFileList getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNoticeFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeFileViewBinding>inflateInternal(inflater, R.layout.item_notice_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeFileViewBinding>inflateInternal(inflater, R.layout.item_notice_file_view, null, false, component);
  }

  public static ItemNoticeFileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root of an item_notice_file_view layout.
    return (ItemNoticeFileViewBinding)bind(component, view, R.layout.item_notice_file_view);
  }
}
