/*
 * Declares the typed handle for the feedback screen's layout, exposing its content input, image
 * list, character count text, toolbar and submit view as public final fields. The inflate
 * overloads inflate R.layout.activity_feedback, and bind wraps a view already inflated from it. In
 * both cases ViewDataBinding creates the concrete binding, which fills these fields through the
 * constructor. This class declares no bindable variables.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

/**
 * Holds only view references. Any data-driven updates would come from the concrete subclass that
 * ViewDataBinding creates.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * Typed as the project's AppToolBar, so its own methods can be called without a cast.
   */
  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final DrawableTextView tvSubmit;

  /**
   * Stores each view in the order given. The five TextView-compatible parameters are easy to swap
   * by mistake without any compile error.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBg, RecyclerView recyclerImg, TextView textView22,
      TextView textView23, AppToolBar titleBarLayout, TextView tvRemarkNum,
      DrawableTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBg = ivBg;
    this.recyclerImg = recyclerImg;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.titleBarLayout = titleBarLayout;
    this.tvRemarkNum = tvRemarkNum;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Delegates to the four-argument overload using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the hierarchy stays
    // detached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Wraps a view from activity_feedback that is already inflated, using the default component.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_feedback, which ViewDataBinding's bind
    // checks against the layout id.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
