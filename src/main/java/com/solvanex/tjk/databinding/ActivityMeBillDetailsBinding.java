/*
 * Exposes typed references to the views of the activity_me_bill_details layout, including bindings
 * for the included bill sections, and holds the BillDetailModel that the layout reads. The
 * constructor stores each view a subclass passes in. setBill is abstract, so the concrete binding
 * decides how a new model is stored and which views it refreshes, while getBill returns whatever
 * was last stored. The static inflate and bind factories work like those of the other layout
 * bindings: the shorter overloads fill in DataBindingUtil's default component, and the longer ones
 * call ViewDataBinding with R.layout.activity_me_bill_details.
 */
package com.solvanex.tjk.databinding;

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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.BillDetailModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityMeBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArrivalTime;

  @NonNull
  public final ConstraintLayout clBillView;

  @NonNull
  public final ConstraintLayout clProcessing;

  @NonNull
  public final ConstraintLayout clRequest;

  @NonNull
  public final DrawableTextView dtview3;

  /**
   * Included layouts are exposed as their own binding objects rather than plain views, so their
   * children are reached through that binding's fields, and each one carries its own variables.
   */
  @NonNull
  public final LayoutBillEightBinding includeEight;

  @NonNull
  public final LayoutBillFiveBinding includeFive;

  @NonNull
  public final LayoutBillFourBinding includeFour;

  @NonNull
  public final LayoutBillNineBinding includeNine;

  @NonNull
  public final LayoutBillSevenBinding includeSeven;

  @NonNull
  public final LayoutBillSixBinding includeSix;

  @NonNull
  public final LayoutBillTenBinding includeTen;

  @NonNull
  public final LayoutBillThreeBinding includeThree;

  @NonNull
  public final LayoutBillTopServiceBinding includeTopService;

  @NonNull
  public final LayoutBillTwoBinding includeTwo;

  @NonNull
  public final LayoutBillOneBinding includeView;

  @NonNull
  public final ImageView ivArrivalTime;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivProcessing;

  @NonNull
  public final ImageView ivRequest;

  @NonNull
  public final ConstraintLayout rvPg;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimePaymoneys3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewline;

  @NonNull
  public final View viewlineone;

  @Bindable
  protected BillDetailModel mBill;

  /**
   * The arguments are positional and many share a type, so a subclass that passes two of them in
   * the wrong order still compiles; keep the order aligned with the field list.
   */
  protected ActivityMeBillDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clArrivalTime, ConstraintLayout clBillView,
      ConstraintLayout clProcessing, ConstraintLayout clRequest, DrawableTextView dtview3,
      LayoutBillEightBinding includeEight, LayoutBillFiveBinding includeFive,
      LayoutBillFourBinding includeFour, LayoutBillNineBinding includeNine,
      LayoutBillSevenBinding includeSeven, LayoutBillSixBinding includeSix,
      LayoutBillTenBinding includeTen, LayoutBillThreeBinding includeThree,
      LayoutBillTopServiceBinding includeTopService, LayoutBillTwoBinding includeTwo,
      LayoutBillOneBinding includeView, ImageView ivArrivalTime, ImageView ivAvatar,
      ImageView ivProcessing, ImageView ivRequest, ConstraintLayout rvPg,
      AppToolBar titleBarLayout, TextView tvArrivalTime, TextView tvContent, TextView tvMoney,
      TextView tvRule, TextView tvSubtitle, TextView tvTimePaymoneys3, TextView tvTitle,
      View viewline, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArrivalTime = clArrivalTime;
    this.clBillView = clBillView;
    this.clProcessing = clProcessing;
    this.clRequest = clRequest;
    this.dtview3 = dtview3;
    this.includeEight = includeEight;
    this.includeFive = includeFive;
    this.includeFour = includeFour;
    this.includeNine = includeNine;
    this.includeSeven = includeSeven;
    this.includeSix = includeSix;
    this.includeTen = includeTen;
    this.includeThree = includeThree;
    this.includeTopService = includeTopService;
    this.includeTwo = includeTwo;
    this.includeView = includeView;
    this.ivArrivalTime = ivArrivalTime;
    this.ivAvatar = ivAvatar;
    this.ivProcessing = ivProcessing;
    this.ivRequest = ivRequest;
    this.rvPg = rvPg;
    this.titleBarLayout = titleBarLayout;
    this.tvArrivalTime = tvArrivalTime;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvRule = tvRule;
    this.tvSubtitle = tvSubtitle;
    this.tvTimePaymoneys3 = tvTimePaymoneys3;
    this.tvTitle = tvTitle;
    this.viewline = viewline;
    this.viewlineone = viewlineone;
  }

  /**
   * Null is accepted, and the layout then reads a null model.
   */
  public abstract void setBill(@Nullable BillDetailModel bill);

  @Nullable
  public BillDetailModel getBill() {
    // mBill has no initializer, so this returns null until setBill stores a value.
    return mBill;
  }

  @NonNull
  public static ActivityMeBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters it supplies are applied during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; the concrete type returned is the subclass registered for
    // this layout ID.
    return ViewDataBinding.<ActivityMeBillDetailsBinding>inflateInternal(inflater, R.layout.activity_me_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach its root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means no layout parameters are taken from a parent.
    return ViewDataBinding.<ActivityMeBillDetailsBinding>inflateInternal(inflater, R.layout.activity_me_bill_details, null, false, component);
  }

  public static ActivityMeBillDetailsBinding bind(@NonNull View view) {
    // Meant for a view that was inflated from this layout without a binding, such as one set as
    // content directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from activity_me_bill_details; a view from another layout
    // yields a binding of a different type.
    return (ActivityMeBillDetailsBinding)bind(component, view, R.layout.activity_me_bill_details);
  }
}
