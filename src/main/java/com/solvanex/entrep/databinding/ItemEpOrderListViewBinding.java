/*
 * Declares the nine views with ids in the order list row and an AddEntrepModel vm slot. Static
 * factories inflate item_ep_order_list_view or bind an existing view of it. In the subclass only
 * textView5 gets data from the model. The tag list, the countdown view and the cancel, set-top and
 * take-order views are exposed as public final fields for other code to configure directly. Each
 * non-deprecated factory fills in DataBindingUtil's default component and calls its deprecated
 * twin.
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
import com.solvanex.ui.DrawableTextView;
import com.solvanex.entrep.model.AddEntrepModel;
import com.solvanex.ui.RecyclerCountdownViewKt;

/**
 * Holds the views of item_ep_order_list_view and the AddEntrepModel behind them.
 */
public abstract class ItemEpOrderListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dtTakeOrder;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final DrawableTextView tvCancel;

  /**
   * Typed as RecyclerCountdownViewKt, so the tv_order_time view in the layout must be that class
   * or the cast in the subclass constructor fails.
   */
  @NonNull
  public final RecyclerCountdownViewKt tvOrderTime;

  @NonNull
  public final TextView tvSetTop;

  @NonNull
  public final TextView tvTimeRemark;

  /**
   * Replaced only through setVm, which also requests the rebind that copies the model's title into
   * textView5.
   */
  @Bindable
  protected AddEntrepModel mVm;

  /**
   * Arguments arrive in the order of the subclass's bindings slots 1 to 9. Swapping two arguments
   * of the same type would wire the wrong view without any error.
   */
  protected ItemEpOrderListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dtTakeOrder, RecyclerView rvListTags, ConstraintLayout taskLayout, TextView textView5, CardView topCard, DrawableTextView tvCancel, RecyclerCountdownViewKt tvOrderTime, TextView tvSetTop, TextView tvTimeRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtTakeOrder = dtTakeOrder;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.topCard = topCard;
    this.tvCancel = tvCancel;
    this.tvOrderTime = tvOrderTime;
    this.tvSetTop = tvSetTop;
    this.tvTimeRemark = tvTimeRemark;
  }

  public abstract void setVm(@Nullable AddEntrepModel vm);

  @Nullable
  public AddEntrepModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEpOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the row is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpOrderListViewBinding>inflateInternal(inflater, R.layout.item_ep_order_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpOrderListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEpOrderListViewBinding>inflateInternal(inflater, R.layout.item_ep_order_list_view, null, false, component);
  }

  public static ItemEpOrderListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpOrderListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_ep_order_list_view for this cast to hold.
    return (ItemEpOrderListViewBinding)bind(component, view, R.layout.item_ep_order_list_view);
  }
}
