/*
 * Holds typed references to the views of the bottom task share layout plus one bindable
 * TaskPoolTabModel, and offers static factories that inflate or bind that layout. Each factory
 * ends in the ViewDataBinding base with the layout id, and the public overloads pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated ones that take an explicit component.
 * View fields are fixed at construction. Only mTask changes later, through setTask.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.ui.DrawableTextView;

/**
 * setTask is abstract, so a subclass supplies the change tracking and view updates. Callers work
 * with this type, its public view fields and getTask.
 */
public abstract class LayoutBottomTaskShareViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutTaskAttachment;

  @NonNull
  public final LinearLayout layoutTaskImageCount;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final DrawableTextView tvIsMoney;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final DrawableTextView tvSendTask;

  @NonNull
  public final TextView tvSendUser;

  @NonNull
  public final DrawableTextView tvTaskStatus;

  @NonNull
  public final DrawableTextView view3;

  @NonNull
  public final View viewlineone;

  /**
   * Last task passed to setTask, read by getTask and when bindings run. It is null until a task is
   * set, or after setTask(null).
   */
  @Bindable
  protected TaskPoolTabModel mTask;

  /**
   * _localFieldCount is the number of observable slots the base keeps change listeners for. The
   * view arguments come already located in the inflated hierarchy and are stored unchanged in the
   * final fields.
   */
  protected LayoutBottomTaskShareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, ImageView ivAvatar,
      LinearLayout layoutTaskAttachment, LinearLayout layoutTaskImageCount, RecyclerView rvListTags,
      ConstraintLayout taskLayout, TextView textView5, TextView tvCancel,
      DrawableTextView tvIsMoney, TextView tvNick, TextView tvPhone, DrawableTextView tvSendTask,
      TextView tvSendUser, DrawableTextView tvTaskStatus, DrawableTextView view3, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivAvatar = ivAvatar;
    this.layoutTaskAttachment = layoutTaskAttachment;
    this.layoutTaskImageCount = layoutTaskImageCount;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvCancel = tvCancel;
    this.tvIsMoney = tvIsMoney;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvSendTask = tvSendTask;
    this.tvSendUser = tvSendUser;
    this.tvTaskStatus = tvTaskStatus;
    this.view3 = view3;
    this.viewlineone = viewlineone;
  }

  /**
   * Implementations store the task in mTask and schedule a rebind. A null task is allowed and is
   * bound as empty values.
   */
  public abstract void setTask(@Nullable TaskPoolTabModel Task);

  @Nullable
  public TaskPoolTabModel getTask() {
    return mTask;
  }

  /**
   * Inflates using root for layout parameters and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutBottomTaskShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomTaskShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomTaskShareViewBinding>inflateInternal(inflater, R.layout.layout_bottom_task_share_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutBottomTaskShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomTaskShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomTaskShareViewBinding>inflateInternal(inflater, R.layout.layout_bottom_task_share_view, null, false, component);
  }

  /**
   * view must be the root of a hierarchy already inflated from layout_bottom_task_share_view.
   */
  public static LayoutBottomTaskShareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomTaskShareViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base returns for this layout id.
    return (LayoutBottomTaskShareViewBinding)bind(component, view, R.layout.layout_bottom_task_share_view);
  }
}
