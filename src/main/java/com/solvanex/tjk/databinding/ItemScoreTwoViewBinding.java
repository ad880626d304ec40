/*
 * Base binding type for item_score_two_view that holds its tvScoreMore TextView alongside the
 * inflate and bind factories. The concrete subclass hands that view in through the constructor.
 * Every factory funnels into inflateInternal or bind with the same layout id, using the default
 * component when none is given.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemScoreTwoViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same TextView for the whole
   * life of the binding.
   */
  @NonNull
  public final TextView tvScoreMore;

  protected ItemScoreTwoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScoreMore) {
    // _localFieldCount is how many observable fields the subclass watches; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScoreMore = tvScoreMore;
  }

  @NonNull
  public static ItemScoreTwoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreTwoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ItemScoreTwoViewBinding>inflateInternal(inflater, R.layout.item_score_two_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreTwoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ItemScoreTwoViewBinding>inflateInternal(inflater, R.layout.item_score_two_view, null, false, component);
  }

  public static ItemScoreTwoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreTwoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of item_score_two_view; the cast assumes the binding found
    // matches this type.
    return (ItemScoreTwoViewBinding)bind(component, view, R.layout.item_score_two_view);
  }
}
