/*
 * Declares the binding for item_category_type, exposing its ConstraintLayout and title TextView
 * and holding the CategoryModel bound as vm. The subclass decides how the model's fields reach the
 * two views. The static inflate and bind overloads are the way in. Those without a component use
 * the default one and forward, and the rest pass item_category_type's layout id to the data
 * binding library.
 */
package com.solvanex.tjk.databinding;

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

import com.solvanex.entrep.model.CategoryModel;
import com.solvanex.tjk.R;

public abstract class ItemCategoryTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategoryType;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CategoryModel mVm;

  protected ItemCategoryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategoryType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategoryType = clCategoryType;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable CategoryModel vm);

  @Nullable
  public CategoryModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component has been set for the app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ItemCategoryTypeBinding>inflateInternal(inflater, R.layout.item_category_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTypeBinding>inflateInternal(inflater, R.layout.item_category_type, null, false, component);
  }

  public static ItemCategoryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_category_type.
    return (ItemCategoryTypeBinding)bind(component, view, R.layout.item_category_type);
  }
}
