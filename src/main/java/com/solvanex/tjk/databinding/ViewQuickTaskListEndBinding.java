/*
 * Exposes the end_label view of the view_quick_task_list_end layout as the field endLabel. The
 * static inflate and bind overloads pass that layout id to the data binding library, filling in
 * the default component where none is given, and the library returns the concrete subclass.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ViewQuickTaskListEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView endLabel;

  /**
   * The subclass passes the TextView found for end_label, which is stored once here and never
   * replaced.
   */
  protected ViewQuickTaskListEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endLabel = endLabel;
  }

  @NonNull
  public static ViewQuickTaskListEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root argument supplies layout parameters, and attachToRoot decides whether the view is
   * added to that root immediately.
   */
  @NonNull
  public static ViewQuickTaskListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuickTaskListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuickTaskListEndBinding>inflateInternal(inflater, R.layout.view_quick_task_list_end, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewQuickTaskListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewQuickTaskListEndBinding>inflateInternal(inflater, R.layout.view_quick_task_list_end, null, false, component);
  }

  /**
   * Binds a view tree already inflated from view_quick_task_list_end, so nothing new is inflated.
   */
  public static ViewQuickTaskListEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuickTaskListEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewQuickTaskListEndBinding)bind(component, view, R.layout.view_quick_task_list_end);
  }
}
