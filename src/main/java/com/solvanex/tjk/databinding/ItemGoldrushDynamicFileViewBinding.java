/*
 * Declares the typed handle for the item_goldrush_dynamic_file_view layout. Its only public view
 * field is clItme, and its bound value mVm is a plain String rather than a model object. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, and a
 * subclass supplies setVm.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemGoldrushDynamicFileViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItme;

  /**
   * Holds the String last passed to setVm; it is null until then.
   */
  @Bindable
  protected String mVm;

  /**
   * Stores the single ConstraintLayout; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots.
   */
  protected ItemGoldrushDynamicFileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clItme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItme = clItme;
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  /**
   * Inflates with the default DataBindingComponent; the deprecated overloads below take an
   * explicit component instead.
   */
  @NonNull
  public static ItemGoldrushDynamicFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldrushDynamicFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGoldrushDynamicFileViewBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_goldrush_dynamic_file_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params on the XML root are ignored.
   */
  @NonNull
  public static ItemGoldrushDynamicFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldrushDynamicFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGoldrushDynamicFileViewBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_goldrush_dynamic_file_view, null, false, component);
  }

  /**
   * Attaches to an existing view of this layout, using the default component.
   */
  public static ItemGoldrushDynamicFileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldrushDynamicFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoldrushDynamicFileViewBinding)bind(component, view, com.solvanex.tjk.R.layout.item_goldrush_dynamic_file_view);
  }
}
