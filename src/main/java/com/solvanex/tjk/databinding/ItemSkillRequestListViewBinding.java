/*
 * Declares the typed view holder for the skill request list row layout, with four public final
 * views (one ImageView and three TextViews) and the bound SkillServerItemProgress in mVm. The
 * static inflate and bind factories all resolve to R.layout.item_skill_request_list_view through
 * ViewDataBinding. A subclass supplies the views through the protected constructor and implements
 * setVm.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.skill.SkillServerItemProgress;

public abstract class ItemSkillRequestListViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRequest;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvLookStatus;

  @NonNull
  public final android.widget.TextView tvStatus;

  @Bindable
  protected SkillServerItemProgress mVm;

  protected ItemSkillRequestListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRequest, TextView tvContent, TextView tvLookStatus,
      TextView tvStatus) {
    // _localFieldCount is forwarded so the base class can size its observation slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRequest = ivRequest;
    this.tvContent = tvContent;
    this.tvLookStatus = tvLookStatus;
    this.tvStatus = tvStatus;
  }

  /**
   * Left abstract; this class never writes mVm.
   */
  public abstract void setVm(@Nullable SkillServerItemProgress Vm);

  @Nullable
  public SkillServerItemProgress getVm() {
    // Null until a model has been set.
    return mVm;
  }

  @NonNull
  public static ItemSkillRequestListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkillRequestListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false only uses root for layout params.
    return ViewDataBinding.<ItemSkillRequestListViewBinding>inflateInternal(inflater, R.layout.item_skill_request_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillRequestListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkillRequestListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied when it is inflated.
    return ViewDataBinding.<ItemSkillRequestListViewBinding>inflateInternal(inflater, R.layout.item_skill_request_list_view, null, false, component);
  }

  @NonNull
  public static ItemSkillRequestListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkillRequestListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_skill_request_list_view.
    return (ItemSkillRequestListViewBinding)bind(component, view, R.layout.item_skill_request_list_view);
  }
}
