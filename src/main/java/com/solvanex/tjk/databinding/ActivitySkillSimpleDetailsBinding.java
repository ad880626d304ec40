/*
 * Declares the typed view holder for the activity_skill_simple_details layout, with one public
 * final reference per view that has an id and a bindable SkillPoolModel slot whose setter a
 * subclass supplies. Callers get an instance either by inflating the layout through a static
 * inflate overload or by binding a view that is already inflated. Every route ends in the data
 * binding library's inflateInternal or bind, called with this layout id. Overloads without a
 * component argument fall back to DataBindingUtil's default component.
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

public abstract class ActivitySkillSimpleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clEmpyView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clSkillItem;

  @NonNull
  public final ConstraintLayout clTaskStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivEmpyImg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommissionRules;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final DrawableTextView tvPayConsult;

  @NonNull
  public final TextView tvSendHint;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSkillDetails;

  @NonNull
  public final TextView tvSkillorderDetails;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvViewTitle;

  /**
   * Holds the model the layout reads from; it stays null until setSkmodel is called, and
   * getSkmodel returns it as stored.
   */
  @Bindable
  protected SkillPoolModel mSkmodel;

  /**
   * Only assigns references, since the subclass passes in views it has already found;
   * _localFieldCount tells the parent how many observable objects will be tracked.
   */
  protected ActivitySkillSimpleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chatHeaderLayout, ConstraintLayout clEmpyView,
      ConstraintLayout clItem, ConstraintLayout clPayConsult, ConstraintLayout clService,
      ConstraintLayout clSkillItem, ConstraintLayout clTaskStatus, ImageView ivBack,
      ImageView ivCollect, ImageView ivEmpyImg, ImageView ivImage, ImageView ivMore,
      ImageView ivShare, ImageView ivTaskStatus, RecyclerView rvListTags, RecyclerView rvService,
      TextView tvCollect, TextView tvCommissionRules, TextView tvContentText,
      DrawableTextView tvPayConsult, TextView tvSendHint, TextView tvShare, TextView tvSkillDetails,
      TextView tvSkillorderDetails, TextView tvStatusStr, TextView tvTitle, TextView tvTitleTop,
      TextView tvViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderLayout = chatHeaderLayout;
    this.clEmpyView = clEmpyView;
    this.clItem = clItem;
    this.clPayConsult = clPayConsult;
    this.clService = clService;
    this.clSkillItem = clSkillItem;
    this.clTaskStatus = clTaskStatus;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivEmpyImg = ivEmpyImg;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivTaskStatus = ivTaskStatus;
    this.rvListTags = rvListTags;
    this.rvService = rvService;
    this.tvCollect = tvCollect;
    this.tvCommissionRules = tvCommissionRules;
    this.tvContentText = tvContentText;
    this.tvPayConsult = tvPayConsult;
    this.tvSendHint = tvSendHint;
    this.tvShare = tvShare;
    this.tvSkillDetails = tvSkillDetails;
    this.tvSkillorderDetails = tvSkillorderDetails;
    this.tvStatusStr = tvStatusStr;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.tvViewTitle = tvViewTitle;
  }

  /**
   * The implementation in ActivitySkillSimpleDetailsBindingImpl stores the model, observes it and
   * schedules a rebind, so views may still show old values until the pending bindings execute.
   */
  public abstract void setSkmodel(@Nullable SkillPoolModel skmodel);

  @Nullable
  public SkillPoolModel getSkmodel() {
    return mSkmodel;
  }

  @NonNull
  public static ActivitySkillSimpleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkillSimpleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component; root supplies layout
    // parameters and becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillSimpleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the one below, passing this layout's id so the library
    // builds the binding registered for it.
    return ViewDataBinding.<ActivitySkillSimpleDetailsBinding>inflateInternal(inflater, R.layout.activity_skill_simple_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySkillSimpleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to the hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivitySkillSimpleDetailsBinding>inflateInternal(inflater, R.layout.activity_skill_simple_details, null, false, component);
  }

  public static ActivitySkillSimpleDetailsBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillSimpleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActivitySkillSimpleDetailsBinding)bind(component, view, R.layout.activity_skill_simple_details);
  }
}
