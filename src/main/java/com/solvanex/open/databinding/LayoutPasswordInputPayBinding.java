/*
 * Abstract binding for layout_password_input_pay that exposes its dot row, its error text and its
 * password text as final fields, each filled once by the constructor. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Those hand this layout id to ViewDataBinding.inflateInternal. The bind overloads
 * follow the same pattern for a view that is already inflated. A concrete subclass supplies the
 * views it mapped out of the layout.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;

public abstract class LayoutPasswordInputPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPasswordDots;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPasswordText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The subclass must
   * pass the views in this parameter order, which is not necessarily the order of its slots.
   */
  protected LayoutPasswordInputPayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPasswordDots, TextView tvError, TextView tvPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPasswordDots = llPasswordDots;
    this.tvError = tvError;
    this.tvPasswordText = tvPasswordText;
  }

  @NonNull
  public static LayoutPasswordInputPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPasswordInputPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPasswordInputPayBinding>inflateInternal(inflater, R.layout.layout_password_input_pay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPasswordInputPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPasswordInputPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<LayoutPasswordInputPayBinding>inflateInternal(inflater, R.layout.layout_password_input_pay, null, false, component);
  }

  public static LayoutPasswordInputPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPasswordInputPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPasswordInputPayBinding)bind(component, view, R.layout.layout_password_input_pay);
  }
}
