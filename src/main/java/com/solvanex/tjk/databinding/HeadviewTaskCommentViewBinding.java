/*
 * Declares the binding for the task-comment header layout: it exposes the two TextViews found by
 * id and holds a TaskAccCommentFragment.HoverHeader model whose setter is left to the subclass.
 * The static inflate and bind methods create a binding for that layout or attach one to it, and
 * each short form fills in DataBindingUtil's default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.mypublish.TaskAccCommentFragment;

public abstract class HeadviewTaskCommentViewBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the bound view array.
   */
  @NonNull
  public final TextView tvByComment;

  @NonNull
  public final TextView tvNum;

  /**
   * Holds the last model given to setVm; getVm returns it and may return null.
   */
  @Bindable
  protected TaskAccCommentFragment.HoverHeader mVm;

  protected HeadviewTaskCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvByComment, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvByComment = tvByComment;
    this.tvNum = tvNum;
  }

  public abstract void setVm(@Nullable TaskAccCommentFragment.HoverHeader vm);

  public TaskAccCommentFragment.HoverHeader getVm() {
    return mVm;
  }

  @NonNull
  public static HeadviewTaskCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadviewTaskCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadviewTaskCommentViewBinding>inflateInternal(inflater, R.layout.headview_task_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeadviewTaskCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadviewTaskCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadviewTaskCommentViewBinding>inflateInternal(inflater, R.layout.headview_task_comment_view, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static HeadviewTaskCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadviewTaskCommentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeadviewTaskCommentViewBinding)bind(component, view, R.layout.headview_task_comment_view);
  }
}
