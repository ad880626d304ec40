/*
 * Exposes the single FragmentContainerView of the enterprise publish layout, plus static inflate
 * and bind entry points that produce a binding for that layout; there are no bindable variables,
 * so the binding only locates views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solvanex.tjk.R;

public abstract class ActivityEnterprisePublishBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from slot 1 of its bindings array.
   */
  @NonNull
  public final FragmentContainerView enterprisePublishContainer;

  protected ActivityEnterprisePublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView enterprisePublishContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterprisePublishContainer = enterprisePublishContainer;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the inflated layout to root.
   */
  @NonNull
  public static ActivityEnterprisePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterprisePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterprisePublishBinding>inflateInternal(inflater, R.layout.activity_enterprise_publish, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach binding.getRoot().
   */
  @NonNull
  public static ActivityEnterprisePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterprisePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterprisePublishBinding>inflateInternal(inflater, R.layout.activity_enterprise_publish, null, false, component);
  }

  /**
   * Wraps an already inflated activity_enterprise_publish view; the cast relies on the library
   * returning a binding for that layout id.
   */
  public static ActivityEnterprisePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterprisePublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEnterprisePublishBinding)bind(component, view, R.layout.activity_enterprise_publish);
  }
}
