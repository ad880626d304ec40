/*
 * Wraps the item_person_send_quick_task layout in a typed binding whose one handle, clDyItem, is a
 * ConstraintLayout. The four inflate overloads create a fresh tree, and the two bind overloads
 * attach to an existing root. The short overloads fill in DataBindingUtil's default component, and
 * the longer ones call into ViewDataBinding with this layout's id.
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

public abstract class ItemPersonSendQuickTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDyItem;

  protected ItemPersonSendQuickTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // The handle is final and assigned once, from the view that mapping found under cl_dy_item.
    this.clDyItem = clDyItem;
  }

  @NonNull
  public static ItemPersonSendQuickTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSendQuickTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonSendQuickTaskBinding>inflateInternal(inflater, R.layout.item_person_send_quick_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonSendQuickTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the root unattached for the
    // caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSendQuickTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonSendQuickTaskBinding>inflateInternal(inflater, R.layout.item_person_send_quick_task, null, false, component);
  }

  public static ItemPersonSendQuickTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonSendQuickTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the lookup is keyed by item_person_send_quick_task, the view must be the root of
    // that layout.
    return (ItemPersonSendQuickTaskBinding)bind(component, view, R.layout.item_person_send_quick_task);
  }
}
