/*
 * Base binding type for item_sort_skill_view that holds its clSort ConstraintLayout beside the
 * inflate and bind factories. The concrete subclass passes that layout in through the constructor.
 * All factories use the same layout id and fall back to the default component when none is
 * supplied.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemSortSkillViewBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it always refers to the ConstraintLayout found at
   * construction.
   */
  @NonNull
  public final ConstraintLayout clSort;

  protected ItemSortSkillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSort) {
    // The subclass passes 0 for _localFieldCount, as it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSort = clSort;
  }

  @NonNull
  public static ItemSortSkillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortSkillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemSortSkillViewBinding>inflateInternal(inflater, R.layout.item_sort_skill_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortSkillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortSkillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent; the caller must attach it.
    return ViewDataBinding.<ItemSortSkillViewBinding>inflateInternal(inflater, R.layout.item_sort_skill_view, null, false, component);
  }

  public static ItemSortSkillViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortSkillViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of item_sort_skill_view for this cast to hold.
    return (ItemSortSkillViewBinding)bind(component, view, R.layout.item_sort_skill_view);
  }
}
