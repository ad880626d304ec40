/*
 * Binds a title text view to a TaskTypeModel variable named vm for the task type popup item
 * layout. Callers obtain the binding from the inflate or bind factories and then supply a model
 * through setVm, which a concrete subclass implements. The short overloads pass DataBindingUtil's
 * default component to the long ones, and those delegate to ViewDataBinding to build the subclass
 * and set tvTitle once.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;
import com.solvanex.open.TaskTypeModel;

public abstract class ItemTaskTypePopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model the title is bound to; it is null until setVm stores a value, and getVm
   * returns it.
   */
  @Bindable
  protected TaskTypeModel mVm;

  /**
   * Only the title view is passed in; the subclass supplies it from the views it located.
   */
  protected ItemTaskTypePopViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Must be implemented by the subclass to store the model and arrange for the title to be
   * updated.
   */
  public abstract void setVm(@Nullable TaskTypeModel vm);

  @Nullable
  public TaskTypeModel getVm() {
    // Returns whatever setVm last stored, which may be null.
    return mVm;
  }

  @NonNull
  public static ItemTaskTypePopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskTypePopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only sets its layout
    // parameters.
    return ViewDataBinding.<ItemTaskTypePopViewBinding>inflateInternal(inflater, R.layout.item_task_type_pop_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskTypePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskTypePopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached view with no parent, to be attached by the caller.
    return ViewDataBinding.<ItemTaskTypePopViewBinding>inflateInternal(inflater, R.layout.item_task_type_pop_view, null, false, component);
  }

  public static ItemTaskTypePopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskTypePopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found on the view is of a different layout class.
    return (ItemTaskTypePopViewBinding)bind(component, view, R.layout.item_task_type_pop_view);
  }
}
