/*
 * Abstract binding for main_item_tab_three_view, a tab item that exposes only an icon view, set
 * once in the constructor. The short inflate and bind overloads forward DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or the base
 * bind with this layout's id and return the result as this type.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;

public abstract class MainItemTabThreeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  protected MainItemTabThreeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
  }

  @NonNull
  public static MainItemTabThreeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemTabThreeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root, when non-null,
    // only supplies layout params.
    return ViewDataBinding.<MainItemTabThreeViewBinding>inflateInternal(inflater, R.layout.main_item_tab_three_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemTabThreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemTabThreeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<MainItemTabThreeViewBinding>inflateInternal(inflater, R.layout.main_item_tab_three_view, null, false, component);
  }

  public static MainItemTabThreeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemTabThreeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemTabThreeViewBinding)bind(component, view, R.layout.main_item_tab_three_view);
  }
}
