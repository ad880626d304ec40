/*
 * Holds final references to the score-one layout's views: four ConstraintLayouts, four ImageViews,
 * one DrawableTextView and four TextViews. The static inflate overloads create the tree from
 * R.layout.fragment_score_one, and bind wraps an existing tree. Both paths end in the concrete
 * subclass, which passes the views to the protected constructor.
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

import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

public abstract class FragmentScoreOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArrivalTime;

  @NonNull
  public final ConstraintLayout clProcessing;

  @NonNull
  public final ConstraintLayout clProcessing1;

  @NonNull
  public final ConstraintLayout clRequest;

  @NonNull
  public final DrawableTextView dt1;

  @NonNull
  public final ImageView ivArrivalTime;

  @NonNull
  public final ImageView ivProcessing;

  @NonNull
  public final ImageView ivProcessing1;

  @NonNull
  public final ImageView ivRequest;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent21;

  /**
   * Thirteen views follow the root and local field count in this order; because the fields are
   * final, they cannot be replaced after construction.
   */
  protected FragmentScoreOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArrivalTime, ConstraintLayout clProcessing, ConstraintLayout clProcessing1,
      ConstraintLayout clRequest, DrawableTextView dt1, ImageView ivArrivalTime, ImageView ivProcessing,
      ImageView ivProcessing1, ImageView ivRequest, TextView tvArrivalTime, TextView tvContent,
      TextView tvContent2, TextView tvContent21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArrivalTime = clArrivalTime;
    this.clProcessing = clProcessing;
    this.clProcessing1 = clProcessing1;
    this.clRequest = clRequest;
    this.dt1 = dt1;
    this.ivArrivalTime = ivArrivalTime;
    this.ivProcessing = ivProcessing;
    this.ivProcessing1 = ivProcessing1;
    this.ivRequest = ivRequest;
    this.tvArrivalTime = tvArrivalTime;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContent21 = tvContent21;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout params
   * from it.
   */
  @NonNull
  public static FragmentScoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreOneBinding>inflateInternal(inflater, R.layout.fragment_score_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() into these.
   */
  @Deprecated
  @NonNull
  public static FragmentScoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreOneBinding>inflateInternal(inflater, R.layout.fragment_score_one, null, false, component);
  }

  public static FragmentScoreOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a tree inflated from fragment_score_one and casts the binding found for it
   * to this type.
   */
  @Deprecated
  public static FragmentScoreOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoreOneBinding)bind(component, view, R.layout.fragment_score_one);
  }
}
