/*
 * Exposes the root ConstraintLayout of item_user_dynamic_file_view as clItme and holds a bindable
 * String as vm, leaving setVm to a subclass. All static inflate and bind overloads resolve, with
 * this layout's id, to ViewDataBinding's inflateInternal or bind, passing either DataBindingUtil's
 * default component or one the caller supplies.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemUserDynamicFileViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItme;

  /**
   * A plain string rather than a model; getVm returns null until setVm runs.
   */
  @Bindable
  protected String mVm;

  protected ItemUserDynamicFileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItme = clItme;
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static ItemUserDynamicFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the four-argument overload lets the caller choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDynamicFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDynamicFileViewBinding>inflateInternal(inflater, R.layout.item_user_dynamic_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDynamicFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDynamicFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserDynamicFileViewBinding>inflateInternal(inflater, R.layout.item_user_dynamic_file_view, null, false, component);
  }

  public static ItemUserDynamicFileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDynamicFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the untyped result of the base bind is cast.
    return (ItemUserDynamicFileViewBinding)bind(component, view, R.layout.item_user_dynamic_file_view);
  }
}
