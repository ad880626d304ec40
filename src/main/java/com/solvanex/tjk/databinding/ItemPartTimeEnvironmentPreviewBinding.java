/*
 * Declares the binding for the item_part_time_environment_preview layout. It holds the layout's
 * two ImageViews and a PartTimeEnvironmentMedia variable that a subclass turns into view state.
 * Callers get an instance in one of two ways: an inflate overload builds the layout, or bind
 * attaches to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to their longer forms. After that, setVm supplies the item,
 * and the concrete setVm decides how and when the views refresh.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.PartTimeEnvironmentMedia;

public abstract class ItemPartTimeEnvironmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnvironment;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Set by the concrete setVm and returned by getVm; null until a value is stored.
   */
  @Bindable
  protected PartTimeEnvironmentMedia mVm;

  protected ItemPartTimeEnvironmentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnvironment, ImageView ivVideoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnvironment = ivEnvironment;
    this.ivVideoPlay = ivVideoPlay;
  }

  /**
   * Abstract, so the concrete subclass stores the item and decides which views it affects.
   */
  public abstract void setVm(@Nullable PartTimeEnvironmentMedia vm);

  @Nullable
  public PartTimeEnvironmentMedia getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPartTimeEnvironmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartTimeEnvironmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartTimeEnvironmentPreviewBinding>inflateInternal(inflater, R.layout.item_part_time_environment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartTimeEnvironmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartTimeEnvironmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPartTimeEnvironmentPreviewBinding>inflateInternal(inflater, R.layout.item_part_time_environment_preview, null, false, component);
  }

  public static ItemPartTimeEnvironmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartTimeEnvironmentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating. The layout id selects the binding class, so
    // this cast holds only for views of this layout.
    return (ItemPartTimeEnvironmentPreviewBinding)bind(component, view, R.layout.item_part_time_environment_preview);
  }
}
