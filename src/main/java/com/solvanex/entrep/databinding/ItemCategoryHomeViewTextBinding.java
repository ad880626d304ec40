/*
 * Declares the typed binding for the item_category_home_view_text row. It exposes the row's
 * LinearLayout and category TextView and holds a CategoryModel as the variable vm. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which creates the concrete
 * subclass. A caller then assigns the model with setVm, and the views are filled on the next
 * rebind.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.R;
import com.solvanex.entrep.model.CategoryModel;

public abstract class ItemCategoryHomeViewTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCategory;

  /**
   * Only the subclass's setVm writes this field. getVm returns whatever was last set, including
   * null.
   */
  @Bindable
  protected CategoryModel mVm;

  /**
   * The two views arrive already resolved from the inflated hierarchy. _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ItemCategoryHomeViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvCategory = tvCategory;
  }

  public abstract void setVm(@Nullable CategoryModel vm);

  @Nullable
  public CategoryModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCategoryHomeViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which DataBindingUtil returns as null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryHomeViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds, so it must stay
    // item_category_home_view_text.
    return ViewDataBinding.<ItemCategoryHomeViewTextBinding>inflateInternal(inflater, R.layout.item_category_home_view_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryHomeViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryHomeViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and gets no layout params from a container.
    return ViewDataBinding.<ItemCategoryHomeViewTextBinding>inflateInternal(inflater, R.layout.item_category_home_view_text, null, false, component);
  }

  public static ItemCategoryHomeViewTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryHomeViewTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (ItemCategoryHomeViewTextBinding)bind(component, view, R.layout.item_category_home_view_text);
  }
}
