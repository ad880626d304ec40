package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;

/**
 * Typed holder for the views of fragment_me_publish. Both fields are the same objects that sit in
 * the inflated tree, and neither is ever null once constructed.
 */
public abstract class FragmentMePublishBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the Impl subclass calls this. The views are already located in the inflated tree, and
   * their order here must match the order the subclass passes them in.
   */
  protected FragmentMePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMePublishBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params, and the caller adds the view to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent container that this View will be attached to. Can be {@code null}.
   * @param attachToRoot Whether the inflated View should be attached to the root parent container.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The inflated FragmentMePublishBinding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMePublishBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The layout id decides which Impl is built. If this id is renamed, every inflate and bind
    // path in this class must follow.
    return ViewDataBinding.<FragmentMePublishBinding>inflateInternal(inflater, R.layout.fragment_me_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMePublishBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The inflated FragmentMePublishBinding.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMePublishBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the root element's layout_* attributes from XML are dropped until the view
    // is attached somewhere.
    return ViewDataBinding.<FragmentMePublishBinding>inflateInternal(inflater, R.layout.fragment_me_publish, null, false, component);
  }

  @NonNull
  public static FragmentMePublishBinding bind(@NonNull final View view) {
    // The view must be the root of a fragment_me_publish inflation, since the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The View that the {@link FragmentMePublishBinding} will be bound to.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The {@link FragmentMePublishBinding} bound to the given View.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMePublishBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentMePublishBinding)bind(component, view, R.layout.fragment_me_publish);
  }
}
