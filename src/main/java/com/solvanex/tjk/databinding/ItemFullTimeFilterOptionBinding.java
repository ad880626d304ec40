/*
 * Wraps the single text view of the item_full_time_filter_option layout and holds the
 * TaskTypeModel that fills it. The static inflate and bind factories pass this layout id to
 * ViewDataBinding, using the default binding component when none is given. The model is set
 * through the abstract setVm, and getVm returns the last model stored, or null.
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

import com.solvanex.open.TaskTypeModel;
import com.solvanex.tjk.R;

/**
 * tvOption is the only exposed view; the FrameLayout root is kept privately by the subclass.
 */
public abstract class ItemFullTimeFilterOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  /**
   * The subclass registers this model for change callbacks, so a whole-object change notification
   * triggers a rebind.
   */
  @Bindable
  protected TaskTypeModel mVm;

  protected ItemFullTimeFilterOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  /**
   * Implemented by the subclass, which observes the model, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable TaskTypeModel vm);

  @Nullable
  public TaskTypeModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFullTimeFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimeFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFullTimeFilterOptionBinding>inflateInternal(inflater, R.layout.item_full_time_filter_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullTimeFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimeFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<ItemFullTimeFilterOptionBinding>inflateInternal(inflater, R.layout.item_full_time_filter_option, null, false, component);
  }

  public static ItemFullTimeFilterOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullTimeFilterOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_full_time_filter_option; existing views are mapped,
    // not inflated.
    return (ItemFullTimeFilterOptionBinding)bind(component, view, R.layout.item_full_time_filter_option);
  }
}
