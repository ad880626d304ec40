/*
 * Declares the binding for the item_parttime_applylist layout: a round avatar, four TextViews and
 * an ApplyTaskList variable. Instances come from the inflate overloads, which build the layout, or
 * from bind, which wraps a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component. The views are public final fields filled once
 * in the constructor, so callers can reach them directly. setVm is abstract and left to a concrete
 * subclass.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.ApplyTaskList;
import com.solvanex.tjk.ui.view.CircleImageView;

public abstract class ItemParttimeApplylistBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvApplyResult;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvEntryPersonal;

  @NonNull
  public final TextView tvPass;

  /**
   * Holds the ApplyTaskList given to setVm and returned by getVm; null until one is set.
   */
  @Bindable
  protected ApplyTaskList mVm;

  /**
   * The subclass must pass the views in this parameter order. Swapping two TextView arguments
   * would still compile but would bind the wrong views.
   */
  protected ItemParttimeApplylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvApplyResult, TextView tvChat, TextView tvEntryPersonal,
      TextView tvPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvApplyResult = tvApplyResult;
    this.tvChat = tvChat;
    this.tvEntryPersonal = tvEntryPersonal;
    this.tvPass = tvPass;
  }

  /**
   * Abstract, so the concrete subclass decides how the item reaches the five views.
   */
  public abstract void setVm(@Nullable ApplyTaskList vm);

  @Nullable
  public ApplyTaskList getVm() {
    return mVm;
  }

  @NonNull
  public static ItemParttimeApplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParttimeApplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParttimeApplylistBinding>inflateInternal(inflater, R.layout.item_parttime_applylist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParttimeApplylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParttimeApplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null parent and attachToRoot false, so the caller adds the root view
    // itself.
    return ViewDataBinding.<ItemParttimeApplylistBinding>inflateInternal(inflater, R.layout.item_parttime_applylist, null, false, component);
  }

  public static ItemParttimeApplylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParttimeApplylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, so this cast holds only for views of
    // item_parttime_applylist.
    return (ItemParttimeApplylistBinding)bind(component, view, R.layout.item_parttime_applylist);
  }
}
