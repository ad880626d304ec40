/*
 * Exposes the views of an item_project_list_home row: a RecyclerView for tags, a ConstraintLayout,
 * title and price TextViews, and a plain View. It also holds the HomeProjectList they are bound
 * to. The static inflate and bind methods all resolve to the item_project_list_home layout id, and
 * the component argument defaults to DataBindingUtil's default component. The implementing
 * subclass provides setVm and copies the model's strings into the views.
 */
package com.solvanex.entrep.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.HomeProjectList;

/**
 * Holds the views of item_project_list_home and the HomeProjectList behind them.
 */
public abstract class ItemProjectListHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it.
   */
  @NonNull
  public final View viewLast;

  /**
   * Holds the model set by setVm, or null until setVm is called.
   */
  @Bindable
  protected HomeProjectList mVm;

  /**
   * Parameter order matters: the subclass casts its bindings array in this same order, so
   * reordering one side without the other would hand the wrong view to a field.
   */
  protected ItemProjectListHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvListTags, ConstraintLayout taskLayout, TextView tvPrice, TextView tvTitle, View viewLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewLast = viewLast;
  }

  public abstract void setVm(@Nullable HomeProjectList vm);

  @Nullable
  public HomeProjectList getVm() {
    return mVm;
  }

  /**
   * With a parent and attachToRoot false, the row gets the parent's layout parameters but is not
   * yet added to it.
   */
  @NonNull
  public static ItemProjectListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectListHomeBinding>inflateInternal(inflater, R.layout.item_project_list_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's XML layout parameters are not applied at this point.
   */
  @NonNull
  @Deprecated
  public static ItemProjectListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectListHomeBinding>inflateInternal(inflater, R.layout.item_project_list_home, null, false, component);
  }

  /**
   * The given view must be the root of an inflated item_project_list_home. Its existing binding is
   * returned if it has one; otherwise a new binding is created.
   */
  public static ItemProjectListHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectListHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectListHomeBinding)bind(component, view, R.layout.item_project_list_home);
  }
}
