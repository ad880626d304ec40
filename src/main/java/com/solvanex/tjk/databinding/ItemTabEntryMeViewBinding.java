/*
 * Holds typed references to every view of the item_tab_entry_me_view layout plus one bindable
 * model. Its static factories either inflate that layout or attach to a view that is already
 * inflated. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated sibling, which hands the fixed layout id to ViewDataBinding.inflateInternal or
 * bind. A concrete subclass fills the final view fields once through the constructor and
 * implements setVm, the only member here that changes the model afterwards.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;
import com.solvanex.ui.RecyclerCountdownViewKt;

/**
 * Every view field is final and set once by the constructor, so a binding instance stays tied to
 * the single view tree it was built for.
 */
public abstract class ItemTabEntryMeViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final DrawableTextView tvConsult;

  @NonNull
  public final DrawableTextView tvEntryPersonal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerCountdownViewKt tvOrderTime;

  @NonNull
  public final DrawableTextView tvStatusViews;

  @NonNull
  public final DrawableTextView tvTaskStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeRemark;

  @NonNull
  public final View viewlineone;

  /**
   * Backing field for getVm; it is null until a subclass assigns it.
   */
  @Bindable
  protected AddPartTimeModel mVm;

  protected ItemTabEntryMeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clStatus,
      EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, ImageView ivAvatar, ImageView ivEnauth,
      RecyclerView rvListTags, ConstraintLayout taskLayout, TextView textView5,
      TextView tvAmountstr, DrawableTextView tvConsult, DrawableTextView tvEntryPersonal,
      TextView tvName, RecyclerCountdownViewKt tvOrderTime, DrawableTextView tvStatusViews,
      DrawableTextView tvTaskStatus, TextView tvTime, TextView tvTimeRemark, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clStatus = clStatus;
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivAvatar = ivAvatar;
    this.ivEnauth = ivEnauth;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvAmountstr = tvAmountstr;
    this.tvConsult = tvConsult;
    this.tvEntryPersonal = tvEntryPersonal;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvStatusViews = tvStatusViews;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTime = tvTime;
    this.tvTimeRemark = tvTimeRemark;
    this.viewlineone = viewlineone;
  }

  /**
   * Implementations receive the new model, which may be null, and make it reach the views.
   */
  public abstract void setVm(@Nullable AddPartTimeModel vm);

  @Nullable
  public AddPartTimeModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemTabEntryMeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent as root with attachToRoot false to get that parent's layout parameters while
   * leaving attachment to the caller, as a RecyclerView adapter needs.
   */
  @NonNull
  public static ItemTabEntryMeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the next overload, fixed to R.layout.item_tab_entry_me_view.
   * The type argument casts the result, so that layout must map to this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemTabEntryMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabEntryMeViewBinding>inflateInternal(inflater, R.layout.item_tab_entry_me_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTabEntryMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabEntryMeViewBinding>inflateInternal(inflater, R.layout.item_tab_entry_me_view, null, false, component);
  }

  /**
   * Binds a view already inflated from item_tab_entry_me_view, such as an item root; the cast in
   * the overload below assumes that layout.
   */
  public static ItemTabEntryMeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabEntryMeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabEntryMeViewBinding)bind(component, view, R.layout.item_tab_entry_me_view);
  }
}
