/*
 * Exposes the single TextView of the item_qa layout and holds a ChatQAModel for it. Static
 * factories inflate the layout or bind an existing root through ViewDataBinding, and the concrete
 * subclass those calls return implements setVm.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.c2c.model.ChatQAModel;

public abstract class ItemQaBinding extends ViewDataBinding {
  @NonNull
  public final TextView item;

  /**
   * Model for the row; null until setVm stores one.
   */
  @Bindable
  protected ChatQAModel mVm;

  protected ItemQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setVm(@Nullable ChatQAModel vm);

  @Nullable
  public ChatQAModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_qa into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemQaBinding>inflateInternal(inflater, R.layout.item_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller places the returned root view.
    return ViewDataBinding.<ItemQaBinding>inflateInternal(inflater, R.layout.item_qa, null, false, component);
  }

  public static ItemQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_qa layout; the result is cast to this type.
    return (ItemQaBinding)bind(component, view, R.layout.item_qa);
  }
}
