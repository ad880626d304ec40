/*
 * Declares the typed holder for the chat task view layout, which exposes a DslTabLayout and a
 * ViewPager2 and has no bindable variables. The static inflate overloads pass
 * R.layout.layout_chat_task_view to ViewDataBinding.inflateInternal, and the bind overloads pass
 * it to ViewDataBinding.bind. Both hand back the binding cast to this type.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.c2c.R;

public abstract class LayoutChatTaskViewBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Receives the two views already located by the subclass and stores them in final fields.
   */
  protected LayoutChatTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  /**
   * Supplies the default binding component. Whether the root is attached to root is left to the
   * caller.
   */
  @NonNull
  public static LayoutChatTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatTaskViewBinding>inflateInternal(inflater, R.layout.layout_chat_task_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root in a container.
   */
  @NonNull
  public static LayoutChatTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatTaskViewBinding>inflateInternal(inflater, R.layout.layout_chat_task_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_chat_task_view, using the default binding component.
   */
  public static LayoutChatTaskViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatTaskViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatTaskViewBinding)bind(component, view, R.layout.layout_chat_task_view);
  }
}
