/*
 * Holds typed references to the views of item_tab_me_part_review_view and a single bindable
 * AddPartTimeModel, with static factories that inflate the layout or attach to an existing view.
 * The non-deprecated factories supply DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads. Those overloads pass the fixed layout id to
 * ViewDataBinding.inflateInternal or bind. A concrete subclass sets the final view fields once
 * through the constructor and implements setVm.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;
import com.solvanex.ui.RecyclerCountdownViewKt;

/**
 * The view fields are final, so a binding instance stays tied to the one view tree passed to its
 * constructor.
 */
public abstract class ItemTabMePartReviewViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final FrameLayout applicationsContainer;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final FrameLayout topCard;

  @NonNull
  public final TextView tvApplicationBadge;

  @NonNull
  public final TextView tvApplications;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final RecyclerCountdownViewKt tvOrderTime;

  @NonNull
  public final TextView tvSetTop;

  @NonNull
  public final TextView tvStatusViews;

  @NonNull
  public final TextView tvTimeRemark;

  /**
   * Returned by getVm, and null until a subclass assigns it.
   */
  @Bindable
  protected AddPartTimeModel mVm;

  /**
   * _localFieldCount sizes the base class's observable slots. The twelve view arguments must
   * follow the field order and be non-null.
   */
  protected ItemTabMePartReviewViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionRow, FrameLayout applicationsContainer,
      LinearLayout taskLayout, TextView textView5, FrameLayout topCard,
      TextView tvApplicationBadge, TextView tvApplications, TextView tvConsult,
      RecyclerCountdownViewKt tvOrderTime, TextView tvSetTop, TextView tvStatusViews,
      TextView tvTimeRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRow = actionRow;
    this.applicationsContainer = applicationsContainer;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.topCard = topCard;
    this.tvApplicationBadge = tvApplicationBadge;
    this.tvApplications = tvApplications;
    this.tvConsult = tvConsult;
    this.tvOrderTime = tvOrderTime;
    this.tvSetTop = tvSetTop;
    this.tvStatusViews = tvStatusViews;
    this.tvTimeRemark = tvTimeRemark;
  }

  /**
   * Subclasses define how a new model, possibly null, reaches the views.
   */
  public abstract void setVm(@Nullable AddPartTimeModel vm);

  @Nullable
  public AddPartTimeModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTabMePartReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use a parent with attachToRoot false to get that parent's layout parameters while leaving
   * attachment to the caller, as a RecyclerView adapter needs.
   */
  @NonNull
  public static ItemTabMePartReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMePartReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result, so the layout id here must belong to this binding type.
    return ViewDataBinding.<ItemTabMePartReviewViewBinding>inflateInternal(inflater, R.layout.item_tab_me_part_review_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTabMePartReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemTabMePartReviewViewBinding>inflateInternal(inflater, R.layout.item_tab_me_part_review_view, null, false, component);
  }

  /**
   * Binds a view already inflated from item_tab_me_part_review_view; the cast in the overload
   * below assumes that layout.
   */
  public static ItemTabMePartReviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabMePartReviewViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabMePartReviewViewBinding)bind(component, view, R.layout.item_tab_me_part_review_view);
  }
}
