package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class FragmentScoreThreeBinding extends ViewDataBinding {
  protected FragmentScoreThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScoreThreeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent container that this View will be attached to. Can be {@code null}.
   * @param attachToRoot Whether the inflated View should be attached to the root parent container.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The inflated FragmentScoreThreeBinding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentScoreThreeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FragmentScoreThreeBinding>inflateInternal(inflater, R.layout.fragment_score_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreThreeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The inflated FragmentScoreThreeBinding.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentScoreThreeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentScoreThreeBinding>inflateInternal(inflater, R.layout.fragment_score_three, null, false, component);
  }

  @NonNull
  public static FragmentScoreThreeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The View that the {@link FragmentScoreThreeBinding} will be bound to.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The {@link FragmentScoreThreeBinding} bound to the given View.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentScoreThreeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentScoreThreeBinding)bind(component, view, R.layout.fragment_score_three);
  }
}
