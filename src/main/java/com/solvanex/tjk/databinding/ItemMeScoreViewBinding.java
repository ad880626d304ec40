/*
 * Declares the view fields and the vm variable of the score list row layout, plus factory methods
 * that inflate that layout or bind an existing view of it; setVm is left to the concrete binding.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.me.score.ScorelistModel;

public abstract class ItemMeScoreViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvLeftAmount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable, so the variable gets a property id under which its changes can be announced; getVm
   * returns it as stored.
   */
  @Bindable
  protected ScorelistModel mVm;

  /**
   * Receives the views already located by the concrete class; _localFieldCount is how many
   * observable objects that class tracks.
   */
  protected ItemMeScoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvLeftAmount, TextView tvMoney, TextView tvMoneyStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvLeftAmount = tvLeftAmount;
    this.tvMoney = tvMoney;
    this.tvMoneyStatus = tvMoneyStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ScorelistModel vm);

  @Nullable
  public ScorelistModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMeScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemMeScoreViewBinding>inflateInternal(inflater, R.layout.item_me_score_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMeScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemMeScoreViewBinding>inflateInternal(inflater, R.layout.item_me_score_view, null, false, component);
  }

  public static ItemMeScoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMeScoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the score row layout id, then casts it to
    // this type.
    return (ItemMeScoreViewBinding)bind(component, view, R.layout.item_me_score_view);
  }
}
