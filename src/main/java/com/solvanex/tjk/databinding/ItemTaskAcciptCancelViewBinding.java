/*
 * Wraps the item_task_accipt_cancel_view layout, exposing its card, avatar, tag list, inner
 * layout, text views, two DrawableTextViews and a divider view as fields, with a TaskPoolTabModel
 * in mVm. The inflate and bind methods pass the item_task_accipt_cancel_view layout id to
 * ViewDataBinding helpers. They add DataBindingUtil.getDefaultComponent() when no component is
 * given. A subclass implements setVm to hold the model and refresh the views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemTaskAcciptCancelViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The subclass only finds this list by id; no bound value is written to it there.
   */
  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final DrawableTextView tvEvaluation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvTake;

  @NonNull
  public final TextView tvTime;

  /**
   * A divider view, also found only by id in the subclass and never written by a binding.
   */
  @NonNull
  public final View viewlineone;

  @Bindable
  protected TaskPoolTabModel mVm;

  /**
   * The ten views arrive already found. _localFieldCount sets how many observable slots the base
   * class tracks.
   */
  protected ItemTaskAcciptCancelViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivAvatar, RecyclerView rvListTags,
      ConstraintLayout taskLayout, TextView textView5, DrawableTextView tvEvaluation, TextView tvName,
      DrawableTextView tvTake, TextView tvTime, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvEvaluation = tvEvaluation;
    this.tvName = tvName;
    this.tvTake = tvTake;
    this.tvTime = tvTime;
    this.viewlineone = viewlineone;
  }

  /**
   * Subclass stores the model, watches it for changes and schedules a rebind.
   */
  public abstract void setVm(@Nullable TaskPoolTabModel vm);

  @Nullable
  public TaskPoolTabModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTaskAcciptCancelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskAcciptCancelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemTaskAcciptCancelViewBinding>inflateInternal(inflater, R.layout.item_task_accipt_cancel_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskAcciptCancelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskAcciptCancelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a view with no parent.
    return ViewDataBinding.<ItemTaskAcciptCancelViewBinding>inflateInternal(inflater, R.layout.item_task_accipt_cancel_view, null, false, component);
  }

  public static ItemTaskAcciptCancelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskAcciptCancelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_task_accipt_cancel_view.
    return (ItemTaskAcciptCancelViewBinding)bind(component, view, R.layout.item_task_accipt_cancel_view);
  }
}
