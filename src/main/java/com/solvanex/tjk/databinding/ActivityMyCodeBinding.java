/*
 * Declares the my-code screen's binding type, with one public final reference per view in the
 * activity_my_code layout. Each reference is set once by the protected constructor, and static
 * inflate and bind methods serve as entry points. An entry point that omits a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * calls inflateInternal or bind with the activity_my_code layout id, so the binding built belongs
 * to that layout.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityMyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCode;

  @NonNull
  public final android.widget.ImageView ivCopy;

  @NonNull
  public final android.widget.ImageView ivSex;

  @NonNull
  public final LinearLayout llDownloadCode;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed fields. The
   * view arguments arrive in the same order as the fields they fill.
   */
  protected ActivityMyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout codeLayout,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivCode,
      android.widget.ImageView ivCopy,
      android.widget.ImageView ivSex,
      LinearLayout llDownloadCode,
      AppToolBar titleBarLayout,
      android.widget.TextView tvNick,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.ivAvatar = ivAvatar;
    this.ivCode = ivCode;
    this.ivCopy = ivCopy;
    this.ivSex = ivSex;
    this.llDownloadCode = llDownloadCode;
    this.titleBarLayout = titleBarLayout;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityMyCodeBinding>inflateInternal(inflater, R.layout.activity_my_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false inflates a detached root view that has no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityMyCodeBinding>inflateInternal(inflater, R.layout.activity_my_code, null, false, component);
  }

  public static ActivityMyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_my_code layout. The result of the
    // base bind is cast to this type.
    return (ActivityMyCodeBinding)bind(component, view, R.layout.activity_my_code);
  }
}
