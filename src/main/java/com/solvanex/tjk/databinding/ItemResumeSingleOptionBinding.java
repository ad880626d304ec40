/*
 * Declares the typed binding for the item_resume_single_option layout and exposes its one TextView
 * as tvOption, along with the static factories that produce the binding. The inflate forms call
 * inflateInternal with that layout, either with a parent and attachToRoot or detached with null
 * and false. bind wraps a view that was already inflated. Forms without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

public abstract class ItemResumeSingleOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  protected ItemResumeSingleOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once. The subclass shown never writes to it, so callers set its text
    // directly through tvOption.
    this.tvOption = tvOption;
  }

  @NonNull
  public static ItemResumeSingleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResumeSingleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResumeSingleOptionBinding>inflateInternal(inflater, R.layout.item_resume_single_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResumeSingleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResumeSingleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemResumeSingleOptionBinding>inflateInternal(inflater, R.layout.item_resume_single_option, null, false, component);
  }

  public static ItemResumeSingleOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResumeSingleOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to the typed class.
    return (ItemResumeSingleOptionBinding)bind(component, view, R.layout.item_resume_single_option);
  }
}
