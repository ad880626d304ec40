/*
 * Exposes six views of item_wealth_tab_view, among them the avatar CircleImageView, the VIP and
 * ranking images and the money text, and holds a bindable WealthListModel as vm, leaving setVm to
 * a subclass. Every static inflate and bind overload resolves, with this layout's id, to
 * ViewDataBinding's inflateInternal or bind. Callers inflate once, then pass a model to setVm.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.wealth.WealthListModel;
import com.solvanex.tjk.ui.view.CircleImageView;

public abstract class ItemWealthTabViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRankingBg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvMoney;

  /**
   * getVm returns null until setVm runs.
   */
  @Bindable
  protected WealthListModel mVm;

  /**
   * The six views arrive already matched; the subclass decides which binding slot feeds each one.
   */
  protected ItemWealthTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircleImageView ivAvatar, ImageView ivRankingBg, ImageView ivType,
      ImageView ivVip, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivRankingBg = ivRankingBg;
    this.ivType = ivType;
    this.ivVip = ivVip;
    this.tvMoney = tvMoney;
  }

  public abstract void setVm(@Nullable WealthListModel vm);

  @Nullable
  public WealthListModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWealthTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument form takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWealthTabViewBinding>inflateInternal(inflater, R.layout.item_wealth_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealthTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWealthTabViewBinding>inflateInternal(inflater, R.layout.item_wealth_tab_view, null, false, component);
  }

  public static ItemWealthTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealthTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout; the untyped base result is cast.
    return (ItemWealthTabViewBinding)bind(component, view, R.layout.item_wealth_tab_view);
  }
}
