/*
 * Holds the views of the item_need_view layout: an image, a tag list, a container, three TextViews
 * and a trailing view, plus the TaskPoolTabModel bound as vm. The constructor only stores the
 * views it is given, and setVm is left to a subclass. The static inflate and bind methods all
 * reach ViewDataBinding with the item_need_view layout id, and they supply DataBindingUtil's
 * default component when the caller passes none.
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

public abstract class ItemNeedViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Callers fill the tag list themselves; the binding pass only writes the image and three texts.
   */
  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final TextView tvRemark;

  /**
   * Like rvListTags and taskLayout, this view gets no value from vm.
   */
  @NonNull
  public final View viewLast;

  /**
   * Model last passed to setVm; it is null until then.
   */
  @Bindable
  protected TaskPoolTabModel mVm;

  protected ItemNeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RecyclerView rvListTags, ConstraintLayout taskLayout, TextView textView5,
      TextView tvAmountstr, TextView tvRemark, View viewLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvAmountstr = tvAmountstr;
    this.tvRemark = tvRemark;
    this.viewLast = viewLast;
  }

  /**
   * Implementations also register the model for change events, so later edits to it can refresh
   * the views.
   */
  public abstract void setVm(@Nullable TaskPoolTabModel Vm);

  @Nullable
  public TaskPoolTabModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNeedViewBinding>inflateInternal(inflater, R.layout.item_need_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNeedViewBinding>inflateInternal(inflater, R.layout.item_need_view, null, false, component);
  }

  /**
   * The result is cast, so the view must be the root of an item_need_view layout.
   */
  public static ItemNeedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNeedViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNeedViewBinding)bind(component, view, R.layout.item_need_view);
  }
}
