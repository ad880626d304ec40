/*
 * Holds the views of an item_payep_list_view row (a ConstraintLayout and three TextViews) and the
 * PaySortModel that drives them. Each static inflate or bind overload ends in ViewDataBinding with
 * the item_payep_list_view resource id. Overloads that take no component fill in DataBindingUtil's
 * default component. A caller then passes a model to setVm, and the generated subclass turns that
 * model into view text.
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
import com.solvanex.open.PaySortModel;

/**
 * Holds the views of item_payep_list_view and the PaySortModel behind them.
 */
public abstract class ItemPayepListViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBalancePay;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvBalanceRecharge;

  @NonNull
  public final TextView tvPayName;

  /**
   * Holds the model from the most recent setVm call, or null before any call. getVm returns it
   * unchanged.
   */
  @Bindable
  protected PaySortModel mVm;

  /**
   * The four views come from the subclass's lookup of the inflated tree, in the same order as the
   * parameters. The public fields are final and are set only here.
   */
  protected ItemPayepListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBalancePay, TextView tvBalanceMoney, TextView tvBalanceRecharge, TextView tvPayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalancePay = clBalancePay;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBalanceRecharge = tvBalanceRecharge;
    this.tvPayName = tvPayName;
  }

  public abstract void setVm(@Nullable PaySortModel vm);

  @Nullable
  public PaySortModel getVm() {
    return mVm;
  }

  /**
   * Supplying a parent lets the row take that parent's layout parameters. Pass attachToRoot false
   * when the parent adds children itself.
   */
  @NonNull
  public static ItemPayepListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayepListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayepListViewBinding>inflateInternal(inflater, R.layout.item_payep_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayepListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with null as parent and attachToRoot false. This is the same as the
   * four-argument form with no parent.
   */
  @NonNull
  @Deprecated
  public static ItemPayepListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayepListViewBinding>inflateInternal(inflater, R.layout.item_payep_list_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_payep_list_view, returning the existing
   * binding or creating one.
   */
  public static ItemPayepListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayepListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayepListViewBinding)bind(component, view, R.layout.item_payep_list_view);
  }
}
