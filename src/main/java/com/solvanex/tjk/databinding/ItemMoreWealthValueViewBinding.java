/*
 * Declares the typed view holder for the item_more_wealth_value_view layout. It keeps two
 * TextViews and the RecentRecord bound as vm, and leaves setVm to a subclass. The inflate
 * overloads without a component fetch DataBindingUtil's default component and pass it on, so every
 * inflate path ends in ViewDataBinding.inflateInternal with the same layout id. bind does the same
 * for a view that is already inflated.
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
import com.solvanex.tjk.ui.me.RecentRecord;

public abstract class ItemMoreWealthValueViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvValue;

  /**
   * Last record handed to setVm; getVm returns it as is, and it stays null until a subclass
   * assigns it.
   */
  @Bindable
  protected RecentRecord mVm;

  protected ItemMoreWealthValueViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tvValue = tvValue;
  }

  /**
   * Subclasses store the record and schedule a rebind, so the views only change on the next
   * binding pass, not during this call.
   */
  public abstract void setVm(@Nullable RecentRecord Vm);

  @Nullable
  public RecentRecord getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMoreWealthValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreWealthValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreWealthValueViewBinding>inflateInternal(inflater, R.layout.item_more_wealth_value_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreWealthValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreWealthValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreWealthValueViewBinding>inflateInternal(inflater, R.layout.item_more_wealth_value_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast expects the root of an
   * item_more_wealth_value_view layout.
   */
  public static ItemMoreWealthValueViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreWealthValueViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreWealthValueViewBinding)bind(component, view, R.layout.item_more_wealth_value_view);
  }
}
