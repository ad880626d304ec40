/*
 * Wraps the item_person_send layout in a binding that exposes the clDyItem ConstraintLayout.
 * Instances are created by inflating the layout through inflate or by attaching to an existing
 * root through bind. Each route goes through ViewDataBinding with R.layout.item_person_send, which
 * yields the concrete subclass that fills clDyItem.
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

public abstract class ItemPersonSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDyItem;

  protected ItemPersonSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set a single time from the view mapped under cl_dy_item, and never reassigned.
    this.clDyItem = clDyItem;
  }

  @NonNull
  public static ItemPersonSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so plain callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonSendBinding>inflateInternal(inflater, R.layout.item_person_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonSendBinding>inflateInternal(inflater, R.layout.item_person_send, null, false, component);
  }

  public static ItemPersonSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses item_person_send, so the view must be that layout's root.
    return (ItemPersonSendBinding)bind(component, view, R.layout.item_person_send);
  }
}
