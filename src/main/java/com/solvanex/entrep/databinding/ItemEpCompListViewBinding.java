/*
 * Declares the typed binding for the item_ep_comp_list_view row. It exposes the row's CardView, a
 * DrawableTextView, the task ConstraintLayout, five TextViews and the plain View viewlineone, and
 * holds an EpCompModel as the variable vm. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which creates the concrete subclass. Callers then assign the model through
 * setVm, and getVm returns the last one assigned.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.R;
import com.solvanex.entrep.model.EpCompModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemEpCompListViewBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor from the inflated hierarchy, so the
   * fields keep the same views for the binding's lifetime.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DrawableTextView dtTakeOrder;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewlineone;

  /**
   * Written by the subclass's setVm. It is null before a model is assigned or after null is
   * passed.
   */
  @Bindable
  protected EpCompModel mVm;

  /**
   * The subclass passes each view from the mapped hierarchy in the order listed here. A mismatched
   * order would store a view in the wrong field.
   */
  protected ItemEpCompListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, DrawableTextView dtTakeOrder, ConstraintLayout taskLayout,
      TextView textView5, TextView tvCancel, TextView tvCompName, TextView tvName,
      TextView tvStatus, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dtTakeOrder = dtTakeOrder;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvCancel = tvCancel;
    this.tvCompName = tvCompName;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.viewlineone = viewlineone;
  }

  /**
   * Abstract, so the concrete subclass decides how a newly assigned model reaches the views.
   */
  public abstract void setVm(@Nullable EpCompModel vm);

  @Nullable
  public EpCompModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEpCompListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpCompListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding creates, so it must name
    // item_ep_comp_list_view.
    return ViewDataBinding.<ItemEpCompListViewBinding>inflateInternal(inflater, R.layout.item_ep_comp_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpCompListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpCompListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attach returns a root with no container layout
    // params.
    return ViewDataBinding.<ItemEpCompListViewBinding>inflateInternal(inflater, R.layout.item_ep_comp_list_view, null, false, component);
  }

  public static ItemEpCompListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpCompListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new hierarchy.
    return (ItemEpCompListViewBinding)bind(component, view, R.layout.item_ep_comp_list_view);
  }
}
