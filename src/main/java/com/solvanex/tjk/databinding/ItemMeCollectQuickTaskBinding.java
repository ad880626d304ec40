/*
 * Declares the typed view holder for the collected quick-task list item. It keeps final references
 * to eight views from the item_me_collect_quick_task layout and one bindable TaskPoolTabModel, and
 * leaves setVm and the actual view updates to the subclass. Callers get an instance through the
 * static inflate or bind methods, which all route into ViewDataBinding with that layout resource.
 * They then hand it a model through setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.tjk.ui.widget.CollectSwipeDeleteLayout;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemMeCollectQuickTaskBinding extends ViewDataBinding {

  @NonNull
  public final CollectSwipeDeleteLayout collectSwipe;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvCollectTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final DrawableTextView tvDeleteCollect;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last passed to setVm; getVm returns it, and it is null until a model is set or
   * after null is passed.
   */
  @Bindable
  protected TaskPoolTabModel mVm;

  /**
   * Receives views the implementation has already located. _localFieldCount tells the base class
   * how many observable slots to track, and the implementation passes 1, for the model.
   */
  protected ItemMeCollectQuickTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollectSwipeDeleteLayout collectSwipe, ImageView ivAvatar, RecyclerView rvCollectTags,
      ConstraintLayout taskLayout, DrawableTextView tvDeleteCollect, TextView tvPrice,
      TextView tvRemaining, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectSwipe = collectSwipe;
    this.ivAvatar = ivAvatar;
    this.rvCollectTags = rvCollectTags;
    this.taskLayout = taskLayout;
    this.tvDeleteCollect = tvDeleteCollect;
    this.tvPrice = tvPrice;
    this.tvRemaining = tvRemaining;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable TaskPoolTabModel vm);

  @Nullable
  public TaskPoolTabModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false, the parent only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static ItemMeCollectQuickTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectQuickTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeCollectQuickTaskBinding>inflateInternal(inflater, R.layout.item_me_collect_quick_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ItemMeCollectQuickTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectQuickTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeCollectQuickTaskBinding>inflateInternal(inflater, R.layout.item_me_collect_quick_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_me_collect_quick_task; the layout id passed along
   * selects which binding class the library builds for that view.
   */
  @NonNull
  public static ItemMeCollectQuickTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectQuickTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeCollectQuickTaskBinding)bind(component, view, R.layout.item_me_collect_quick_task);
  }
}
