/*
 * Abstract binding for main_item_tab_one_view that holds the tab's icon and text views as final
 * fields, set once in the constructor. Every inflate and bind overload ends in a call that names
 * this layout id. The short overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones that take a component. Those call ViewDataBinding.inflateInternal or the
 * base bind with that component.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;

public abstract class MainItemTabOneViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  /**
   * A subclass passes its observed-field count and then its mapped views in this order: icon
   * first, then text.
   */
  protected MainItemTabOneViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTab, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @NonNull
  public static MainItemTabOneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemTabOneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemTabOneViewBinding>inflateInternal(inflater, R.layout.main_item_tab_one_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemTabOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemTabOneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent, and
    // the caller must add the view.
    return ViewDataBinding.<MainItemTabOneViewBinding>inflateInternal(inflater, R.layout.main_item_tab_one_view, null, false, component);
  }

  public static MainItemTabOneViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemTabOneViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemTabOneViewBinding)bind(component, view, R.layout.main_item_tab_one_view);
  }
}
