/*
 * Declares the typed handle for the item_add_ep_file layout: a delete text view, a file-name text
 * view and one bindable FileEpList. A subclass supplies setVm; getVm returns the stored item. Rows
 * are created through the inflate overloads, which forward the default component to the deprecated
 * forms, or attached to an existing view with bind.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.FileEpList;

/**
 * Holds the views of item_add_ep_file and the FileEpList behind them.
 */
public abstract class ItemAddEpFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeteleFile;

  @NonNull
  public final TextView tvFileName;

  @Bindable
  protected FileEpList mVm;

  /**
   * Both text views come from the mapped tree. _localFieldCount tells the base class how many
   * observable fields will be tracked.
   */
  protected ItemAddEpFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeteleFile, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeteleFile = tvDeteleFile;
    this.tvFileName = tvFileName;
  }

  public abstract void setVm(@Nullable FileEpList vm);

  @Nullable
  public FileEpList getVm() {
    return mVm;
  }

  /**
   * For a list row, pass the parent as root with attachToRoot false so the row gets the parent's
   * layout parameters without being added to it yet.
   */
  @NonNull
  public static ItemAddEpFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEpFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddEpFileBinding>inflateInternal(inflater, R.layout.item_add_ep_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static ItemAddEpFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEpFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddEpFileBinding>inflateInternal(inflater, R.layout.item_add_ep_file, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_add_ep_file, which must be that layout's root.
   */
  public static ItemAddEpFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddEpFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddEpFileBinding)bind(component, view, R.layout.item_add_ep_file);
  }
}
