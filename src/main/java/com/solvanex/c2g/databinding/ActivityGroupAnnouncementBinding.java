/*
 * Gives typed access to the views of activity_group_announcement: a toolbar, a ConstraintLayout,
 * an EditText, two TextViews, a DrawableTextView and a plain View. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload in
 * ViewDataBinding.bind. The concrete binding for the layout fills the final fields through the
 * protected constructor. There are no bindable variables, so callers work with the view fields
 * directly.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityGroupAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final EditText editAnment;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewline;

  /**
   * The seven view references are fixed here. _localFieldCount goes to the superclass to size its
   * table of observed objects.
   */
  protected ActivityGroupAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, EditText editAnment,
      MaterialToolbar titleBarLayout, TextView tvNum, DrawableTextView tvSubmit, TextView tvTitle,
      View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.editAnment = editAnment;
    this.titleBarLayout = titleBarLayout;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewline = viewline;
  }

  @NonNull
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActivityGroupAnnouncementBinding>inflateInternal(inflater, R.layout.activity_group_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no parent layout parameters.
    return ViewDataBinding.<ActivityGroupAnnouncementBinding>inflateInternal(inflater, R.layout.activity_group_announcement, null, false, component);
  }

  public static ActivityGroupAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated activity_group_announcement tree. The cast relies
    // on the layout id resolving to this binding type.
    return (ActivityGroupAnnouncementBinding)bind(component, view, R.layout.activity_group_announcement);
  }
}
