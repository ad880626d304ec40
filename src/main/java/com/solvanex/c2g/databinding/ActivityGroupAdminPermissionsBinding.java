/*
 * Gives typed access to the views of the activity_group_admin_permissions layout: a toolbar, a
 * LinearLayout, two TextViews, two SwitchButtons and a DrawableTextView. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind. The concrete binding chosen for the layout then fills the final fields
 * through the protected constructor. The layout declares no bindable variables, so callers only
 * read the view fields.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.SwitchButton;

public abstract class ActivityGroupAdminPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SwitchButton switchBalance;

  @NonNull
  public final SwitchButton switchLookWallet;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final DrawableTextView tvAddGroup;

  /**
   * Each view reference is assigned once here and never changes. _localFieldCount goes to the
   * superclass, which uses it to size its table of observed objects.
   */
  protected ActivityGroupAdminPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout2, SwitchButton switchBalance,
      SwitchButton switchLookWallet, TextView textView7, TextView textView8,
      MaterialToolbar titleBarLayout, DrawableTextView tvAddGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.switchBalance = switchBalance;
    this.switchLookWallet = switchLookWallet;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.titleBarLayout = titleBarLayout;
    this.tvAddGroup = tvAddGroup;
  }

  @NonNull
  public static ActivityGroupAdminPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAdminPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated tree is returned unattached, though root still
    // supplies its layout parameters. The component is handed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityGroupAdminPermissionsBinding>inflateInternal(inflater, R.layout.activity_group_admin_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAdminPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAdminPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no layout parameters from a parent until it
    // is added somewhere.
    return ViewDataBinding.<ActivityGroupAdminPermissionsBinding>inflateInternal(inflater, R.layout.activity_group_admin_permissions, null, false, component);
  }

  public static ActivityGroupAdminPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAdminPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an already inflated activity_group_admin_permissions
    // tree. The cast relies on that layout id resolving to this binding type.
    return (ActivityGroupAdminPermissionsBinding)bind(component, view, R.layout.activity_group_admin_permissions);
  }
}
