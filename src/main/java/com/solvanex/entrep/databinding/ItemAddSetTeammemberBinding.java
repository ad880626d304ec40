/*
 * Declares the typed handle for the item_add_set_teammember layout: four text views (delete, edit,
 * name and position) and one bindable TeamMember. A subclass supplies setVm, while getVm returns
 * the stored member. The inflate overloads create a row, with the no-component forms forwarding
 * the default DataBindingComponent to the deprecated forms. bind attaches to a view already
 * inflated from this layout.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.TeamMember;

/**
 * Holds the views of item_add_set_teammember and the TeamMember behind them.
 */
public abstract class ItemAddSetTeammemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeleteMember;

  @NonNull
  public final TextView tvEditMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @Bindable
  protected TeamMember mVm;

  /**
   * The four text views come from the mapped tree, in the order delete, edit, name, position.
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected ItemAddSetTeammemberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeleteMember, TextView tvEditMember, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteMember = tvDeleteMember;
    this.tvEditMember = tvEditMember;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setVm(@Nullable TeamMember vm);

  @Nullable
  public TeamMember getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the row to root. With false, root only lends layout parameters, as a
   * list adapter needs.
   */
  @NonNull
  public static ItemAddSetTeammemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSetTeammemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddSetTeammemberBinding>inflateInternal(inflater, R.layout.item_add_set_teammember, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemAddSetTeammemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSetTeammemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddSetTeammemberBinding>inflateInternal(inflater, R.layout.item_add_set_teammember, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_add_set_teammember. It must be that layout's root.
   */
  public static ItemAddSetTeammemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddSetTeammemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is of this class.
    return (ItemAddSetTeammemberBinding)bind(component, view, R.layout.item_add_set_teammember);
  }
}
