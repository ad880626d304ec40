/*
 * Declares the binding type for item_me_wealthvalue_view. It exposes the ConstraintLayout root and
 * the title TextView tv1, and holds a MeVipModel as its bindable variable. The Impl subclass
 * supplies setVm and fills the views. The static inflate overloads hand this layout id to
 * inflateInternal, and the bind overloads attach to a view already inflated from it. When no
 * component is passed, both use DataBindingUtil's default component.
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
import com.solvanex.tjk.ui.me.MeVipModel;

public abstract class ItemMeWealthvalueViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tv1;

  /**
   * The Impl's setVm stores the model here and marks it dirty, and getVm returns it unchanged,
   * possibly null.
   */
  @Bindable
  protected MeVipModel mVm;

  /**
   * clItem and tv1 come from the Impl's mapped view array and are passed in so these public fields
   * can be final.
   */
  protected ItemMeWealthvalueViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tv1 = tv1;
  }

  public abstract void setVm(@Nullable MeVipModel vm);

  @Nullable
  public MeVipModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeWealthvalueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeWealthvalueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeWealthvalueViewBinding>inflateInternal(inflater, R.layout.item_me_wealthvalue_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeWealthvalueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeWealthvalueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no container layout params at inflate time.
    return ViewDataBinding.<ItemMeWealthvalueViewBinding>inflateInternal(inflater, R.layout.item_me_wealthvalue_view, null, false, component);
  }

  public static ItemMeWealthvalueViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeWealthvalueViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemMeWealthvalueViewBinding)bind(component, view, R.layout.item_me_wealthvalue_view);
  }
}
