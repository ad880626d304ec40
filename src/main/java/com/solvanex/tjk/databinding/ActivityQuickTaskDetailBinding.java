/*
 * Holds typed, final references to the views of the activity_quick_task_detail layout. It also
 * offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout's resource id, and both bind overloads funnel into ViewDataBinding.bind. The object
 * returned is a subclass whose constructor fills the view fields once, so callers read the fields
 * directly after a factory returns.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

/**
 * Abstract with a protected constructor, so only a subclass that knows where each view sits in the
 * inflated tree can build it; callers get instances through inflate or bind.
 */
public abstract class ActivityQuickTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final LinearLayout detailActions;

  @NonNull
  public final View detailBackground;

  @NonNull
  public final LinearLayout detailContent;

  /**
   * The layout's root view. The Impl fills it from slot 0 of the mapped views, which has no entry
   * in the id table and is the root itself.
   */
  @NonNull
  public final ConstraintLayout detailRoot;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ConstraintLayout detailToolbar;

  @NonNull
  public final ImageView favoritePin;

  @NonNull
  public final TextView flowHeading;

  @NonNull
  public final LinearLayout flowSection;

  @NonNull
  public final LinearLayout flowSteps;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView nextLabel;

  @NonNull
  public final TextView paymentDue;

  @NonNull
  public final LinearLayout paymentHeader;

  @NonNull
  public final TextView paymentNotice;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final LinearLayout paymentTotals;

  @NonNull
  public final LinearLayout pendingReview;

  @NonNull
  public final TextView pendingReviewLabel;

  @NonNull
  public final TextView proofHeading;

  @NonNull
  public final LinearLayout proofSection;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final ImageView publisherAvatar;

  @NonNull
  public final FrameLayout publisherAvatarGroup;

  @NonNull
  public final ImageView publisherEnterpriseBadge;

  @NonNull
  public final EnterpriseAuthAvatarRingView publisherEnterpriseRing;

  @NonNull
  public final LinearLayout publisherRow;

  @NonNull
  public final TextView rejection;

  @NonNull
  public final LinearLayout reminderCard;

  @NonNull
  public final WebView reminderWebview;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout statistics;

  @NonNull
  public final TextView taskAmount;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final FrameLayout taskSummary;

  @NonNull
  public final FlexboxLayout taskTags;

  @NonNull
  public final LinearLayout toolbarActions;

  @NonNull
  public final View topBadgeSpace;

  @NonNull
  public final LinearLayout validity;

  @NonNull
  public final LinearLayout verificationSteps;

  /**
   * Takes one argument per view field, in the same alphabetical order as the fields. The subclass
   * must pass its casts in exactly that order because neighbouring parameters share types, and
   * swapping two LinearLayout arguments would compile and bind the wrong views. _localFieldCount
   * is the number of observable fields the subclass watches, and the Impl passes zero.
   */
  protected ActivityQuickTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout bottomArea, TextView countdown, LinearLayout detailActions,
      View detailBackground, LinearLayout detailContent, ConstraintLayout detailRoot,
      NestedScrollView detailScroll, TextView detailTitle, ConstraintLayout detailToolbar,
      ImageView favoritePin, TextView flowHeading, LinearLayout flowSection, LinearLayout flowSteps,
      ImageView ivTopped, ImageView more, LinearLayout next, ImageView nextIcon, TextView nextLabel,
      TextView paymentDue, LinearLayout paymentHeader, TextView paymentNotice,
      TextView paymentStatus, LinearLayout paymentTotals, LinearLayout pendingReview,
      TextView pendingReviewLabel, TextView proofHeading, LinearLayout proofSection,
      TextView publishTime, TextView publisher, ImageView publisherAvatar,
      FrameLayout publisherAvatarGroup, ImageView publisherEnterpriseBadge,
      EnterpriseAuthAvatarRingView publisherEnterpriseRing, LinearLayout publisherRow,
      TextView rejection, LinearLayout reminderCard, WebView reminderWebview, ImageView share,
      LinearLayout statistics, TextView taskAmount, TextView taskName, FrameLayout taskSummary,
      FlexboxLayout taskTags, LinearLayout toolbarActions, View topBadgeSpace,
      LinearLayout validity, LinearLayout verificationSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference only, and the views stay owned by the inflated hierarchy.
    // The @NonNull promise holds only if the layout contains a view for every id the subclass
    // looks up.
    this.back = back;
    this.bottomArea = bottomArea;
    this.countdown = countdown;
    this.detailActions = detailActions;
    this.detailBackground = detailBackground;
    this.detailContent = detailContent;
    this.detailRoot = detailRoot;
    this.detailScroll = detailScroll;
    this.detailTitle = detailTitle;
    this.detailToolbar = detailToolbar;
    this.favoritePin = favoritePin;
    this.flowHeading = flowHeading;
    this.flowSection = flowSection;
    this.flowSteps = flowSteps;
    this.ivTopped = ivTopped;
    this.more = more;
    this.next = next;
    this.nextIcon = nextIcon;
    this.nextLabel = nextLabel;
    this.paymentDue = paymentDue;
    this.paymentHeader = paymentHeader;
    this.paymentNotice = paymentNotice;
    this.paymentStatus = paymentStatus;
    this.paymentTotals = paymentTotals;
    this.pendingReview = pendingReview;
    this.pendingReviewLabel = pendingReviewLabel;
    this.proofHeading = proofHeading;
    this.proofSection = proofSection;
    this.publishTime = publishTime;
    this.publisher = publisher;
    this.publisherAvatar = publisherAvatar;
    this.publisherAvatarGroup = publisherAvatarGroup;
    this.publisherEnterpriseBadge = publisherEnterpriseBadge;
    this.publisherEnterpriseRing = publisherEnterpriseRing;
    this.publisherRow = publisherRow;
    this.rejection = rejection;
    this.reminderCard = reminderCard;
    this.reminderWebview = reminderWebview;
    this.share = share;
    this.statistics = statistics;
    this.taskAmount = taskAmount;
    this.taskName = taskName;
    this.taskSummary = taskSummary;
    this.taskTags = taskTags;
    this.toolbarActions = toolbarActions;
    this.topBadgeSpace = topBadgeSpace;
    this.validity = validity;
    this.verificationSteps = verificationSteps;
  }

  /**
   * Inflates under the given parent using the default component. Passing a parent with
   * attachToRoot false still lets the root resolve its layout_ attributes against that parent
   * without adding it, while true adds it at once.
   */
  @NonNull
  public static ActivityQuickTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component, and the only method the
   * three-argument form calls. inflateInternal inflates the layout resource and returns the
   * binding typed through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickTaskDetailBinding>inflateInternal(inflater, R.layout.activity_quick_task_detail, root, attachToRoot, component);
  }

  /**
   * Parentless form. It calls the two-argument overload, which inflates with a null parent and
   * attachToRoot false. The caller must therefore add the returned root to a container, and the
   * root's XML layout_ attributes are not turned into layout parameters.
   */
  @NonNull
  public static ActivityQuickTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless variant with an explicit component; the null parent and false flag are
   * fixed here, so this overload never attaches the view.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickTaskDetailBinding>inflateInternal(inflater, R.layout.activity_quick_task_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_quick_task_detail, using the default component.
   * The view should be that layout's root, since the lookup is keyed by this layout's resource id.
   */
  public static ActivityQuickTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. The cast relies on ViewDataBinding.bind returning
   * the binding type registered for this layout id.
   */
  @Deprecated
  public static ActivityQuickTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuickTaskDetailBinding)bind(component, view, R.layout.activity_quick_task_detail);
  }
}
