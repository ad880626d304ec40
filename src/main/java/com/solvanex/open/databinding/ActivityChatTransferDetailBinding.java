/*
 * Holds the thirteen views of activity_chat_transfer_detail plus one bindable TransfeerDetail
 * model, which the concrete subclass reads to fill those views. Callers obtain an instance through
 * inflate or bind, which give the layout ID to ViewDataBinding, and then supply data with
 * setTrmodel. The subclass decides how setting the model schedules a rebind. getTrmodel returns
 * the model last stored, or null until one is set.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.open.R;
import com.solvanex.open.TransfeerDetail;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityChatTransferDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final DrawableTextView tvCollection;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTransferMoney;

  @NonNull
  public final View viewline;

  @Bindable
  protected TransfeerDetail mTrmodel;

  /**
   * Stores each located view unchanged; the subclass passes views from its bindings array in
   * exactly this parameter order, so reordering the parameters would swap fields.
   */
  protected ActivityChatTransferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTransfer, ImageView ivStatus,
      MaterialToolbar titleBarLayout, TextView tvArrivalTime, DrawableTextView tvCollection,
      TextView tvFour, TextView tvHint, TextView tvRemark, TextView tvRemarkContent,
      TextView tvStatus, TextView tvThree, TextView tvTransferMoney, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransfer = clTransfer;
    this.ivStatus = ivStatus;
    this.titleBarLayout = titleBarLayout;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCollection = tvCollection;
    this.tvFour = tvFour;
    this.tvHint = tvHint;
    this.tvRemark = tvRemark;
    this.tvRemarkContent = tvRemarkContent;
    this.tvStatus = tvStatus;
    this.tvThree = tvThree;
    this.tvTransferMoney = tvTransferMoney;
    this.viewline = viewline;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   * Null is allowed, and the next rebind then writes null text, icon 0 and false flags to the
   * bound views.
   */
  public abstract void setTrmodel(@Nullable TransfeerDetail trmodel);

  @Nullable
  public TransfeerDetail getTrmodel() {
    return mTrmodel;
  }

  @NonNull
  public static ActivityChatTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatTransferDetailBinding>inflateInternal(inflater, R.layout.activity_chat_transfer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root stays detached, because attachToRoot is fixed to false.
    return ViewDataBinding.<ActivityChatTransferDetailBinding>inflateInternal(inflater, R.layout.activity_chat_transfer_detail, null, false, component);
  }

  public static ActivityChatTransferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatTransferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_chat_transfer_detail.
    return (ActivityChatTransferDetailBinding)bind(component, view, R.layout.activity_chat_transfer_detail);
  }
}
