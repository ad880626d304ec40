/*
 * Declares the typed holder for the views of the activity_group_code layout, along with the static
 * factories that create or attach it. The inflate overloads end in inflateInternal with that
 * layout id, and bind wraps an existing view tree. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final and filled once by the subclass
 * constructor.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;

/**
 * Holds eleven views: two ConstraintLayouts, three ImageViews, four TextViews, a LinearLayout and
 * a MaterialToolbar, where main is the root view taken from slot 0.
 */
public abstract class ActivityGroupCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llDownloadCode;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvGroupHint;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters are in alphabetical order by field name, which is unrelated to slot numbers, so the
   * subclass must pass each view in exactly this position.
   */
  protected ActivityGroupCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout codeLayout, ImageView ivAvatar, ImageView ivCode, ImageView ivCopy,
      LinearLayout llDownloadCode, ConstraintLayout main, TextView textView27,
      MaterialToolbar titleBarLayout, TextView tvGroupHint, TextView tvNick, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.ivAvatar = ivAvatar;
    this.ivCode = ivCode;
    this.ivCopy = ivCopy;
    this.llDownloadCode = llDownloadCode;
    this.main = main;
    this.textView27 = textView27;
    this.titleBarLayout = titleBarLayout;
    this.tvGroupHint = tvGroupHint;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is left
    // unattached.
    return ViewDataBinding.<ActivityGroupCodeBinding>inflateInternal(inflater, R.layout.activity_group_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityGroupCodeBinding>inflateInternal(inflater, R.layout.activity_group_code, null, false, component);
  }

  public static ActivityGroupCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view without inflating, and the cast relies on the layout id
    // mapping to this binding type.
    return (ActivityGroupCodeBinding)bind(component, view, R.layout.activity_group_code);
  }
}
