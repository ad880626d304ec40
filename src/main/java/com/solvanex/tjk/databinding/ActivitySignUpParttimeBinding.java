/*
 * Declares the binding for the activity_sign_up_parttime layout. It holds final fields for the
 * views the layout names by id, the two bindable variables mModev and mClick, and static
 * factories. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. That overload hands the layout resource to
 * ViewDataBinding's inflateInternal or bind. Subclasses must supply setModev and setClick.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivitySignUpParttimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView tvApplicationHint;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final DrawableTextView tvDismissed;

  @NonNull
  public final TextView tvStatusStr;

  /**
   * Protected so that a subclass can assign it in its setModev; getModev returns whatever was last
   * stored.
   */
  @Bindable
  protected AddPartTimeModel mModev;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are passed in already cast, and each is stored once in a final field.
   */
  protected ActivitySignUpParttimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatHeaderLayout, ConstraintLayout clPayConsult, ImageView ivBack,
      LinearLayout taskLayout, TextView tvApplicationHint, TextView tvApplyCount,
      DrawableTextView tvDismissed, TextView tvStatusStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderLayout = chatHeaderLayout;
    this.clPayConsult = clPayConsult;
    this.ivBack = ivBack;
    this.taskLayout = taskLayout;
    this.tvApplicationHint = tvApplicationHint;
    this.tvApplyCount = tvApplyCount;
    this.tvDismissed = tvDismissed;
    this.tvStatusStr = tvStatusStr;
  }

  public abstract void setModev(@Nullable AddPartTimeModel Modev);

  @Nullable
  public AddPartTimeModel getModev() {
    return mModev;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses DataBindingUtil's default component, then delegates to the overload that takes one.
   */
  @NonNull
  public static ActivitySignUpParttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpParttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater's rules, with attachToRoot false the new view takes layout params from
    // root but is not added to it.
    return ViewDataBinding.<ActivitySignUpParttimeBinding>inflateInternal(inflater, R.layout.activity_sign_up_parttime, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpParttimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpParttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and without attaching it, so the caller must place the root
    // view somewhere itself.
    return ViewDataBinding.<ActivitySignUpParttimeBinding>inflateInternal(inflater, R.layout.activity_sign_up_parttime, null, false, component);
  }

  @NonNull
  public static ActivitySignUpParttimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpParttimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; nothing is inflated here.
    return (ActivitySignUpParttimeBinding)bind(component, view, R.layout.activity_sign_up_parttime);
  }
}
