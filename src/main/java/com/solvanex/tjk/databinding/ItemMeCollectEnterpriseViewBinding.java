/*
 * Declares the typed binding for the item_me_collect_enterprise_view layout, which has no
 * variables and exposes three views: the clSkillItem container, the collectSwipe
 * CollectSwipeDeleteLayout and the tvDeleteCollect text view. The inflate overloads create the
 * layout and bind attaches to one already inflated. Component-less overloads pass the default
 * component to their deprecated twins, which all hand the layout id to ViewDataBinding.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.CollectSwipeDeleteLayout;

public abstract class ItemMeCollectEnterpriseViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSkillItem;

  /**
   * Typed as CollectSwipeDeleteLayout, so the layout must use that class for collect_swipe or the
   * implementing constructor's cast fails.
   */
  @NonNull
  public final CollectSwipeDeleteLayout collectSwipe;

  /**
   * Assigned once in the constructor; nothing in the binding writes its text.
   */
  @NonNull
  public final TextView tvDeleteCollect;

  /**
   * The three views arrive in the order clSkillItem, collectSwipe, tvDeleteCollect, matching slots
   * 1 to 3 of the array the implementing class builds.
   */
  protected ItemMeCollectEnterpriseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSkillItem,
      CollectSwipeDeleteLayout collectSwipe,
      TextView tvDeleteCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSkillItem = clSkillItem;
    this.collectSwipe = collectSwipe;
    this.tvDeleteCollect = tvDeleteCollect;
  }

  @NonNull
  public static ItemMeCollectEnterpriseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectEnterpriseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeCollectEnterpriseViewBinding>inflateInternal(inflater, R.layout.item_me_collect_enterprise_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeCollectEnterpriseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectEnterpriseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeCollectEnterpriseViewBinding>inflateInternal(inflater, R.layout.item_me_collect_enterprise_view, null, false, component);
  }

  public static ItemMeCollectEnterpriseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeCollectEnterpriseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeCollectEnterpriseViewBinding)bind(component, view, R.layout.item_me_collect_enterprise_view);
  }
}
