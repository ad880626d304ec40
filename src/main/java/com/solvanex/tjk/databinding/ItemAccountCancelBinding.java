/*
 * Declares the views and the AccountModel variable for the item_account_cancel layout, and static
 * helpers to inflate or bind it. Each overload without a component forwards DataBindingUtil's
 * default component to the overload that takes one, and all of them resolve
 * R.layout.item_account_cancel. Subclasses supply setVm and the actual binding work.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.setting.AccountModel;

public abstract class ItemAccountCancelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivToStatus;

  @NonNull
  public final TextView tvToStatus;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final View viewLine;

  /**
   * This field is written only through the subclass's setVm. getVm returns the last value set, or
   * null before any.
   */
  @Bindable
  protected AccountModel mVm;

  /**
   * The subclass constructor passes views cast from its bindings array in exactly this parameter
   * order.
   */
  protected ItemAccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivAvatar, ImageView ivToStatus, TextView tvToStatus,
      TextView tvVipTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.ivToStatus = ivToStatus;
    this.tvToStatus = tvToStatus;
    this.tvVipTitle = tvVipTitle;
    this.viewLine = viewLine;
  }

  public abstract void setVm(@Nullable AccountModel vm);

  @Nullable
  public AccountModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountCancelBinding>inflateInternal(inflater, R.layout.item_account_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned without being
    // attached to any parent.
    return ViewDataBinding.<ItemAccountCancelBinding>inflateInternal(inflater, R.layout.item_account_cancel, null, false, component);
  }

  public static ItemAccountCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from R.layout.item_account_cancel.
    return (ItemAccountCancelBinding)bind(component, view, R.layout.item_account_cancel);
  }
}
