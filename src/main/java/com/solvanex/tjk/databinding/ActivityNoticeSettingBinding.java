/*
 * Gives typed access to the views of the activity_notice_setting layout. These are a toolbar, a
 * LinearLayout, three TextViews with three SwitchButtons, and the root ConstraintLayout as main.
 * The class declares no bindable variable, so the code holding the binding fills the labels and
 * handles the switches. The inflate and bind overloads only create or wrap the view tree and
 * return the concrete subclass chosen by ViewDataBinding.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityNoticeSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Filled from slot 0 of the bindings array. It is the only view whose tag the subclass clears
   * after mapping.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwitchButton switchSysVideoCall;

  @NonNull
  public final SwitchButton switchSysaction;

  @NonNull
  public final SwitchButton switchSyscall;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvSysVideoCall;

  @NonNull
  public final TextView tvSysaction;

  @NonNull
  public final TextView tvSyscall;

  /**
   * Arguments come in field order. The subclass maps each one from its slot number, so reordering
   * either side breaks the casts.
   */
  protected ActivityNoticeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout2, ConstraintLayout main,
      SwitchButton switchSysVideoCall, SwitchButton switchSysaction, SwitchButton switchSyscall,
      AppToolBar titleBarLayout, TextView tvSysVideoCall, TextView tvSysaction, TextView tvSyscall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.switchSysVideoCall = switchSysVideoCall;
    this.switchSysaction = switchSysaction;
    this.switchSyscall = switchSyscall;
    this.titleBarLayout = titleBarLayout;
    this.tvSysVideoCall = tvSysVideoCall;
    this.tvSysaction = tvSysaction;
    this.tvSyscall = tvSyscall;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNoticeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNoticeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_setting, null, false, component);
  }

  /**
   * Expects a tree inflated from activity_notice_setting. Otherwise the cast in the two-argument
   * overload cannot be relied on.
   */
  public static ActivityNoticeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeSettingBinding)bind(component, view, R.layout.activity_notice_setting);
  }
}
