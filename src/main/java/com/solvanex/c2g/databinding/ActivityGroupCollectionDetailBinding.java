/*
 * Holds typed references to every view of the collection detail layout, plus two bindable
 * variables: a CollectionDetailModel and a click listener. A concrete subclass writes those
 * variables into the views. All the static inflate and bind methods pass
 * R.layout.activity_group_collection_detail to the data binding library, and the object it returns
 * is cast to this type. Subclasses must implement both setters, and the getters only read back the
 * protected fields those setters fill.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.c2g.model.CollectionDetailModel;
import com.solvanex.ui.DrawableTextView;

/**
 * 收款
 */
public abstract class ActivityGroupCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViews;

  @NonNull
  public final LinearLayout llErrorEmpy;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvGroupCollectionDes;

  @NonNull
  public final TextView tvGroupMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final DrawableTextView tvPayGroup;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final DrawableTextView tvStopPay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewline;

  /**
   * Read back by getCdmodel. The subclass setter assigns it before it schedules a rebind, so the
   * rebind sees the newest model.
   */
  @Bindable
  protected CollectionDetailModel mCdmodel;

  /**
   * Returned as is by getClick and may be null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives each view the subclass has already located and keeps it in a final field.
   * _localFieldCount goes to the ViewDataBinding constructor, and the subclass passes 0 because it
   * observes no fields.
   */
  protected ActivityGroupCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CardView cardViews, LinearLayout llErrorEmpy,
      ConstraintLayout main, RecyclerView recyclerView, MaterialToolbar titleBarLayout,
      TextView tvGroupCollectionDes, TextView tvGroupMoney, TextView tvNum, TextView tvPay,
      DrawableTextView tvPayGroup, TextView tvRemind, DrawableTextView tvStopPay, TextView tvTitle,
      View view, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViews = cardViews;
    this.llErrorEmpy = llErrorEmpy;
    this.main = main;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    this.tvGroupCollectionDes = tvGroupCollectionDes;
    this.tvGroupMoney = tvGroupMoney;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPayGroup = tvPayGroup;
    this.tvRemind = tvRemind;
    this.tvStopPay = tvStopPay;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewline = viewline;
  }

  /**
   * Each implementation decides whether a new model raises a dirty bit and schedules a rebind of
   * the views.
   */
  public abstract void setCdmodel(@Nullable CollectionDetailModel cdmodel);

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @Nullable
  public CollectionDetailModel getCdmodel() {
    return mCdmodel;
  }

  /**
   * Uses the library's default binding component. This is the same as inflating with a null parent
   * and attachToRoot false.
   */
  @NonNull
  public static ActivityGroupCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. A non-null root also supplies the
   * layout parameters.
   */
  @NonNull
  public static ActivityGroupCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and builds the binding the library maps
    // to it. The generic type only fixes what the caller receives.
    return ViewDataBinding.<ActivityGroupCollectionDetailBinding>inflateInternal(inflater, R.layout.activity_group_collection_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityGroupCollectionDetailBinding>inflateInternal(inflater, R.layout.activity_group_collection_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGroupCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCollectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library produces for this layout id to this type.
    return (ActivityGroupCollectionDetailBinding)bind(component, view, R.layout.activity_group_collection_detail);
  }
}
