/*
 * Abstract binding for main_item_tab_two_view, a tab item with an icon, a text label and a second
 * text view named tvNum. All three are final fields set once by the constructor. Callers get an
 * instance from inflate, which creates the views from this layout id, or from bind, which wraps
 * views already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones.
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

public abstract class MainItemTabTwoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTab;

  /**
   * The parameters follow field order: ivTab, tvNum, tvTab. A subclass must pass its mapped views
   * in that order, not in slot order.
   */
  protected MainItemTabTwoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTab, TextView tvNum, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
    this.tvNum = tvNum;
    this.tvTab = tvTab;
  }

  @NonNull
  public static MainItemTabTwoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemTabTwoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemTabTwoViewBinding>inflateInternal(inflater, R.layout.main_item_tab_two_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemTabTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemTabTwoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, and the caller attaches it.
    return ViewDataBinding.<MainItemTabTwoViewBinding>inflateInternal(inflater, R.layout.main_item_tab_two_view, null, false, component);
  }

  public static MainItemTabTwoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemTabTwoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemTabTwoViewBinding)bind(component, view, R.layout.main_item_tab_two_view);
  }
}
