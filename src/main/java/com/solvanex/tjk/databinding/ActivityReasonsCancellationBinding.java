/*
 * Gives screen code typed access to the cancellation reasons screen's views: an AppToolBar, a top
 * ImageView, a CardView, a ConstraintLayout llView and a TextView tvNum, alongside the views named
 * below. The inflate methods build R.layout.activity_reasons_cancellation, and bind wraps a view
 * already inflated from it. A subclass fills the final fields once through the protected
 * constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

/**
 * Typed view fields for activity_reasons_cancellation, including a RecyclerView, an EditText and a
 * DrawableTextView from com.solvanex.ui.
 */
public abstract class ActivityReasonsCancellationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etidContent;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final ConstraintLayout llView;

  /**
   * Holds only the RecyclerView reference; the binding sets no adapter or layout manager, so
   * screen code must supply both before items show.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvAccountCancel;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameters are in alphabetical field order, cardView first and tvNum last; a subclass must
   * pass the views in exactly this order.
   */
  protected ActivityReasonsCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, EditText etidContent, ImageView ivTopbg,
      ConstraintLayout llView, RecyclerView recycler, AppToolBar titleBarLayout,
      DrawableTextView tvAccountCancel, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etidContent = etidContent;
    this.ivTopbg = ivTopbg;
    this.llView = llView;
    this.recycler = recycler;
    this.titleBarLayout = titleBarLayout;
    this.tvAccountCancel = tvAccountCancel;
    this.tvNum = tvNum;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivityReasonsCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component variant; inflateInternal inflates
   * R.layout.activity_reasons_cancellation and returns its binding typed.
   */
  @Deprecated
  @NonNull
  public static ActivityReasonsCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReasonsCancellationBinding>inflateInternal(inflater, R.layout.activity_reasons_cancellation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and its layout params stay
   * unresolved.
   */
  @NonNull
  public static ActivityReasonsCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReasonsCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReasonsCancellationBinding>inflateInternal(inflater, R.layout.activity_reasons_cancellation, null, false, component);
  }

  /**
   * Wraps a view already built from this layout; nothing is inflated.
   */
  public static ActivityReasonsCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReasonsCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast returns it as this
    // type.
    return (ActivityReasonsCancellationBinding)bind(component, view, R.layout.activity_reasons_cancellation);
  }
}
