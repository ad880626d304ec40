/*
 * Exposes one image cell of the dynamic-image adding list as typed, non-null fields: a FrameLayout
 * container, an ImageView and a count TextView. The static inflate and bind methods create a
 * binding for R.layout.item_add_dynamic_img or attach one to a view already inflated from it. The
 * overloads without a component argument forward to deprecated twins with the default binding
 * component. ItemAddDynamicImgBindingImpl sets the final fields once through the protected
 * constructor.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;

public abstract class ItemAddDynamicImgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvImgNum;

  /**
   * Stores the three views as given. _localFieldCount is the number of observable fields
   * ViewDataBinding tracks, and ItemAddDynamicImgBindingImpl passes 0.
   */
  protected ItemAddDynamicImgBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout item, ImageView ivImg, TextView tvImgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivImg = ivImg;
    this.tvImgNum = tvImgNum;
  }

  @NonNull
  public static ItemAddDynamicImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. Pass the list's parent with attachToRoot false to get proper
    // layout_ params without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddDynamicImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddDynamicImgBinding>inflateInternal(inflater, R.layout.item_add_dynamic_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the cell's root layout_ params are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddDynamicImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddDynamicImgBinding>inflateInternal(inflater, R.layout.item_add_dynamic_img, null, false, component);
  }

  public static ItemAddDynamicImgBinding bind(@NonNull View view) {
    // Expects view to be the root of an item_add_dynamic_img tree. The result is cast to this
    // type, so a view from another layout cannot be used here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddDynamicImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddDynamicImgBinding)bind(component, view, R.layout.item_add_dynamic_img);
  }
}
