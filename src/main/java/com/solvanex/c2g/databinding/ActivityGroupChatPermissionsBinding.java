/*
 * Declares the typed holder for the views of the activity_group_chat_permissions layout, together
 * with the static ways to obtain one. Each inflate overload ends in inflateInternal with that
 * layout id, while bind wraps a view tree that already exists. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. A concrete
 * subclass fills the final fields once, in the constructor.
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
import com.solvanex.ui.SwitchButton;

/**
 * Holds four SwitchButton toggles, four TextViews, a LinearLayout and a MaterialToolbar, each
 * final and set once by the subclass constructor.
 */
public abstract class ActivityGroupChatPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SwitchButton switchImg;

  @NonNull
  public final SwitchButton switchPersonExpression;

  @NonNull
  public final SwitchButton switchPersonFile;

  @NonNull
  public final SwitchButton switchVideo;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observed fields, and
   * the subclass must pass the views in exactly this parameter order.
   */
  protected ActivityGroupChatPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout2, SwitchButton switchImg,
      SwitchButton switchPersonExpression, SwitchButton switchPersonFile, SwitchButton switchVideo,
      TextView textView12, TextView textView13, TextView textView7, TextView textView8,
      MaterialToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.switchImg = switchImg;
    this.switchPersonExpression = switchPersonExpression;
    this.switchPersonFile = switchPersonFile;
    this.switchVideo = switchVideo;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ActivityGroupChatPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGroupChatPermissionsBinding>inflateInternal(inflater, R.layout.activity_group_chat_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityGroupChatPermissionsBinding>inflateInternal(inflater, R.layout.activity_group_chat_permissions, null, false, component);
  }

  public static ActivityGroupChatPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind inflates nothing; it wraps the given view, and the cast relies on the layout id mapping
    // to this binding type.
    return (ActivityGroupChatPermissionsBinding)bind(component, view, R.layout.activity_group_chat_permissions);
  }
}
