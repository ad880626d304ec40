/*
 * Declares the typed binding for the item_job_right_content layout, which has no variables and
 * exposes a single text view, tvContent. Instances come from the inflate overloads, which create
 * the layout, or from bind, which attaches to an existing view. Overloads without a component
 * forward the default component to their deprecated twins, and all of them pass the layout id to
 * ViewDataBinding.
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

public abstract class ItemJobRightContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ItemJobRightContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemJobRightContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobRightContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobRightContentBinding>inflateInternal(inflater, R.layout.item_job_right_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobRightContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobRightContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemJobRightContentBinding>inflateInternal(inflater, R.layout.item_job_right_content, null, false, component);
  }

  public static ItemJobRightContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobRightContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJobRightContentBinding)bind(component, view, R.layout.item_job_right_content);
  }
}
