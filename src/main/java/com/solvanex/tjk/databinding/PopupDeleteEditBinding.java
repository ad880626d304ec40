/*
 * Gives typed handles for popup_delete_edit: two ConstraintLayouts and a TextView, with no model
 * variable. The static inflate overloads pass that layout id to inflateInternal, and the bind
 * overloads attach to a view inflated elsewhere. Overloads without a component use the default
 * one. A concrete subclass creates the instance and passes in the three views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class PopupDeleteEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddFriend;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clComp;

  @NonNull
  public final TextView popupAdd;

  /**
   * The subclass fills these parameters from slots 1 to 3 of its bindings array, in this order.
   */
  protected PopupDeleteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAddFriend,
      androidx.constraintlayout.widget.ConstraintLayout clComp,
      TextView popupAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddFriend = clAddFriend;
    this.clComp = clComp;
    this.popupAdd = popupAdd;
  }

  @NonNull
  public static PopupDeleteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the non-deprecated form; with attachToRoot false, root only lends layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeleteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the parentless variant, both keyed by popup_delete_edit.
    return ViewDataBinding.<PopupDeleteEditBinding>inflateInternal(inflater, R.layout.popup_delete_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDeleteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeleteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<PopupDeleteEditBinding>inflateInternal(inflater, R.layout.popup_delete_edit, null, false, component);
  }

  public static PopupDeleteEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDeleteEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from popup_delete_edit.
    return (PopupDeleteEditBinding)bind(component, view, R.layout.popup_delete_edit);
  }
}
