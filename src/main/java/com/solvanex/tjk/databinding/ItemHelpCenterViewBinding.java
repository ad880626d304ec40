/*
 * Declares the typed binding for the item_help_center_view layout, which carries no variables and
 * exposes one view, the ConstraintLayout clItem, as a public final field. The inflate overloads
 * create the layout and bind attaches to an existing view. The overloads without a component pass
 * the default one to their component-taking twins, which all hand the layout id to
 * ViewDataBinding.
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

public abstract class ItemHelpCenterViewBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the view the implementing class finds under cl_item, and
   * never reassigned.
   */
  @NonNull
  public final ConstraintLayout clItem;

  protected ItemHelpCenterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
  }

  @NonNull
  public static ItemHelpCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpCenterViewBinding>inflateInternal(inflater, R.layout.item_help_center_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpCenterViewBinding>inflateInternal(inflater, R.layout.item_help_center_view, null, false, component);
  }

  public static ItemHelpCenterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpCenterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from item_help_center_view.
    return (ItemHelpCenterViewBinding)bind(component, view, R.layout.item_help_center_view);
  }
}
