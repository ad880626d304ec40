/*
 * Declares the views of the item_job_left layout, a root ConstraintLayout, a name text and an
 * indicator view, together with the JobMainCategoryModel slot the layout binds. A subclass
 * supplies setVm, and getVm returns the stored model. The static inflate and bind overloads create
 * or attach a binding for R.layout.item_job_left, and the overloads without a component forward
 * with DataBindingUtil.getDefaultComponent().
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.resume.JobMainCategoryModel;

public abstract class ItemJobLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vIndicator;

  /**
   * Holds the model currently shown. It is written by the subclass's setVm and read back by getVm.
   */
  @Bindable
  protected JobMainCategoryModel mVm;

  /**
   * Only stores the views passed in by a subclass. _localFieldCount goes to ViewDataBinding for
   * its tracking of observed fields.
   */
  protected ItemJobLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemMain, TextView tvName, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMain = itemMain;
    this.tvName = tvName;
    this.vIndicator = vIndicator;
  }

  /**
   * The subclass must store the model and schedule a rebind so that the views pick up the change.
   */
  public abstract void setVm(@Nullable JobMainCategoryModel vm);

  @Nullable
  public JobMainCategoryModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemJobLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_job_left under root; attachToRoot decides whether the new view is added to
    // that parent.
    return ViewDataBinding.<ItemJobLeftBinding>inflateInternal(inflater, R.layout.item_job_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<ItemJobLeftBinding>inflateInternal(inflater, R.layout.item_job_left, null, false, component);
  }

  public static ItemJobLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the item_job_left layout, and the cast narrows the result to this
    // type.
    return (ItemJobLeftBinding)bind(component, view, R.layout.item_job_left);
  }
}
