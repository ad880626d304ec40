/*
 * Holds typed, final references to the views of the activity_permission_settings layout, so
 * callers reach each view through a field rather than by id lookup. The static inflate overloads
 * build a new view tree from that layout, and the bind overloads wrap a tree that already exists.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding. Because the
 * class is abstract, each path returns an instance of a concrete subclass, and that subclass's
 * constructor sets every field exactly once.
 */
package com.solvanex.tjk.databinding;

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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityPermissionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clComplain;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final ConstraintLayout clView16;

  @NonNull
  public final ConstraintLayout clView160;

  @NonNull
  public final ConstraintLayout clView18;

  @NonNull
  public final ImageView ivMoreGroup;

  @NonNull
  public final ImageView ivMoreGroup16;

  @NonNull
  public final ImageView ivMoreGroup160;

  @NonNull
  public final ImageView ivMoreGroup18;

  @NonNull
  public final ImageView ivMoreNotes;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupName16;

  @NonNull
  public final TextView tvGroupName160;

  @NonNull
  public final TextView tvGroupName18;

  @NonNull
  public final TextView tvRemark;

  /**
   * Arguments arrive in field order and are copied one to one. Many of them share a type: six
   * ConstraintLayouts, five ImageViews and ten TextViews. Swapping two arguments of the same type
   * therefore still compiles, but it points a field at the wrong view.
   */
  protected ActivityPermissionSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clComplain, ConstraintLayout clView,
      ConstraintLayout clView1, ConstraintLayout clView16, ConstraintLayout clView160,
      ConstraintLayout clView18, ImageView ivMoreGroup, ImageView ivMoreGroup16,
      ImageView ivMoreGroup160, ImageView ivMoreGroup18, ImageView ivMoreNotes,
      ConstraintLayout main, TextView textView10, TextView textView16, TextView textView160,
      TextView textView18, TextView textView9, AppToolBar titleBarLayout, TextView tvGroupName,
      TextView tvGroupName16, TextView tvGroupName160, TextView tvGroupName18, TextView tvRemark) {
    // ViewDataBinding keeps the component and the root, and sizes its tracking of observed fields
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clComplain = clComplain;
    this.clView = clView;
    this.clView1 = clView1;
    this.clView16 = clView16;
    this.clView160 = clView160;
    this.clView18 = clView18;
    this.ivMoreGroup = ivMoreGroup;
    this.ivMoreGroup16 = ivMoreGroup16;
    this.ivMoreGroup160 = ivMoreGroup160;
    this.ivMoreGroup18 = ivMoreGroup18;
    this.ivMoreNotes = ivMoreNotes;
    this.main = main;
    this.textView10 = textView10;
    this.textView16 = textView16;
    this.textView160 = textView160;
    this.textView18 = textView18;
    this.textView9 = textView9;
    this.titleBarLayout = titleBarLayout;
    this.tvGroupName = tvGroupName;
    this.tvGroupName16 = tvGroupName16;
    this.tvGroupName160 = tvGroupName160;
    this.tvGroupName18 = tvGroupName18;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false. The returned root is therefore not yet in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params during inflation. The new tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_permission_settings and returns the binding typed
    // as ViewDataBinding, hence the cast.
    return (ActivityPermissionSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityPermissionSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_settings, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPermissionSettingsBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Hands the view and this layout's resource id to ViewDataBinding.bind and casts the binding
    // it returns.
    return (ActivityPermissionSettingsBinding)bind(bindingComponent, view, R.layout.activity_permission_settings);
  }
}
