/*
 * Declares the container and text view of the item_ep_tag layout with a String vm slot. Static
 * factories inflate that layout or bind an existing view of it. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated ones, which call ViewDataBinding
 * with R.layout.item_ep_tag.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.entrep.R;

/**
 * Holds the views of item_ep_tag, one tag text.
 */
public abstract class ItemEpTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTagView;

  @NonNull
  public final TextView tvTag;

  /**
   * The tag string. setVm in the subclass stores it and schedules the rebind that shows it in
   * tvTag.
   */
  @Bindable
  protected String mVm;

  protected ItemEpTagBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clTagView, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTagView = clTagView;
    this.tvTag = tvTag;
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEpTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout parameters, and attachToRoot decides whether the
    // tag view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpTagBinding>inflateInternal(inflater, R.layout.item_ep_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tag view comes back detached.
    return ViewDataBinding.<ItemEpTagBinding>inflateInternal(inflater, R.layout.item_ep_tag, null, false, component);
  }

  public static ItemEpTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_ep_tag layout for the cast to hold.
    return (ItemEpTagBinding)bind(component, view, R.layout.item_ep_tag);
  }
}
