/*
 * Defines the typed view handles, the AddPartTimeModel slot and the static entry points for the
 * part-time pool list item layout. inflate builds the layout through the data binding library, and
 * bind wraps a view that is already inflated. Both return the binding that the library registers
 * for that layout. The concrete subclass implements setVm, which stores the model in mVm for getVm
 * to read back. The view handles are set once at construction and never reassigned.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

/**
 * Each view field is final and is assigned once from the constructor arguments, so a handle points
 * at the same view for as long as the binding lives.
 */
public abstract class ItemStandalonePartTimePoolBinding extends ViewDataBinding {
  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final FrameLayout taskLayout;

  @NonNull
  public final Space topBadgeSpace;

  @NonNull
  public final Barrier topHeaderBottom;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddPartTimeModel mVm;

  /**
   * The subclass passes each view already resolved and cast, in exactly this parameter order.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ItemStandalonePartTimePoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing,
      CircleImageView ivAvatar, ImageView ivEnauth, ImageView ivLocation, ImageView ivTopped,
      LinearLayout llStartDate, LinearLayout llTags, RecyclerView rvListTags,
      FrameLayout taskLayout, Space topBadgeSpace, Barrier topHeaderBottom, TextView tvApplyCount,
      TextView tvLocation, TextView tvName, TextView tvPublishTime, TextView tvReward,
      TextView tvStartDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivAvatar = ivAvatar;
    this.ivEnauth = ivEnauth;
    this.ivLocation = ivLocation;
    this.ivTopped = ivTopped;
    this.llStartDate = llStartDate;
    this.llTags = llTags;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.topBadgeSpace = topBadgeSpace;
    this.topHeaderBottom = topHeaderBottom;
    this.tvApplyCount = tvApplyCount;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
    this.tvReward = tvReward;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding implements this: it stores vm in mVm, observes it and schedules a rebind.
   */
  public abstract void setVm(@Nullable AddPartTimeModel vm);

  @Nullable
  public AddPartTimeModel getVm() {
    // Returns whatever setVm last stored, which may be null.
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params, which
   * suits a list adapter that attaches the item itself.
   */
  @NonNull
  public static ItemStandalonePartTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the item layout through the data binding library, which returns the binding class
   * registered for that layout id.
   */
  @NonNull
  @Deprecated
  public static ItemStandalonePartTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStandalonePartTimePoolBinding>inflateInternal(inflater, R.layout.item_standalone_part_time_pool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ItemStandalonePartTimePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandalonePartTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStandalonePartTimePoolBinding>inflateInternal(inflater, R.layout.item_standalone_part_time_pool, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this item layout, with the default component,
   * instead of inflating a new one.
   */
  public static ItemStandalonePartTimePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandalonePartTimePoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts the result to this type.
    return (ItemStandalonePartTimePoolBinding)bind(component, view, R.layout.item_standalone_part_time_pool);
  }
}
