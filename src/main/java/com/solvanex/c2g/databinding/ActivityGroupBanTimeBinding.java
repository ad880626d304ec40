/*
 * Gives typed, final access to the eight views of the activity_group_ban_time layout and provides
 * static factories that either inflate that layout or attach to a root already inflated from it.
 * Overloads without a component argument forward to the ones that take
 * DataBindingUtil.getDefaultComponent(), and those hand R.layout.activity_group_ban_time to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. No binding variable is declared, so
 * callers drive every view directly through these fields.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityGroupBanTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBan;

  @NonNull
  public final ConstraintLayout clBanTime;

  @NonNull
  public final ImageView ivBanTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvBanTime;

  @NonNull
  public final TextView tvBanTimeSet;

  @NonNull
  public final DrawableTextView tvSubmit;

  /**
   * Parameters follow the field names in alphabetical order, and the caller must pass them in
   * exactly that order; two views of the same type swapped would still compile but end up in the
   * wrong fields.
   */
  protected ActivityGroupBanTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBan, ConstraintLayout clBanTime, ImageView ivBanTime,
      RecyclerView recyclerView, MaterialToolbar titleBarLayout, TextView tvBanTime,
      TextView tvBanTimeSet, DrawableTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBan = clBan;
    this.clBanTime = clBanTime;
    this.ivBanTime = ivBanTime;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    this.tvBanTime = tvBanTime;
    this.tvBanTimeSet = tvBanTimeSet;
    this.tvSubmit = tvSubmit;
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters and the root is returned
   * unattached.
   */
  @NonNull
  public static ActivityGroupBanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBanTimeBinding>inflateInternal(inflater, R.layout.activity_group_ban_time, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root carries no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityGroupBanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBanTimeBinding>inflateInternal(inflater, R.layout.activity_group_ban_time, null, false, component);
  }

  /**
   * Attaches to a root already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGroupBanTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBanTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ActivityGroupBanTimeBinding.
    return (ActivityGroupBanTimeBinding)bind(component, view, R.layout.activity_group_ban_time);
  }
}
