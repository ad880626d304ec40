/*
 * Declares the typed holder for the item_me_view layout. It exposes one public view, llItme, and
 * keeps a MeListModel in the protected mVm. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which creates the concrete subclass. That subclass supplies llItme through
 * the constructor and implements setVm, while getVm returns whatever setVm last stored.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.user.MeListModel;

public abstract class ItemMeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItme;

  @Bindable
  protected MeListModel mVm;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0 because the model is
   * not observed.
   */
  protected ItemMeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItme = llItme;
  }

  public abstract void setVm(@Nullable MeListModel vm);

  @Nullable
  public MeListModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemMeViewBinding>inflateInternal(inflater, R.layout.item_me_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeViewBinding>inflateInternal(inflater, R.layout.item_me_view, null, false, component);
  }

  public static ItemMeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_me_view.
    return (ItemMeViewBinding)bind(component, view, R.layout.item_me_view);
  }
}
