/*
 * Declares the typed view holder for the pending-payment part-time layout. It exposes twelve views
 * from that layout as public final fields, three bindable variables (a click listener and two
 * models) with getters, and static methods that inflate or bind the layout. The setters are
 * abstract, so a subclass records each change and refreshes the views; the getters only read the
 * protected fields that subclass writes. Every inflate and bind path reaches the base class with
 * the layout resource activity_part_time_pending_pay.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;
import com.solvanex.tjk.ui.task.TaskOrderModel;

public abstract class ActivityPartTimePendingPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final android.widget.TextView paymentDays;

  @NonNull
  public final android.widget.TextView paymentDiscount;

  @NonNull
  public final android.widget.TextView paymentSubtotal;

  @NonNull
  public final android.widget.TextView paymentTotal;

  @NonNull
  public final android.widget.TextView publisherPaymentDue;

  @NonNull
  public final android.widget.TextView publisherPaymentNotice;

  @NonNull
  public final android.widget.TextView publisherStateHeading;

  @NonNull
  public final android.widget.TextView tvCancelTask;

  @NonNull
  public final android.widget.TextView tvJobApplyCount;

  @NonNull
  public final android.widget.TextView tvJobStatus;

  @NonNull
  public final android.widget.TextView tvPayNow;

  /**
   * Written by the subclass's setClick; getClick returns it and gives null until a listener is
   * set.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Written by setModev and read back by getModev; null until set.
   */
  @Bindable
  protected AddPartTimeModel mModev;

  /**
   * Written by setTaskorder and read back by getTaskorder; null until set.
   */
  @Bindable
  protected TaskOrderModel mTaskorder;

  /**
   * The subclass passes its resolved views in the order of this parameter list; _localFieldCount
   * goes to the base class as the number of observed fields.
   */
  protected ActivityPartTimePendingPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      android.widget.TextView paymentDays,
      android.widget.TextView paymentDiscount,
      android.widget.TextView paymentSubtotal,
      android.widget.TextView paymentTotal,
      android.widget.TextView publisherPaymentDue,
      android.widget.TextView publisherPaymentNotice,
      android.widget.TextView publisherStateHeading,
      android.widget.TextView tvCancelTask,
      android.widget.TextView tvJobApplyCount,
      android.widget.TextView tvJobStatus,
      android.widget.TextView tvPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.paymentDays = paymentDays;
    this.paymentDiscount = paymentDiscount;
    this.paymentSubtotal = paymentSubtotal;
    this.paymentTotal = paymentTotal;
    this.publisherPaymentDue = publisherPaymentDue;
    this.publisherPaymentNotice = publisherPaymentNotice;
    this.publisherStateHeading = publisherStateHeading;
    this.tvCancelTask = tvCancelTask;
    this.tvJobApplyCount = tvJobApplyCount;
    this.tvJobStatus = tvJobStatus;
    this.tvPayNow = tvPayNow;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  public abstract void setModev(@Nullable AddPartTimeModel modev);

  @Nullable
  public AddPartTimeModel getModev() {
    return mModev;
  }

  public abstract void setTaskorder(@Nullable TaskOrderModel taskorder);

  @Nullable
  public TaskOrderModel getTaskorder() {
    return mTaskorder;
  }

  @NonNull
  public static ActivityPartTimePendingPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using whatever DataBindingUtil holds as its default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartTimePendingPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPartTimePendingPayBinding>inflateInternal(inflater, R.layout.activity_part_time_pending_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartTimePendingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartTimePendingPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ActivityPartTimePendingPayBinding>inflateInternal(inflater, R.layout.activity_part_time_pending_pay, null, false, component);
  }

  public static ActivityPartTimePendingPayBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartTimePendingPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout is cast to this type.
    return (ActivityPartTimePendingPayBinding)bind(component, view, R.layout.activity_part_time_pending_pay);
  }
}
