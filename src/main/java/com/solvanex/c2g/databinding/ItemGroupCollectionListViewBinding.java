/*
 * Exposes the five views of a group collection list row and the GroupCollectionListModel bound to
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_group_collection_list_view layout, falling back to the default component. The returned
 * subclass implements setVm and observes the model for changes.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.c2g.group.GroupCollectionListModel;

public abstract class ItemGroupCollectionListViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last model passed to setVm; it is null until set, and the subclass reads it in its binding
   * pass.
   */
  @Bindable
  protected GroupCollectionListModel mVm;

  /**
   * The subclass passes a local field count of 1 because it registers the model as an observable
   * in slot 0.
   */
  protected ItemGroupCollectionListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, TextView tvDetail, TextView tvRemark,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvDetail = tvDetail;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable GroupCollectionListModel vm);

  @Nullable
  public GroupCollectionListModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters, and the caller attaches the
   * view itself.
   */
  public static ItemGroupCollectionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCollectionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCollectionListViewBinding>inflateInternal(inflater, R.layout.item_group_collection_list_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  public static ItemGroupCollectionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCollectionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCollectionListViewBinding>inflateInternal(inflater, R.layout.item_group_collection_list_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemGroupCollectionListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCollectionListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupCollectionListViewBinding)bind(component, view, R.layout.item_group_collection_list_view);
  }
}
