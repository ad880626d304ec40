/*
 * Declares the binding for item_collect_tag and exposes the layout's ConstraintLayout as
 * clTagView. Its vm is a plain String, not a model object, and the subclass puts that string into
 * a text view it keeps to itself. The inflate and bind overloads without a component forward using
 * the default binding component. The other overloads hand item_collect_tag's layout id to the data
 * binding library.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemCollectTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTagView;

  @Bindable
  protected String mVm;

  protected ItemCollectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTagView = clTagView;
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCollectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemCollectTagBinding>inflateInternal(inflater, R.layout.item_collect_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view has no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemCollectTagBinding>inflateInternal(inflater, R.layout.item_collect_tag, null, false, component);
  }

  public static ItemCollectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_collect_tag.
    return (ItemCollectTagBinding)bind(component, view, R.layout.item_collect_tag);
  }
}
