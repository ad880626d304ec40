/*
 * Declares typed, final view fields and the inflate and bind factories for the privacy settings
 * screen, and returns those objects as this abstract type. Every factory passes the
 * activity_privacy_settings layout id to ViewDataBinding, either to inflate a new tree or to wrap
 * one that exists. No binding variables or setters are declared here, so callers use the fields to
 * wire the switches and rows themselves.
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
import com.solvanex.ui.SwitchButton;

public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clComplain;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final ConstraintLayout clView16;

  @NonNull
  public final ImageView ivMoreGroup;

  @NonNull
  public final ImageView ivMoreGroup16;

  @NonNull
  public final ImageView ivMoreNotes;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Each SwitchButton field is one toggle. The class reads no switch state, so callers attach
   * their own listeners.
   */
  @NonNull
  public final SwitchButton switchAtMe;

  @NonNull
  public final SwitchButton switchCode;

  @NonNull
  public final SwitchButton switchDyCommit;

  @NonNull
  public final SwitchButton switchGroup;

  @NonNull
  public final SwitchButton switchMeDy;

  @NonNull
  public final SwitchButton switchPersonCard;

  @NonNull
  public final SwitchButton switchSearch;

  @NonNull
  public final SwitchButton switchSendMe;

  @NonNull
  public final SwitchButton switchUserInfo;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupName16;

  /**
   * Declared as an ImageView, so use image methods on it, not text methods.
   */
  @NonNull
  public final ImageView tvMoneyHint;

  @NonNull
  public final TextView tvRemark;

  /**
   * The arguments follow the field order exactly. Swapping two of the same type would compile but
   * would wire the wrong views.
   */
  protected ActivityPrivacySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clComplain, ConstraintLayout clView, ConstraintLayout clView1,
      ConstraintLayout clView16, ImageView ivMoreGroup, ImageView ivMoreGroup16,
      ImageView ivMoreNotes, LinearLayout linearLayout2, LinearLayout linearLayout3,
      ConstraintLayout main, SwitchButton switchAtMe, SwitchButton switchCode,
      SwitchButton switchDyCommit, SwitchButton switchGroup, SwitchButton switchMeDy,
      SwitchButton switchPersonCard, SwitchButton switchSearch, SwitchButton switchSendMe,
      SwitchButton switchUserInfo, TextView textView10, TextView textView11, TextView textView111,
      TextView textView12, TextView textView16, TextView textView7, TextView textView71,
      TextView textView72, TextView textView8, TextView textView81, TextView textView82,
      TextView textView9, AppToolBar titleBarLayout, TextView tvGroupName, TextView tvGroupName16,
      ImageView tvMoneyHint, TextView tvRemark) {
    // The local field count goes to ViewDataBinding before any field is assigned. The fields stay
    // unset until this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clComplain = clComplain;
    this.clView = clView;
    this.clView1 = clView1;
    this.clView16 = clView16;
    this.ivMoreGroup = ivMoreGroup;
    this.ivMoreGroup16 = ivMoreGroup16;
    this.ivMoreNotes = ivMoreNotes;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.main = main;
    this.switchAtMe = switchAtMe;
    this.switchCode = switchCode;
    this.switchDyCommit = switchDyCommit;
    this.switchGroup = switchGroup;
    this.switchMeDy = switchMeDy;
    this.switchPersonCard = switchPersonCard;
    this.switchSearch = switchSearch;
    this.switchSendMe = switchSendMe;
    this.switchUserInfo = switchUserInfo;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView111 = textView111;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView7 = textView7;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView9 = textView9;
    this.titleBarLayout = titleBarLayout;
    this.tvGroupName = tvGroupName;
    this.tvGroupName16 = tvGroupName16;
    this.tvMoneyHint = tvMoneyHint;
    this.tvRemark = tvRemark;
  }

  /**
   * Inflates with the default component and attaches to root only when attachToRoot is true. A
   * null root leaves the tree without parent layout params.
   */
  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the created binding. A null value is allowed by
    // the annotation.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and must be
    // added to a window or view by the caller.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, null, false, component);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_privacy_settings.
    return (ActivityPrivacySettingsBinding)bind(component, view, R.layout.activity_privacy_settings);
  }
}
