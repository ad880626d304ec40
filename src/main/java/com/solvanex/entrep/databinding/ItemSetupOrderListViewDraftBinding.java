/*
 * Declares the abstract data-binding class for the item_setup_order_list_view_draft layout,
 * holding ten view references and the bound AddSetUpModel. Its static inflate and bind overloads
 * all reach ViewDataBinding with R.layout.item_setup_order_list_view_draft, so the implementation
 * created for that layout id builds the views and binds values. The model goes in through setVm,
 * implemented by a subclass, and comes back out through getVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.entrep.R;
import com.solvanex.entrep.model.AddSetUpModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemSetupOrderListViewDraftBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clTakeStatus;

  @NonNull
  public final DrawableTextView dtTakeOrder;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final View viewlineone;

  @Bindable
  protected AddSetUpModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed objects; each view is stored in the
   * field of the same name.
   */
  protected ItemSetupOrderListViewDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clTakeStatus,
      DrawableTextView dtTakeOrder, RecyclerView rvListTags, ConstraintLayout taskLayout,
      TextView textView5, TextView tvCancel, TextView tvName, TextView tvTake, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clTakeStatus = clTakeStatus;
    this.dtTakeOrder = dtTakeOrder;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvTake = tvTake;
    this.viewlineone = viewlineone;
  }

  /**
   * The implementation stores the model in mVm, sets the model dirty bit and schedules a rebind; a
   * null model is accepted.
   */
  public abstract void setVm(@Nullable AddSetUpModel vm);

  @Nullable
  public AddSetUpModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSetupOrderListViewDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so app-wide adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupOrderListViewDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the draft layout into root only when attachToRoot is true and returns the binding
    // the library creates for that layout id.
    return ViewDataBinding.<ItemSetupOrderListViewDraftBinding>inflateInternal(inflater, R.layout.item_setup_order_list_view_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupOrderListViewDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupOrderListViewDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller adds the returned root view itself.
    return ViewDataBinding.<ItemSetupOrderListViewDraftBinding>inflateInternal(inflater, R.layout.item_setup_order_list_view_draft, null, false, component);
  }

  public static ItemSetupOrderListViewDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupOrderListViewDraftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around a view already inflated from the draft layout and casts the
    // inherited result.
    return (ItemSetupOrderListViewDraftBinding)bind(component, view, R.layout.item_setup_order_list_view_draft);
  }
}
