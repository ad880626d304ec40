/*
 * Gives callers typed references to the views of the view_bounty_task_detail layout, so each view
 * is reached as a field instead of being looked up by id. The static inflate and bind methods pass
 * the layout resource to the data binding library, which builds or wraps the view tree and returns
 * an instance of a concrete subclass. That subclass finds the views and hands them to the
 * protected constructor, which stores each one once in a final field. Overloads without a
 * component argument supply the library's default component and delegate to the overloads that
 * take one, so every path reaches inflateInternal or the library bind with the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;
import com.solvanex.ui.ExpandableTextView;

/**
 * Instances exist only as a subclass, and callers obtain them through the static factories below.
 * Callers work with these fields and the base ViewDataBinding API and never name the subclass.
 */
public abstract class ViewBountyTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bountyAddress;

  @NonNull
  public final TextView bountyAntiHarass;

  @NonNull
  public final TextView bountyAskCount;

  @NonNull
  public final TextView bountyAudit;

  @NonNull
  public final TextView bountyAuditLabel;

  @NonNull
  public final ImageView bountyAvatar;

  @NonNull
  public final TextView bountyCommissionRules;

  @NonNull
  public final TextView bountyCompleted;

  @NonNull
  public final TextView bountyCompletedLabel;

  @NonNull
  public final ImageView bountyCover;

  @NonNull
  public final ConstraintLayout bountyDates;

  @NonNull
  public final ExpandableTextView bountyDescription;

  @NonNull
  public final LinearLayout bountyDescriptionHeading;

  @NonNull
  public final TextView bountyDescriptionHeadingText;

  @NonNull
  public final EnterpriseAuthAvatarRingView bountyEnterpriseAvatarRing;

  @NonNull
  public final ImageView bountyEnterpriseBadge;

  @NonNull
  public final TextView bountyExpireDate;

  @NonNull
  public final TextView bountyExpireLabel;

  @NonNull
  public final LinearLayout bountyFlowHeading;

  @NonNull
  public final TextView bountyFlowHeadingText;

  @NonNull
  public final LinearLayout bountyFlowList;

  @NonNull
  public final TextView bountyLocation;

  @NonNull
  public final ConstraintLayout bountyMap;

  @NonNull
  public final ImageView bountyMapBackground;

  @NonNull
  public final TextView bountyNickname;

  @NonNull
  public final FrameLayout bountyNoticeCard;

  @NonNull
  public final LinearLayout bountyNoticeSection;

  /**
   * This WebView is held like any other view. Nothing in this class loads content into it or
   * changes its settings.
   */
  @NonNull
  public final WebView bountyNoticeWeb;

  @NonNull
  public final TextView bountyPhone;

  @NonNull
  public final TextView bountyPrice;

  @NonNull
  public final TextView bountyPublishDate;

  @NonNull
  public final TextView bountyPublishLabel;

  @NonNull
  public final TextView bountyPublishTime;

  @NonNull
  public final ConstraintLayout bountyPublisher;

  @NonNull
  public final TextView bountyPublisherMore;

  @NonNull
  public final TextView bountyRemaining;

  @NonNull
  public final TextView bountyRemainingLabel;

  @NonNull
  public final ConstraintLayout bountyRequests;

  @NonNull
  public final TextView bountyRequestsMore;

  @NonNull
  public final TextView bountyRequestsText;

  @NonNull
  public final ConstraintLayout bountyTaskCard;

  @NonNull
  public final TextView bountyTime;

  @NonNull
  public final TextView bountyTimeLabel;

  @NonNull
  public final TextView bountyTimelinessDays;

  @NonNull
  public final TextView bountyTimelinessLabel;

  @NonNull
  public final TextView bountyTitle;

  @NonNull
  public final ImageView bountyTopBadge;

  @NonNull
  public final LinearLayout bountyVerifyHeading;

  @NonNull
  public final TextView bountyVerifyHeadingText;

  @NonNull
  public final LinearLayout bountyVerifyList;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its views in
   * that same order. Most parameters are TextView, so two swapped arguments still compile but put
   * each view in the other's field. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected ViewBountyTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bountyAddress, TextView bountyAntiHarass, TextView bountyAskCount,
      TextView bountyAudit, TextView bountyAuditLabel, ImageView bountyAvatar,
      TextView bountyCommissionRules, TextView bountyCompleted, TextView bountyCompletedLabel,
      ImageView bountyCover, ConstraintLayout bountyDates, ExpandableTextView bountyDescription,
      LinearLayout bountyDescriptionHeading, TextView bountyDescriptionHeadingText,
      EnterpriseAuthAvatarRingView bountyEnterpriseAvatarRing, ImageView bountyEnterpriseBadge,
      TextView bountyExpireDate, TextView bountyExpireLabel, LinearLayout bountyFlowHeading,
      TextView bountyFlowHeadingText, LinearLayout bountyFlowList, TextView bountyLocation,
      ConstraintLayout bountyMap, ImageView bountyMapBackground, TextView bountyNickname,
      FrameLayout bountyNoticeCard, LinearLayout bountyNoticeSection, WebView bountyNoticeWeb,
      TextView bountyPhone, TextView bountyPrice, TextView bountyPublishDate,
      TextView bountyPublishLabel, TextView bountyPublishTime, ConstraintLayout bountyPublisher,
      TextView bountyPublisherMore, TextView bountyRemaining, TextView bountyRemainingLabel,
      ConstraintLayout bountyRequests, TextView bountyRequestsMore, TextView bountyRequestsText,
      ConstraintLayout bountyTaskCard, TextView bountyTime, TextView bountyTimeLabel,
      TextView bountyTimelinessDays, TextView bountyTimelinessLabel, TextView bountyTitle,
      ImageView bountyTopBadge, LinearLayout bountyVerifyHeading, TextView bountyVerifyHeadingText,
      LinearLayout bountyVerifyList) {
    // The base class records the component and the root view before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.bountyAddress = bountyAddress;
    this.bountyAntiHarass = bountyAntiHarass;
    this.bountyAskCount = bountyAskCount;
    this.bountyAudit = bountyAudit;
    this.bountyAuditLabel = bountyAuditLabel;
    this.bountyAvatar = bountyAvatar;
    this.bountyCommissionRules = bountyCommissionRules;
    this.bountyCompleted = bountyCompleted;
    this.bountyCompletedLabel = bountyCompletedLabel;
    this.bountyCover = bountyCover;
    this.bountyDates = bountyDates;
    this.bountyDescription = bountyDescription;
    this.bountyDescriptionHeading = bountyDescriptionHeading;
    this.bountyDescriptionHeadingText = bountyDescriptionHeadingText;
    this.bountyEnterpriseAvatarRing = bountyEnterpriseAvatarRing;
    this.bountyEnterpriseBadge = bountyEnterpriseBadge;
    this.bountyExpireDate = bountyExpireDate;
    this.bountyExpireLabel = bountyExpireLabel;
    this.bountyFlowHeading = bountyFlowHeading;
    this.bountyFlowHeadingText = bountyFlowHeadingText;
    this.bountyFlowList = bountyFlowList;
    this.bountyLocation = bountyLocation;
    this.bountyMap = bountyMap;
    this.bountyMapBackground = bountyMapBackground;
    this.bountyNickname = bountyNickname;
    this.bountyNoticeCard = bountyNoticeCard;
    this.bountyNoticeSection = bountyNoticeSection;
    this.bountyNoticeWeb = bountyNoticeWeb;
    this.bountyPhone = bountyPhone;
    this.bountyPrice = bountyPrice;
    this.bountyPublishDate = bountyPublishDate;
    this.bountyPublishLabel = bountyPublishLabel;
    this.bountyPublishTime = bountyPublishTime;
    this.bountyPublisher = bountyPublisher;
    this.bountyPublisherMore = bountyPublisherMore;
    this.bountyRemaining = bountyRemaining;
    this.bountyRemainingLabel = bountyRemainingLabel;
    this.bountyRequests = bountyRequests;
    this.bountyRequestsMore = bountyRequestsMore;
    this.bountyRequestsText = bountyRequestsText;
    this.bountyTaskCard = bountyTaskCard;
    this.bountyTime = bountyTime;
    this.bountyTimeLabel = bountyTimeLabel;
    this.bountyTimelinessDays = bountyTimelinessDays;
    this.bountyTimelinessLabel = bountyTimelinessLabel;
    this.bountyTitle = bountyTitle;
    this.bountyTopBadge = bountyTopBadge;
    this.bountyVerifyHeading = bountyVerifyHeading;
    this.bountyVerifyHeadingText = bountyVerifyHeadingText;
    this.bountyVerifyList = bountyVerifyList;
  }

  /**
   * This is the shortest form. It uses the default component and, through the two-argument
   * overload, inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewBountyTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root argument supplies the parent whose layout parameters the inflated root receives.
   * attachToRoot decides whether the new view is added to that parent straight away or left for
   * the caller to add.
   */
  @NonNull
  public static ViewBountyTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends here or in the next overload. inflateInternal inflates
   * R.layout.view_bounty_task_detail and returns the binding for the new tree, typed by the
   * explicit type argument.
   */
  @Deprecated
  @NonNull
  public static ViewBountyTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBountyTaskDetailBinding>inflateInternal(inflater, R.layout.view_bounty_task_detail, root, attachToRoot, component);
  }

  /**
   * This behaves like the four-argument form with a null parent and attachToRoot false. The
   * returned root is therefore not attached anywhere and has no parent-supplied layout parameters.
   */
  @Deprecated
  @NonNull
  public static ViewBountyTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBountyTaskDetailBinding>inflateInternal(inflater, R.layout.view_bounty_task_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static ViewBountyTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the library to bind an existing view for layout view_bounty_task_detail. The cast narrows
   * the ViewDataBinding result to this type.
   */
  @Deprecated
  public static ViewBountyTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBountyTaskDetailBinding)bind(component, view, R.layout.view_bounty_task_detail);
  }
}
