/*
 * Exposes the two named text views of the item_me_credit_score_view layout and a nullable
 * MeScoreModelItem, with static helpers to inflate the layout or bind to an existing view of it.
 * The three-argument and one-argument inflate calls and the one-argument bind pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the actual
 * work through inflateInternal or bind with this layout id. setVm is abstract and supplied by a
 * subclass.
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
import com.solvanex.tjk.ui.me.MeScoreModelItem;

public abstract class ItemMeCreditScoreViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvValue;

  /**
   * Set only through the subclass setVm; getVm returns whatever value was last stored here.
   */
  @Bindable
  protected MeScoreModelItem mVm;

  protected ItemMeCreditScoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tvValue = tvValue;
  }

  public abstract void setVm(@Nullable MeScoreModelItem vm);

  @Nullable
  public MeScoreModelItem getVm() {
    return mVm;
  }

  /**
   * root is required here; with attachToRoot false, root still supplies layout parameters but the
   * view is not added to it.
   */
  @NonNull
  public static ItemMeCreditScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCreditScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeCreditScoreViewBinding>inflateInternal(inflater, R.layout.item_me_credit_score_view, root, attachToRoot, component);
  }

  /**
   * Creates a detached view with no parent; the caller must add the root to a hierarchy.
   */
  @NonNull
  public static ItemMeCreditScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCreditScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeCreditScoreViewBinding>inflateInternal(inflater, R.layout.item_me_credit_score_view, null, false, component);
  }

  /**
   * The view must come from this layout, since the result is cast to this type.
   */
  public static ItemMeCreditScoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeCreditScoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeCreditScoreViewBinding)bind(component, view, R.layout.item_me_credit_score_view);
  }
}
