/*
 * Declares the binding type for the item_me_wealth_statistice_view layout. It exposes the root
 * CardView and holds a RecentRecord as its bindable variable, while the Impl subclass supplies
 * setVm and writes the views. The static inflate overloads pass this layout id to inflateInternal,
 * and the bind overloads attach to a view already inflated from it. When no component is given,
 * both use DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.RecentRecord;

public abstract class ItemMeWealthStatisticeViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Read by the Impl's executeBindings. The Impl's setVm writes it and marks the dirty flag at the
   * same time, and getVm returns it as is, possibly null.
   */
  @Bindable
  protected RecentRecord mVm;

  /**
   * _localFieldCount is the number of observed fields the binding tracks. The Impl passes 0 here.
   */
  protected ItemMeWealthStatisticeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setVm(@Nullable RecentRecord vm);

  @Nullable
  public RecentRecord getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeWealthStatisticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated card is not added to root, and root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeWealthStatisticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeWealthStatisticeViewBinding>inflateInternal(inflater, R.layout.item_me_wealth_statistice_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeWealthStatisticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeWealthStatisticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card gets no container layout params at inflate time.
    return ViewDataBinding.<ItemMeWealthStatisticeViewBinding>inflateInternal(inflater, R.layout.item_me_wealth_statistice_view, null, false, component);
  }

  public static ItemMeWealthStatisticeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeWealthStatisticeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (ItemMeWealthStatisticeViewBinding)bind(component, view, R.layout.item_me_wealth_statistice_view);
  }
}
