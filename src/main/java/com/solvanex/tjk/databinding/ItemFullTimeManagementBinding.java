/*
 * Holds the views of the item_full_time_management layout together with two bound variables: a
 * FullTimeModel and a publishStatusPage flag. Of its 25 views, the concrete subclass fills eleven
 * from these variables: eight text views, the avatar image, and the visibility of the
 * enterprise-auth ring and of ivEnauth. The rest, such as the status block, tag list, countdown
 * and the DrawableTextView actions, are exposed only as references that the binding itself never
 * writes. The inflate and bind factories resolve the concrete class from the layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fulltime.FullTimeModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;
import com.solvanex.ui.RecyclerCountdownViewKt;

public abstract class ItemFullTimeManagementBinding extends ViewDataBinding {
  /**
   * executeBindings in the subclass never touches this view.
   */
  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * Its visibility follows the same flag as ivEnauth, which is computed from publishStatusPage and
   * vm.enterpriseAuth and passed to BindingAdapter.setVisibleOrVisible.
   */
  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  /**
   * Filled through BindingAdapter.setCircleImage from vm.thumbnailimage.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ImageView ivRecruitCount;

  @NonNull
  public final ImageView ivTopped;

  /**
   * The binding sets no adapter or items on this list.
   */
  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  /**
   * The root view of the layout, found in binding slot 0.
   */
  @NonNull
  public final FrameLayout topCard;

  @NonNull
  public final TextView tvApprovedCount;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanySize;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerCountdownViewKt tvOrderTime;

  /**
   * tvPrimary, tvProfile, tvSecondary and tvSetTop, like tvOrderTime above, are left untouched by
   * the binding.
   */
  @NonNull
  public final DrawableTextView tvPrimary;

  @NonNull
  public final DrawableTextView tvProfile;

  @NonNull
  public final TextView tvRecruitCount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final DrawableTextView tvSecondary;

  @NonNull
  public final DrawableTextView tvSetTop;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeRemark;

  /**
   * Replaced by setVm. When it is null, every bound text is cleared and the enterprise-auth views
   * get false.
   */
  @Bindable
  protected FullTimeModel mVm;

  /**
   * Defaults to false. When it is true, the enterprise-auth views always receive false, whatever
   * the model says.
   */
  @Bindable
  protected boolean mPublishStatusPage;

  protected ItemFullTimeManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStatus, EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing,
      ImageView ivAvatar, ImageView ivEnauth, ImageView ivRecruitCount, ImageView ivTopped,
      RecyclerView rvListTags, ConstraintLayout taskLayout, FrameLayout topCard,
      TextView tvApprovedCount, TextView tvCity, TextView tvCompany, TextView tvCompanySize,
      TextView tvCreateTime, TextView tvJobTitle, TextView tvName,
      RecyclerCountdownViewKt tvOrderTime, DrawableTextView tvPrimary, DrawableTextView tvProfile,
      TextView tvRecruitCount, TextView tvReward, DrawableTextView tvSecondary,
      DrawableTextView tvSetTop, TextView tvStatus, TextView tvTimeRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStatus = clStatus;
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivAvatar = ivAvatar;
    this.ivEnauth = ivEnauth;
    this.ivRecruitCount = ivRecruitCount;
    this.ivTopped = ivTopped;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.topCard = topCard;
    this.tvApprovedCount = tvApprovedCount;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvCompanySize = tvCompanySize;
    this.tvCreateTime = tvCreateTime;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvPrimary = tvPrimary;
    this.tvProfile = tvProfile;
    this.tvRecruitCount = tvRecruitCount;
    this.tvReward = tvReward;
    this.tvSecondary = tvSecondary;
    this.tvSetTop = tvSetTop;
    this.tvStatus = tvStatus;
    this.tvTimeRemark = tvTimeRemark;
  }

  /**
   * The subclass also registers for the model's change notifications, so a whole-object change on
   * it triggers a rebind.
   */
  public abstract void setVm(@Nullable FullTimeModel vm);

  @Nullable
  public FullTimeModel getVm() {
    return mVm;
  }

  /**
   * Changing only this flag makes the subclass recompute the enterprise-auth visibility without
   * rereading the text fields or the avatar.
   */
  public abstract void setPublishStatusPage(boolean publishStatusPage);

  public boolean getPublishStatusPage() {
    return mPublishStatusPage;
  }

  @NonNull
  public static ItemFullTimeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares the layout id with bind below, so both produce the same concrete class.
    return ViewDataBinding.<ItemFullTimeManagementBinding>inflateInternal(inflater, R.layout.item_full_time_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullTimeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTimeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFullTimeManagementBinding>inflateInternal(inflater, R.layout.item_full_time_management, null, false, component);
  }

  public static ItemFullTimeManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullTimeManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from an item_full_time_management inflation, and the result is cast to
    // this type.
    return (ItemFullTimeManagementBinding)bind(component, view, R.layout.item_full_time_management);
  }
}
