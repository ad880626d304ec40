/*
 * Declares the binding for the part-time summary include layout: one TextView found by id plus
 * three bindable variables, an AddPartTimeModel and the flags applied and showCompany. The setters
 * are abstract and the getters return the last stored values, so how those values reach the views
 * depends on the subclass. The static inflate and bind methods create a binding for that layout or
 * attach one to it, and the short forms pass DataBindingUtil's default component.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;

public abstract class IncludePartTimeManagementSummaryBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field, set once in the constructor.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Holds the last model stored by the subclass's setVm; getVm may return null.
   */
  @Bindable
  protected AddPartTimeModel mVm;

  /**
   * Primitive flags start as false, so getApplied and getShowCompany return false until their
   * setters store a value.
   */
  @Bindable
  protected boolean mApplied;

  @Bindable
  protected boolean mShowCompany;

  /**
   * Passes the local field count through; the subclass decides how many observable slots it uses.
   */
  protected IncludePartTimeManagementSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
  }

  public abstract void setVm(@Nullable AddPartTimeModel vm);

  public abstract void setApplied(boolean applied);

  public abstract void setShowCompany(boolean showCompany);

  public AddPartTimeModel getVm() {
    return mVm;
  }

  public boolean getApplied() {
    return mApplied;
  }

  public boolean getShowCompany() {
    return mShowCompany;
  }

  @NonNull
  public static IncludePartTimeManagementSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePartTimeManagementSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_part_time_management_summary; attachToRoot decides whether the root is
    // added to the given parent.
    return ViewDataBinding.<IncludePartTimeManagementSummaryBinding>inflateInternal(inflater, R.layout.include_part_time_management_summary, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePartTimeManagementSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePartTimeManagementSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<IncludePartTimeManagementSummaryBinding>inflateInternal(inflater, R.layout.include_part_time_management_summary, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static IncludePartTimeManagementSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePartTimeManagementSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludePartTimeManagementSummaryBinding)bind(component, view, R.layout.include_part_time_management_summary);
  }
}
