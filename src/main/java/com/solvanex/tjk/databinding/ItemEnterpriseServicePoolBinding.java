/*
 * Declares typed references to the card, skill-tag layout, tag list and remark text of the
 * enterprise service pool item, plus the static ways to create them. Every inflate and bind
 * overload reaches the library's inflateInternal or bind with the item_enterprise_service_pool
 * layout. Each returns the concrete binding the library builds for that layout, typed as this
 * class. Overloads that omit the component pass DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;

public abstract class ItemEnterpriseServicePoolBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardEnterpriseService;

  @NonNull
  public final ConstraintLayout clSkillTag;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvRemark;

  protected ItemEnterpriseServicePoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardEnterpriseService,
      ConstraintLayout clSkillTag,
      RecyclerView rvTags,
      TextView tvRemark) {
    // The four views are passed in already located, in the same order as the subclass's id table.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEnterpriseService = cardEnterpriseService;
    this.clSkillTag = clSkillTag;
    this.rvTags = rvTags;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ItemEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as it
    // is created.
    return ViewDataBinding.<ItemEnterpriseServicePoolBinding>inflateInternal(inflater, R.layout.item_enterprise_service_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseServicePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, and its XML layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ItemEnterpriseServicePoolBinding>inflateInternal(inflater, R.layout.item_enterprise_service_pool, null, false, component);
  }

  public static ItemEnterpriseServicePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseServicePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_enterprise_service_pool.
    return (ItemEnterpriseServicePoolBinding)bind(component, view, R.layout.item_enterprise_service_pool);
  }
}
