/*
 * Typed holder for the fragment_wealth_tab layout: it exposes the layout's containers, avatar and
 * ranking images, name and money texts, a RecyclerView and a StateLayout as final fields, and
 * carries one bindable variable, a click listener. The inflate and bind factories all reach
 * ViewDataBinding with R.layout.fragment_wealth_tab. setClick is abstract, so its body belongs to
 * the concrete subclass, while getClick reads mClick directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;

/**
 * Abstract with a protected constructor; obtain instances through inflate or bind.
 */
public abstract class FragmentWealthTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The avatar, user, ranking, money and name fields come in One, Two and Three groups; the
   * ranking image of the second group is spelled ivRankingTwos.
   */
  @NonNull
  public final CircleImageView ivAvatarOne;

  @NonNull
  public final CircleImageView ivAvatarThree;

  @NonNull
  public final CircleImageView ivAvatarTwo;

  @NonNull
  public final DrawableTextView ivOneUser;

  @NonNull
  public final ImageView ivRankingOne;

  @NonNull
  public final ImageView ivRankingThree;

  @NonNull
  public final ImageView ivRankingTwos;

  @NonNull
  public final DrawableTextView ivThreeUser;

  @NonNull
  public final DrawableTextView ivTwoUser;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipOne;

  @NonNull
  public final ImageView ivVipThree;

  @NonNull
  public final ImageView ivWealthRankingOne;

  @NonNull
  public final ImageView ivWealthRankingThree;

  @NonNull
  public final ImageView ivWealthRankingTwo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvMoneyOne;

  @NonNull
  public final TextView tvMoneyThree;

  @NonNull
  public final TextView tvMoneyTwo;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  /**
   * Bindable marks this as a layout variable. It is null until assigned, and getClick returns
   * whatever is stored here.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Passes the component, root and observable field count to ViewDataBinding, then stores the 27
   * views in parameter order. The arguments are positional, so swapping two of the same type, such
   * as tvNameOne and tvNameTwo, would still compile but bind the wrong view.
   */
  protected FragmentWealthTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCenter, ConstraintLayout clLeft, ConstraintLayout clRight,
      ConstraintLayout clTop, CircleImageView ivAvatarOne, CircleImageView ivAvatarThree,
      CircleImageView ivAvatarTwo, DrawableTextView ivOneUser, ImageView ivRankingOne,
      ImageView ivRankingThree, ImageView ivRankingTwos, DrawableTextView ivThreeUser,
      DrawableTextView ivTwoUser, ImageView ivVip, ImageView ivVipOne, ImageView ivVipThree,
      ImageView ivWealthRankingOne, ImageView ivWealthRankingThree, ImageView ivWealthRankingTwo,
      RecyclerView rvList, StateLayout state, TextView tvMoneyOne, TextView tvMoneyThree,
      TextView tvMoneyTwo, TextView tvNameOne, TextView tvNameThree, TextView tvNameTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCenter = clCenter;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clTop = clTop;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivOneUser = ivOneUser;
    this.ivRankingOne = ivRankingOne;
    this.ivRankingThree = ivRankingThree;
    this.ivRankingTwos = ivRankingTwos;
    this.ivThreeUser = ivThreeUser;
    this.ivTwoUser = ivTwoUser;
    this.ivVip = ivVip;
    this.ivVipOne = ivVipOne;
    this.ivVipThree = ivVipThree;
    this.ivWealthRankingOne = ivWealthRankingOne;
    this.ivWealthRankingThree = ivWealthRankingThree;
    this.ivWealthRankingTwo = ivWealthRankingTwo;
    this.rvList = rvList;
    this.state = state;
    this.tvMoneyOne = tvMoneyOne;
    this.tvMoneyThree = tvMoneyThree;
    this.tvMoneyTwo = tvMoneyTwo;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
  }

  /**
   * Declared abstract, so code holding only this type sets the listener through the subclass's
   * implementation.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Default-component inflate; with attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentWealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWealthTabBinding>inflateInternal(inflater, R.layout.fragment_wealth_tab, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller places the returned root.
   */
  @NonNull
  public static FragmentWealthTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWealthTabBinding>inflateInternal(inflater, R.layout.fragment_wealth_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_wealth_tab with the default component instead of
   * inflating anew.
   */
  public static FragmentWealthTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component bind that the one-argument form delegates to.
   */
  @Deprecated
  public static FragmentWealthTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWealthTabBinding)bind(component, view, R.layout.fragment_wealth_tab);
  }
}
