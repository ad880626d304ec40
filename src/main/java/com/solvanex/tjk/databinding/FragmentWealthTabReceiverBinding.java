/*
 * Declares the typed view fields and the bindable click listener for the
 * fragment_wealth_tab_receiver layout, plus static entry points that produce a binding for it. The
 * inflate overloads funnel into inflateInternal with that layout id and either the caller's parent
 * or none. The bind overloads wrap a view that is already inflated, and the default component is
 * filled in when the caller gives none. A concrete subclass supplies setClick and the binding
 * logic. This class only stores the views its constructor receives and exposes mClick through
 * getClick.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public abstract class FragmentWealthTabReceiverBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null by annotation, assigned once in the constructor from the
   * views the subclass found in the inflated tree.
   */
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTop;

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
   * Bindable, so a change can be announced through notifyPropertyChanged; getClick returns it as
   * is, null until a value is stored.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * The views arrive in parameter order with no checks, so a subclass must pass them in exactly
   * this order; _localFieldCount is how many observable fields ViewDataBinding should track.
   */
  protected FragmentWealthTabReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCenter, ConstraintLayout clLeft,
      ConstraintLayout clRight, ConstraintLayout clTop, CircleImageView ivAvatarOne,
      CircleImageView ivAvatarThree, CircleImageView ivAvatarTwo, DrawableTextView ivOneUser,
      ImageView ivRankingOne, ImageView ivRankingThree, ImageView ivRankingTwos,
      DrawableTextView ivThreeUser, DrawableTextView ivTwoUser, ImageView ivVip, ImageView ivVipOne,
      ImageView ivVipThree, ImageView ivWealthRankingOne, ImageView ivWealthRankingThree,
      ImageView ivWealthRankingTwo, RecyclerView rvList, StateLayout state, TextView tvMoneyOne,
      TextView tvMoneyThree, TextView tvMoneyTwo, TextView tvNameOne, TextView tvNameThree,
      TextView tvNameTwo) {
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
   * Left to a subclass, which decides how the listener reaches the views.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentWealthTabReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWealthTabReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the new root is added to the parent,
    // and when false the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentWealthTabReceiverBinding>inflateInternal(inflater, R.layout.fragment_wealth_tab_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWealthTabReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWealthTabReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the root that depend on a parent are not
    // applied, and the caller must add the view itself.
    return ViewDataBinding.<FragmentWealthTabReceiverBinding>inflateInternal(inflater, R.layout.fragment_wealth_tab_receiver, null, false, component);
  }

  public static FragmentWealthTabReceiverBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWealthTabReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library produces a binding of the matching class, then casts
    // it.
    return (FragmentWealthTabReceiverBinding)bind(component, view, R.layout.fragment_wealth_tab_receiver);
  }
}
