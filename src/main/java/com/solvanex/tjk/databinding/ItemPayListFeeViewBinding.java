/*
 * Wraps the item_pay_list_fee_view layout in a typed binding that holds a single view handle,
 * clCheckFee, a ConstraintLayout. A caller gets an instance in one of two ways: inflating the
 * layout through an inflate overload, or wrapping an already inflated root with bind. Both routes
 * end in ViewDataBinding, which uses the layout id to build the concrete binding and fill the
 * field.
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

public abstract class ItemPayListFeeViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCheckFee;

  protected ItemPayListFeeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCheckFee) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned once, so it keeps referring to the view that was found when
    // this binding was built.
    this.clCheckFee = clCheckFee;
  }

  @NonNull
  public static ItemPayListFeeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayListFeeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayListFeeViewBinding>inflateInternal(inflater, R.layout.item_pay_list_fee_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayListFeeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayListFeeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPayListFeeViewBinding>inflateInternal(inflater, R.layout.item_pay_list_fee_view, null, false, component);
  }

  public static ItemPayListFeeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayListFeeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so the view passed in must be the root of an
    // item_pay_list_fee_view layout.
    return (ItemPayListFeeViewBinding)bind(component, view, R.layout.item_pay_list_fee_view);
  }
}
