/*
 * Declares the typed view holder for the skill-pool row layout, with one public final field per
 * exposed view and the bound SkillPoolModel in mVm. Instances come from the static inflate and
 * bind factories, which all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_skill_pool_view. The subclass ItemSkillPoolViewBindingImpl fills the fields
 * through the protected constructor and supplies setVm. getVm only reads the field.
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
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemSkillPoolViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDislikeNum;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLikeNum;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSkillItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clView;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivSex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListTags;

  @NonNull
  public final android.widget.TextView tvCredit;

  @NonNull
  public final android.widget.TextView tvCreditNum;

  @NonNull
  public final android.widget.TextView tvDeal;

  @NonNull
  public final android.widget.TextView tvDealNum;

  @NonNull
  public final com.solvanex.ui.DrawableTextView tvDislikeNum;

  @NonNull
  public final android.widget.TextView tvEsteem;

  @NonNull
  public final android.widget.TextView tvEsteemT;

  @NonNull
  public final com.solvanex.ui.DrawableTextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSkillDetails;

  @NonNull
  public final com.solvanex.ui.DrawableTextView tvTake;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvViewTimesStr;

  @NonNull
  public final android.view.View vLine;

  @NonNull
  public final android.view.View viewLast;

  /**
   * Written by the subclass's setVm; it holds null until a model is set, and getVm returns it as
   * is.
   */
  @Bindable
  protected SkillPoolModel mVm;

  /**
   * Parameters are positional, so a subclass must pass the views in exactly this order; several
   * share a type (three DrawableTextViews, many TextViews), so a swapped argument would still
   * compile and bind the wrong view.
   */
  protected ItemSkillPoolViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDislikeNum, ConstraintLayout clItem, ConstraintLayout clLikeNum,
      ConstraintLayout clSkillItem, ConstraintLayout clView, ImageView ivAvatar, ImageView ivImage,
      ImageView ivSex, RecyclerView rvListTags, TextView tvCredit, TextView tvCreditNum,
      TextView tvDeal, TextView tvDealNum, DrawableTextView tvDislikeNum, TextView tvEsteem,
      TextView tvEsteemT, DrawableTextView tvLikeNum, TextView tvName, TextView tvSkillDetails,
      DrawableTextView tvTake, TextView tvTitle, TextView tvViewTimesStr, View vLine,
      View viewLast) {
    // _localFieldCount tells the base class how many observation slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDislikeNum = clDislikeNum;
    this.clItem = clItem;
    this.clLikeNum = clLikeNum;
    this.clSkillItem = clSkillItem;
    this.clView = clView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivSex = ivSex;
    this.rvListTags = rvListTags;
    this.tvCredit = tvCredit;
    this.tvCreditNum = tvCreditNum;
    this.tvDeal = tvDeal;
    this.tvDealNum = tvDealNum;
    this.tvDislikeNum = tvDislikeNum;
    this.tvEsteem = tvEsteem;
    this.tvEsteemT = tvEsteemT;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvSkillDetails = tvSkillDetails;
    this.tvTake = tvTake;
    this.tvTitle = tvTitle;
    this.tvViewTimesStr = tvViewTimesStr;
    this.vLine = vLine;
    this.viewLast = viewLast;
  }

  /**
   * Left abstract; nothing in this class writes mVm.
   */
  public abstract void setVm(@Nullable SkillPoolModel Vm);

  @Nullable
  public SkillPoolModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSkillPoolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkillPoolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemSkillPoolViewBinding>inflateInternal(inflater, R.layout.item_skill_pool_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillPoolViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkillPoolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML layout params of the row's root are not applied when it is
    // inflated.
    return ViewDataBinding.<ItemSkillPoolViewBinding>inflateInternal(inflater, R.layout.item_skill_pool_view, null, false, component);
  }

  @NonNull
  public static ItemSkillPoolViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkillPoolViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_skill_pool_view layout; the cast depends on the binding
    // created for that layout id.
    return (ItemSkillPoolViewBinding)bind(component, view, R.layout.item_skill_pool_view);
  }
}
