/*
 * Declares the views and the ResumeAddModel variable of the resume draft row layout, plus factory
 * methods that inflate that layout or attach a binding to an existing view of it. A concrete
 * subclass supplies setVm and fills the view fields through the protected constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.resume.ResumeAddModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemMeSendResumeDraftViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout skillLayout;

  @NonNull
  public final DrawableTextView tvCancelDelete;

  @NonNull
  public final TextView tvName;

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

  /**
   * Bindable, so a change to it can be announced under its property id; it is null until a model
   * is assigned.
   */
  @Bindable
  protected ResumeAddModel mVm;

  /**
   * The views arrive already located by the subclass and are stored as given; _localFieldCount is
   * the number of observable objects the subclass tracks.
   */
  protected ItemMeSendResumeDraftViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvListTags, ConstraintLayout skillLayout,
      DrawableTextView tvCancelDelete, TextView tvName, TextView tvSkillDetails, TextView tvTake,
      TextView tvTitle, DrawableTextView tvViews, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListTags = rvListTags;
    this.skillLayout = skillLayout;
    this.tvCancelDelete = tvCancelDelete;
    this.tvName = tvName;
    this.tvSkillDetails = tvSkillDetails;
    this.tvTake = tvTake;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the concrete binding; getVm returns whatever model that binding last stored in
   * mVm.
   */
  public abstract void setVm(@Nullable ResumeAddModel vm);

  @Nullable
  public ResumeAddModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeSendResumeDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMeSendResumeDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to create layout parameters for the inflated
    // view.
    return ViewDataBinding.<ItemMeSendResumeDraftViewBinding>inflateInternal(inflater, R.layout.item_me_send_resume_draft_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeSendResumeDraftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMeSendResumeDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is left detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemMeSendResumeDraftViewBinding>inflateInternal(inflater, R.layout.item_me_send_resume_draft_view, null, false, component);
  }

  /**
   * For a view already inflated from the draft layout, using the default component.
   */
  public static ItemMeSendResumeDraftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMeSendResumeDraftViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under the draft layout id, then casts it to this
    // type.
    return (ItemMeSendResumeDraftViewBinding)bind(component, view, R.layout.item_me_send_resume_draft_view);
  }
}
