/*
 * Base binding type for item_standalone_enterprise_service_pool that holds four child views: a
 * CardView, a ConstraintLayout and two TextViews for like and dislike counts. A concrete subclass
 * supplies them through the protected constructor, and they stay fixed afterwards. Every inflate
 * overload passes the same layout id to inflateInternal, and bind wraps an existing root;
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemStandaloneEnterpriseServicePoolBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same CardView for the
   * binding's lifetime.
   */
  @NonNull
  public final CardView cardEnterpriseService;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Declared with the fully qualified TextView type; the field is a plain TextView like tvLikeNum.
   */
  @NonNull
  public final android.widget.TextView tvDislikeNum;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  /**
   * A subclass must pass the views in this order (card, item layout, dislike count, like count),
   * since they are assigned by position.
   */
  protected ItemStandaloneEnterpriseServicePoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardEnterpriseService,
      ConstraintLayout clItem,
      android.widget.TextView tvDislikeNum,
      android.widget.TextView tvLikeNum) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEnterpriseService = cardEnterpriseService;
    this.clItem = clItem;
    this.tvDislikeNum = tvDislikeNum;
    this.tvLikeNum = tvLikeNum;
  }

  @NonNull
  public static ItemStandaloneEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandaloneEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ItemStandaloneEnterpriseServicePoolBinding>inflateInternal(inflater, R.layout.item_standalone_enterprise_service_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStandaloneEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandaloneEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container.
    return ViewDataBinding.<ItemStandaloneEnterpriseServicePoolBinding>inflateInternal(inflater, R.layout.item_standalone_enterprise_service_pool, null, false, component);
  }

  public static ItemStandaloneEnterpriseServicePoolBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandaloneEnterpriseServicePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_standalone_enterprise_service_pool for the cast to this
    // binding type to succeed.
    return (ItemStandaloneEnterpriseServicePoolBinding)bind(component, view, R.layout.item_standalone_enterprise_service_pool);
  }
}
