/*
 * Gives typed access to the views of the activity_open_vip layout. These are a ConstraintLayout
 * named clBottom, two RecyclerViews, a result ImageView and TextView, a DrawableTextView for
 * submitting, and an AppToolBar. The class declares no bindable variable, so list adapters, texts
 * and click handling are set by the code holding the binding. An instance comes from an inflate
 * overload, which builds the tree from the layout, or from bind, which wraps an existing tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivVipResult;

  /**
   * rvVip and rvVipBenefit are separate lists, and each needs its own adapter and layout manager
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final RecyclerView rvVipBenefit;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvVipResult;

  /**
   * Only stores the view references; which slot each one is read from is decided by the subclass.
   */
  protected ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ImageView ivVipResult, RecyclerView rvVip,
      RecyclerView rvVipBenefit, AppToolBar titleBarLayout, DrawableTextView tvSubmit,
      TextView tvVipResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivVipResult = ivVipResult;
    this.rvVip = rvVip;
    this.rvVipBenefit = rvVipBenefit;
    this.titleBarLayout = titleBarLayout;
    this.tvSubmit = tvSubmit;
    this.tvVipResult = tvVipResult;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the new view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOpenVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOpenVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_vip, null, false, component);
  }

  /**
   * Expects a tree inflated from activity_open_vip. The cast in the two-argument overload relies
   * on the base class returning this binding type for that layout id.
   */
  public static ActivityOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenVipBinding)bind(component, view, R.layout.activity_open_vip);
  }
}
