/*
 * Gives typed access to the activity_add_entrep layout, whose one referenced view is a fragment
 * container. The inflate overloads build a new view tree from that layout, and the bind overloads
 * attach to a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The subclass sets
 * the container field once, in the constructor.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solvanex.entrep.R;

public abstract class ActivityAddEntrepBinding extends ViewDataBinding {
  /**
   * Container that hosts fragments. It is assigned once from the mapped view array and is
   * annotated non-null.
   */
  @NonNull
  public final FragmentContainerView entrepPublishContainer;

  protected ActivityAddEntrepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView entrepPublishContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entrepPublishContainer = entrepPublishContainer;
  }

  @NonNull
  public static ActivityAddEntrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEntrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<ActivityAddEntrepBinding>inflateInternal(inflater, R.layout.activity_add_entrep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEntrepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEntrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not added to any
    // container and the caller must place it.
    return ViewDataBinding.<ActivityAddEntrepBinding>inflateInternal(inflater, R.layout.activity_add_entrep, null, false, component);
  }

  public static ActivityAddEntrepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEntrepBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The cast holds only if that view came from
    // activity_add_entrep.
    return (ActivityAddEntrepBinding)bind(component, view, R.layout.activity_add_entrep);
  }
}
