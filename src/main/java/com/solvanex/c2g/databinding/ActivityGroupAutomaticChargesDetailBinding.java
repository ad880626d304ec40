/*
 * Gives typed access to the views of activity_group_automatic_charges_detail, among them a
 * DslTabLayout, a ViewPager2, a toolbar and a set of TextViews. It also holds two bindable
 * variables: pmodel, a GroupCollectionModel, and click, a View.OnClickListener. setPmodel and
 * setClick are abstract, so the concrete binding decides how each value is stored and bound; the
 * getters return the protected fields as they stand, which are null until set. Inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout id, and bind overloads in
 * ViewDataBinding.bind. The binding they return fills the twenty-one final view fields through the
 * protected constructor.
 */
package com.solvanex.c2g.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.GroupCollectionModel;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityGroupAutomaticChargesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TextView tvCollectionUnit;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPersonnel;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSift;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeekday;

  @NonNull
  public final DrawableTextView view;

  @NonNull
  public final View viewline;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Bindable model for this layout. It is written by the subclass's setPmodel and is null until
   * then.
   */
  @Bindable
  protected GroupCollectionModel mPmodel;

  /**
   * Bindable listener. It stays null until setClick is called, and getClick returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow the alphabetical order of the field names, not the order in the layout, so a
   * subclass must pass views in exactly this order. Each one is assigned once to its final field.
   */
  protected ActivityGroupAutomaticChargesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, ConstraintLayout clView1, ImageView ivUpDown,
      ConstraintLayout main, DslTabLayout tabLayout, MaterialToolbar titleBarLayout,
      TextView tvCollectionTitle, TextView tvCollectionUnit, TextView tvEnable, TextView tvMoney,
      TextView tvPersonnel, TextView tvRemind, TextView tvSift, TextView tvStartTime,
      TextView tvTabOne, TextView tvTabTwo, TextView tvUnit, TextView tvWeekday,
      DrawableTextView view, View viewline, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.clView1 = clView1;
    this.ivUpDown = ivUpDown;
    this.main = main;
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvCollectionUnit = tvCollectionUnit;
    this.tvEnable = tvEnable;
    this.tvMoney = tvMoney;
    this.tvPersonnel = tvPersonnel;
    this.tvRemind = tvRemind;
    this.tvSift = tvSift;
    this.tvStartTime = tvStartTime;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvUnit = tvUnit;
    this.tvWeekday = tvWeekday;
    this.view = view;
    this.viewline = viewline;
    this.vp = vp;
  }

  /**
   * getPmodel reads mPmodel, so an implementation must store the value there for the getter to see
   * it. Null is allowed.
   */
  public abstract void setPmodel(@Nullable GroupCollectionModel pmodel);

  @Nullable
  public GroupCollectionModel getPmodel() {
    return mPmodel;
  }

  /**
   * Same rule as for setPmodel: the value must land in mClick for getClick to return it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGroupAutomaticChargesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAutomaticChargesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityGroupAutomaticChargesDetailBinding>inflateInternal(inflater, R.layout.activity_group_automatic_charges_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAutomaticChargesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAutomaticChargesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityGroupAutomaticChargesDetailBinding>inflateInternal(inflater, R.layout.activity_group_automatic_charges_detail, null, false, component);
  }

  public static ActivityGroupAutomaticChargesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAutomaticChargesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated activity_group_automatic_charges_detail tree. The
    // cast relies on this layout id resolving to this binding type.
    return (ActivityGroupAutomaticChargesDetailBinding)bind(component, view, R.layout.activity_group_automatic_charges_detail);
  }
}
