/*
 * Declares the typed view holder for the group level screen layout: each public final field is a
 * view from that layout, handed in once by the subclass constructor and never reassigned. The
 * static inflate overloads inflate the layout through the data binding library and return the
 * binding. The bind overloads wrap a view tree that is already inflated. The only bindable
 * variable is a click listener: the getter reads the protected field here, and the abstract setter
 * leaves storing it and applying it to views to the concrete subclass.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityGroupLevelBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdView;

  @NonNull
  public final ConstraintLayout clFour;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final HorizontalScrollView hScview;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLv1;

  @NonNull
  public final TextView tvLv2;

  @NonNull
  public final TextView tvLv3;

  @NonNull
  public final TextView tvLv4;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney4;

  /**
   * Declared as the app's own DrawableTextView type rather than a plain TextView, so callers reach
   * that class's API through this field without a cast.
   */
  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvtext11;

  @NonNull
  public final View viewline;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Called only by subclasses, with views already found in the inflated tree; the local field
   * count goes to the base class, which sizes its tracking of observable fields from it.
   */
  protected ActivityGroupLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdView, ConstraintLayout clFour, ConstraintLayout clOne, ConstraintLayout clThree,
      ConstraintLayout clTop, ConstraintLayout clTwo, HorizontalScrollView hScview, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivAvatar, ImageView ivLine,
      ImageView ivLv, RecyclerView recyclerView, MaterialToolbar titleBarLayout, TextView tv1,
      TextView tv11, TextView tv2, TextView tv21, TextView tv3, TextView tv31, TextView tv4,
      TextView tv41, TextView tv5, TextView tvGroupName, TextView tvLv1, TextView tvLv2,
      TextView tvLv3, TextView tvLv4, TextView tvMoney1, TextView tvMoney2, TextView tvMoney3,
      TextView tvMoney4, DrawableTextView tvSubmit, TextView tvtext11, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdView = cdView;
    this.clFour = clFour;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTop = clTop;
    this.clTwo = clTwo;
    this.hScview = hScview;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivAvatar = ivAvatar;
    this.ivLine = ivLine;
    this.ivLv = ivLv;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv5 = tv5;
    this.tvGroupName = tvGroupName;
    this.tvLv1 = tvLv1;
    this.tvLv2 = tvLv2;
    this.tvLv3 = tvLv3;
    this.tvLv4 = tvLv4;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoney4 = tvMoney4;
    this.tvSubmit = tvSubmit;
    this.tvtext11 = tvtext11;
    this.viewline = viewline;
  }

  @Nullable
  public View.OnClickListener getClick() {
    // Returns whatever listener was last stored, or null if none has been set yet.
    return mClick;
  }

  /**
   * Implementations must store the listener in mClick and schedule a rebind so it reaches the
   * clickable views; null is accepted and is applied like any other value on the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static ActivityGroupLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and attachToRoot false, so
    // the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied and the view is not
    // added anywhere.
    return ViewDataBinding.<ActivityGroupLevelBinding>inflateInternal(inflater, R.layout.activity_group_level, null, false, component);
  }

  @NonNull
  public static ActivityGroupLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding still
    // refers to the layout's own views.
    return ViewDataBinding.<ActivityGroupLevelBinding>inflateInternal(inflater, R.layout.activity_group_level, root, attachToRoot, component);
  }

  public static ActivityGroupLevelBinding bind(@NonNull View view) {
    // For a view inflated by other means, such as setContentView; the view must be the root of
    // activity_group_level.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast assumes the view really
    // came from this layout.
    return (ActivityGroupLevelBinding)bind(component, view, R.layout.activity_group_level);
  }
}
