/*
 * Declares typed view references and a bindable HomeResumeModel for the item_me_send_resume_view
 * layout, leaving setVm and the binding pass to a concrete subclass. Callers obtain an instance
 * through the static inflate or bind methods, which pass the layout id to the data binding
 * framework and return or cast the binding it creates. The eleven view fields are final and are
 * set once by the constructor. getVm returns the model last stored in mVm, or null before any
 * setVm.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemMeSendResumeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final FrameLayout skillLayout;

  @NonNull
  public final DrawableTextView tvCancelDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvSetTop;

  @NonNull
  public final TextView tvSkillDetails;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DrawableTextView tvViews;

  @NonNull
  public final View viewLine;

  @Bindable
  protected HomeResumeModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments must arrive in exactly this order, because the subclass passes them by position.
   */
  protected ItemMeSendResumeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopped, RecyclerView rvListTags, FrameLayout skillLayout,
      DrawableTextView tvCancelDelete, TextView tvName, DrawableTextView tvSetTop,
      TextView tvSkillDetails, TextView tvTake, TextView tvTitle, DrawableTextView tvViews,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopped = ivTopped;
    this.rvListTags = rvListTags;
    this.skillLayout = skillLayout;
    this.tvCancelDelete = tvCancelDelete;
    this.tvName = tvName;
    this.tvSetTop = tvSetTop;
    this.tvSkillDetails = tvSkillDetails;
    this.tvTake = tvTake;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.viewLine = viewLine;
  }

  public abstract void setVm(@Nullable HomeResumeModel vm);

  @Nullable
  public HomeResumeModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeSendResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeSendResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ItemMeSendResumeViewBinding>inflateInternal(inflater, R.layout.item_me_send_resume_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeSendResumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeSendResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and its layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<ItemMeSendResumeViewBinding>inflateInternal(inflater, R.layout.item_me_send_resume_view, null, false, component);
  }

  public static ItemMeSendResumeViewBinding bind(@NonNull View view) {
    // Uses the default binding component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeSendResumeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_me_send_resume_view; a view from another layout
    // would not yield this binding type.
    return (ItemMeSendResumeViewBinding)bind(component, view, R.layout.item_me_send_resume_view);
  }
}
