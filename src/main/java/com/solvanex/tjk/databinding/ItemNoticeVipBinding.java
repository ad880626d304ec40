/*
 * Declares the binding type for the item_notice_vip layout, whose only bound state is a String in
 * mVm. It exposes no view fields, so callers reach the view through the binding's root. The static
 * inflate and bind factories create the binding for that layout id or attach it to an existing
 * view. ItemNoticeVipBindingImpl implements setVm.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemNoticeVipBinding extends ViewDataBinding {
  /**
   * A plain String rather than a model object. It is null until setVm runs.
   */
  @Bindable
  protected String mVm;

  /**
   * Passes no views on; the subclass keeps its single view in a private field.
   */
  protected ItemNoticeVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNoticeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal together with the layout id.
    return ViewDataBinding.<ItemNoticeVipBinding>inflateInternal(inflater, R.layout.item_notice_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeVipBinding>inflateInternal(inflater, R.layout.item_notice_vip, null, false, component);
  }

  public static ItemNoticeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated item_notice_vip layout.
    return (ItemNoticeVipBinding)bind(component, view, R.layout.item_notice_vip);
  }
}
