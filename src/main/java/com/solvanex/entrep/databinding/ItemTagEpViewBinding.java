/*
 * Declares the abstract data-binding class for the item_tag_ep_view layout, holding four view
 * references and the bound EpTagModel. Every inflate and bind overload passes
 * R.layout.item_tag_ep_view to ViewDataBinding, which builds the implementation created for that
 * layout id. setVm is left to that subclass, and getVm returns whatever model it stored.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.R;
import com.solvanex.entrep.model.EpTagModel;

public abstract class ItemTagEpViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIemt;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected EpTagModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the four views are kept in
   * the fields of the same names.
   */
  protected ItemTagEpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIemt, ImageView ivAdd, ImageView ivRemove, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIemt = clIemt;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.tvTag = tvTag;
  }

  public abstract void setVm(@Nullable EpTagModel vm);

  @Nullable
  public EpTagModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTagEpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component from DataBindingUtil, so app-wide adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagEpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true and returns the binding the library builds
    // for this layout.
    return ViewDataBinding.<ItemTagEpViewBinding>inflateInternal(inflater, R.layout.item_tag_ep_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagEpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagEpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller adds the returned root view itself.
    return ViewDataBinding.<ItemTagEpViewBinding>inflateInternal(inflater, R.layout.item_tag_ep_view, null, false, component);
  }

  public static ItemTagEpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagEpViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the tag layout and casts the inherited result to this
    // type.
    return (ItemTagEpViewBinding)bind(component, view, R.layout.item_tag_ep_view);
  }
}
