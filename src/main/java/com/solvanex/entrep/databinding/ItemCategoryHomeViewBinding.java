/*
 * Declares the public view fields and the vm holder for the category row layout, with static
 * factories that inflate or bind that layout and return the subclass. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call inflateInternal with R.layout.item_category_home_view, and bind works the same way on an
 * existing view.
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

/**
 * Holds the views of item_category_home_view and the CategoryModel behind them.
 */
public abstract class ItemCategoryHomeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  /**
   * Changed only through setVm in the subclass, which also schedules the rebind that copies the
   * name into tvName; getVm just reads it back.
   */
  @Bindable
  protected CategoryModel mVm;

  protected ItemCategoryHomeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable CategoryModel vm);

  @Nullable
  public CategoryModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCategoryHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout parameters. The row is also added to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryHomeViewBinding>inflateInternal(inflater, R.layout.item_category_home_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemCategoryHomeViewBinding>inflateInternal(inflater, R.layout.item_category_home_view, null, false, component);
  }

  public static ItemCategoryHomeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryHomeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_category_home_view layout for this cast to hold.
    return (ItemCategoryHomeViewBinding)bind(component, view, R.layout.item_category_home_view);
  }
}
