/*
 * Declares the typed binding for the item_comp_file_view layout. Its only exposed view is the
 * clItme ConstraintLayout, and its variable vm is a plain String. The inflate and bind factories
 * pass the layout id to ViewDataBinding, which builds the concrete subclass. setVm on that
 * subclass stores the string and schedules the view update.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.R;

public abstract class ItemCompFileViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItme;

  /**
   * Holds whatever string setVm last received, possibly null. The implementation passes it to the
   * image adapter.
   */
  @Bindable
  protected String mVm;

  /**
   * clItme is resolved from the inflated views before this constructor runs.
   */
  protected ItemCompFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItme = clItme;
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCompFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class ViewDataBinding creates, so it must name
    // item_comp_file_view.
    return ViewDataBinding.<ItemCompFileViewBinding>inflateInternal(inflater, R.layout.item_comp_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root detached, since no parent ViewGroup is given.
    return ViewDataBinding.<ItemCompFileViewBinding>inflateInternal(inflater, R.layout.item_comp_file_view, null, false, component);
  }

  public static ItemCompFileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_comp_file_view instead of inflating a new one.
    return (ItemCompFileViewBinding)bind(component, view, R.layout.item_comp_file_view);
  }
}
