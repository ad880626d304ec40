/*
 * Gives typed access to the item_service_center_category_tab layout and the CategoryModel it
 * displays. The inflate and bind factories create a binding for that layout and keep its root
 * LinearLayout. An implementing subclass supplies setVm, which stores the model for later binding.
 * Obtain the binding first, then call setVm; getVm returns null until then.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.model.CategoryModel;
import com.solvanex.tjk.R;

public abstract class ItemServiceCenterCategoryTabBinding extends ViewDataBinding {
  /**
   * The row container; the implementation sets its selected state, while the name goes to an inner
   * TextView held only by ItemServiceCenterCategoryTabBindingImpl.
   */
  @NonNull
  public final LinearLayout categoryItem;

  /**
   * Model last passed to setVm; read on every rebind.
   */
  @Bindable
  protected CategoryModel mVm;

  protected ItemServiceCenterCategoryTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout categoryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItem = categoryItem;
  }

  public abstract void setVm(@Nullable CategoryModel vm);

  @Nullable
  public CategoryModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemServiceCenterCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceCenterCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceCenterCategoryTabBinding>inflateInternal(inflater, R.layout.item_service_center_category_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceCenterCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceCenterCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root itself.
    return ViewDataBinding.<ItemServiceCenterCategoryTabBinding>inflateInternal(inflater, R.layout.item_service_center_category_tab, null, false, component);
  }

  public static ItemServiceCenterCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceCenterCategoryTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than creating a new one.
    return (ItemServiceCenterCategoryTabBinding)bind(component, view, R.layout.item_service_center_category_tab);
  }
}
