/*
 * Gives typed access to the single RecyclerView in the chat task fragment layout and creates or
 * attaches bindings for that layout. Each overload that takes no component fetches
 * DataBindingUtil's default component and hands off to its deprecated counterpart. That
 * counterpart calls ViewDataBinding with R.layout.fragment_chat_task, and the concrete subclass
 * supplies the view.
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

public abstract class FragmentChatTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected FragmentChatTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the list reference stays fixed for the binding's life.
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentChatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentChatTaskBinding>inflateInternal(inflater, R.layout.fragment_chat_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a root that has no parent and no parent layout params.
    return ViewDataBinding.<FragmentChatTaskBinding>inflateInternal(inflater, R.layout.fragment_chat_task, null, false, component);
  }

  public static FragmentChatTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_chat_task.
    return (FragmentChatTaskBinding)bind(component, view, R.layout.fragment_chat_task);
  }
}
