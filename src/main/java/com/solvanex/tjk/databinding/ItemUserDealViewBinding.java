/*
 * Exposes the views of the item_user_deal_view layout as typed fields and holds one bindable
 * UserDealModel, leaving setVm to a subclass. Every static inflate and bind overload resolves,
 * with this layout's id, to ViewDataBinding's inflateInternal or bind, so the subclass constructor
 * receives the matched views. A caller then passes a model to setVm, and the subclass copies its
 * values into the views.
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
import com.solvanex.tjk.ui.fragment.me.user.UserDealModel;

public abstract class ItemUserDealViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setVm in the subclass; getVm returns null until then.
   */
  @Bindable
  protected UserDealModel mVm;

  /**
   * The view arguments arrive already matched to the layout; _localFieldCount goes to the base
   * class, which sizes its tracking of observed fields from it.
   */
  protected ItemUserDealViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvDetail, TextView tvRemark, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvDetail = tvDetail;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable UserDealModel vm);

  @Nullable
  public UserDealModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemUserDealViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDealViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDealViewBinding>inflateInternal(inflater, R.layout.item_user_deal_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDealViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDealViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserDealViewBinding>inflateInternal(inflater, R.layout.item_user_deal_view, null, false, component);
  }

  public static ItemUserDealViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDealViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from item_user_deal_view; the base bind is untyped, so
    // the result is cast.
    return (ItemUserDealViewBinding)bind(component, view, R.layout.item_user_deal_view);
  }
}
