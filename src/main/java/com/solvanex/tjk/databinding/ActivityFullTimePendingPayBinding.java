/*
 * Declares the binding type for the activity_full_time_pending_pay layout. It exposes the layout's
 * views as public final fields, plus three bindable variables: a FullTimeModel, a TaskOrderModel
 * and a click listener. One field is itself a nested binding for an included content layout, so
 * callers reach those inner views through fullTimeContent. The setters are abstract; the
 * implementing subclass stores each value, marks it dirty and schedules a rebind. Callers create
 * instances through the static inflate and bind methods, which all end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fulltime.FullTimeModel;
import com.solvanex.tjk.ui.task.TaskOrderModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.TimerTextBaiseView;

public abstract class ActivityFullTimePendingPayBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clPayConsult;

  /**
   * Child binding of the included content layout. The implementation forwards the click listener
   * and the FullTimeModel to it, and runs its bindings after its own.
   */
  @NonNull
  public final LayoutFullTimePendingContentBinding fullTimeContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCancelTask;

  @NonNull
  public final TimerTextBaiseView tvOrderTime;

  @NonNull
  public final DrawableTextView tvPayConsult;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvTaskHint;

  @NonNull
  public final TextView tvTimeRemark;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewline;

  /**
   * The implementation registers this model as observed local field 0, so change notifications
   * from it can mark the binding dirty.
   */
  @Bindable
  protected FullTimeModel mModev;

  /**
   * This value is not registered for observation. Its texts refresh only when setTaskorder is
   * called again or the binding is invalidated.
   */
  @Bindable
  protected TaskOrderModel mTaskorder;

  /**
   * One listener serves the back, more, cancel-task and pay-consult views as well as the included
   * content binding.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount must match the number of observed objects the subclass registers; the
   * implementation passes 2.
   */
  protected ActivityFullTimePendingPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout chatHeaderLayout,
      ConstraintLayout clPayConsult, LayoutFullTimePendingContentBinding fullTimeContent,
      ImageView ivBack, ImageView ivHorn, ImageView ivMore, NestedScrollView scrollContent,
      TextView tv1, TextView tv100, TextView tv2, TextView tv3, TextView tvCancelTask,
      TimerTextBaiseView tvOrderTime, DrawableTextView tvPayConsult, TextView tvPayMoney,
      TextView tvServiceAmount, TextView tvTaskHint, TextView tvTimeRemark, TextView tvTotal,
      View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.chatHeaderLayout = chatHeaderLayout;
    this.clPayConsult = clPayConsult;
    this.fullTimeContent = fullTimeContent;
    this.ivBack = ivBack;
    this.ivHorn = ivHorn;
    this.ivMore = ivMore;
    this.scrollContent = scrollContent;
    this.tv1 = tv1;
    this.tv100 = tv100;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCancelTask = tvCancelTask;
    this.tvOrderTime = tvOrderTime;
    this.tvPayConsult = tvPayConsult;
    this.tvPayMoney = tvPayMoney;
    this.tvServiceAmount = tvServiceAmount;
    this.tvTaskHint = tvTaskHint;
    this.tvTimeRemark = tvTimeRemark;
    this.tvTotal = tvTotal;
    this.viewline = viewline;
  }

  /**
   * The implementation registers the model, sets dirty bit 0x1 and requests a rebind. Passing null
   * drops the registration, and null is then handed on to the inner binding on the next pass.
   */
  public abstract void setModev(@Nullable FullTimeModel modev);

  @Nullable
  public FullTimeModel getModev() {
    return mModev;
  }

  /**
   * The implementation sets dirty bit 0x4. If the order is null at bind time, every derived string
   * stays null and the privilege flag stays false.
   */
  public abstract void setTaskorder(@Nullable TaskOrderModel taskorder);

  @Nullable
  public TaskOrderModel getTaskorder() {
    return mTaskorder;
  }

  /**
   * The implementation sets dirty bit 0x8; the listener is attached on the next binding pass, not
   * immediately.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFullTimePendingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and returns a root that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullTimePendingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityFullTimePendingPayBinding>inflateInternal(inflater, R.layout.activity_full_time_pending_pay, null, false, component);
  }

  @NonNull
  public static ActivityFullTimePendingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullTimePendingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root at once.
    return ViewDataBinding.<ActivityFullTimePendingPayBinding>inflateInternal(inflater, R.layout.activity_full_time_pending_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullTimePendingPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullTimePendingPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from activity_full_time_pending_pay; the result of bind
    // is cast to this type.
    return (ActivityFullTimePendingPayBinding)bind(component, view, R.layout.activity_full_time_pending_pay);
  }
}
