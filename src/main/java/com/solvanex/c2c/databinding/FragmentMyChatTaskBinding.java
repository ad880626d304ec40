/*
 * Gives typed access to the single RecyclerView in the "my chat task" fragment layout and creates
 * or attaches bindings for it. Each overload that takes no component passes DataBindingUtil's
 * default component on to its deprecated counterpart. That counterpart calls ViewDataBinding with
 * R.layout.fragment_my_chat_task, and the concrete subclass supplies the view.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.c2c.R;

public abstract class FragmentMyChatTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected FragmentMyChatTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the list reference cannot change after construction.
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMyChatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyChatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentMyChatTaskBinding>inflateInternal(inflater, R.layout.fragment_my_chat_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyChatTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyChatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root without parent layout params.
    return ViewDataBinding.<FragmentMyChatTaskBinding>inflateInternal(inflater, R.layout.fragment_my_chat_task, null, false, component);
  }

  public static FragmentMyChatTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyChatTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_chat_task.
    return (FragmentMyChatTaskBinding)bind(component, view, R.layout.fragment_my_chat_task);
  }
}
