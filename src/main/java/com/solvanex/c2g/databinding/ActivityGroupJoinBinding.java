/*
 * Declares the typed view fields of the group-join layout, plus one bindable variable, gj, that
 * holds a GroupDetailModel. Callers inflate or bind through the static methods, then call setGj.
 * The concrete subclass reacts to setGj by copying the model's values into the views on the next
 * binding pass. getGj returns whatever model was last set, or null before any setGj call. Every
 * inflate overload ends in inflateInternal with R.layout.activity_group_join.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.c2g.model.GroupDetailModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityGroupJoinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBan;

  @NonNull
  public final TextView editAnment;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvGroupTime;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GroupDetailModel mGj;

  /**
   * The subclass passes views in this parameter order, which is not slot order. _localFieldCount
   * is 0 because gj is not observed field by field.
   */
  protected ActivityGroupJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBan, TextView editAnment, ImageView ivAvatar, ImageView ivCopy,
      ImageView ivLv, MaterialToolbar titleBarLayout, TextView tvGroupName, TextView tvGroupNum,
      TextView tvGroupNumber, TextView tvGroupTime, DrawableTextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBan = clBan;
    this.editAnment = editAnment;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivLv = ivLv;
    this.titleBarLayout = titleBarLayout;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGroupTime = tvGroupTime;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete class can both store the model and mark bindings dirty; storing into
   * mGj alone would never refresh the views.
   */
  public abstract void setGj(@Nullable GroupDetailModel gj);

  @Nullable
  public GroupDetailModel getGj() {
    return mGj;
  }

  @NonNull
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // it.
    return ViewDataBinding.<ActivityGroupJoinBinding>inflateInternal(inflater, R.layout.activity_group_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the returned view is unattached.
    return ViewDataBinding.<ActivityGroupJoinBinding>inflateInternal(inflater, R.layout.activity_group_join, null, false, component);
  }

  public static ActivityGroupJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_group_join for the cast to hold.
    return (ActivityGroupJoinBinding)bind(component, view, R.layout.activity_group_join);
  }
}
