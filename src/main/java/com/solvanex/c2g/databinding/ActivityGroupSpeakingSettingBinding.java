/*
 * Declares typed view fields for the speaking-settings layout, along with static entry points that
 * inflate that layout or bind an existing view to it. A subclass passes the views into the
 * constructor, which stores them. Each static method ends in ViewDataBinding.inflateInternal or
 * bind with the activity_group_speaking_setting layout id, and the overloads without a component
 * use DataBindingUtil's default component.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;

/**
 * Declares no bindable variables, so callers use this binding only to reach the views below.
 */
public abstract class ActivityGroupSpeakingSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanTime;

  @NonNull
  public final ConstraintLayout clCus;

  @NonNull
  public final ConstraintLayout clSetSpeaking;

  @NonNull
  public final ConstraintLayout clSpeaking;

  @NonNull
  public final ImageView ivBanTime;

  @NonNull
  public final ImageView ivCusSpeak;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvAdminCount;

  @NonNull
  public final TextView tvBanTime;

  @NonNull
  public final TextView tvBanTimeSet;

  /**
   * Each view argument is stored in its matching final field. The subclass must pass its array
   * slots in this same parameter order.
   */
  protected ActivityGroupSpeakingSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBanTime, ConstraintLayout clCus,
      ConstraintLayout clSetSpeaking, ConstraintLayout clSpeaking, ImageView ivBanTime,
      ImageView ivCusSpeak, ImageView ivSpeak, MaterialToolbar titleBarLayout, TextView tvAdminCount,
      TextView tvBanTime, TextView tvBanTimeSet) {
    // The local field count is forwarded so the base class can size its set of observed-field
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanTime = clBanTime;
    this.clCus = clCus;
    this.clSetSpeaking = clSetSpeaking;
    this.clSpeaking = clSpeaking;
    this.ivBanTime = ivBanTime;
    this.ivCusSpeak = ivCusSpeak;
    this.ivSpeak = ivSpeak;
    this.titleBarLayout = titleBarLayout;
    this.tvAdminCount = tvAdminCount;
    this.tvBanTime = tvBanTime;
    this.tvBanTimeSet = tvBanTimeSet;
  }

  @NonNull
  public static ActivityGroupSpeakingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, filling in whatever DataBindingUtil holds as the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupSpeakingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters but the
    // inflated view is not added to it.
    return ViewDataBinding.<ActivityGroupSpeakingSettingBinding>inflateInternal(inflater, R.layout.activity_group_speaking_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSpeakingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupSpeakingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityGroupSpeakingSettingBinding>inflateInternal(inflater, R.layout.activity_group_speaking_setting, null, false, component);
  }

  @NonNull
  public static ActivityGroupSpeakingSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view, again filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as Object.
   */
  @Deprecated
  public static ActivityGroupSpeakingSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type for the activity_group_speaking_setting layout id.
    return (ActivityGroupSpeakingSettingBinding)bind(component, view, R.layout.activity_group_speaking_setting);
  }
}
