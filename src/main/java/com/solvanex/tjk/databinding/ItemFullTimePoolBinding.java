/*
 * Holds the views of the item_full_time_pool layout and the FullTimeModel bound to them. There are
 * fifteen final view references, among them a CircleImageView avatar, a tag RecyclerView and a
 * DrawableTextView, plus the mVm field. Every inflate and bind method resolves through the
 * item_full_time_pool layout id to a concrete subclass, which implements setVm and decides how the
 * model reaches the views; getVm only returns what was last stored in mVm.
 */
package com.solvanex.tjk.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fulltime.FullTimeModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemFullTimePoolBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRecruitCount;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView tvApprovedCount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanySize;

  @NonNull
  public final DrawableTextView tvConsult;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecruitCount;

  @NonNull
  public final TextView tvRecruiter;

  @NonNull
  public final TextView tvReward;

  /**
   * Written only by a setVm implementation, and null until one is called.
   */
  @Bindable
  protected FullTimeModel mVm;

  /**
   * Each view is stored once in a final field and never reassigned, so the references stay valid
   * for the life of the binding.
   */
  protected ItemFullTimePoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivLocation, ImageView ivRecruitCount,
      RecyclerView rvListTags, ConstraintLayout taskLayout, TextView tvApprovedCount,
      TextView tvCompany, TextView tvCompanySize, DrawableTextView tvConsult, TextView tvJobTitle,
      TextView tvLocation, TextView tvName, TextView tvRecruitCount, TextView tvRecruiter,
      TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.ivRecruitCount = ivRecruitCount;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.tvApprovedCount = tvApprovedCount;
    this.tvCompany = tvCompany;
    this.tvCompanySize = tvCompanySize;
    this.tvConsult = tvConsult;
    this.tvJobTitle = tvJobTitle;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRecruitCount = tvRecruitCount;
    this.tvRecruiter = tvRecruiter;
    this.tvReward = tvReward;
  }

  /**
   * Takes a nullable model, and the subclass must store it in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable FullTimeModel vm);

  @Nullable
  public FullTimeModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFullTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemFullTimePoolBinding>inflateInternal(inflater, R.layout.item_full_time_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullTimePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemFullTimePoolBinding>inflateInternal(inflater, R.layout.item_full_time_pool, null, false, component);
  }

  public static ItemFullTimePoolBinding bind(@NonNull View view) {
    // Attaches to an existing view, which must be the root of an item_full_time_pool inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullTimePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class, which is then cast to this type.
    return (ItemFullTimePoolBinding)bind(component, view, R.layout.item_full_time_pool);
  }
}
