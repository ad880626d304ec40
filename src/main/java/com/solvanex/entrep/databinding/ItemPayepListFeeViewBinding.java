/*
 * Exposes the views of an item_payep_list_fee_view row (one ConstraintLayout and two TextViews)
 * together with the EpDataModel they display. Callers get an instance from one of the static
 * inflate or bind methods, which all pass this layout's resource id to ViewDataBinding, and then
 * supply a model through setVm. The concrete subclass implements setVm and writes the text into
 * the views. This type only holds the view references and the last model it was given.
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
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.EpDataModel;

/**
 * Holds the views of item_payep_list_fee_view and the EpDataModel behind them.
 */
public abstract class ItemPayepListFeeViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCheckFee;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvValidityDays;

  @Bindable
  protected EpDataModel mVm;

  /**
   * The subclass finds these views in the inflated tree and passes them in. _localFieldCount is
   * the number of observable fields the subclass watches; the implementation passes zero.
   */
  protected ItemPayepListFeeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCheckFee, TextView tvFee, TextView tvValidityDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCheckFee = clCheckFee;
    this.tvFee = tvFee;
    this.tvValidityDays = tvValidityDays;
  }

  public abstract void setVm(@Nullable EpDataModel vm);

  @Nullable
  public EpDataModel getVm() {
    return mVm;
  }

  /**
   * Passing a parent lets the inflater apply the row's XML layout parameters. If attachToRoot is
   * true, the inflater also adds the root to that parent.
   */
  @NonNull
  public static ItemPayepListFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayepListFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayepListFeeViewBinding>inflateInternal(inflater, R.layout.item_payep_list_fee_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are ignored until some parent
   * adds the view.
   */
  @NonNull
  public static ItemPayepListFeeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayepListFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayepListFeeViewBinding>inflateInternal(inflater, R.layout.item_payep_list_fee_view, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_payep_list_fee_view. The call returns
   * the binding already attached to it, or creates one.
   */
  public static ItemPayepListFeeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayepListFeeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayepListFeeViewBinding)bind(component, view, R.layout.item_payep_list_fee_view);
  }
}
