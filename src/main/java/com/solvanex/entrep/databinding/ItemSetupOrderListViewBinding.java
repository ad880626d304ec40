/*
 * Declares the abstract data-binding class for the item_setup_order_list_view layout. It keeps
 * final references to sixteen views of that layout plus the bound SetUpOrderModel, and offers
 * static factories that either inflate the layout or attach to a view that is already inflated.
 * Every inflate and bind overload ends in a ViewDataBinding call given
 * R.layout.item_setup_order_list_view, so the implementation the library creates for that layout
 * id does the view lookup and value binding. Callers set the model through setVm, which a subclass
 * implements, and read it back through getVm.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.solvanex.entrep.model.SetUpOrderModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.RecyclerCountdownViewKt;

public abstract class ItemSetupOrderListViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clTakeStatus;

  @NonNull
  public final DrawableTextView dtTakeOrder;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final FrameLayout topCard;

  @NonNull
  public final DrawableTextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerCountdownViewKt tvOrderTime;

  @NonNull
  public final DrawableTextView tvSetTop;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvTimeRemark;

  @NonNull
  public final View viewlineone;

  @Bindable
  protected SetUpOrderModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed objects; each view argument is
   * stored in the field of the same name.
   */
  protected ItemSetupOrderListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clTakeStatus, DrawableTextView dtTakeOrder,
      ImageView ivTopped, RecyclerView rvListTags, ConstraintLayout taskLayout,
      TextView textView5, FrameLayout topCard, DrawableTextView tvCancel, TextView tvName,
      RecyclerCountdownViewKt tvOrderTime, DrawableTextView tvSetTop, TextView tvTake,
      TextView tvThreshold, TextView tvTimeRemark, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clTakeStatus = clTakeStatus;
    this.dtTakeOrder = dtTakeOrder;
    this.ivTopped = ivTopped;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.topCard = topCard;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvSetTop = tvSetTop;
    this.tvTake = tvTake;
    this.tvThreshold = tvThreshold;
    this.tvTimeRemark = tvTimeRemark;
    this.viewlineone = viewlineone;
  }

  /**
   * The implementation stores the model in mVm, marks the views dirty and schedules a rebind; a
   * null model is accepted.
   */
  public abstract void setVm(@Nullable SetUpOrderModel vm);

  @Nullable
  public SetUpOrderModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSetupOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component from DataBindingUtil, so adapters configured
    // there apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root only when attachToRoot is true and returns the binding the
    // library builds for that layout id.
    return ViewDataBinding.<ItemSetupOrderListViewBinding>inflateInternal(inflater, R.layout.item_setup_order_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupOrderListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any container, and the caller adds the returned root view itself.
    return ViewDataBinding.<ItemSetupOrderListViewBinding>inflateInternal(inflater, R.layout.item_setup_order_list_view, null, false, component);
  }

  public static ItemSetupOrderListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupOrderListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view already inflated from this layout by passing the layout id
    // to the inherited bind, then casts the result to this type.
    return (ItemSetupOrderListViewBinding)bind(component, view, R.layout.item_setup_order_list_view);
  }
}
