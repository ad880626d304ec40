/*
 * Gives typed access to the item_service_center_category_chip layout and the CategoryModel shown
 * in it. The static inflate and bind methods produce a binding for that layout and keep its
 * TextView in categoryItem. Subclasses implement setVm to store the model and push its values into
 * the view. Callers obtain a binding first, then call setVm; getVm returns whatever the last setVm
 * stored, or null before any.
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

import com.solvanex.entrep.model.CategoryModel;
import com.solvanex.tjk.R;

public abstract class ItemServiceCenterCategoryChipBinding extends ViewDataBinding {
  /**
   * The layout's only bound view; the implementation writes the category name and selected state
   * into it.
   */
  @NonNull
  public final TextView categoryItem;

  /**
   * Holds the model from the last setVm; subclasses read it each time they rebind.
   */
  @Bindable
  protected CategoryModel mVm;

  protected ItemServiceCenterCategoryChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItem = categoryItem;
  }

  public abstract void setVm(@Nullable CategoryModel vm);

  @Nullable
  public CategoryModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemServiceCenterCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceCenterCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceCenterCategoryChipBinding>inflateInternal(inflater, R.layout.item_service_center_category_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceCenterCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceCenterCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ItemServiceCenterCategoryChipBinding>inflateInternal(inflater, R.layout.item_service_center_category_chip, null, false, component);
  }

  public static ItemServiceCenterCategoryChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceCenterCategoryChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ItemServiceCenterCategoryChipBinding)bind(component, view, R.layout.item_service_center_category_chip);
  }
}
