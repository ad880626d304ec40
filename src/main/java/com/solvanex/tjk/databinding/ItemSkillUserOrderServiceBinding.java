/*
 * Base binding type for item_skill_user_order_service that holds three child views, dtAgreeOrder,
 * dtGoChat and dtRefuseOrder, next to the inflate and bind factories. The concrete subclass hands
 * the three views to the constructor in that order. Every factory passes the same layout id to
 * inflateInternal or bind, with the default component when none is given.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemSkillUserOrderServiceBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so code needing a particular widget type must cast it; the subclass also
   * passes these only as View.
   */
  @NonNull
  public final android.view.View dtAgreeOrder;

  @NonNull
  public final android.view.View dtGoChat;

  @NonNull
  public final android.view.View dtRefuseOrder;

  /**
   * Argument order matters: the subclass passes slots 1, 2 and 3 as agree, chat and refuse, in
   * that order.
   */
  protected ItemSkillUserOrderServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dtAgreeOrder,
      android.view.View dtGoChat,
      android.view.View dtRefuseOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtAgreeOrder = dtAgreeOrder;
    this.dtGoChat = dtGoChat;
    this.dtRefuseOrder = dtRefuseOrder;
  }

  @NonNull
  public static ItemSkillUserOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillUserOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ItemSkillUserOrderServiceBinding>inflateInternal(inflater, R.layout.item_skill_user_order_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillUserOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillUserOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached and without a parent, leaving the caller to add the root to a container.
    return ViewDataBinding.<ItemSkillUserOrderServiceBinding>inflateInternal(inflater, R.layout.item_skill_user_order_service, null, false, component);
  }

  public static ItemSkillUserOrderServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillUserOrderServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_skill_user_order_service for the cast to the returned binding
    // to succeed.
    return (ItemSkillUserOrderServiceBinding)bind(component, view, R.layout.item_skill_user_order_service);
  }
}
