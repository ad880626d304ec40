/*
 * Holds the avatar image and amount text views of a collection-detail list row, together with the
 * Member shown in it. The inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with the item_group_collection_detail_list_view layout, using the default component when
 * none is given. The subclass they return implements setVm and writes the views.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.c2g.model.Member;

public abstract class ItemGroupCollectionDetailListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMoney;

  /**
   * Last Member passed to setVm; it is null until one is set, and the subclass reads it in its
   * binding pass.
   */
  @Bindable
  protected Member mVm;

  /**
   * Only these two views are public fields here; the subclass keeps the row's other bound views in
   * its own private fields.
   */
  protected ItemGroupCollectionDetailListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvMoney = tvMoney;
  }

  public abstract void setVm(@Nullable Member vm);

  @Nullable
  public Member getVm() {
    return mVm;
  }

  public static ItemGroupCollectionDetailListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCollectionDetailListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCollectionDetailListViewBinding>inflateInternal(inflater, R.layout.item_group_collection_detail_list_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  public static ItemGroupCollectionDetailListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCollectionDetailListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCollectionDetailListViewBinding>inflateInternal(inflater, R.layout.item_group_collection_detail_list_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemGroupCollectionDetailListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCollectionDetailListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupCollectionDetailListViewBinding)bind(component, view, R.layout.item_group_collection_detail_list_view);
  }
}
