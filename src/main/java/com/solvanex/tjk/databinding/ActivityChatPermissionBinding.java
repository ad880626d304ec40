/*
 * Holds typed references to the chat-permission layout: three SwitchButton fields and the
 * AppToolBar title bar. Every static inflate or bind overload ends in ViewDataBinding with
 * R.layout.activity_chat_permission, and the ones without a component pass DataBindingUtil's
 * default. The protected constructor stores the four views once; a subclass supplies them from the
 * mapped view tree.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityChatPermissionBinding extends ViewDataBinding {
  @NonNull
  public final com.solvanex.ui.SwitchButton switchOnline;

  @NonNull
  public final com.solvanex.ui.SwitchButton switchVideo;

  @NonNull
  public final com.solvanex.ui.SwitchButton switchView;

  @NonNull
  public final AppToolBar titleBarLayout;

  /**
   * Parameters arrive in field order, switchOnline first and titleBarLayout last, and each is
   * assigned once to a final field.
   */
  protected ActivityChatPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solvanex.ui.SwitchButton switchOnline,
      com.solvanex.ui.SwitchButton switchVideo,
      com.solvanex.ui.SwitchButton switchView,
      AppToolBar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchOnline = switchOnline;
    this.switchVideo = switchVideo;
    this.switchView = switchView;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ActivityChatPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, which may be
    // null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatPermissionBinding>inflateInternal(inflater, R.layout.activity_chat_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatPermissionBinding>inflateInternal(inflater, R.layout.activity_chat_permission, null, false, component);
  }

  public static ActivityChatPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses or creates the binding for the view; the cast holds only when the view was
    // inflated from activity_chat_permission.
    return (ActivityChatPermissionBinding)bind(component, view, R.layout.activity_chat_permission);
  }
}
