/*
 * Exposes the tv1 TextView of item_wealth_range_view and holds a bindable LevelsModel as vm,
 * leaving setVm to a subclass. Every static inflate and bind overload resolves, with this layout's
 * id, to ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default component or
 * the one given.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.LevelsModel;

public abstract class ItemWealthRangeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  /**
   * Null until setVm runs; getVm returns it as stored.
   */
  @Bindable
  protected LevelsModel mVm;

  /**
   * tv1 is the only view exposed here.
   */
  protected ItemWealthRangeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
  }

  public abstract void setVm(@Nullable LevelsModel vm);

  @Nullable
  public LevelsModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWealthRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWealthRangeViewBinding>inflateInternal(inflater, R.layout.item_wealth_range_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealthRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWealthRangeViewBinding>inflateInternal(inflater, R.layout.item_wealth_range_view, null, false, component);
  }

  public static ItemWealthRangeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealthRangeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns an untyped binding, so the result is cast to this class.
    return (ItemWealthRangeViewBinding)bind(component, view, R.layout.item_wealth_range_view);
  }
}
