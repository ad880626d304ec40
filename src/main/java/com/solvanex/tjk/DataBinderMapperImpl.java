/*
 * Resolves an Android layout resource id and the tag on an inflated root view into a new
 * data-binding object for that layout, and implements the other lookups that DataBinderMapper
 * declares. A static SparseIntArray turns each R.layout id into a compact number from 1 to 410.
 * getDataBinder reads the root view's tag, picks one of nine helper methods by that number in
 * blocks of fifty, and the chosen helper checks the exact tag string before it constructs the
 * binding class. Two nested holder tables map tag strings back to layout ids and numeric property
 * ids to their names. collectDependencies lists the mappers of other packages.
 */
package com.solvanex.tjk;

import androidx.databinding.DataBinderMapper;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

import com.solvanex.tjk.databinding.ActivityAboutBindingImpl;
import com.solvanex.tjk.databinding.ActivityAccountCancelBindingImpl;
import com.solvanex.tjk.databinding.ActivityAccountCancelCodeBindingImpl;
import com.solvanex.tjk.databinding.ActivityAccountSecurityBindingImpl;
import com.solvanex.tjk.databinding.ActivityAddDynamicSolvanexBindingImpl;
import com.solvanex.tjk.databinding.ActivityAddDynamicSolvanexNewBindingImpl;
import com.solvanex.tjk.databinding.ActivityAddFriendBindingImpl;
import com.solvanex.tjk.databinding.ActivityAddSkillBindingImpl;
import com.solvanex.tjk.databinding.ActivityAllCityBindingImpl;
import com.solvanex.tjk.databinding.ActivityAllTaskBindingImpl;
import com.solvanex.tjk.databinding.ActivityBasePasswordBindingImpl;
import com.solvanex.tjk.databinding.ActivityBindAlBindingImpl;
import com.solvanex.tjk.databinding.ActivityBindPhoneBindingImpl;
import com.solvanex.tjk.databinding.ActivityCancelCommissionAccountBindingImpl;
import com.solvanex.tjk.databinding.ActivityChangePasswordBindingImpl;
import com.solvanex.tjk.databinding.ActivityChatPermissionBindingImpl;
import com.solvanex.tjk.databinding.ActivityChatPersonBindingImpl;
import com.solvanex.tjk.databinding.ActivityChatPersonMoreBindingImpl;
import com.solvanex.tjk.databinding.ActivityCommentByListBindingImpl;
import com.solvanex.tjk.databinding.ActivityCommentDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityCommentSuccessBindingImpl;
import com.solvanex.tjk.databinding.ActivityCommentTaskBindingImpl;
import com.solvanex.tjk.databinding.ActivityDynamicCorrelationBindingImpl;
import com.solvanex.tjk.databinding.ActivityDynamicDetailBindingImpl;
import com.solvanex.tjk.databinding.ActivityDynamicImgDetailBindingImpl;
import com.solvanex.tjk.databinding.ActivityDynamicPreviewBindingImpl;
import com.solvanex.tjk.databinding.ActivityDynamicVideoListBindingImpl;
import com.solvanex.tjk.databinding.ActivityDynamicVoideDetailBindingImpl;
import com.solvanex.tjk.databinding.ActivityEnterpriseAuthBindingImpl;
import com.solvanex.tjk.databinding.ActivityEnterpriseDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityEnterprisePreviewBindingImpl;
import com.solvanex.tjk.databinding.ActivityEnterprisePublishBindingImpl;
import com.solvanex.tjk.databinding.ActivityEnterpriseServicePoolBindingImpl;
import com.solvanex.tjk.databinding.ActivityFaceAuthBindingImpl;
import com.solvanex.tjk.databinding.ActivityFeedbackBindingImpl;
import com.solvanex.tjk.databinding.ActivityFeedbackReplyDetailBindingImpl;
import com.solvanex.tjk.databinding.ActivityFollowListBindingImpl;
import com.solvanex.tjk.databinding.ActivityForgetPasswordBindingImpl;
import com.solvanex.tjk.databinding.ActivityFriendGroupMemberManageBindingImpl;
import com.solvanex.tjk.databinding.ActivityFriendListHyBindingImpl;
import com.solvanex.tjk.databinding.ActivityFriendNoticeBindingImpl;
import com.solvanex.tjk.databinding.ActivityFullTimeDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityFullTimeJobManagementBindingImpl;
import com.solvanex.tjk.databinding.ActivityFullTimePendingPayBindingImpl;
import com.solvanex.tjk.databinding.ActivityFullTimePoolBindingImpl;
import com.solvanex.tjk.databinding.ActivityFullTimePublishBindingImpl;
import com.solvanex.tjk.databinding.ActivityFulltimeManagementBindingImpl;
import com.solvanex.tjk.databinding.ActivityGeneralSetBindingImpl;
import com.solvanex.tjk.databinding.ActivityGroupAddFriendBindingImpl;
import com.solvanex.tjk.databinding.ActivityGroupManagementBindingImpl;
import com.solvanex.tjk.databinding.ActivityGuidanceBindingImpl;
import com.solvanex.tjk.databinding.ActivityHelpCenterBindingImpl;
import com.solvanex.tjk.databinding.ActivityHomeCitySearchBindingImpl;
import com.solvanex.tjk.databinding.ActivityIncomeTaxDetailBindingImpl;
import com.solvanex.tjk.databinding.ActivityJobIntentionBindingImpl;
import com.solvanex.tjk.databinding.ActivityLocalWebviewBindingImpl;
import com.solvanex.tjk.databinding.ActivityLoginBindingImpl;
import com.solvanex.tjk.databinding.ActivityLotteryWebViewBindingImpl;
import com.solvanex.tjk.databinding.ActivityMainBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeBillDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeBillListBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeCollectBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeCreditScoreBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeDynamicListBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeGoodScoreBindingImpl;
import com.solvanex.tjk.databinding.ActivityMePraiseRateBindingImpl;
import com.solvanex.tjk.databinding.ActivityMePublishTaskBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeRechargeBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeTaskCommentBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeTransactionRateBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeVipBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeWalletBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeWealthValueBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeWithdrawBillListBindingImpl;
import com.solvanex.tjk.databinding.ActivityMeWithdrawBindingImpl;
import com.solvanex.tjk.databinding.ActivityMoreWealthValueBindingImpl;
import com.solvanex.tjk.databinding.ActivityMyCodeBindingImpl;
import com.solvanex.tjk.databinding.ActivityNoticeBindingImpl;
import com.solvanex.tjk.databinding.ActivityNoticeInteractionBindingImpl;
import com.solvanex.tjk.databinding.ActivityNoticeOffDetailBindingImpl;
import com.solvanex.tjk.databinding.ActivityNoticeOfficialDetailBindingImpl;
import com.solvanex.tjk.databinding.ActivityNoticeServiceDetailBindingImpl;
import com.solvanex.tjk.databinding.ActivityNoticeSettingBindingImpl;
import com.solvanex.tjk.databinding.ActivityOpenVipBindingImpl;
import com.solvanex.tjk.databinding.ActivityPartTimeDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityPartTimeManagementBindingImpl;
import com.solvanex.tjk.databinding.ActivityPartTimePendingPayBindingImpl;
import com.solvanex.tjk.databinding.ActivityPartTimePoolBindingImpl;
import com.solvanex.tjk.databinding.ActivityPartTimePreviewBindingImpl;
import com.solvanex.tjk.databinding.ActivityPartTimePublishBindingImpl;
import com.solvanex.tjk.databinding.ActivityPasswordLoginBindingImpl;
import com.solvanex.tjk.databinding.ActivityPasswordVerificationBindingImpl;
import com.solvanex.tjk.databinding.ActivityPayPasswordBindingImpl;
import com.solvanex.tjk.databinding.ActivityPaySetBindingImpl;
import com.solvanex.tjk.databinding.ActivityPaySortBindingImpl;
import com.solvanex.tjk.databinding.ActivityPendingPayEnterpriseDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityPendingPaySkillDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityPendingPayTaskDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityPermissionSettingsBindingImpl;
import com.solvanex.tjk.databinding.ActivityPersonalAccountSignBindingImpl;
import com.solvanex.tjk.databinding.ActivityPersonalInformationBindingImpl;
import com.solvanex.tjk.databinding.ActivityPersonalServicePoolBindingImpl;
import com.solvanex.tjk.databinding.ActivityPrivacySettingsBindingImpl;
import com.solvanex.tjk.databinding.ActivityPublishTypeBindingImpl;
import com.solvanex.tjk.databinding.ActivityQuickTaskComplaintBindingImpl;
import com.solvanex.tjk.databinding.ActivityQuickTaskDetailBindingImpl;
import com.solvanex.tjk.databinding.ActivityQuickTaskPreviewBindingImpl;
import com.solvanex.tjk.databinding.ActivityQuickTaskPublishBindingImpl;
import com.solvanex.tjk.databinding.ActivityQuickTaskTypeBindingImpl;
import com.solvanex.tjk.databinding.ActivityReasonsCancellationBindingImpl;
import com.solvanex.tjk.databinding.ActivityRecruitmentCityFilterBindingImpl;
import com.solvanex.tjk.databinding.ActivityRegisterBindingImpl;
import com.solvanex.tjk.databinding.ActivityResumeDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityResumeManagementBindingImpl;
import com.solvanex.tjk.databinding.ActivityResumePoolBindingImpl;
import com.solvanex.tjk.databinding.ActivityResumePreviewBindingImpl;
import com.solvanex.tjk.databinding.ActivityResumePublishBindingImpl;
import com.solvanex.tjk.databinding.ActivityRewardTaskPoolBindingImpl;
import com.solvanex.tjk.databinding.ActivityRightComplaintAcceptanceBindingImpl;
import com.solvanex.tjk.databinding.ActivityRightComplaintBindingImpl;
import com.solvanex.tjk.databinding.ActivityRightContentBindingImpl;
import com.solvanex.tjk.databinding.ActivityRightContentComplaintBindingImpl;
import com.solvanex.tjk.databinding.ActivityRightEstablishBindingImpl;
import com.solvanex.tjk.databinding.ActivityRightReportNoticeBindingImpl;
import com.solvanex.tjk.databinding.ActivityRightResultBindingImpl;
import com.solvanex.tjk.databinding.ActivityRightWaitProcessingBindingImpl;
import com.solvanex.tjk.databinding.ActivityScanBindingImpl;
import com.solvanex.tjk.databinding.ActivityScoreHistoryBindingImpl;
import com.solvanex.tjk.databinding.ActivitySearchChatBindingImpl;
import com.solvanex.tjk.databinding.ActivitySearchDynamicBindingImpl;
import com.solvanex.tjk.databinding.ActivitySearchTaskSkillBindingImpl;
import com.solvanex.tjk.databinding.ActivityServicePublishTypeBindingImpl;
import com.solvanex.tjk.databinding.ActivitySetPasswordBindingImpl;
import com.solvanex.tjk.databinding.ActivitySettingSolvanexBindingImpl;
import com.solvanex.tjk.databinding.ActivityShareRecipientBindingImpl;
import com.solvanex.tjk.databinding.ActivitySiginWebViewBindingImpl;
import com.solvanex.tjk.databinding.ActivitySignUpFulltimeBindingImpl;
import com.solvanex.tjk.databinding.ActivitySignUpMeFulltimeBindingImpl;
import com.solvanex.tjk.databinding.ActivitySignUpMeParttimeBindingImpl;
import com.solvanex.tjk.databinding.ActivitySignUpParttimeBindingImpl;
import com.solvanex.tjk.databinding.ActivitySkillComplainBindingImpl;
import com.solvanex.tjk.databinding.ActivitySkillDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivitySkillDetailsOrderBindingImpl;
import com.solvanex.tjk.databinding.ActivitySkillManagementBindingImpl;
import com.solvanex.tjk.databinding.ActivitySkillPreviewBindingImpl;
import com.solvanex.tjk.databinding.ActivitySkillReleaseCombinedBindingImpl;
import com.solvanex.tjk.databinding.ActivitySkillSimpleDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivitySkillSimpleDetailsOrderBindingImpl;
import com.solvanex.tjk.databinding.ActivitySmsCodeLoginBindingImpl;
import com.solvanex.tjk.databinding.ActivityTaskDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityTaskManagementBindingImpl;
import com.solvanex.tjk.databinding.ActivityTaskPreviewBindingImpl;
import com.solvanex.tjk.databinding.ActivityTaskPublishBindingImpl;
import com.solvanex.tjk.databinding.ActivityTaskReleaseCombinedBindingImpl;
import com.solvanex.tjk.databinding.ActivityTaskSimpleDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityTaskskillorderComplaintDetailsBindingImpl;
import com.solvanex.tjk.databinding.ActivityThemeStyleBindingImpl;
import com.solvanex.tjk.databinding.ActivityTopicDynamicListBindingImpl;
import com.solvanex.tjk.databinding.ActivityUserCardBindingImpl;
import com.solvanex.tjk.databinding.ActivityVerifyFriendsBindingImpl;
import com.solvanex.tjk.databinding.ActivityWalletAccountStatusBindingImpl;
import com.solvanex.tjk.databinding.ActivityWebViewKefuBindingImpl;
import com.solvanex.tjk.databinding.FragmentAddResumeBindingImpl;
import com.solvanex.tjk.databinding.FragmentAddSkillBindingImpl;
import com.solvanex.tjk.databinding.FragmentAddTaskBindingImpl;
import com.solvanex.tjk.databinding.FragmentAddressBookBindingImpl;
import com.solvanex.tjk.databinding.FragmentBottomRoundBindingImpl;
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBindingImpl;
import com.solvanex.tjk.databinding.FragmentEnterpriseServicePoolBindingImpl;
import com.solvanex.tjk.databinding.FragmentFriendListHyBindingImpl;
import com.solvanex.tjk.databinding.FragmentFulltimePublishBindingImpl;
import com.solvanex.tjk.databinding.FragmentGameHomeViewBindingImpl;
import com.solvanex.tjk.databinding.FragmentGoldRushBindingImpl;
import com.solvanex.tjk.databinding.FragmentGroupBindingImpl;
import com.solvanex.tjk.databinding.FragmentHomeNewBindingImpl;
import com.solvanex.tjk.databinding.FragmentHomeTaskBindingImpl;
import com.solvanex.tjk.databinding.FragmentMeCollectBindingImpl;
import com.solvanex.tjk.databinding.FragmentMeSolvanexBindingImpl;
import com.solvanex.tjk.databinding.FragmentMePublishBindingImpl;
import com.solvanex.tjk.databinding.FragmentMsgMediatorBindingImpl;
import com.solvanex.tjk.databinding.FragmentNoticeBindingImpl;
import com.solvanex.tjk.databinding.FragmentPartTimePoolTabBindingImpl;
import com.solvanex.tjk.databinding.FragmentParttimePublishBindingImpl;
import com.solvanex.tjk.databinding.FragmentPersonalPBindingImpl;
import com.solvanex.tjk.databinding.FragmentQuickTaskListBindingImpl;
import com.solvanex.tjk.databinding.FragmentRewardTaskManagementTabsBindingImpl;
import com.solvanex.tjk.databinding.FragmentScoreOneBindingImpl;
import com.solvanex.tjk.databinding.FragmentScoreThreeBindingImpl;
import com.solvanex.tjk.databinding.FragmentScoreTwoBindingImpl;
import com.solvanex.tjk.databinding.FragmentServiceManagementBindingImpl;
import com.solvanex.tjk.databinding.FragmentSessionBindingImpl;
import com.solvanex.tjk.databinding.FragmentSkillBindingImpl;
import com.solvanex.tjk.databinding.FragmentSkillPoolBindingImpl;
import com.solvanex.tjk.databinding.FragmentSkillTabBindingImpl;
import com.solvanex.tjk.databinding.FragmentTaskPoolBindingImpl;
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBindingImpl;
import com.solvanex.tjk.databinding.FragmentWealthListBindingImpl;
import com.solvanex.tjk.databinding.FragmentWealthTabBindingImpl;
import com.solvanex.tjk.databinding.FragmentWealthTabReceiverBindingImpl;
import com.solvanex.tjk.databinding.HeaderviewMeBindingImpl;
import com.solvanex.tjk.databinding.HeadviewTaskCommentViewBindingImpl;
import com.solvanex.tjk.databinding.IncludePartTimeManagementSummaryBindingImpl;
import com.solvanex.tjk.databinding.ItemAccountCancelBindingImpl;
import com.solvanex.tjk.databinding.ItemAddEnskillServiceBindingImpl;
import com.solvanex.tjk.databinding.ItemAddEnskillServiceOneBindingImpl;
import com.solvanex.tjk.databinding.ItemAddResumeProjectBindingImpl;
import com.solvanex.tjk.databinding.ItemAddResumeProjectOneBindingImpl;
import com.solvanex.tjk.databinding.ItemAddResumeWorkBindingImpl;
import com.solvanex.tjk.databinding.ItemAddResumeWorkOneBindingImpl;
import com.solvanex.tjk.databinding.ItemAddSkillServiceBindingImpl;
import com.solvanex.tjk.databinding.ItemAddSkillServiceOneBindingImpl;
import com.solvanex.tjk.databinding.ItemAddTaskFileBindingImpl;
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBindingImpl;
import com.solvanex.tjk.databinding.ItemAddressBookGroupBindingImpl;
import com.solvanex.tjk.databinding.ItemAllCityListBindingImpl;
import com.solvanex.tjk.databinding.ItemAllcityLetterBindingImpl;
import com.solvanex.tjk.databinding.ItemCategoryTypeBindingImpl;
import com.solvanex.tjk.databinding.ItemCollectTagBindingImpl;
import com.solvanex.tjk.databinding.ItemCommentByViewBindingImpl;
import com.solvanex.tjk.databinding.ItemCommentSkilletailViewBindingImpl;
import com.solvanex.tjk.databinding.ItemCommentTaskdetailViewBindingImpl;
import com.solvanex.tjk.databinding.ItemCommentUserRateViewBindingImpl;
import com.solvanex.tjk.databinding.ItemContactGroupBindingImpl;
import com.solvanex.tjk.databinding.ItemContactSingleBindingImpl;
import com.solvanex.tjk.databinding.ItemContactTitleBindingImpl;
import com.solvanex.tjk.databinding.ItemDynamicDetailViewBindingImpl;
import com.solvanex.tjk.databinding.ItemDynamicVideoListBindingImpl;
import com.solvanex.tjk.databinding.ItemDynamiceCommentBindingImpl;
import com.solvanex.tjk.databinding.ItemDynamiceCommentImgBindingImpl;
import com.solvanex.tjk.databinding.ItemDynamiceCorrelationBindingImpl;
import com.solvanex.tjk.databinding.ItemDynamiceViewBindingImpl;
import com.solvanex.tjk.databinding.ItemEducationTypeBindingImpl;
import com.solvanex.tjk.databinding.ItemEnterpriseServicePoolBindingImpl;
import com.solvanex.tjk.databinding.ItemFeedbackReplyImageBindingImpl;
import com.solvanex.tjk.databinding.ItemFileCollectViewBindingImpl;
import com.solvanex.tjk.databinding.ItemFollowUserBindingImpl;
import com.solvanex.tjk.databinding.ItemFriendGroupMemberManageBindingImpl;
import com.solvanex.tjk.databinding.ItemFriendGroupMemberSectionBindingImpl;
import com.solvanex.tjk.databinding.ItemFriendLetterBindingImpl;
import com.solvanex.tjk.databinding.ItemFriendNoticeBindingImpl;
import com.solvanex.tjk.databinding.ItemFullTimeEnvironmentImageBindingImpl;
import com.solvanex.tjk.databinding.ItemFullTimeEnvironmentMediaBindingImpl;
import com.solvanex.tjk.databinding.ItemFullTimeFilterOptionBindingImpl;
import com.solvanex.tjk.databinding.ItemFullTimeFilterSortBindingImpl;
import com.solvanex.tjk.databinding.ItemFullTimeManagementBindingImpl;
import com.solvanex.tjk.databinding.ItemFullTimePoolBindingImpl;
import com.solvanex.tjk.databinding.ItemFulltimeApplyListBindingImpl;
import com.solvanex.tjk.databinding.ItemFulltimeHighlightOptionBindingImpl;
import com.solvanex.tjk.databinding.ItemGoldRushViewBindingImpl;
import com.solvanex.tjk.databinding.ItemGoldRushWaterfallBindingImpl;
import com.solvanex.tjk.databinding.ItemGoldRushWaterfallMeBindingImpl;
import com.solvanex.tjk.databinding.ItemGoldrushDynamicFileViewBindingImpl;
import com.solvanex.tjk.databinding.ItemGroupAddFriendBindingImpl;
import com.solvanex.tjk.databinding.ItemGroupFolderBindingImpl;
import com.solvanex.tjk.databinding.ItemGroupManagementViewBindingImpl;
import com.solvanex.tjk.databinding.ItemGroupNoticeBindingImpl;
import com.solvanex.tjk.databinding.ItemGroupSingleBindingImpl;
import com.solvanex.tjk.databinding.ItemHelpCenterViewBindingImpl;
import com.solvanex.tjk.databinding.ItemHomeCityHotBindingImpl;
import com.solvanex.tjk.databinding.ItemHomeCitySearchViewBindingImpl;
import com.solvanex.tjk.databinding.ItemHomeResumeViewBindingImpl;
import com.solvanex.tjk.databinding.ItemHomepartPoolTabViewBindingImpl;
import com.solvanex.tjk.databinding.ItemHotDynamicTopicBindingImpl;
import com.solvanex.tjk.databinding.ItemInteractionBindingImpl;
import com.solvanex.tjk.databinding.ItemJobLeftBindingImpl;
import com.solvanex.tjk.databinding.ItemJobRightContentBindingImpl;
import com.solvanex.tjk.databinding.ItemMeCollectEnterpriseViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeCollectQuickTaskBindingImpl;
import com.solvanex.tjk.databinding.ItemMeCollectSkillViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeCollectSkillViewTimeoutBindingImpl;
import com.solvanex.tjk.databinding.ItemMeCreditScoreViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeDynamicTextViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeDynamicViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeEnterpriseskillPlaceOrderBindingImpl;
import com.solvanex.tjk.databinding.ItemMeEnterpriseskillTakeOrderBindingImpl;
import com.solvanex.tjk.databinding.ItemMePublishEnterpriseViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMePublishSkillViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMePublishViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeScoreViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeSendResumeDraftViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeSendResumeViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeSkillPlaceOrderBindingImpl;
import com.solvanex.tjk.databinding.ItemMeSkillTakeOrderBindingImpl;
import com.solvanex.tjk.databinding.ItemMeTaskSendViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeVipBenefitBindingImpl;
import com.solvanex.tjk.databinding.ItemMeVipTabBindingImpl;
import com.solvanex.tjk.databinding.ItemMeVipViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeWalletBillBindingImpl;
import com.solvanex.tjk.databinding.ItemMeWealthStatisticeViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeWealthvalueViewBindingImpl;
import com.solvanex.tjk.databinding.ItemMeWithdrawBillBindingImpl;
import com.solvanex.tjk.databinding.ItemMentionCandidateBindingImpl;
import com.solvanex.tjk.databinding.ItemMoreWealthValueViewBindingImpl;
import com.solvanex.tjk.databinding.ItemNeedViewBindingImpl;
import com.solvanex.tjk.databinding.ItemNoticeFileViewBindingImpl;
import com.solvanex.tjk.databinding.ItemNoticeOfficialBindingImpl;
import com.solvanex.tjk.databinding.ItemNoticeOfficialV2BindingImpl;
import com.solvanex.tjk.databinding.ItemNoticePayBindingImpl;
import com.solvanex.tjk.databinding.ItemNoticePayContentBindingImpl;
import com.solvanex.tjk.databinding.ItemNoticeRightsBindingImpl;
import com.solvanex.tjk.databinding.ItemNoticeServiceBindingImpl;
import com.solvanex.tjk.databinding.ItemNoticeTaskBindingImpl;
import com.solvanex.tjk.databinding.ItemNoticeVipBindingImpl;
import com.solvanex.tjk.databinding.ItemPartTimeEnvironmentPreviewBindingImpl;
import com.solvanex.tjk.databinding.ItemPartTimeFilterSortBindingImpl;
import com.solvanex.tjk.databinding.ItemPartTimeMediaUploadBindingImpl;
import com.solvanex.tjk.databinding.ItemPartTimeProfileTagBindingImpl;
import com.solvanex.tjk.databinding.ItemParttimeApplylistBindingImpl;
import com.solvanex.tjk.databinding.ItemPayListFeeViewBindingImpl;
import com.solvanex.tjk.databinding.ItemPaySortViewBindingImpl;
import com.solvanex.tjk.databinding.ItemPersonSendBindingImpl;
import com.solvanex.tjk.databinding.ItemPersonSendQuickTaskBindingImpl;
import com.solvanex.tjk.databinding.ItemQuickTaskDetailStepBindingImpl;
import com.solvanex.tjk.databinding.ItemQuickTaskRecordBindingImpl;
import com.solvanex.tjk.databinding.ItemReasonsCancellationBindingImpl;
import com.solvanex.tjk.databinding.ItemRecentDynamicTextBindingImpl;
import com.solvanex.tjk.databinding.ItemRecentTextBindingImpl;
import com.solvanex.tjk.databinding.ItemRecruitmentCityChipBindingImpl;
import com.solvanex.tjk.databinding.ItemRecruitmentCityChipHotBindingImpl;
import com.solvanex.tjk.databinding.ItemRecruitmentCityLetterBindingImpl;
import com.solvanex.tjk.databinding.ItemRecruitmentCityListBindingImpl;
import com.solvanex.tjk.databinding.ItemRequestListViewBindingImpl;
import com.solvanex.tjk.databinding.ItemResumeProjectViewBindingImpl;
import com.solvanex.tjk.databinding.ItemResumeSingleOptionBindingImpl;
import com.solvanex.tjk.databinding.ItemResumeWorklistViewBindingImpl;
import com.solvanex.tjk.databinding.ItemRightReportnoticeViewBindingImpl;
import com.solvanex.tjk.databinding.ItemScoreTwoViewBindingImpl;
import com.solvanex.tjk.databinding.ItemServiceCenterCategoryChipBindingImpl;
import com.solvanex.tjk.databinding.ItemServiceCenterCategoryTabBindingImpl;
import com.solvanex.tjk.databinding.ItemSessionBindingImpl;
import com.solvanex.tjk.databinding.ItemSkillDetailsServiceBindingImpl;
import com.solvanex.tjk.databinding.ItemSkillPoolViewBindingImpl;
import com.solvanex.tjk.databinding.ItemSkillRequestListViewBindingImpl;
import com.solvanex.tjk.databinding.ItemSkillUserOrderServiceBindingImpl;
import com.solvanex.tjk.databinding.ItemSkillViewBindingImpl;
import com.solvanex.tjk.databinding.ItemSortSkillViewBindingImpl;
import com.solvanex.tjk.databinding.ItemStandaloneEnterpriseCategoryBindingImpl;
import com.solvanex.tjk.databinding.ItemStandaloneEnterpriseServicePoolBindingImpl;
import com.solvanex.tjk.databinding.ItemStandaloneFullTimePoolBindingImpl;
import com.solvanex.tjk.databinding.ItemStandaloneOnlineRewardTaskBindingImpl;
import com.solvanex.tjk.databinding.ItemStandalonePartTimePoolBindingImpl;
import com.solvanex.tjk.databinding.ItemStandalonePersonalServicePoolBindingImpl;
import com.solvanex.tjk.databinding.ItemStandaloneResumePoolBindingImpl;
import com.solvanex.tjk.databinding.ItemStandaloneSameCityRewardTaskBindingImpl;
import com.solvanex.tjk.databinding.ItemTabEntryMeViewBindingImpl;
import com.solvanex.tjk.databinding.ItemTabMePartReviewViewBindingImpl;
import com.solvanex.tjk.databinding.ItemTabPartEntryViewBindingImpl;
import com.solvanex.tjk.databinding.ItemTagAddTaskBindingImpl;
import com.solvanex.tjk.databinding.ItemTagBindingImpl;
import com.solvanex.tjk.databinding.ItemTagDetailBindingImpl;
import com.solvanex.tjk.databinding.ItemTagPartBindingImpl;
import com.solvanex.tjk.databinding.ItemTagSkillBindingImpl;
import com.solvanex.tjk.databinding.ItemTagTaskViewBindingImpl;
import com.solvanex.tjk.databinding.ItemTagTimeoutBindingImpl;
import com.solvanex.tjk.databinding.ItemTaskAcciptCancelViewBindingImpl;
import com.solvanex.tjk.databinding.ItemTaskAcciptViewBindingImpl;
import com.solvanex.tjk.databinding.ItemTaskApplyBindingImpl;
import com.solvanex.tjk.databinding.ItemTaskCollectViewBindingImpl;
import com.solvanex.tjk.databinding.ItemTaskCollectViewTimeoutBindingImpl;
import com.solvanex.tjk.databinding.ItemTaskCommentViewBindingImpl;
import com.solvanex.tjk.databinding.ItemTaskDetailsTabViewBindingImpl;
import com.solvanex.tjk.databinding.ItemTaskPoolTabViewBindingImpl;
import com.solvanex.tjk.databinding.ItemTaskSkillTabViewBindingImpl;
import com.solvanex.tjk.databinding.ItemThemeStyleBindingImpl;
import com.solvanex.tjk.databinding.ItemTopicCandidateBindingImpl;
import com.solvanex.tjk.databinding.ItemUserDealViewBindingImpl;
import com.solvanex.tjk.databinding.ItemUserDynamicFileViewBindingImpl;
import com.solvanex.tjk.databinding.ItemWealthRangeViewBindingImpl;
import com.solvanex.tjk.databinding.ItemWealthTabViewBindingImpl;
import com.solvanex.tjk.databinding.ItemWxWithdrawBillBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillEightBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillFiveBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillFourBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillNineBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillOneBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillSevenBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillSixBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillTenBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillThreeBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillTopServiceBindingImpl;
import com.solvanex.tjk.databinding.LayoutBillTwoBindingImpl;
import com.solvanex.tjk.databinding.LayoutBottomDynamicDetailBindingImpl;
import com.solvanex.tjk.databinding.LayoutBottomFileShareViewBindingImpl;
import com.solvanex.tjk.databinding.LayoutBottomSkillShareViewBindingImpl;
import com.solvanex.tjk.databinding.LayoutBottomTaskShareViewBindingImpl;
import com.solvanex.tjk.databinding.LayoutCodeInputBindingImpl;
import com.solvanex.tjk.databinding.LayoutFullTimePendingContentBindingImpl;
import com.solvanex.tjk.databinding.LayoutHeaderviewDynamicBindingImpl;
import com.solvanex.tjk.databinding.LayoutHeaderviewDynamicPopBindingImpl;
import com.solvanex.tjk.databinding.LayoutHeaderviewImgDynamicBindingImpl;
import com.solvanex.tjk.databinding.LayoutParttimePublishStepOneBindingImpl;
import com.solvanex.tjk.databinding.LayoutPasswordInputBindingImpl;
import com.solvanex.tjk.databinding.LayoutPhoneInputBindingImpl;
import com.solvanex.tjk.databinding.LayoutProtocolBindingImpl;
import com.solvanex.tjk.databinding.LayoutUserPersonalpViewBindingImpl;
import com.solvanex.tjk.databinding.ListGroutItemViewBindingImpl;
import com.solvanex.tjk.databinding.ListItemFriendHeaderviewBindingImpl;
import com.solvanex.tjk.databinding.ListItemFriendHyBindingImpl;
import com.solvanex.tjk.databinding.ListItemFriendHysBindingImpl;
import com.solvanex.tjk.databinding.ListItemFriendViewBindingImpl;
import com.solvanex.tjk.databinding.PopupAddBindingImpl;
import com.solvanex.tjk.databinding.PopupComplaintAttachBindingImpl;
import com.solvanex.tjk.databinding.PopupDeleteDyBindingImpl;
import com.solvanex.tjk.databinding.PopupDeleteEditBindingImpl;
import com.solvanex.tjk.databinding.PopupPartTimeApplicantProfileBindingImpl;
import com.solvanex.tjk.databinding.PopupWealthScreeningBindingImpl;
import com.solvanex.tjk.databinding.ViewBountyTaskDetailBindingImpl;
import com.solvanex.tjk.databinding.ViewQuickTaskListEndBindingImpl;
import com.solvanex.tjk.databinding.ViewQuickTaskSwitchBindingImpl;

// Layout id constants used by the data binder mapper.
/**
 * This subclasses the androidx data binding DataBinderMapper for package com.solvanex.tjk. The only
 * state in this class is the tag-to-layout-id table in InnerLayoutIdLookup. The table is static,
 * so every instance of this mapper shares the same map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant holds the compact number that the static block pairs with one R.layout
   * id, starting at 1 here. Zero is never used as a value. getDataBinder treats the 0 that
   * SparseIntArray.get returns for a missing key as "no such layout", so a layout given the number
   * 0 would be indistinguishable from an unknown one and would come back as null instead of being
   * bound. Keep every number positive.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The numbers run without gaps from 1 to 410, and routing depends on that. getDataBinder divides
   * (number - 1) by 50 to pick a helper method, so this value 2 gives (2 - 1) / 50 = 0 and lands
   * in internalGetViewDataBinding0, whose case 2 expects the account cancel tag. A gap would leave
   * a helper with a case nothing reaches. A number reused for two layouts would make one of them
   * throw on every call.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCANCEL = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELCODE = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 4;

  private static final int LAYOUT_ACTIVITYADDDYNAMICHONGYU = 5;

  private static final int LAYOUT_ACTIVITYADDDYNAMICHONGYUNEW = 6;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 7;

  private static final int LAYOUT_ACTIVITYADDSKILL = 8;

  private static final int LAYOUT_ACTIVITYALLCITY = 9;

  private static final int LAYOUT_ACTIVITYALLTASK = 10;

  private static final int LAYOUT_ACTIVITYBASEPASSWORD = 11;

  /**
   * Value 12 pairs with R.layout.activity_bind_al. Its case accepts only the exact string
   * "layout/activity_bind_al_0". If a caller passes the bind_al layout id with a view inflated
   * from bind_phone, value 13, the tag check fails and the call throws. The id chooses the binding
   * class and the tag only confirms it, so a mismatch is never bound under the wrong class.
   */
  private static final int LAYOUT_ACTIVITYBINDAL = 12;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 13;

  private static final int LAYOUT_ACTIVITYCANCELCOMMISSIONACCOUNT = 14;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYCHATPERMISSION = 16;

  private static final int LAYOUT_ACTIVITYCHATPERSON = 17;

  private static final int LAYOUT_ACTIVITYCHATPERSONMORE = 18;

  private static final int LAYOUT_ACTIVITYCOMMENTBYLIST = 19;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAILS = 20;

  private static final int LAYOUT_ACTIVITYCOMMENTSUCCESS = 21;

  private static final int LAYOUT_ACTIVITYCOMMENTTASK = 22;

  private static final int LAYOUT_ACTIVITYDYNAMICCORRELATION = 23;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 24;

  private static final int LAYOUT_ACTIVITYDYNAMICIMGDETAIL = 25;

  private static final int LAYOUT_ACTIVITYDYNAMICPREVIEW = 26;

  private static final int LAYOUT_ACTIVITYDYNAMICVIDEOLIST = 27;

  private static final int LAYOUT_ACTIVITYDYNAMICVOIDEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYENTERPRISEAUTH = 29;

  private static final int LAYOUT_ACTIVITYENTERPRISEDETAILS = 30;

  private static final int LAYOUT_ACTIVITYENTERPRISEPREVIEW = 31;

  private static final int LAYOUT_ACTIVITYENTERPRISEPUBLISH = 32;

  private static final int LAYOUT_ACTIVITYENTERPRISESERVICEPOOL = 33;

  private static final int LAYOUT_ACTIVITYFACEAUTH = 34;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 35;

  private static final int LAYOUT_ACTIVITYFEEDBACKREPLYDETAIL = 36;

  private static final int LAYOUT_ACTIVITYFOLLOWLIST = 37;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYFRIENDGROUPMEMBERMANAGE = 39;

  private static final int LAYOUT_ACTIVITYFRIENDLISTHY = 40;

  private static final int LAYOUT_ACTIVITYFRIENDNOTICE = 41;

  private static final int LAYOUT_ACTIVITYFULLTIMEDETAILS = 42;

  private static final int LAYOUT_ACTIVITYFULLTIMEJOBMANAGEMENT = 43;

  private static final int LAYOUT_ACTIVITYFULLTIMEPENDINGPAY = 44;

  private static final int LAYOUT_ACTIVITYFULLTIMEPOOL = 45;

  private static final int LAYOUT_ACTIVITYFULLTIMEPUBLISH = 46;

  private static final int LAYOUT_ACTIVITYFULLTIMEMANAGEMENT = 47;

  private static final int LAYOUT_ACTIVITYGENERALSET = 48;

  private static final int LAYOUT_ACTIVITYGROUPADDFRIEND = 49;

  private static final int LAYOUT_ACTIVITYGROUPMANAGEMENT = 50;

  private static final int LAYOUT_ACTIVITYGUIDANCE = 51;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 52;

  private static final int LAYOUT_ACTIVITYHOMECITYSEARCH = 53;

  private static final int LAYOUT_ACTIVITYINCOMETAXDETAIL = 54;

  private static final int LAYOUT_ACTIVITYJOBINTENTION = 55;

  private static final int LAYOUT_ACTIVITYLOCALWEBVIEW = 56;

  private static final int LAYOUT_ACTIVITYLOGIN = 57;

  private static final int LAYOUT_ACTIVITYLOTTERYWEBVIEW = 58;

  /**
   * Value 59 falls in the second block of fifty. (59 - 1) / 50 = 1 by integer division, so binding
   * the main activity layout goes through internalGetViewDataBinding1 and not the first helper,
   * even though the name sorts early among the activity layouts. The block is decided by the
   * number alone, not by the layout's kind or name.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 59;

  private static final int LAYOUT_ACTIVITYMEBILLDETAILS = 60;

  private static final int LAYOUT_ACTIVITYMEBILLLIST = 61;

  private static final int LAYOUT_ACTIVITYMECOLLECT = 62;

  private static final int LAYOUT_ACTIVITYMECREDITSCORE = 63;

  private static final int LAYOUT_ACTIVITYMEDYNAMICLIST = 64;

  private static final int LAYOUT_ACTIVITYMEGOODSCORE = 65;

  private static final int LAYOUT_ACTIVITYMEPRAISERATE = 66;

  private static final int LAYOUT_ACTIVITYMEPUBLISHTASK = 67;

  private static final int LAYOUT_ACTIVITYMERECHARGE = 68;

  private static final int LAYOUT_ACTIVITYMETASKCOMMENT = 69;

  private static final int LAYOUT_ACTIVITYMETRANSACTIONRATE = 70;

  private static final int LAYOUT_ACTIVITYMEVIP = 71;

  private static final int LAYOUT_ACTIVITYMEWALLET = 72;

  private static final int LAYOUT_ACTIVITYMEWEALTHVALUE = 73;

  private static final int LAYOUT_ACTIVITYMEWITHDRAW = 74;

  private static final int LAYOUT_ACTIVITYMEWITHDRAWBILLLIST = 75;

  private static final int LAYOUT_ACTIVITYMOREWEALTHVALUE = 76;

  private static final int LAYOUT_ACTIVITYMYCODE = 77;

  private static final int LAYOUT_ACTIVITYNOTICE = 78;

  private static final int LAYOUT_ACTIVITYNOTICEINTERACTION = 79;

  private static final int LAYOUT_ACTIVITYNOTICEOFFDETAIL = 80;

  private static final int LAYOUT_ACTIVITYNOTICEOFFICIALDETAIL = 81;

  private static final int LAYOUT_ACTIVITYNOTICESERVICEDETAIL = 82;

  private static final int LAYOUT_ACTIVITYNOTICESETTING = 83;

  private static final int LAYOUT_ACTIVITYOPENVIP = 84;

  /**
   * Values 85 to 90 cover six part-time activity layouts in a row, ordered by their last word:
   * details, management, pending_pay, pool, preview, publish. All of them route to
   * internalGetViewDataBinding1, because (85 - 1) / 50 and (90 - 1) / 50 both come to 1. Their
   * cases sit next to each other in that helper.
   */
  private static final int LAYOUT_ACTIVITYPARTTIMEDETAILS = 85;

  private static final int LAYOUT_ACTIVITYPARTTIMEMANAGEMENT = 86;

  private static final int LAYOUT_ACTIVITYPARTTIMEPENDINGPAY = 87;

  private static final int LAYOUT_ACTIVITYPARTTIMEPOOL = 88;

  private static final int LAYOUT_ACTIVITYPARTTIMEPREVIEW = 89;

  private static final int LAYOUT_ACTIVITYPARTTIMEPUBLISH = 90;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 91;

  private static final int LAYOUT_ACTIVITYPASSWORDVERIFICATION = 92;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD = 93;

  private static final int LAYOUT_ACTIVITYPAYSET = 94;

  private static final int LAYOUT_ACTIVITYPAYSORT = 95;

  private static final int LAYOUT_ACTIVITYPENDINGPAYENTERPRISEDETAILS = 96;

  private static final int LAYOUT_ACTIVITYPENDINGPAYSKILLDETAILS = 97;

  private static final int LAYOUT_ACTIVITYPENDINGPAYTASKDETAILS = 98;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTINGS = 99;

  private static final int LAYOUT_ACTIVITYPERSONALACCOUNTSIGN = 100;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 101;

  private static final int LAYOUT_ACTIVITYPERSONALSERVICEPOOL = 102;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 103;

  private static final int LAYOUT_ACTIVITYPUBLISHTYPE = 104;

  private static final int LAYOUT_ACTIVITYQUICKTASKCOMPLAINT = 105;

  private static final int LAYOUT_ACTIVITYQUICKTASKDETAIL = 106;

  private static final int LAYOUT_ACTIVITYQUICKTASKPREVIEW = 107;

  private static final int LAYOUT_ACTIVITYQUICKTASKPUBLISH = 108;

  private static final int LAYOUT_ACTIVITYQUICKTASKTYPE = 109;

  /**
   * Value 110 is in the third block. (110 - 1) / 50 = 2 because integer division drops the
   * remainder 9, so internalGetViewDataBinding2 handles it. Any value from 101 to 150 lands in
   * that same helper by the same arithmetic, since 100 / 50 and 149 / 50 both give 2.
   */
  private static final int LAYOUT_ACTIVITYREASONSCANCELLATION = 110;

  private static final int LAYOUT_ACTIVITYRECRUITMENTCITYFILTER = 111;

  private static final int LAYOUT_ACTIVITYREGISTER = 112;

  private static final int LAYOUT_ACTIVITYRESUMEDETAILS = 113;

  private static final int LAYOUT_ACTIVITYRESUMEMANAGEMENT = 114;

  private static final int LAYOUT_ACTIVITYRESUMEPOOL = 115;

  private static final int LAYOUT_ACTIVITYRESUMEPREVIEW = 116;

  private static final int LAYOUT_ACTIVITYRESUMEPUBLISH = 117;

  private static final int LAYOUT_ACTIVITYREWARDTASKPOOL = 118;

  private static final int LAYOUT_ACTIVITYRIGHTCOMPLAINT = 119;

  private static final int LAYOUT_ACTIVITYRIGHTCOMPLAINTACCEPTANCE = 120;

  private static final int LAYOUT_ACTIVITYRIGHTCONTENT = 121;

  private static final int LAYOUT_ACTIVITYRIGHTCONTENTCOMPLAINT = 122;

  private static final int LAYOUT_ACTIVITYRIGHTESTABLISH = 123;

  private static final int LAYOUT_ACTIVITYRIGHTREPORTNOTICE = 124;

  private static final int LAYOUT_ACTIVITYRIGHTRESULT = 125;

  private static final int LAYOUT_ACTIVITYRIGHTWAITPROCESSING = 126;

  private static final int LAYOUT_ACTIVITYSCAN = 127;

  private static final int LAYOUT_ACTIVITYSCOREHISTORY = 128;

  private static final int LAYOUT_ACTIVITYSEARCHCHAT = 129;

  private static final int LAYOUT_ACTIVITYSEARCHDYNAMIC = 130;

  private static final int LAYOUT_ACTIVITYSEARCHTASKSKILL = 131;

  private static final int LAYOUT_ACTIVITYSERVICEPUBLISHTYPE = 132;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 133;

  private static final int LAYOUT_ACTIVITYSETTINGHONGYU = 134;

  private static final int LAYOUT_ACTIVITYSHARERECIPIENT = 135;

  private static final int LAYOUT_ACTIVITYSIGINWEBVIEW = 136;

  private static final int LAYOUT_ACTIVITYSIGNUPFULLTIME = 137;

  private static final int LAYOUT_ACTIVITYSIGNUPMEFULLTIME = 138;

  private static final int LAYOUT_ACTIVITYSIGNUPMEPARTTIME = 139;

  private static final int LAYOUT_ACTIVITYSIGNUPPARTTIME = 140;

  private static final int LAYOUT_ACTIVITYSKILLCOMPLAIN = 141;

  private static final int LAYOUT_ACTIVITYSKILLDETAILS = 142;

  private static final int LAYOUT_ACTIVITYSKILLDETAILSORDER = 143;

  private static final int LAYOUT_ACTIVITYSKILLMANAGEMENT = 144;

  private static final int LAYOUT_ACTIVITYSKILLPREVIEW = 145;

  private static final int LAYOUT_ACTIVITYSKILLRELEASECOMBINED = 146;

  private static final int LAYOUT_ACTIVITYSKILLSIMPLEDETAILS = 147;

  private static final int LAYOUT_ACTIVITYSKILLSIMPLEDETAILSORDER = 148;

  private static final int LAYOUT_ACTIVITYSMSCODELOGIN = 149;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 150;

  private static final int LAYOUT_ACTIVITYTASKMANAGEMENT = 151;

  private static final int LAYOUT_ACTIVITYTASKPREVIEW = 152;

  private static final int LAYOUT_ACTIVITYTASKPUBLISH = 153;

  private static final int LAYOUT_ACTIVITYTASKRELEASECOMBINED = 154;

  private static final int LAYOUT_ACTIVITYTASKSIMPLEDETAILS = 155;

  private static final int LAYOUT_ACTIVITYTASKSKILLORDERCOMPLAINTDETAILS = 156;

  private static final int LAYOUT_ACTIVITYTHEMESTYLE = 157;

  private static final int LAYOUT_ACTIVITYTOPICDYNAMICLIST = 158;

  private static final int LAYOUT_ACTIVITYUSERCARD = 159;

  private static final int LAYOUT_ACTIVITYVERIFYFRIENDS = 160;

  private static final int LAYOUT_ACTIVITYWALLETACCOUNTSTATUS = 161;

  /**
   * Value 162 is the last activity layout. The fragment layouts continue from 163 with no gap. The
   * block boundaries at 150 and 200 fall inside runs of layouts of one kind and have no effect on
   * how the numbers are handed out. The split into blocks of fifty is only a routing detail inside
   * getDataBinder and the helper methods.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWKEFU = 162;

  /**
   * The first fragment layout takes 163. (163 - 1) / 50 = 3, so every fragment entry from here to
   * 199 is bound by internalGetViewDataBinding3, in the same switch as the last twelve activity
   * layouts from 151. Nothing in the code treats fragments differently from activities.
   */
  private static final int LAYOUT_FRAGMENTADDRESUME = 163;

  private static final int LAYOUT_FRAGMENTADDSKILL = 164;

  private static final int LAYOUT_FRAGMENTADDTASK = 165;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 166;

  private static final int LAYOUT_FRAGMENTBOTTOMROUND = 167;

  private static final int LAYOUT_FRAGMENTENTERPRISEPUBLISH = 168;

  private static final int LAYOUT_FRAGMENTENTERPRISESERVICEPOOL = 169;

  private static final int LAYOUT_FRAGMENTFRIENDLISTHY = 170;

  private static final int LAYOUT_FRAGMENTFULLTIMEPUBLISH = 171;

  private static final int LAYOUT_FRAGMENTGAMEHOMEVIEW = 172;

  private static final int LAYOUT_FRAGMENTGOLDRUSH = 173;

  private static final int LAYOUT_FRAGMENTGROUP = 174;

  private static final int LAYOUT_FRAGMENTHOMENEW = 175;

  private static final int LAYOUT_FRAGMENTHOMETASK = 176;

  private static final int LAYOUT_FRAGMENTMECOLLECT = 177;

  private static final int LAYOUT_FRAGMENTMEHONGYU = 178;

  private static final int LAYOUT_FRAGMENTMEPUBLISH = 179;

  private static final int LAYOUT_FRAGMENTMSGMEDIATOR = 180;

  private static final int LAYOUT_FRAGMENTNOTICE = 181;

  private static final int LAYOUT_FRAGMENTPARTTIMEPOOLTAB = 182;

  private static final int LAYOUT_FRAGMENTPARTTIMEPUBLISH = 183;

  private static final int LAYOUT_FRAGMENTPERSONALP = 184;

  private static final int LAYOUT_FRAGMENTQUICKTASKLIST = 185;

  private static final int LAYOUT_FRAGMENTREWARDTASKMANAGEMENTTABS = 186;

  private static final int LAYOUT_FRAGMENTSCOREONE = 187;

  private static final int LAYOUT_FRAGMENTSCORETHREE = 188;

  private static final int LAYOUT_FRAGMENTSCORETWO = 189;

  private static final int LAYOUT_FRAGMENTSERVICEMANAGEMENT = 190;

  private static final int LAYOUT_FRAGMENTSESSION = 191;

  private static final int LAYOUT_FRAGMENTSKILL = 192;

  private static final int LAYOUT_FRAGMENTSKILLPOOL = 193;

  private static final int LAYOUT_FRAGMENTSKILLTAB = 194;

  private static final int LAYOUT_FRAGMENTTASKPOOL = 195;

  private static final int LAYOUT_FRAGMENTTASKPOOLTAB = 196;

  private static final int LAYOUT_FRAGMENTWEALTHLIST = 197;

  private static final int LAYOUT_FRAGMENTWEALTHTAB = 198;

  private static final int LAYOUT_FRAGMENTWEALTHTABRECEIVER = 199;

  /**
   * Value 200 is the last number of the fourth block. (200 - 1) / 50 = 3, so it stays in
   * internalGetViewDataBinding3, while 201 gives (201 - 1) / 50 = 4 and moves to
   * internalGetViewDataBinding4. Subtracting 1 before dividing keeps each multiple of 50 at the
   * end of its block. Without it, 200 / 50 = 4 would send 200 to a helper that has no case 200.
   */
  private static final int LAYOUT_HEADERVIEWME = 200;

  private static final int LAYOUT_HEADVIEWTASKCOMMENTVIEW = 201;

  private static final int LAYOUT_INCLUDEPARTTIMEMANAGEMENTSUMMARY = 202;

  /**
   * Value 203 opens the item layouts, which run to 371 and span four helper methods. 203 to 250 go
   * to internalGetViewDataBinding4, 251 to 300 to internalGetViewDataBinding5, 301 to 350 to
   * internalGetViewDataBinding6, and 351 to 371 to internalGetViewDataBinding7. So the binding for
   * one item layout may sit far from its neighbors by name.
   */
  private static final int LAYOUT_ITEMACCOUNTCANCEL = 203;

/**
 * Layout ID constants and the shared lookup table used when mapping layout resources.
 */
  private static final int LAYOUT_ITEMADDENSKILLSERVICE = 204;
  /**
   * Value 205 pairs with the item layout whose name adds a trailing "_one" segment to the one at
   * 204. The longer name takes the higher number. Each of the two keeps its own case, tag literal
   * and binding class in internalGetViewDataBinding4, so the pair cannot share a view: a root view
   * tagged for 204 is refused under 205, and the reverse.
   */
  private static final int LAYOUT_ITEMADDENSKILLSERVICEONE = 205;
  private static final int LAYOUT_ITEMADDRESUMEPROJECT = 206;
  private static final int LAYOUT_ITEMADDRESUMEPROJECTONE = 207;
  private static final int LAYOUT_ITEMADDRESUMEWORK = 208;
  private static final int LAYOUT_ITEMADDRESUMEWORKONE = 209;
  private static final int LAYOUT_ITEMADDSKILLSERVICE = 210;
  private static final int LAYOUT_ITEMADDSKILLSERVICEONE = 211;
  private static final int LAYOUT_ITEMADDTASKFILE = 212;
  private static final int LAYOUT_ITEMADDTASKPHOTO = 213;
  /**
   * Value 214 follows 213 although "address" is a longer word than "add". The numbering follows
   * character order, and after "item_add" the '_' of "add_task" sorts before the 'r' of "address",
   * since '_' is code 95 and 'r' is 114. That is why the two add_task layouts at 212 and 213 come
   * first.
   */
  private static final int LAYOUT_ITEMADDRESSBOOKGROUP = 214;
  private static final int LAYOUT_ITEMALLCITYLIST = 215;
  /**
   * The same character rule puts item_all_city_list at 215 before item_allcity_letter at 216.
   * After the shared "item_all", '_' sorts before 'c'. The two names are easy to confuse, but
   * their tags differ at that character, so each case accepts only its own view.
   */
  private static final int LAYOUT_ITEMALLCITYLETTER = 216;
  private static final int LAYOUT_ITEMCATEGORYTYPE = 217;
  private static final int LAYOUT_ITEMCOLLECTTAG = 218;
  private static final int LAYOUT_ITEMCOMMENTBYVIEW = 219;
  private static final int LAYOUT_ITEMCOMMENTSKILLETAILVIEW = 220;
  private static final int LAYOUT_ITEMCOMMENTTASKDETAILVIEW = 221;
  private static final int LAYOUT_ITEMCOMMENTUSERRATEVIEW = 222;
  private static final int LAYOUT_ITEMCONTACTGROUP = 223;
  private static final int LAYOUT_ITEMCONTACTSINGLE = 224;
  private static final int LAYOUT_ITEMCONTACTTITLE = 225;
  private static final int LAYOUT_ITEMDYNAMICDETAILVIEW = 226;
  private static final int LAYOUT_ITEMDYNAMICVIDEOLIST = 227;
  private static final int LAYOUT_ITEMDYNAMICECOMMENT = 228;
  private static final int LAYOUT_ITEMDYNAMICECOMMENTIMG = 229;
  private static final int LAYOUT_ITEMDYNAMICECORRELATION = 230;
  private static final int LAYOUT_ITEMDYNAMICEVIEW = 231;
  private static final int LAYOUT_ITEMEDUCATIONTYPE = 232;
  private static final int LAYOUT_ITEMENTERPRISESERVICEPOOL = 233;
  private static final int LAYOUT_ITEMFEEDBACKREPLYIMAGE = 234;
  private static final int LAYOUT_ITEMFILECOLLECTVIEW = 235;
  private static final int LAYOUT_ITEMFOLLOWUSER = 236;
  private static final int LAYOUT_ITEMFRIENDGROUPMEMBERMANAGE = 237;
  private static final int LAYOUT_ITEMFRIENDGROUPMEMBERSECTION = 238;
  private static final int LAYOUT_ITEMFRIENDLETTER = 239;
  private static final int LAYOUT_ITEMFRIENDNOTICE = 240;
  private static final int LAYOUT_ITEMFULLTIMEENVIRONMENTIMAGE = 241;
  private static final int LAYOUT_ITEMFULLTIMEENVIRONMENTMEDIA = 242;
  private static final int LAYOUT_ITEMFULLTIMEFILTEROPTION = 243;
  private static final int LAYOUT_ITEMFULLTIMEFILTERSORT = 244;
  private static final int LAYOUT_ITEMFULLTIMEMANAGEMENT = 245;
  private static final int LAYOUT_ITEMFULLTIMEPOOL = 246;
  /**
   * Value 247 starts the two item layouts spelled "fulltime" without an underscore, right after
   * the "full_time" ones at 241 to 246. The underscore spelling sorts first, so the two spellings
   * form separate runs and are not interleaved. A view tagged with one spelling is refused under
   * an id from the other run.
   */
  private static final int LAYOUT_ITEMFULLTIMEAPPLYLIST = 247;
  private static final int LAYOUT_ITEMFULLTIMEHIGHLIGHTOPTION = 248;
  private static final int LAYOUT_ITEMGOLDRUSHVIEW = 249;
  private static final int LAYOUT_ITEMGOLDRUSHWATERFALL = 250;
  private static final int LAYOUT_ITEMGOLDRUSHWATERFALLME = 251;
  private static final int LAYOUT_ITEMGOLDRUSHDYNAMICFILEVIEW = 252;
  private static final int LAYOUT_ITEMGROUPADDFRIEND = 253;
  private static final int LAYOUT_ITEMGROUPFOLDER = 254;
  private static final int LAYOUT_ITEMGROUPMANAGEMENTVIEW = 255;
  private static final int LAYOUT_ITEMGROUPNOTICE = 256;
  private static final int LAYOUT_ITEMGROUPSINGLE = 257;
  private static final int LAYOUT_ITEMHELPCENTERVIEW = 258;
  private static final int LAYOUT_ITEMHOMECITYHOT = 259;
  private static final int LAYOUT_ITEMHOMECITYSEARCHVIEW = 260;
  private static final int LAYOUT_ITEMHOMERESUMEVIEW = 261;
  private static final int LAYOUT_ITEMHOMEPARTPOOLTABVIEW = 262;
  private static final int LAYOUT_ITEMHOTDYNAMICTOPIC = 263;
  private static final int LAYOUT_ITEMINTERACTION = 264;
  private static final int LAYOUT_ITEMJOBLEFT = 265;
  private static final int LAYOUT_ITEMJOBRIGHTCONTENT = 266;
  private static final int LAYOUT_ITEMMECOLLECTENTERPRISEVIEW = 267;
  private static final int LAYOUT_ITEMMECOLLECTQUICKTASK = 268;
  private static final int LAYOUT_ITEMMECOLLECTSKILLVIEW = 269;
  private static final int LAYOUT_ITEMMECOLLECTSKILLVIEWTIMEOUT = 270;
  private static final int LAYOUT_ITEMMECREDITSCOREVIEW = 271;
  private static final int LAYOUT_ITEMMEDYNAMICTEXTVIEW = 272;
  private static final int LAYOUT_ITEMMEDYNAMICVIEW = 273;
  private static final int LAYOUT_ITEMMEENTERPRISESKILLPLACEORDER = 274;
  private static final int LAYOUT_ITEMMEENTERPRISESKILLTAKEORDER = 275;
  private static final int LAYOUT_ITEMMEPUBLISHENTERPRISEVIEW = 276;
  private static final int LAYOUT_ITEMMEPUBLISHSKILLVIEW = 277;
  private static final int LAYOUT_ITEMMEPUBLISHVIEW = 278;
  private static final int LAYOUT_ITEMMESCOREVIEW = 279;
  private static final int LAYOUT_ITEMMESENDRESUMEDRAFTVIEW = 280;
  private static final int LAYOUT_ITEMMESENDRESUMEVIEW = 281;
  private static final int LAYOUT_ITEMMESKILLPLACEORDER = 282;
  private static final int LAYOUT_ITEMMESKILLTAKEORDER = 283;
  private static final int LAYOUT_ITEMMETASKSENDVIEW = 284;
  private static final int LAYOUT_ITEMMEVIEW = 285;
  private static final int LAYOUT_ITEMMEVIPBENEFIT = 286;
  private static final int LAYOUT_ITEMMEVIPTAB = 287;
  private static final int LAYOUT_ITEMMEVIPVIEW = 288;
  private static final int LAYOUT_ITEMMEWALLETBILL = 289;
  private static final int LAYOUT_ITEMMEWEALTHSTATISTICEVIEW = 290;
  private static final int LAYOUT_ITEMMEWEALTHVALUEVIEW = 291;
  private static final int LAYOUT_ITEMMEWITHDRAWBILL = 292;
  /**
   * Value 293 comes right after the "me_" item layouts that end at 292. After "item_me", the '_'
   * of "me_" sorts before the 'n' of "mention". Its tag therefore shares the opening
   * "layout/item_me" with dozens of cases above it, and only the full-string comparison tells them
   * apart.
   */
  private static final int LAYOUT_ITEMMENTIONCANDIDATE = 293;
  private static final int LAYOUT_ITEMMOREWEALTHVALUEVIEW = 294;
  private static final int LAYOUT_ITEMNEEDVIEW = 295;
  private static final int LAYOUT_ITEMNOTICEFILEVIEW = 296;
  private static final int LAYOUT_ITEMNOTICEOFFICIAL = 297;
  private static final int LAYOUT_ITEMNOTICEOFFICIALV2 = 298;
  private static final int LAYOUT_ITEMNOTICEPAY = 299;
  private static final int LAYOUT_ITEMNOTICEPAYCONTENT = 300;
  private static final int LAYOUT_ITEMNOTICERIGHTS = 301;
  private static final int LAYOUT_ITEMNOTICESERVICE = 302;
  private static final int LAYOUT_ITEMNOTICETASK = 303;
  private static final int LAYOUT_ITEMNOTICEVIP = 304;
  private static final int LAYOUT_ITEMPARTTIMEENVIRONMENTPREVIEW = 305;
  private static final int LAYOUT_ITEMPARTTIMEFILTERSORT = 306;
  private static final int LAYOUT_ITEMPARTTIMEMEDIAUPLOAD = 307;
  private static final int LAYOUT_ITEMPARTTIMEPROFILETAG = 308;
  private static final int LAYOUT_ITEMPARTTIMEAPPLYLIST = 309;
  private static final int LAYOUT_ITEMPAYLISTFEEVIEW = 310;
  private static final int LAYOUT_ITEMPAYSORTVIEW = 311;
  private static final int LAYOUT_ITEMPERSONSEND = 312;
  private static final int LAYOUT_ITEMPERSONSENDQUICKTASK = 313;
  private static final int LAYOUT_ITEMQUICKTASKDETAILSTEP = 314;
  private static final int LAYOUT_ITEMQUICKTASKRECORD = 315;
  private static final int LAYOUT_ITEMREASONSCANCELLATION = 316;
  private static final int LAYOUT_ITEMRECENTDYNAMICTEXT = 317;
  private static final int LAYOUT_ITEMRECENTTEXT = 318;
  private static final int LAYOUT_ITEMRECRUITMENTCITYCHIP = 319;
  /**
   * The constants for 319 to 322 are written out of numeric order here: letter and list, 321 and
   * 322, are declared before chip_hot, 320. Declaration order has no effect on any value. The
   * static block and the cases in internalGetViewDataBinding6 still use 319, 320, 321 and 322 in
   * ascending order: chip, chip_hot, letter, list.
   */
  private static final int LAYOUT_ITEMRECRUITMENTCITYLETTER = 321;
  private static final int LAYOUT_ITEMRECRUITMENTCITYLIST = 322;
  /**
   * Value 320 places chip_hot right after the plain chip layout at 319, since a name that extends
   * another sorts just after it. This is the number that the static block and case 320 agree on.
   * That agreement, not the position of this line among the constants, is what makes the binding
   * reachable.
   */
  private static final int LAYOUT_ITEMRECRUITMENTCITYCHIPHOT = 320;
  private static final int LAYOUT_ITEMREQUESTLISTVIEW = 323;
  private static final int LAYOUT_ITEMRESUMEPROJECTVIEW = 324;
  private static final int LAYOUT_ITEMRESUMESINGLEOPTION = 325;
  private static final int LAYOUT_ITEMRESUMEWORKLISTVIEW = 326;
  private static final int LAYOUT_ITEMRIGHTREPORTNOTICEVIEW = 327;
  private static final int LAYOUT_ITEMSCORETWOVIEW = 328;
  private static final int LAYOUT_ITEMSERVICECENTERCATEGORYCHIP = 329;
  private static final int LAYOUT_ITEMSERVICECENTERCATEGORYTAB = 330;
  private static final int LAYOUT_ITEMSESSION = 331;
  private static final int LAYOUT_ITEMSKILLDETAILSSERVICE = 332;
  private static final int LAYOUT_ITEMSKILLPOOLVIEW = 333;
  private static final int LAYOUT_ITEMSKILLREQUESTLISTVIEW = 334;
  private static final int LAYOUT_ITEMSKILLUSERORDERSERVICE = 335;
  private static final int LAYOUT_ITEMSKILLVIEW = 336;
  private static final int LAYOUT_ITEMSORTSKILLVIEW = 337;
  private static final int LAYOUT_ITEMSTANDALONEENTERPRISECATEGORY = 338;
  private static final int LAYOUT_ITEMSTANDALONEENTERPRISESERVICEPOOL = 339;
  private static final int LAYOUT_ITEMSTANDALONEFULLTIMEPOOL = 340;
  private static final int LAYOUT_ITEMSTANDALONEONLINEREWARDTASK = 341;
  private static final int LAYOUT_ITEMSTANDALONEPARTTIMEPOOL = 342;
  private static final int LAYOUT_ITEMSTANDALONEPERSONALSERVICEPOOL = 343;
  private static final int LAYOUT_ITEMSTANDALONERESUMEPOOL = 344;
  private static final int LAYOUT_ITEMSTANDALONESAMECITYREWARDTASK = 345;
  private static final int LAYOUT_ITEMTABENTRYMEVIEW = 346;
  private static final int LAYOUT_ITEMTABMEPARTREVIEWVIEW = 347;
  private static final int LAYOUT_ITEMTABPARTENTRYVIEW = 348;
  /**
   * Value 349 is item_tag, the shortest of seven item_tag layouts numbered 349 to 355. Each case
   * compares the whole tag string, so "layout/item_tag_0" never matches longer tags such as
   * "layout/item_tag_add_task_0", even though they begin with the same text. The "_0" ending
   * breaks the prefix relation between the full tags.
   */
  private static final int LAYOUT_ITEMTAG = 349;
  private static final int LAYOUT_ITEMTAGADDTASK = 350;
  private static final int LAYOUT_ITEMTAGDETAIL = 351;
  private static final int LAYOUT_ITEMTAGPART = 352;
  private static final int LAYOUT_ITEMTAGSKILL = 353;
  private static final int LAYOUT_ITEMTAGTASKVIEW = 354;
  private static final int LAYOUT_ITEMTAGTIMEOUT = 355;
  private static final int LAYOUT_ITEMTASKACCIPTCANCELVIEW = 356;
  private static final int LAYOUT_ITEMTASKACCIPTVIEW = 357;
  private static final int LAYOUT_ITEMTASKAPPLY = 358;
  private static final int LAYOUT_ITEMTASKCOLLECTVIEW = 359;
  private static final int LAYOUT_ITEMTASKCOLLECTVIEWTIMEOUT = 360;
  private static final int LAYOUT_ITEMTASKCOMMENTVIEW = 361;
  private static final int LAYOUT_ITEMTASKDETAILSTABVIEW = 362;
  private static final int LAYOUT_ITEMTASKPOOLTABVIEW = 363;
  private static final int LAYOUT_ITEMTASKSKILLTABVIEW = 364;
  private static final int LAYOUT_ITEMTHEMESTYLE = 365;
  private static final int LAYOUT_ITEMTOPICCANDIDATE = 366;
  private static final int LAYOUT_ITEMUSERDEALVIEW = 367;
  private static final int LAYOUT_ITEMUSERDYNAMICFILEVIEW = 368;
  private static final int LAYOUT_ITEMWEALTHRANGEVIEW = 369;
  private static final int LAYOUT_ITEMWEALTHTABVIEW = 370;
  private static final int LAYOUT_ITEMWXWITHDRAWBILL = 371;
  /**
   * Value 372 opens eleven layout_bill layouts, 372 to 382. They are numbered by their spelled-out
   * names in character order: eight is 372, five 373, four 374, nine 375, one 376, and two is last
   * at 382. The number says nothing about the counting word in the name, so never derive one from
   * the other.
   */
  private static final int LAYOUT_LAYOUTBILLEIGHT = 372;
  private static final int LAYOUT_LAYOUTBILLFIVE = 373;
  private static final int LAYOUT_LAYOUTBILLFOUR = 374;
  private static final int LAYOUT_LAYOUTBILLNINE = 375;
  private static final int LAYOUT_LAYOUTBILLONE = 376;
  private static final int LAYOUT_LAYOUTBILLSEVEN = 377;
  private static final int LAYOUT_LAYOUTBILLSIX = 378;
  private static final int LAYOUT_LAYOUTBILLTEN = 379;
  private static final int LAYOUT_LAYOUTBILLTHREE = 380;
  private static final int LAYOUT_LAYOUTBILLTOPSERVICE = 381;
  private static final int LAYOUT_LAYOUTBILLTWO = 382;
  private static final int LAYOUT_LAYOUTBOTTOMDYNAMICDETAIL = 383;
  private static final int LAYOUT_LAYOUTBOTTOMFILESHAREVIEW = 384;
  private static final int LAYOUT_LAYOUTBOTTOMSKILLSHAREVIEW = 385;
  private static final int LAYOUT_LAYOUTBOTTOMTASKSHAREVIEW = 386;
  private static final int LAYOUT_LAYOUTCODEINPUT = 387;
  private static final int LAYOUT_LAYOUTFULLTIMEPENDINGCONTENT = 388;
  private static final int LAYOUT_LAYOUTHEADERVIEWDYNAMIC = 389;
  private static final int LAYOUT_LAYOUTHEADERVIEWDYNAMICPOP = 390;
  private static final int LAYOUT_LAYOUTHEADERVIEWIMGDYNAMIC = 391;
  private static final int LAYOUT_LAYOUTPARTTIMEPUBLISHSTEPONE = 392;
  private static final int LAYOUT_LAYOUTPASSWORDINPUT = 393;
  private static final int LAYOUT_LAYOUTPHONEINPUT = 394;
  private static final int LAYOUT_LAYOUTPROTOCOL = 395;
  private static final int LAYOUT_LAYOUTUSERPERSONALPVIEW = 396;
  /**
   * Value 397 starts the list_ layouts, 397 to 401, which straddle the boundary at 400. 397 to 400
   * go to internalGetViewDataBinding7, and 401 goes to internalGetViewDataBinding8 because (401 -
   * 1) / 50 = 8. The five list layouts are therefore split across two helper methods.
   */
  private static final int LAYOUT_LISTGROUTITEMVIEW = 397;
  private static final int LAYOUT_LISTITEMFRIENDHEADERVIEW = 398;
  private static final int LAYOUT_LISTITEMFRIENDHY = 399;
  private static final int LAYOUT_LISTITEMFRIENDHYS = 400;
  private static final int LAYOUT_LISTITEMFRIENDVIEW = 401;
  /**
   * Popup layouts take 402 to 407 and the three view_ layouts take 408 to 410.
   * internalGetViewDataBinding8 therefore holds only ten cases, 401 to 410, instead of fifty. The
   * popup and view_ layouts are checked and bound exactly like activity screens.
   */
  private static final int LAYOUT_POPUPADD = 402;
  private static final int LAYOUT_POPUPCOMPLAINTATTACH = 403;
  private static final int LAYOUT_POPUPDELETEDY = 404;
  private static final int LAYOUT_POPUPDELETEEDIT = 405;
  private static final int LAYOUT_POPUPPARTTIMEAPPLICANTPROFILE = 406;
  private static final int LAYOUT_POPUPWEALTHSCREENING = 407;
  private static final int LAYOUT_VIEWBOUNTYTASKDETAIL = 408;
  private static final int LAYOUT_VIEWQUICKTASKLISTEND = 409;
  /**
   * 410 is both the highest number and the count of layouts this mapper binds. It matches the
   * initial capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map in
   * InnerLayoutIdLookup. Adding a layout means giving it 411, adding a put in both tables, and
   * adding a case to internalGetViewDataBinding8, whose range by the division rule reaches 450.
   */
  private static final int LAYOUT_VIEWQUICKTASKSWITCH = 410;

  /**
   * Keys are R.layout resource ids and values are the compact numbers above. SparseIntArray keeps
   * its int keys in a sorted array and finds them by binary search, so a lookup needs no Integer
   * boxing. get on a missing key returns 0, and getDataBinder reads that as an unknown layout. The
   * 410 passed in is only the starting capacity and does not limit the size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(410);

/**
 * Builds the static lookup table that maps each generated layout resource id to a small internal
 * integer id.
 */

  static {
    // This block runs once, when the class is initialized. It relies on the field above already
    // holding the map, which Java guarantees because static initializers and field initializers
    // run in the order they appear in the source. All 410 puts finish before any method of the
    // class can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancel, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancel_code, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, 4);
    // Entries 5 and 6 are two layouts whose names differ only by a trailing "_new" segment.
    // SparseIntArray keys on the resource id, not the name, so the two entries never collide here
    // even though their tag strings share a long prefix. The numbers 5 and 6 are what cases 5 and
    // 6 below expect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dynamic_solvanex, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dynamic_solvanex_new, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_skill, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_city, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_task, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_password, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_al, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_commission_account, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_permission, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_person, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_person_more, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_by_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_details, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_success, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_task, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_correlation, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_img_detail, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_preview, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_video_list, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_voide_detail, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_auth, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_details, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_preview, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_publish, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_service_pool, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_auth, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_reply_detail, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_group_member_manage, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_list_hy, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_notice, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_time_details, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_time_job_management, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_time_pending_pay, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_time_pool, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_time_publish, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fulltime_management, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_set, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_add_friend, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_management, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidance, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_city_search, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_tax_detail, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_intention, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_webview, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_web_view, 58);
    // activity_main gets 59. A call getDataBinder(component, view, R.layout.activity_main) reads
    // 59 here, computes (59 - 1) / 50 = 1, and calls internalGetViewDataBinding1. Case 59 there
    // then needs the root tag "layout/activity_main_0" before it constructs the main binding. Any
    // other tag throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_bill_details, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_bill_list, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_collect, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_credit_score, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_dynamic_list, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_good_score, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_praise_rate, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_publish_task, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_recharge, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_task_comment, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_transaction_rate, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_vip, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_wallet, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_wealth_value, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_withdraw, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_withdraw_bill_list, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_wealth_value, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_code, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_interaction, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_off_detail, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_official_detail, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_service_detail, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_setting, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_vip, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_details, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_management, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_pending_pay, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_pool, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_preview, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_publish, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_verification, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_set, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_sort, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_pay_enterprise_details, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_pay_skill_details, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_pay_task_details, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_settings, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_account_sign, 100);
    // Entry 101 is the first value of the third block, and with 100 on the line above the pair
    // shows the edge. (100 - 1) / 50 = 1 but (101 - 1) / 50 = 2, so these two neighboring entries
    // are bound by different helper methods, internalGetViewDataBinding1 and
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_service_pool, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_type, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_complaint, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_detail, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_preview, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_publish, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_type, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reasons_cancellation, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruitment_city_filter, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_details, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_management, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_pool, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_preview, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_publish, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_task_pool, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_complaint, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_complaint_acceptance, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_content, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_content_complaint, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_establish, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_report_notice, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_result, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_wait_processing, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_history, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_chat, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_dynamic, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_task_skill, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_publish_type, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_solvanex, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_recipient, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sigin_web_view, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_fulltime, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_me_fulltime, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_me_parttime, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_parttime, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_complain, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_details, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_details_order, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_management, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_preview, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_release_combined, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_simple_details, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_simple_details_order, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code_login, 149);
    // 150 closes the third block and 151 on the next line opens the fourth.
    // internalGetViewDataBinding2 ends with case 150 and internalGetViewDataBinding3 begins with
    // case 151. A number stored here must fall inside the range of the helper its block selects,
    // or that helper would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_management, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_preview, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_publish, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_release_combined, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_simple_details, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taskskillorder_complaint_details, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_style, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_dynamic_list, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_card, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_friends, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_account_status, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_kefu, 162);
    // Fragments start at 163, in the middle of the fourth block. Nothing in the dispatch
    // distinguishes activity, fragment, item or popup layouts. Only the stored number matters,
    // both for choosing a helper and for choosing the case inside it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_resume, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_skill, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_task, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_round, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_publish, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_service_pool, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list_hy, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fulltime_publish, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_home_view, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_rush, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_task, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_collect, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_solvanex, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_publish, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_mediator, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_part_time_pool_tab, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parttime_publish, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_p, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_task_list, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_task_management_tabs, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_one, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_three, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_two, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_management, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_pool, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_tab, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_pool, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_pool_tab, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealth_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealth_tab, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealth_tab_receiver, 199);
    // 200 and 201 on the next line sit on either side of a block boundary, though both are
    // header-view layouts. The routing ignores what kind of layout an entry is: 200 goes to
    // internalGetViewDataBinding3 and 201 to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headerview_me, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headview_task_comment_view, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_part_time_management_summary, 202);
    // item_account_cancel gets 203. A second put of the same resource id with another number would
    // silently replace the earlier value, because SparseIntArray.put overwrites an existing key.
    // The earlier number's case would then become unreachable. In this block each R.layout field
    // is named once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_cancel, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_enskill_service, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_enskill_service_one, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_resume_project, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_resume_project_one, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_resume_work, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_resume_work_one, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_skill_service, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_skill_service_one, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_task_file, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_task_photo, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_book_group, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_city_list, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allcity_letter, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_type, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_tag, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_by_view, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_skilletail_view, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_taskdetail_view, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_user_rate_view, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_group, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_single, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_title, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_detail_view, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_video_list, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamice_comment, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamice_comment_img, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamice_correlation, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamice_view, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_education_type, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_service_pool, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_reply_image, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_collect_view, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_user, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_group_member_manage, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_group_member_section, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_letter, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_notice, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_environment_image, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_environment_media, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_filter_option, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_filter_sort, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_management, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_pool, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fulltime_apply_list, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fulltime_highlight_option, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_rush_view, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_rush_waterfall, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_rush_waterfall_me, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goldrush_dynamic_file_view, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_add_friend, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_folder, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_management_view, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_notice, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_single, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center_view, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_hot, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_search_view, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_resume_view, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepart_pool_tab_view, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_dynamic_topic, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interaction, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_left, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_right_content, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_collect_enterprise_view, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_collect_quick_task, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_collect_skill_view, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_collect_skill_view_timeout, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_credit_score_view, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_dynamic_text_view, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_dynamic_view, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_enterpriseskill_place_order, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_enterpriseskill_take_order, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_publish_enterprise_view, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_publish_skill_view, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_publish_view, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_score_view, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_send_resume_draft_view, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_send_resume_view, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_skill_place_order, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_skill_take_order, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_task_send_view, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_view, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_vip_benefit, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_vip_tab, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_vip_view, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_wallet_bill, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_wealth_statistice_view, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_wealthvalue_view, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_withdraw_bill, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mention_candidate, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_wealth_value_view, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_need_view, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_file_view, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_official, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_official_v2, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_pay, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_pay_content, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_rights, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_service, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_task, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_vip, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_time_environment_preview, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_time_filter_sort, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_time_media_upload, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_time_profile_tag, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parttime_applylist, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_list_fee_view, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_sort_view, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_send, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_send_quick_task, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_task_detail_step, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_task_record, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reasons_cancellation, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_dynamic_text, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_text, 318);
    // 319 to 322 appear here in ascending order, unlike the constant declarations for the same
    // four layouts. What must line up with cases 319 to 322 in internalGetViewDataBinding6 is
    // these values. The textual order of the constants does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruitment_city_chip, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruitment_city_chip_hot, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruitment_city_letter, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruitment_city_list, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_list_view, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resume_project_view, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resume_single_option, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resume_worklist_view, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_reportnotice_view, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_two_view, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_center_category_chip, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_center_category_tab, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_details_service, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_pool_view, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_request_list_view, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_user_order_service, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_view, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_skill_view, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_enterprise_category, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_enterprise_service_pool, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_full_time_pool, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_online_reward_task, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_part_time_pool, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_personal_service_pool, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_resume_pool, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_same_city_reward_task, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_entry_me_view, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_me_part_review_view, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_part_entry_view, 348);
    // item_tag is stored as 349. (349 - 1) / 50 = 6 with remainder 48, so
    // internalGetViewDataBinding6 handles it. item_tag_detail, two lines below at 351, gives (351
    // - 1) / 50 = 7 and moves to internalGetViewDataBinding7. The seven tag layouts are split
    // across two helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_add_task, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_detail, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_part, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_skill, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_task_view, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_timeout, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_accipt_cancel_view, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_accipt_view, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_apply, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_collect_view, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_collect_view_timeout, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_comment_view, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_details_tab_view, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_pool_tab_view, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_skill_tab_view, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_style, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_candidate, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_deal_view, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_dynamic_file_view, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wealth_range_view, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wealth_tab_view, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wx_withdraw_bill, 371);
    // layout_bill_eight opens the run at 372. All eleven bill layouts, 372 to 382, fall within 351
    // to 400, so internalGetViewDataBinding7 binds every one of them. None of their cases live in
    // any other helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_eight, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_five, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_four, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_nine, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_one, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_seven, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_six, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_ten, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_three, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_top_service, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_two, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_dynamic_detail, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_file_share_view, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_skill_share_view, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_task_share_view, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_code_input, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_full_time_pending_content, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_headerview_dynamic, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_headerview_dynamic_pop, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_headerview_img_dynamic, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_parttime_publish_step_one, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_input, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_input, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_protocol, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_personalp_view, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_grout_item_view, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_headerview, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_hy, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_hys, 400);
    // list_item_friend_view at 401 is the first entry of the last block. Everything from here to
    // 410 is bound by internalGetViewDataBinding8, since (401 - 1) / 50 and (410 - 1) / 50 both
    // come to 8.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_view, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_add, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_complaint_attach, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_delete_dy, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_delete_edit, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_part_time_applicant_profile, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_wealth_screening, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bounty_task_detail, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_task_list_end, 409);
    // The last put stores 410. This block adds one entry per layout, so after it runs the map
    // holds 410 keys and every stored value lies in 1 to 410. getDataBinder relies on that range
    // when it divides by 50, because only block numbers 0 to 8 have a helper method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_task_switch, 410);
  }

/**
 * Turns a layout's internal id and the tag on its root view into the binding class for that
 * layout. Every successful call builds a new binding instance. Nothing here caches or reuses one,
 * so two calls for the same view return two separate objects.
 */
  // Checks the root tag of the layout with the given internal id (1 to 50) and creates its binding.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch covers 1 to 50 and nothing else. Each case either returns a new binding or
    // throws, so control never falls from one case into the next even though no case ends with
    // break. The int switch selects one case, so a single string comparison is made per call.
    switch(internalId) {
      // Case 1 shows the pattern every case follows. It compares the tag with one literal,
      // constructs that layout's binding class on a match, and throws otherwise. The literal is
      // the receiver of equals, so the comparison is done by String.equals. A tag that is not a
      // String, such as an Integer, compares false and ends in the exception.
      case  1: {
        // The comparison is exact and case-sensitive. A root view tagged "layout/activity_about_1"
        // or "Layout/activity_about_0" does not match, and neither does any other layout's tag.
        // Passing the about layout id with the wrong inflated view therefore fails here, before
        // the constructor is ever reached.
        if ("layout/activity_about_0".equals(tag)) {
          // The caller's component and root view go to the constructor unchanged. This method
          // neither reads nor checks the component, so whatever getDataBinder received, null
          // included, is passed along as is. What the binding class does with it lies outside this
          // method.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag. The tag is never null here,
        // because getDataBinder throws before calling this helper when the view has no tag. The
        // concatenation therefore prints the tag's toString value, for example another layout's
        // tag string when the id and the view belong to different layouts.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_cancel_0".equals(tag)) {
          return new ActivityAccountCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
      }
      case  3: {
        // Case 3 has the longest name in the account_cancel family, and its tag ends with
        // "_code_0". The tag "layout/activity_account_cancel_0" from case 2 does not match it,
        // because equals compares the full strings, not prefixes. Each of the two ids accepts only
        // the view whose tag names exactly its layout.
        if ("layout/activity_account_cancel_code_0".equals(tag)) {
          return new ActivityAccountCancelCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancel_code is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_dynamic_solvanex_0".equals(tag)) {
          return new ActivityAddDynamicSolvanexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_dynamic_solvanex is invalid. Received: " + tag);
      }
      // activity_add_dynamic_solvanex_new follows activity_add_dynamic_solvanex because a name that is
      // a prefix of another sorts first. If layouts are added or removed, each case number and its
      // tag must still name the same layout. A number paired with another layout's tag would make
      // that layout throw on every call.
      case  6: {
        if ("layout/activity_add_dynamic_solvanex_new_0".equals(tag)) {
          return new ActivityAddDynamicSolvanexNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_dynamic_solvanex_new is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_add_skill_0".equals(tag)) {
          return new ActivityAddSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_skill is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_all_city_0".equals(tag)) {
          return new ActivityAllCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_city is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_all_task_0".equals(tag)) {
          return new ActivityAllTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_task is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_base_password_0".equals(tag)) {
          return new ActivityBasePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_password is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_bind_al_0".equals(tag)) {
          return new ActivityBindAlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_al is invalid. Received: " + tag);
      }
      case  13: {
        // Cases 12 and 13 share the start "activity_bind_" and differ in the last word. Sending a
        // bind_phone view with the bind_al id reaches case 12, fails the equals check, and throws.
        // The exception message then carries "layout/activity_bind_phone_0", which shows which
        // layout the view really came from.
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_cancel_commission_account_0".equals(tag)) {
          return new ActivityCancelCommissionAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_commission_account is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_chat_permission_0".equals(tag)) {
          return new ActivityChatPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_permission is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_chat_person_0".equals(tag)) {
          return new ActivityChatPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_person is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_chat_person_more_0".equals(tag)) {
          return new ActivityChatPersonMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_person_more is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_comment_by_list_0".equals(tag)) {
          return new ActivityCommentByListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_by_list is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_comment_details_0".equals(tag)) {
          return new ActivityCommentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_details is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_comment_success_0".equals(tag)) {
          return new ActivityCommentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_success is invalid. Received: " + tag);
      }
      case  22: {
        // Case 22 checks "layout/activity_comment_task_0". The comment layouts at 19 to 22 are
        // ordered by their third word, by, details, success, task, in character order. Adding
        // another comment layout between them would shift every later number in the whole table,
        // not only within this family.
        if ("layout/activity_comment_task_0".equals(tag)) {
          return new ActivityCommentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_task is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_dynamic_correlation_0".equals(tag)) {
          return new ActivityDynamicCorrelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_correlation is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new ActivityDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_dynamic_img_detail_0".equals(tag)) {
          return new ActivityDynamicImgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_img_detail is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_dynamic_preview_0".equals(tag)) {
          return new ActivityDynamicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_preview is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_dynamic_video_list_0".equals(tag)) {
          return new ActivityDynamicVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_video_list is invalid. Received: " + tag);
      }
      case  28: {
        // The tag literal, the R.layout field in the static block and the binding class here are
        // spelled alike. Renaming the layout file means changing all three together. If only the
        // R.layout side changes, the tag on the inflated view no longer equals this literal, and
        // this case throws for every view of that layout.
        if ("layout/activity_dynamic_voide_detail_0".equals(tag)) {
          return new ActivityDynamicVoideDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_voide_detail is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_enterprise_auth_0".equals(tag)) {
          return new ActivityEnterpriseAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_auth is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_enterprise_details_0".equals(tag)) {
          return new ActivityEnterpriseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_details is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_enterprise_preview_0".equals(tag)) {
          return new ActivityEnterprisePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_preview is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_enterprise_publish_0".equals(tag)) {
          return new ActivityEnterprisePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_publish is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_enterprise_service_pool_0".equals(tag)) {
          return new ActivityEnterpriseServicePoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_service_pool is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_face_auth_0".equals(tag)) {
          return new ActivityFaceAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_auth is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_feedback_reply_detail_0".equals(tag)) {
          return new ActivityFeedbackReplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_reply_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_follow_list_0".equals(tag)) {
          return new ActivityFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_list is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_friend_group_member_manage_0".equals(tag)) {
          return new ActivityFriendGroupMemberManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_group_member_manage is invalid. Received: " + tag);
      }
      case  40: {
        // Case 40 and case 170 in internalGetViewDataBinding3 bind two different layouts whose
        // names end the same way, one activity and one fragment. Their tags differ in the first
        // word after "layout/", so neither case accepts the other's view, even though the binding
        // classes look alike.
        if ("layout/activity_friend_list_hy_0".equals(tag)) {
          return new ActivityFriendListHyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_list_hy is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_friend_notice_0".equals(tag)) {
          return new ActivityFriendNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_notice is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_full_time_details_0".equals(tag)) {
          return new ActivityFullTimeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_time_details is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_full_time_job_management_0".equals(tag)) {
          return new ActivityFullTimeJobManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_time_job_management is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_full_time_pending_pay_0".equals(tag)) {
          return new ActivityFullTimePendingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_time_pending_pay is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_full_time_pool_0".equals(tag)) {
          return new ActivityFullTimePoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_time_pool is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_full_time_publish_0".equals(tag)) {
          return new ActivityFullTimePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_time_publish is invalid. Received: " + tag);
      }
      case  47: {
        // Case 47 is the "fulltime" spelling without an underscore, distinct from the full_time
        // layouts at 42 to 46. A view inflated from this layout but passed with
        // R.layout.activity_full_time_publish reaches case 46 and throws, since its tag reads
        // "layout/activity_fulltime_management_0".
        if ("layout/activity_fulltime_management_0".equals(tag)) {
          return new ActivityFulltimeManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fulltime_management is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_general_set_0".equals(tag)) {
          return new ActivityGeneralSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_set is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_group_add_friend_0".equals(tag)) {
          return new ActivityGroupAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_add_friend is invalid. Received: " + tag);
      }
      case  50: {
        // Case 50 is the last one this helper handles. Id 51 divides to block 1 in getDataBinder,
        // (51 - 1) / 50 = 1, and never reaches this switch. Id 50 gives 49 / 50 = 0 and does.
        if ("layout/activity_group_management_0".equals(tag)) {
          return new ActivityGroupManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_management is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder sends this helper only numbers whose
    // block is 0, and the static block fills every number from 1 to 50, so on that path each id
    // finds a case. A direct call with any other number returns null without reading the tag.
    return null;
  }

// Maps layout ids to generated binding implementations.
  // Creates the binding for layout ids 51 through 100 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The parameter here is named localizedLayoutId but holds the same compact number as
    // internalId in the helper above. Ids 51 to 100 reach this switch, and each has exactly one
    // case. The name of the parameter has no effect on routing.
    switch(localizedLayoutId) {
      // Case 51 is the first of this block, because getDataBinder computes (51 - 1) / 50 = 1.
      // Without the minus one, 50 / 50 would also give 1, and id 50 would land in this switch,
      // which has no case for it. It would then come back as null instead of a binding.
      case 51: {
        if ("layout/activity_guidance_0".equals(tag)) {
          // A match returns the new binding immediately. The throw below is reached only when
          // equals returned false, so a successful call never builds an exception object.
          return new ActivityGuidanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guidance is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_home_city_search_0".equals(tag)) {
          return new ActivityHomeCitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_city_search is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_income_tax_detail_0".equals(tag)) {
          return new ActivityIncomeTaxDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_tax_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_job_intention_0".equals(tag)) {
          return new ActivityJobIntentionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_intention is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_local_webview_0".equals(tag)) {
          return new ActivityLocalWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_webview is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_login_0".equals(tag)) {
          // The tag tested here is the one on the exact view the caller passed to getDataBinder.
          // Tags on child views are never looked at, so the login layout's root view must carry
          // "layout/activity_login_0" itself.
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_lottery_web_view_0".equals(tag)) {
          return new ActivityLotteryWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottery_web_view is invalid. Received: " + tag);
      }
      case 59: {
        // activity_main at 59, as traced in the static block. A root tag of
        // "layout/activity_main_0" builds the main binding. Any other value throws, and the
        // message includes that value, which helps find which inflated layout was really passed.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_me_bill_details_0".equals(tag)) {
          return new ActivityMeBillDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_bill_details is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_me_bill_list_0".equals(tag)) {
          return new ActivityMeBillListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_bill_list is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_me_collect_0".equals(tag)) {
          return new ActivityMeCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_collect is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_me_credit_score_0".equals(tag)) {
          return new ActivityMeCreditScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_credit_score is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_me_dynamic_list_0".equals(tag)) {
          return new ActivityMeDynamicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_dynamic_list is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_me_good_score_0".equals(tag)) {
          return new ActivityMeGoodScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_good_score is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_me_praise_rate_0".equals(tag)) {
          return new ActivityMePraiseRateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_praise_rate is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_me_publish_task_0".equals(tag)) {
          return new ActivityMePublishTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_publish_task is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_me_recharge_0".equals(tag)) {
          return new ActivityMeRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_recharge is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_me_task_comment_0".equals(tag)) {
          return new ActivityMeTaskCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_task_comment is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_me_transaction_rate_0".equals(tag)) {
          return new ActivityMeTransactionRateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_transaction_rate is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_me_vip_0".equals(tag)) {
          return new ActivityMeVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_vip is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_me_wallet_0".equals(tag)) {
          return new ActivityMeWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_wallet is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_me_wealth_value_0".equals(tag)) {
          return new ActivityMeWealthValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_wealth_value is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_me_withdraw_0".equals(tag)) {
          // Cases 74 and 75 share the start "activity_me_withdraw". The list layout's tag
          // continues with "_bill_list_0", so a plain withdraw view sent with the bill list id
          // throws instead of being bound with the list's class, and the reverse fails too.
          return new ActivityMeWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_withdraw is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_me_withdraw_bill_list_0".equals(tag)) {
          return new ActivityMeWithdrawBillListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_withdraw_bill_list is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_more_wealth_value_0".equals(tag)) {
          return new ActivityMoreWealthValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_wealth_value is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_my_code_0".equals(tag)) {
          return new ActivityMyCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_code is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_notice_interaction_0".equals(tag)) {
          return new ActivityNoticeInteractionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_interaction is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_notice_off_detail_0".equals(tag)) {
          return new ActivityNoticeOffDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_off_detail is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_notice_official_detail_0".equals(tag)) {
          return new ActivityNoticeOfficialDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_official_detail is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_notice_service_detail_0".equals(tag)) {
          return new ActivityNoticeServiceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_service_detail is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_notice_setting_0".equals(tag)) {
          return new ActivityNoticeSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_open_vip_0".equals(tag)) {
          return new ActivityOpenVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_part_time_details_0".equals(tag)) {
          // Cases 85 to 90 cover the part-time activity layouts, which differ only in their last
          // word. Each accepts only its own tag, so a screen must pass the R.layout id that
          // matches the file it actually inflated.
          return new ActivityPartTimeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_time_details is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_part_time_management_0".equals(tag)) {
          return new ActivityPartTimeManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_time_management is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_part_time_pending_pay_0".equals(tag)) {
          return new ActivityPartTimePendingPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_time_pending_pay is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_part_time_pool_0".equals(tag)) {
          return new ActivityPartTimePoolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_time_pool is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_part_time_preview_0".equals(tag)) {
          return new ActivityPartTimePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_time_preview is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_part_time_publish_0".equals(tag)) {
          return new ActivityPartTimePublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_time_publish is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_password_login_0".equals(tag)) {
          return new ActivityPasswordLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_password_verification_0".equals(tag)) {
          return new ActivityPasswordVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_verification is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_pay_password_0".equals(tag)) {
          return new ActivityPayPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_password is invalid. Received: " + tag);
      }
      case 94: {
        // activity_pay_set at 94 sits between pay_password at 93 and pay_sort at 95, because after
        // the shared "pay_" the next letters compare "pa" < "se" < "so". The order fixes the
        // numbers, and the numbers fix which case, tag and class belong together.
        if ("layout/activity_pay_set_0".equals(tag)) {
          return new ActivityPaySetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_set is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_pay_sort_0".equals(tag)) {
          return new ActivityPaySortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_sort is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_pending_pay_enterprise_details_0".equals(tag)) {
          return new ActivityPendingPayEnterpriseDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_pay_enterprise_details is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_pending_pay_skill_details_0".equals(tag)) {
          return new ActivityPendingPaySkillDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_pay_skill_details is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_pending_pay_task_details_0".equals(tag)) {
          return new ActivityPendingPayTaskDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_pay_task_details is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_permission_settings_0".equals(tag)) {
          return new ActivityPermissionSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_settings is invalid. Received: " + tag);
      }
      case 100: {
        // Case 100 ends this helper. 100 - 1 = 99 and 99 / 50 = 1, so 100 still belongs to block 1
        // and is handled here rather than in internalGetViewDataBinding2, which starts at 101.
        if ("layout/activity_personal_account_sign_0".equals(tag)) {
          return new ActivityPersonalAccountSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_account_sign is invalid. Received: " + tag);
      }
    }
    // A null here passes straight back out of getDataBinder as its result, since that method
    // returns whatever the helper returns without checking it. The only way to get it is an id
    // outside 51 to 100, which the block arithmetic in getDataBinder does not produce.
    return null;
  }

/**
 * Turns a layout's internal id and the tag found on its root view into the matching generated
 * binding. Every case either returns a new binding or throws, so the only way to get null out of
 * this method is an id it has no case for.
 */
    // Maps layout ids 101..150 to their binding implementations after checking the view's tag.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // Covers 101 to 150. As in the earlier helpers, the switch selects one case by the int id,
        // so only one string comparison touches the tag per call. The cost does not grow with the
        // number of layouts in the block.
        switch(internalId) {
            case  101: {
                // activity_personal_information at 101. The view must carry
                // "layout/activity_personal_information_0". A view tagged for the personal service
                // pool at 102 is refused here, and the message shows that other tag.
                if ("layout/activity_personal_information_0".equals(tag)) {
                    return new ActivityPersonalInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/activity_personal_service_pool_0".equals(tag)) {
                    return new ActivityPersonalServicePoolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_service_pool is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/activity_privacy_settings_0".equals(tag)) {
                    return new ActivityPrivacySettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/activity_publish_type_0".equals(tag)) {
                    return new ActivityPublishTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_type is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/activity_quick_task_complaint_0".equals(tag)) {
                    return new ActivityQuickTaskComplaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_quick_task_complaint is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/activity_quick_task_detail_0".equals(tag)) {
                    return new ActivityQuickTaskDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_quick_task_detail is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/activity_quick_task_preview_0".equals(tag)) {
                    return new ActivityQuickTaskPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_quick_task_preview is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/activity_quick_task_publish_0".equals(tag)) {
                    return new ActivityQuickTaskPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_quick_task_publish is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/activity_quick_task_type_0".equals(tag)) {
                    return new ActivityQuickTaskTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_quick_task_type is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/activity_reasons_cancellation_0".equals(tag)) {
                    return new ActivityReasonsCancellationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reasons_cancellation is invalid. Received: " + tag);
            }
            case  111: {
                if ("layout/activity_recruitment_city_filter_0".equals(tag)) {
                    return new ActivityRecruitmentCityFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recruitment_city_filter is invalid. Received: " + tag);
            }
            case  112: {
                // activity_register at 112. No case accepts a tag belonging to another id, so the
                // binding class chosen always matches the id the caller passed. The tag alone
                // never selects a class; it can only confirm the id's choice or cause the
                // exception.
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case  113: {
                if ("layout/activity_resume_details_0".equals(tag)) {
                    return new ActivityResumeDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_details is invalid. Received: " + tag);
            }
            case  114: {
                if ("layout/activity_resume_management_0".equals(tag)) {
                    return new ActivityResumeManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_management is invalid. Received: " + tag);
            }
            case  115: {
                if ("layout/activity_resume_pool_0".equals(tag)) {
                    return new ActivityResumePoolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_pool is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/activity_resume_preview_0".equals(tag)) {
                    return new ActivityResumePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_preview is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/activity_resume_publish_0".equals(tag)) {
                    return new ActivityResumePublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_publish is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/activity_reward_task_pool_0".equals(tag)) {
                    return new ActivityRewardTaskPoolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reward_task_pool is invalid. Received: " + tag);
            }
            case  119: {
                // Cases 119 to 126 form a run of "right_" layouts. 119 and 120 share
                // "right_complaint", and the longer acceptance name comes second. 121 and 122
                // repeat the pattern with "right_content". Each tag is compared in full, so none
                // of the pairs can swap views.
                if ("layout/activity_right_complaint_0".equals(tag)) {
                    return new ActivityRightComplaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_right_complaint is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/activity_right_complaint_acceptance_0".equals(tag)) {
                    return new ActivityRightComplaintAcceptanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_right_complaint_acceptance is invalid. Received: " + tag);
            }
            case  121: {
                if ("layout/activity_right_content_0".equals(tag)) {
                    return new ActivityRightContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_right_content is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/activity_right_content_complaint_0".equals(tag)) {
                    return new ActivityRightContentComplaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_right_content_complaint is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/activity_right_establish_0".equals(tag)) {
                    return new ActivityRightEstablishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_right_establish is invalid. Received: " + tag);
            }
            case  124: {
                if ("layout/activity_right_report_notice_0".equals(tag)) {
                    return new ActivityRightReportNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_right_report_notice is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/activity_right_result_0".equals(tag)) {
                    return new ActivityRightResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_right_result is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/activity_right_wait_processing_0".equals(tag)) {
                    return new ActivityRightWaitProcessingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_right_wait_processing is invalid. Received: " + tag);
            }
            case  127: {
                // activity_scan at 127. Like every case, it throws IllegalArgumentException, which
                // is unchecked, so callers of getDataBinder see it without any throws clause. Code
                // that wants to recover from a wrong tag has to catch it explicitly.
                if ("layout/activity_scan_0".equals(tag)) {
                    return new ActivityScanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
            }
            case  128: {
                if ("layout/activity_score_history_0".equals(tag)) {
                    return new ActivityScoreHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_score_history is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/activity_search_chat_0".equals(tag)) {
                    return new ActivitySearchChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_chat is invalid. Received: " + tag);
            }
            case  130: {
                if ("layout/activity_search_dynamic_0".equals(tag)) {
                    return new ActivitySearchDynamicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_dynamic is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/activity_search_task_skill_0".equals(tag)) {
                    return new ActivitySearchTaskSkillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_task_skill is invalid. Received: " + tag);
            }
            case  132: {
                if ("layout/activity_service_publish_type_0".equals(tag)) {
                    return new ActivityServicePublishTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_publish_type is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/activity_set_password_0".equals(tag)) {
                    return new ActivitySetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
            }
            case  134: {
                if ("layout/activity_setting_solvanex_0".equals(tag)) {
                    return new ActivitySettingSolvanexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_solvanex is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/activity_share_recipient_0".equals(tag)) {
                    return new ActivityShareRecipientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_recipient is invalid. Received: " + tag);
            }
            case  136: {
                // Case 136 uses the same spelling of the layout name in the tag literal, the
                // message text and the class name. The comparison accepts only that spelling, so
                // the inflated layout file must carry exactly this name.
                if ("layout/activity_sigin_web_view_0".equals(tag)) {
                    return new ActivitySiginWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sigin_web_view is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/activity_sign_up_fulltime_0".equals(tag)) {
                    return new ActivitySignUpFulltimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up_fulltime is invalid. Received: " + tag);
            }
            case  138: {
                if ("layout/activity_sign_up_me_fulltime_0".equals(tag)) {
                    return new ActivitySignUpMeFulltimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up_me_fulltime is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/activity_sign_up_me_parttime_0".equals(tag)) {
                    return new ActivitySignUpMeParttimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up_me_parttime is invalid. Received: " + tag);
            }
            case  140: {
                // Cases 137 to 140. The "me" variants sort between the plain fulltime and parttime
                // ones, because 'f' < 'm' < 'p' after "sign_up_". So fulltime is 137, me_fulltime
                // 138, me_parttime 139 and parttime 140, and the two plain layouts are not
                // adjacent.
                if ("layout/activity_sign_up_parttime_0".equals(tag)) {
                    return new ActivitySignUpParttimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up_parttime is invalid. Received: " + tag);
            }
            case  141: {
                if ("layout/activity_skill_complain_0".equals(tag)) {
                    return new ActivitySkillComplainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skill_complain is invalid. Received: " + tag);
            }
            case  142: {
                if ("layout/activity_skill_details_0".equals(tag)) {
                    return new ActivitySkillDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skill_details is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/activity_skill_details_order_0".equals(tag)) {
                    return new ActivitySkillDetailsOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skill_details_order is invalid. Received: " + tag);
            }
            case  144: {
                if ("layout/activity_skill_management_0".equals(tag)) {
                    return new ActivitySkillManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skill_management is invalid. Received: " + tag);
            }
            case  145: {
                if ("layout/activity_skill_preview_0".equals(tag)) {
                    return new ActivitySkillPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skill_preview is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/activity_skill_release_combined_0".equals(tag)) {
                    return new ActivitySkillReleaseCombinedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skill_release_combined is invalid. Received: " + tag);
            }
            case  147: {
                if ("layout/activity_skill_simple_details_0".equals(tag)) {
                    return new ActivitySkillSimpleDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skill_simple_details is invalid. Received: " + tag);
            }
            case  148: {
                if ("layout/activity_skill_simple_details_order_0".equals(tag)) {
                    return new ActivitySkillSimpleDetailsOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skill_simple_details_order is invalid. Received: " + tag);
            }
            case  149: {
                // activity_sms_code_login at 149, one before this helper's last case. Ids up to
                // 150 are routed here, since (150 - 1) / 50 = 2, while 151 goes to the next
                // helper.
                if ("layout/activity_sms_code_login_0".equals(tag)) {
                    return new ActivitySmsCodeLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sms_code_login is invalid. Received: " + tag);
            }
            case  150: {
                if ("layout/activity_task_details_0".equals(tag)) {
                    return new ActivityTaskDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
            }
        }
        // Returns null for ids outside 101 to 150. getDataBinder passes that null on to its own
        // caller unchanged. Through getDataBinder it cannot occur, because block 2 only ever
        // carries ids in this range.
        return null;
    }

  /*
   * Turns a layout id and its tag into a generated binding for
   * layouts 151 through 200, and returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Covers 151 to 200: the last twelve activity layouts, all fragment layouts and the first
    // header view. Each id picks exactly one tag literal, so the id alone decides which binding
    // class can be built.
    switch(localizedLayoutId) {
        case  151: {
          // activity_task_management at 151 is the first id whose block number is 3, because (151
          // - 1) / 50 = 3. Its tag "layout/activity_task_management_0" is the only string this
          // case accepts.
          if ("layout/activity_task_management_0".equals(tag)) {
            return new ActivityTaskManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_management is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/activity_task_preview_0".equals(tag)) {
            return new ActivityTaskPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_preview is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/activity_task_publish_0".equals(tag)) {
            return new ActivityTaskPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_publish is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/activity_task_release_combined_0".equals(tag)) {
            return new ActivityTaskReleaseCombinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_release_combined is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/activity_task_simple_details_0".equals(tag)) {
            return new ActivityTaskSimpleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_simple_details is invalid. Received: " + tag);
        }
        case  156: {
          // Case 156's long name is compared in full. String.equals returns false on a length
          // mismatch or at the first differing character, so a tag that only begins with this text
          // does not pass, and neither does one with extra text after "_0".
          if ("layout/activity_taskskillorder_complaint_details_0".equals(tag)) {
            return new ActivityTaskskillorderComplaintDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taskskillorder_complaint_details is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/activity_theme_style_0".equals(tag)) {
            return new ActivityThemeStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_style is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/activity_topic_dynamic_list_0".equals(tag)) {
            return new ActivityTopicDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_dynamic_list is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/activity_user_card_0".equals(tag)) {
            return new ActivityUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_card is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/activity_verify_friends_0".equals(tag)) {
            return new ActivityVerifyFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_friends is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/activity_wallet_account_status_0".equals(tag)) {
            return new ActivityWalletAccountStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_account_status is invalid. Received: " + tag);
        }
        case  162: {
          // Case 162 ends the activity layouts, and 163 below starts the fragments within the same
          // switch. The helpers split by number, not by layout kind, so one switch holds both.
          if ("layout/activity_web_view_kefu_0".equals(tag)) {
            return new ActivityWebViewKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_kefu is invalid. Received: " + tag);
        }
        case  163: {
          // fragment_add_resume at 163. A fragment's root view must carry its own
          // "layout/fragment_..._0" tag just like an activity layout. The check makes no exception
          // for fragments: an untagged fragment root fails in getDataBinder, and a wrongly tagged
          // one fails here.
          if ("layout/fragment_add_resume_0".equals(tag)) {
            return new FragmentAddResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_resume is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_add_skill_0".equals(tag)) {
            return new FragmentAddSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_skill is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/fragment_add_task_0".equals(tag)) {
            return new FragmentAddTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_task is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/fragment_bottom_round_0".equals(tag)) {
            return new FragmentBottomRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_round is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/fragment_enterprise_publish_0".equals(tag)) {
            return new FragmentEnterprisePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_publish is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/fragment_enterprise_service_pool_0".equals(tag)) {
            return new FragmentEnterpriseServicePoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_service_pool is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/fragment_friend_list_hy_0".equals(tag)) {
            return new FragmentFriendListHyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_list_hy is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/fragment_fulltime_publish_0".equals(tag)) {
            return new FragmentFulltimePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fulltime_publish is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/fragment_game_home_view_0".equals(tag)) {
            return new FragmentGameHomeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_home_view is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/fragment_gold_rush_0".equals(tag)) {
            return new FragmentGoldRushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_rush is invalid. Received: " + tag);
        }
        case  174: {
          // fragment_group at 174 has the shortest name among the group layouts. Its tag
          // "layout/fragment_group_0" matches only this layout, and the item layouts for groups
          // further down are checked against their own tags.
          if ("layout/fragment_group_0".equals(tag)) {
            return new FragmentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/fragment_home_task_0".equals(tag)) {
            return new FragmentHomeTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_task is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/fragment_me_collect_0".equals(tag)) {
            return new FragmentMeCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_collect is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/fragment_me_solvanex_0".equals(tag)) {
            return new FragmentMeSolvanexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_solvanex is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/fragment_me_publish_0".equals(tag)) {
            return new FragmentMePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_publish is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/fragment_msg_mediator_0".equals(tag)) {
            return new FragmentMsgMediatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_mediator is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/fragment_part_time_pool_tab_0".equals(tag)) {
            return new FragmentPartTimePoolTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_part_time_pool_tab is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/fragment_parttime_publish_0".equals(tag)) {
            return new FragmentParttimePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parttime_publish is invalid. Received: " + tag);
        }
        case  184: {
          // fragment_personal_p at 184. The tag must end in "_p_0". As everywhere in this class,
          // names are used exactly as the layout file spells them, and the comparison gives no
          // room for variants.
          if ("layout/fragment_personal_p_0".equals(tag)) {
            return new FragmentPersonalPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_p is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/fragment_quick_task_list_0".equals(tag)) {
            return new FragmentQuickTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_task_list is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/fragment_reward_task_management_tabs_0".equals(tag)) {
            return new FragmentRewardTaskManagementTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_task_management_tabs is invalid. Received: " + tag);
        }
        case  187: {
          // Cases 187 to 189. The score fragments are ordered by their spelled names, one, three,
          // two, so fragment_score_three has 188 and fragment_score_two has 189. The number
          // carries no meaning about which score page it is.
          if ("layout/fragment_score_one_0".equals(tag)) {
            return new FragmentScoreOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_one is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/fragment_score_three_0".equals(tag)) {
            return new FragmentScoreThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_three is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/fragment_score_two_0".equals(tag)) {
            return new FragmentScoreTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_two is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/fragment_service_management_0".equals(tag)) {
            return new FragmentServiceManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_management is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/fragment_session_0".equals(tag)) {
            return new FragmentSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/fragment_skill_0".equals(tag)) {
            return new FragmentSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skill is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/fragment_skill_pool_0".equals(tag)) {
            return new FragmentSkillPoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skill_pool is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/fragment_skill_tab_0".equals(tag)) {
            return new FragmentSkillTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skill_tab is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/fragment_task_pool_0".equals(tag)) {
            return new FragmentTaskPoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_pool is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/fragment_task_pool_tab_0".equals(tag)) {
            return new FragmentTaskPoolTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_pool_tab is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/fragment_wealth_list_0".equals(tag)) {
            return new FragmentWealthListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wealth_list is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/fragment_wealth_tab_0".equals(tag)) {
            return new FragmentWealthTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wealth_tab is invalid. Received: " + tag);
        }
        case  199: {
          // fragment_wealth_tab_receiver at 199 follows fragment_wealth_tab at 198, the shorter
          // name first. Each checks its own complete tag, so the two tab fragments cannot swap
          // views.
          if ("layout/fragment_wealth_tab_receiver_0".equals(tag)) {
            return new FragmentWealthTabReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wealth_tab_receiver is invalid. Received: " + tag);
        }
        case  200: {
          // headerview_me at 200 is still block 3, since (200 - 1) / 50 = 3. Its neighbor
          // headview_task_comment_view at 201 is handled by internalGetViewDataBinding4, even
          // though the two names look alike.
          if ("layout/headerview_me_0".equals(tag)) {
            return new HeaderviewMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headerview_me is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 151 to 200. When the switch matches no case it skips the whole
    // body, and the method ends here without touching the tag or the view.
    return null;
  }

/**
 * Maps a layout id, together with the tag found on the view, to a binding instance. The method
 * below covers ids 201 through 250. Within that range each id accepts exactly one tag string. The
 * class itself keeps no state: no field is read or written, and no result is cached between calls.
 */
  // Checks the layout tag and returns the matching generated binding for layout ids 201 through 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers 201 to 250: a header view, an include layout and the first item layouts. Each case's
    // literal and class belong to the layout given that number in the static block. Swapping two
    // numbers there without swapping these cases would make both layouts throw on every call.
    switch(internalId) {
      case  201: {
        if ("layout/headview_task_comment_view_0".equals(tag)) {
          return new HeadviewTaskCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headview_task_comment_view is invalid. Received: " + tag);
      }
      case  202: {
        // include_part_time_management_summary at 202. An include_ layout is treated like any
        // other: it has its own number, its own tag literal and its own binding class, and it is
        // bound here when its own root view is passed in with its own id.
        if ("layout/include_part_time_management_summary_0".equals(tag)) {
          return new IncludePartTimeManagementSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_part_time_management_summary is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_account_cancel_0".equals(tag)) {
          return new ItemAccountCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_cancel is invalid. Received: " + tag);
      }
      case  204: {
        // Cases 204 and 205 are a pair whose second name adds "_one". The same pairing repeats for
        // resume project, resume work and skill service up to 211. Each of the eight ids checks
        // its own full tag, so the plain and "_one" layouts of a pair are never confused.
        if ("layout/item_add_enskill_service_0".equals(tag)) {
          return new ItemAddEnskillServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_enskill_service is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_add_enskill_service_one_0".equals(tag)) {
          return new ItemAddEnskillServiceOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_enskill_service_one is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_add_resume_project_0".equals(tag)) {
          return new ItemAddResumeProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_resume_project is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_add_resume_project_one_0".equals(tag)) {
          return new ItemAddResumeProjectOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_resume_project_one is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_add_resume_work_0".equals(tag)) {
          return new ItemAddResumeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_resume_work is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_add_resume_work_one_0".equals(tag)) {
          return new ItemAddResumeWorkOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_resume_work_one is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_add_skill_service_0".equals(tag)) {
          return new ItemAddSkillServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_skill_service is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_add_skill_service_one_0".equals(tag)) {
          return new ItemAddSkillServiceOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_skill_service_one is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_add_task_file_0".equals(tag)) {
          return new ItemAddTaskFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_task_file is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_add_task_photo_0".equals(tag)) {
          return new ItemAddTaskPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_task_photo is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_address_book_group_0".equals(tag)) {
          return new ItemAddressBookGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_book_group is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_all_city_list_0".equals(tag)) {
          return new ItemAllCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_city_list is invalid. Received: " + tag);
      }
      case  216: {
        // item_allcity_letter at 216 and item_all_city_list at 215 differ in where the underscore
        // falls. The underscore is part of the compared text, so each view is accepted only under
        // its own id, and a swap ends in IllegalArgumentException.
        if ("layout/item_allcity_letter_0".equals(tag)) {
          return new ItemAllcityLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allcity_letter is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_category_type_0".equals(tag)) {
          return new ItemCategoryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_type is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_collect_tag_0".equals(tag)) {
          return new ItemCollectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_tag is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_comment_by_view_0".equals(tag)) {
          return new ItemCommentByViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_by_view is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_comment_skilletail_view_0".equals(tag)) {
          return new ItemCommentSkilletailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_skilletail_view is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_comment_taskdetail_view_0".equals(tag)) {
          return new ItemCommentTaskdetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_taskdetail_view is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_comment_user_rate_view_0".equals(tag)) {
          return new ItemCommentUserRateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_user_rate_view is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_contact_group_0".equals(tag)) {
          return new ItemContactGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_group is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_contact_single_0".equals(tag)) {
          return new ItemContactSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_single is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_contact_title_0".equals(tag)) {
          return new ItemContactTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_title is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_dynamic_detail_view_0".equals(tag)) {
          return new ItemDynamicDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_detail_view is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_dynamic_video_list_0".equals(tag)) {
          return new ItemDynamicVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_video_list is invalid. Received: " + tag);
      }
      case  228: {
        // Cases 228 to 231 use a "dynamice" spelling, separate from the "dynamic" items at 226 and
        // 227. The two spellings are different strings to equals and never match each other's
        // tags. The name of the inflated file decides which spelling its view carries.
        if ("layout/item_dynamice_comment_0".equals(tag)) {
          return new ItemDynamiceCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamice_comment is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_dynamice_comment_img_0".equals(tag)) {
          return new ItemDynamiceCommentImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamice_comment_img is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_dynamice_correlation_0".equals(tag)) {
          return new ItemDynamiceCorrelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamice_correlation is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_dynamice_view_0".equals(tag)) {
          return new ItemDynamiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamice_view is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_education_type_0".equals(tag)) {
          return new ItemEducationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_type is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_enterprise_service_pool_0".equals(tag)) {
          return new ItemEnterpriseServicePoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_service_pool is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_feedback_reply_image_0".equals(tag)) {
          return new ItemFeedbackReplyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_reply_image is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_file_collect_view_0".equals(tag)) {
          return new ItemFileCollectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_collect_view is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_follow_user_0".equals(tag)) {
          return new ItemFollowUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_user is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_friend_group_member_manage_0".equals(tag)) {
          return new ItemFriendGroupMemberManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_group_member_manage is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_friend_group_member_section_0".equals(tag)) {
          return new ItemFriendGroupMemberSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_group_member_section is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_friend_letter_0".equals(tag)) {
          return new ItemFriendLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_letter is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_friend_notice_0".equals(tag)) {
          return new ItemFriendNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_notice is invalid. Received: " + tag);
      }
      case  241: {
        // Cases 241 to 246 spell full_time with an underscore, and cases 247 and 248 spell
        // fulltime without one. A view from one group sent with an id from the other throws here,
        // since the tags differ right after "item_full".
        if ("layout/item_full_time_environment_image_0".equals(tag)) {
          return new ItemFullTimeEnvironmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_time_environment_image is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_full_time_environment_media_0".equals(tag)) {
          return new ItemFullTimeEnvironmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_time_environment_media is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_full_time_filter_option_0".equals(tag)) {
          return new ItemFullTimeFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_time_filter_option is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_full_time_filter_sort_0".equals(tag)) {
          return new ItemFullTimeFilterSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_time_filter_sort is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_full_time_management_0".equals(tag)) {
          return new ItemFullTimeManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_time_management is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_full_time_pool_0".equals(tag)) {
          return new ItemFullTimePoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_time_pool is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_fulltime_apply_list_0".equals(tag)) {
          return new ItemFulltimeApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fulltime_apply_list is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_fulltime_highlight_option_0".equals(tag)) {
          return new ItemFulltimeHighlightOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fulltime_highlight_option is invalid. Received: " + tag);
      }
      case  249: {
        // item_gold_rush_view at 249 and item_gold_rush_waterfall at 250 end this helper. The
        // waterfall_me layout at 251 goes to internalGetViewDataBinding5, because (251 - 1) / 50 =
        // 5.
        if ("layout/item_gold_rush_view_0".equals(tag)) {
          return new ItemGoldRushViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_rush_view is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/item_gold_rush_waterfall_0".equals(tag)) {
          return new ItemGoldRushWaterfallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_rush_waterfall is invalid. Received: " + tag);
      }
    }
    // Null here means an id outside 201 to 250. getDataBinder passes that null on unchanged, so a
    // caller would see null rather than an exception. For ids that the static block actually
    // stores this does not happen.
    return null;
  }

/**
 * Maps layout ids in the 251 to 300 range to their generated binding
 * implementations, checking the view's tag first.
 */
private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
          int localizedLayoutId, Object tag) {
        // Covers 251 to 300: item layouts from the waterfall_me gold rush item through
        // item_notice_pay_content. getDataBinder selects this helper when (id - 1) / 50 = 5. Each
        // case is again a single exact tag check.
        switch(localizedLayoutId) {
          case  251: {
            // Case 251 is the first id of this block, since (251 - 1) / 50 = 5. The waterfall_me
            // tag differs from case 250's only by "_me", and equals rejects either tag under the
            // other's id.
            if ("layout/item_gold_rush_waterfall_me_0".equals(tag)) {
              return new ItemGoldRushWaterfallMeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_gold_rush_waterfall_me is invalid. Received: " + tag);
          }
          case  252: {
            // item_goldrush_dynamic_file_view at 252 writes goldrush as one word, unlike gold_rush
            // at 249 to 251. The tag must use the one-word form, because that is the string this
            // case compares against.
            if ("layout/item_goldrush_dynamic_file_view_0".equals(tag)) {
              return new ItemGoldrushDynamicFileViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goldrush_dynamic_file_view is invalid. Received: " + tag);
          }
          case  253: {
            if ("layout/item_group_add_friend_0".equals(tag)) {
              return new ItemGroupAddFriendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_add_friend is invalid. Received: " + tag);
          }
          case  254: {
            if ("layout/item_group_folder_0".equals(tag)) {
              return new ItemGroupFolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_folder is invalid. Received: " + tag);
          }
          case  255: {
            if ("layout/item_group_management_view_0".equals(tag)) {
              return new ItemGroupManagementViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_management_view is invalid. Received: " + tag);
          }
          case  256: {
            if ("layout/item_group_notice_0".equals(tag)) {
              return new ItemGroupNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_notice is invalid. Received: " + tag);
          }
          case  257: {
            if ("layout/item_group_single_0".equals(tag)) {
              return new ItemGroupSingleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_single is invalid. Received: " + tag);
          }
          case  258: {
            if ("layout/item_help_center_view_0".equals(tag)) {
              return new ItemHelpCenterViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_help_center_view is invalid. Received: " + tag);
          }
          case  259: {
            if ("layout/item_home_city_hot_0".equals(tag)) {
              return new ItemHomeCityHotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_city_hot is invalid. Received: " + tag);
          }
          case  260: {
            if ("layout/item_home_city_search_view_0".equals(tag)) {
              return new ItemHomeCitySearchViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_city_search_view is invalid. Received: " + tag);
          }
          case  261: {
            if ("layout/item_home_resume_view_0".equals(tag)) {
              return new ItemHomeResumeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_resume_view is invalid. Received: " + tag);
          }
          case  262: {
            if ("layout/item_homepart_pool_tab_view_0".equals(tag)) {
              return new ItemHomepartPoolTabViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_homepart_pool_tab_view is invalid. Received: " + tag);
          }
          case  263: {
            if ("layout/item_hot_dynamic_topic_0".equals(tag)) {
              return new ItemHotDynamicTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hot_dynamic_topic is invalid. Received: " + tag);
          }
          case  264: {
            if ("layout/item_interaction_0".equals(tag)) {
              return new ItemInteractionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_interaction is invalid. Received: " + tag);
          }
          case  265: {
            if ("layout/item_job_left_0".equals(tag)) {
              // Cases 265 and 266 are item_job_left and item_job_right_content. Each takes only
              // its own tag, so code that inflates both must pass the matching id for each view. A
              // shared id would make one of the two throw.
              return new ItemJobLeftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_job_left is invalid. Received: " + tag);
          }
          case  266: {
            if ("layout/item_job_right_content_0".equals(tag)) {
              return new ItemJobRightContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_job_right_content is invalid. Received: " + tag);
          }
          case  267: {
            if ("layout/item_me_collect_enterprise_view_0".equals(tag)) {
              return new ItemMeCollectEnterpriseViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_collect_enterprise_view is invalid. Received: " + tag);
          }
          case  268: {
            if ("layout/item_me_collect_quick_task_0".equals(tag)) {
              // Cases 267 to 270 cover the me_collect item layouts. The timeout variant at 270 is
              // a separate layout with its own tag and class, not a flag on 269. Choosing between
              // them happens in whatever code picks the R.layout id.
              return new ItemMeCollectQuickTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_collect_quick_task is invalid. Received: " + tag);
          }
          case  269: {
            if ("layout/item_me_collect_skill_view_0".equals(tag)) {
              return new ItemMeCollectSkillViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_collect_skill_view is invalid. Received: " + tag);
          }
          case  270: {
            if ("layout/item_me_collect_skill_view_timeout_0".equals(tag)) {
              return new ItemMeCollectSkillViewTimeoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_collect_skill_view_timeout is invalid. Received: " + tag);
          }
          case  271: {
            if ("layout/item_me_credit_score_view_0".equals(tag)) {
              return new ItemMeCreditScoreViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_credit_score_view is invalid. Received: " + tag);
          }
          case  272: {
            if ("layout/item_me_dynamic_text_view_0".equals(tag)) {
              return new ItemMeDynamicTextViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_dynamic_text_view is invalid. Received: " + tag);
          }
          case  273: {
            if ("layout/item_me_dynamic_view_0".equals(tag)) {
              return new ItemMeDynamicViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_dynamic_view is invalid. Received: " + tag);
          }
          case  274: {
            if ("layout/item_me_enterpriseskill_place_order_0".equals(tag)) {
              return new ItemMeEnterpriseskillPlaceOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_enterpriseskill_place_order is invalid. Received: " + tag);
          }
          case  275: {
            if ("layout/item_me_enterpriseskill_take_order_0".equals(tag)) {
              return new ItemMeEnterpriseskillTakeOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_enterpriseskill_take_order is invalid. Received: " + tag);
          }
          case  276: {
            if ("layout/item_me_publish_enterprise_view_0".equals(tag)) {
              return new ItemMePublishEnterpriseViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_publish_enterprise_view is invalid. Received: " + tag);
          }
          case  277: {
            if ("layout/item_me_publish_skill_view_0".equals(tag)) {
              return new ItemMePublishSkillViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_publish_skill_view is invalid. Received: " + tag);
          }
          case  278: {
            if ("layout/item_me_publish_view_0".equals(tag)) {
              return new ItemMePublishViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_publish_view is invalid. Received: " + tag);
          }
          case  279: {
            if ("layout/item_me_score_view_0".equals(tag)) {
              return new ItemMeScoreViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_score_view is invalid. Received: " + tag);
          }
          case  280: {
            if ("layout/item_me_send_resume_draft_view_0".equals(tag)) {
              return new ItemMeSendResumeDraftViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_send_resume_draft_view is invalid. Received: " + tag);
          }
          case  281: {
            if ("layout/item_me_send_resume_view_0".equals(tag)) {
              return new ItemMeSendResumeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_send_resume_view is invalid. Received: " + tag);
          }
          case  282: {
            if ("layout/item_me_skill_place_order_0".equals(tag)) {
              return new ItemMeSkillPlaceOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_skill_place_order is invalid. Received: " + tag);
          }
          case  283: {
            if ("layout/item_me_skill_take_order_0".equals(tag)) {
              return new ItemMeSkillTakeOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_skill_take_order is invalid. Received: " + tag);
          }
          case  284: {
            if ("layout/item_me_task_send_view_0".equals(tag)) {
              return new ItemMeTaskSendViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_task_send_view is invalid. Received: " + tag);
          }
          case  285: {
            // item_me_view at 285 is the plain me item. Cases 286 to 288 add a vip segment and are
            // checked separately. A vip view passed with this id fails the tag comparison and
            // throws.
            if ("layout/item_me_view_0".equals(tag)) {
              return new ItemMeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_view is invalid. Received: " + tag);
          }
          case  286: {
            if ("layout/item_me_vip_benefit_0".equals(tag)) {
              return new ItemMeVipBenefitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_vip_benefit is invalid. Received: " + tag);
          }
          case  287: {
            if ("layout/item_me_vip_tab_0".equals(tag)) {
              return new ItemMeVipTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_vip_tab is invalid. Received: " + tag);
          }
          case  288: {
            if ("layout/item_me_vip_view_0".equals(tag)) {
              return new ItemMeVipViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_vip_view is invalid. Received: " + tag);
          }
          case  289: {
            if ("layout/item_me_wallet_bill_0".equals(tag)) {
              return new ItemMeWalletBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_wallet_bill is invalid. Received: " + tag);
          }
          case  290: {
            if ("layout/item_me_wealth_statistice_view_0".equals(tag)) {
              return new ItemMeWealthStatisticeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_wealth_statistice_view is invalid. Received: " + tag);
          }
          case  291: {
            if ("layout/item_me_wealthvalue_view_0".equals(tag)) {
              return new ItemMeWealthvalueViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_wealthvalue_view is invalid. Received: " + tag);
          }
          case  292: {
            if ("layout/item_me_withdraw_bill_0".equals(tag)) {
              return new ItemMeWithdrawBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_me_withdraw_bill is invalid. Received: " + tag);
          }
          case  293: {
            // Case 293. "item_mention_candidate" follows the "item_me_" run because "me_" sorts
            // before "men". Its tag shares the start "layout/item_me" with the cases above, but
            // equals still tells them apart.
            if ("layout/item_mention_candidate_0".equals(tag)) {
              return new ItemMentionCandidateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mention_candidate is invalid. Received: " + tag);
          }
          case  294: {
            if ("layout/item_more_wealth_value_view_0".equals(tag)) {
              return new ItemMoreWealthValueViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_more_wealth_value_view is invalid. Received: " + tag);
          }
          case  295: {
            if ("layout/item_need_view_0".equals(tag)) {
              return new ItemNeedViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_need_view is invalid. Received: " + tag);
          }
          case  296: {
            if ("layout/item_notice_file_view_0".equals(tag)) {
              return new ItemNoticeFileViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notice_file_view is invalid. Received: " + tag);
          }
          case  297: {
            if ("layout/item_notice_official_0".equals(tag)) {
              return new ItemNoticeOfficialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notice_official is invalid. Received: " + tag);
          }
          case  298: {
            // Cases 297 and 298. The v2 layout is its own entry with tag
            // "layout/item_notice_official_v2_0". A view carrying the tag of 297 is refused under
            // 298, and the reverse.
            if ("layout/item_notice_official_v2_0".equals(tag)) {
              return new ItemNoticeOfficialV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notice_official_v2 is invalid. Received: " + tag);
          }
          case  299: {
            if ("layout/item_notice_pay_0".equals(tag)) {
              return new ItemNoticePayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notice_pay is invalid. Received: " + tag);
          }
          case  300: {
            // item_notice_pay_content at 300 closes this helper, since (300 - 1) / 50 = 5 keeps it
            // here. item_notice_rights at 301 moves to internalGetViewDataBinding6.
            if ("layout/item_notice_pay_content_0".equals(tag)) {
              return new ItemNoticePayContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notice_pay_content is invalid. Received: " + tag);
          }
        }
        // Falls through to null only when the switch matched no case, that is, for an id below 251
        // or above 300. In that case neither the tag nor the view is examined.
        return null;
      }

/**
 * Resolves a layout id together with the root view's tag into that layout's generated binding. In
 * this block each id belongs to exactly one layout, one tag string and one binding class, and all
 * three have to change together.
 */
  // Maps layout ids 301 to 350 to their generated bindings; other ids yield null.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers 301 to 350, from the remaining notice items through item_tag_add_task. Every case
    // here throws IllegalArgumentException on a mismatch. Only getDataBinder throws the plain
    // RuntimeException, and only for a missing tag, so the exception type tells the two failures
    // apart.
    switch(internalId) {
          case  301: {
              // item_notice_rights at 301 is the first id whose block is 6, since (301 - 1) / 50 =
              // 6. Its only accepted tag is "layout/item_notice_rights_0".
              if ("layout/item_notice_rights_0".equals(tag)) {
                  return new ItemNoticeRightsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notice_rights is invalid. Received: " + tag);
          }
          case  302: {
              if ("layout/item_notice_service_0".equals(tag)) {
                  return new ItemNoticeServiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notice_service is invalid. Received: " + tag);
          }
          case  303: {
              if ("layout/item_notice_task_0".equals(tag)) {
                  return new ItemNoticeTaskBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notice_task is invalid. Received: " + tag);
          }
          case  304: {
              if ("layout/item_notice_vip_0".equals(tag)) {
                  return new ItemNoticeVipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notice_vip is invalid. Received: " + tag);
          }
          case  305: {
              if ("layout/item_part_time_environment_preview_0".equals(tag)) {
                  return new ItemPartTimeEnvironmentPreviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_part_time_environment_preview is invalid. Received: " + tag);
          }
          case  306: {
              if ("layout/item_part_time_filter_sort_0".equals(tag)) {
                  return new ItemPartTimeFilterSortBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_part_time_filter_sort is invalid. Received: " + tag);
          }
          case  307: {
              if ("layout/item_part_time_media_upload_0".equals(tag)) {
                  return new ItemPartTimeMediaUploadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_part_time_media_upload is invalid. Received: " + tag);
          }
          case  308: {
              if ("layout/item_part_time_profile_tag_0".equals(tag)) {
                  return new ItemPartTimeProfileTagBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_part_time_profile_tag is invalid. Received: " + tag);
          }
          case  309: {
              // item_parttime_applylist at 309 writes parttime as one word, unlike the part_time
              // items at 305 to 308. The tag check treats the two spellings as unrelated strings,
              // so each view must come with the id of its own spelling.
              if ("layout/item_parttime_applylist_0".equals(tag)) {
                  return new ItemParttimeApplylistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_parttime_applylist is invalid. Received: " + tag);
          }
          case  310: {
              if ("layout/item_pay_list_fee_view_0".equals(tag)) {
                  return new ItemPayListFeeViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_pay_list_fee_view is invalid. Received: " + tag);
          }
          case  311: {
              if ("layout/item_pay_sort_view_0".equals(tag)) {
                  return new ItemPaySortViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_pay_sort_view is invalid. Received: " + tag);
          }
          case  312: {
              // Cases 312 and 313. The quick-task variant is a separate layout with a longer tag.
              // equals rejects "layout/item_person_send_0" under 313 and rejects the longer tag
              // under 312.
              if ("layout/item_person_send_0".equals(tag)) {
                  return new ItemPersonSendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_person_send is invalid. Received: " + tag);
          }
          case  313: {
              if ("layout/item_person_send_quick_task_0".equals(tag)) {
                  return new ItemPersonSendQuickTaskBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_person_send_quick_task is invalid. Received: " + tag);
          }
          case  314: {
              if ("layout/item_quick_task_detail_step_0".equals(tag)) {
                  return new ItemQuickTaskDetailStepBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_quick_task_detail_step is invalid. Received: " + tag);
          }
          case  315: {
              if ("layout/item_quick_task_record_0".equals(tag)) {
                  return new ItemQuickTaskRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_quick_task_record is invalid. Received: " + tag);
          }
          case  316: {
              if ("layout/item_reasons_cancellation_0".equals(tag)) {
                  return new ItemReasonsCancellationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reasons_cancellation is invalid. Received: " + tag);
          }
          case  317: {
              if ("layout/item_recent_dynamic_text_0".equals(tag)) {
                  return new ItemRecentDynamicTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recent_dynamic_text is invalid. Received: " + tag);
          }
          case  318: {
              if ("layout/item_recent_text_0".equals(tag)) {
                  return new ItemRecentTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recent_text is invalid. Received: " + tag);
          }
          case  319: {
              // Cases 319 to 322 are the recruitment city items in the order chip, chip_hot,
              // letter, list. These match the values in the static block. The constants declared
              // for them use the same numbers but list them in another order, which has no effect
              // here.
              if ("layout/item_recruitment_city_chip_0".equals(tag)) {
                  return new ItemRecruitmentCityChipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recruitment_city_chip is invalid. Received: " + tag);
          }
          case  320: {
              if ("layout/item_recruitment_city_chip_hot_0".equals(tag)) {
                  return new ItemRecruitmentCityChipHotBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recruitment_city_chip_hot is invalid. Received: " + tag);
          }
          case  321: {
              if ("layout/item_recruitment_city_letter_0".equals(tag)) {
                  return new ItemRecruitmentCityLetterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recruitment_city_letter is invalid. Received: " + tag);
          }
          case  322: {
              if ("layout/item_recruitment_city_list_0".equals(tag)) {
                  return new ItemRecruitmentCityListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recruitment_city_list is invalid. Received: " + tag);
          }
          case  323: {
              if ("layout/item_request_list_view_0".equals(tag)) {
                  return new ItemRequestListViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_request_list_view is invalid. Received: " + tag);
          }
          case  324: {
              if ("layout/item_resume_project_view_0".equals(tag)) {
                  return new ItemResumeProjectViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_resume_project_view is invalid. Received: " + tag);
          }
          case  325: {
              if ("layout/item_resume_single_option_0".equals(tag)) {
                  return new ItemResumeSingleOptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_resume_single_option is invalid. Received: " + tag);
          }
          case  326: {
              if ("layout/item_resume_worklist_view_0".equals(tag)) {
                  return new ItemResumeWorklistViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_resume_worklist_view is invalid. Received: " + tag);
          }
          case  327: {
              if ("layout/item_right_reportnotice_view_0".equals(tag)) {
                  return new ItemRightReportnoticeViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_right_reportnotice_view is invalid. Received: " + tag);
          }
          case  328: {
              if ("layout/item_score_two_view_0".equals(tag)) {
                  return new ItemScoreTwoViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_score_two_view is invalid. Received: " + tag);
          }
          case  329: {
              if ("layout/item_service_center_category_chip_0".equals(tag)) {
                  return new ItemServiceCenterCategoryChipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_service_center_category_chip is invalid. Received: " + tag);
          }
          case  330: {
              if ("layout/item_service_center_category_tab_0".equals(tag)) {
                  return new ItemServiceCenterCategoryTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_service_center_category_tab is invalid. Received: " + tag);
          }
          case  331: {
              // item_session at 331 has one of the shortest tags here. A fragment_session view, id
              // 191, carries "layout/fragment_session_0" and is refused, because only the exact
              // item tag passes.
              if ("layout/item_session_0".equals(tag)) {
                  return new ItemSessionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
          }
          case  332: {
              if ("layout/item_skill_details_service_0".equals(tag)) {
                  return new ItemSkillDetailsServiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_skill_details_service is invalid. Received: " + tag);
          }
          case  333: {
              if ("layout/item_skill_pool_view_0".equals(tag)) {
                  return new ItemSkillPoolViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_skill_pool_view is invalid. Received: " + tag);
          }
          case  334: {
              if ("layout/item_skill_request_list_view_0".equals(tag)) {
                  return new ItemSkillRequestListViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_skill_request_list_view is invalid. Received: " + tag);
          }
          case  335: {
              if ("layout/item_skill_user_order_service_0".equals(tag)) {
                  return new ItemSkillUserOrderServiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_skill_user_order_service is invalid. Received: " + tag);
          }
          case  336: {
              if ("layout/item_skill_view_0".equals(tag)) {
                  return new ItemSkillViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_skill_view is invalid. Received: " + tag);
          }
          case  337: {
              if ("layout/item_sort_skill_view_0".equals(tag)) {
                  return new ItemSortSkillViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sort_skill_view is invalid. Received: " + tag);
          }
          case  338: {
              // Cases 338 to 345 cover eight "item_standalone_" layouts. Each tag carries the full
              // name, so the shared prefix does not let one view pass under another id.
              if ("layout/item_standalone_enterprise_category_0".equals(tag)) {
                  return new ItemStandaloneEnterpriseCategoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_standalone_enterprise_category is invalid. Received: " + tag);
          }
          case  339: {
              if ("layout/item_standalone_enterprise_service_pool_0".equals(tag)) {
                  return new ItemStandaloneEnterpriseServicePoolBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_standalone_enterprise_service_pool is invalid. Received: " + tag);
          }
          case  340: {
              if ("layout/item_standalone_full_time_pool_0".equals(tag)) {
                  return new ItemStandaloneFullTimePoolBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_standalone_full_time_pool is invalid. Received: " + tag);
          }
          case  341: {
              if ("layout/item_standalone_online_reward_task_0".equals(tag)) {
                  return new ItemStandaloneOnlineRewardTaskBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_standalone_online_reward_task is invalid. Received: " + tag);
          }
          case  342: {
              if ("layout/item_standalone_part_time_pool_0".equals(tag)) {
                  return new ItemStandalonePartTimePoolBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_standalone_part_time_pool is invalid. Received: " + tag);
          }
          case  343: {
              if ("layout/item_standalone_personal_service_pool_0".equals(tag)) {
                  return new ItemStandalonePersonalServicePoolBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_standalone_personal_service_pool is invalid. Received: " + tag);
          }
          case  344: {
              if ("layout/item_standalone_resume_pool_0".equals(tag)) {
                  return new ItemStandaloneResumePoolBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_standalone_resume_pool is invalid. Received: " + tag);
          }
          case  345: {
              if ("layout/item_standalone_same_city_reward_task_0".equals(tag)) {
                  return new ItemStandaloneSameCityRewardTaskBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_standalone_same_city_reward_task is invalid. Received: " + tag);
          }
          case  346: {
              if ("layout/item_tab_entry_me_view_0".equals(tag)) {
                  return new ItemTabEntryMeViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tab_entry_me_view is invalid. Received: " + tag);
          }
          case  347: {
              if ("layout/item_tab_me_part_review_view_0".equals(tag)) {
                  return new ItemTabMePartReviewViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tab_me_part_review_view is invalid. Received: " + tag);
          }
          case  348: {
              if ("layout/item_tab_part_entry_view_0".equals(tag)) {
                  return new ItemTabPartEntryViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tab_part_entry_view is invalid. Received: " + tag);
          }
          case  349: {
              // item_tag at 349 routes here because (349 - 1) / 50 = 6. Of the seven tag layouts,
              // only 349 and 350 are handled in this helper. 351 to 355 are in
              // internalGetViewDataBinding7.
              if ("layout/item_tag_0".equals(tag)) {
                  return new ItemTagBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
          }
          case  350: {
              // item_tag_add_task at 350 ends this helper. (350 - 1) / 50 = 6, whereas 351 gives
              // 7.
              if ("layout/item_tag_add_task_0".equals(tag)) {
                  return new ItemTagAddTaskBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tag_add_task is invalid. Received: " + tag);
          }
    }
    // Null only for an id outside 301 to 350. Callers inside this class do not pass one. If one
    // did, getDataBinder would return that null as is.
    return null;
  }

  /**
   * Maps layout ids 351 to 400 to their binding classes, checking the layout
   * tag before creating each binding. Returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers 351 to 400: the remaining tag and task items, the last item layouts, every layout_
    // layout and the first four list_ layouts. The mix is the result of numbering by name and
    // splitting by fifty.
    switch(internalId) {
      case  351: {
        // item_tag_detail at 351 opens this block, since (351 - 1) / 50 = 7. Its tag is compared
        // in full, so "layout/item_tag_0" from case 349 does not match.
        if ("layout/item_tag_detail_0".equals(tag)) {
          return new ItemTagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_detail is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/item_tag_part_0".equals(tag)) {
          return new ItemTagPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_part is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_tag_skill_0".equals(tag)) {
          return new ItemTagSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_skill is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/item_tag_task_view_0".equals(tag)) {
          return new ItemTagTaskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_task_view is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_tag_timeout_0".equals(tag)) {
          return new ItemTagTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_timeout is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_task_accipt_cancel_view_0".equals(tag)) {
          // Here the longer name gets the lower number. After "item_task_accipt_", the 'c' of
          // cancel sorts before the 'v' of view. Shorter-first holds only when one name is a whole
          // prefix of the other, which is not the case for these two.
          return new ItemTaskAcciptCancelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_accipt_cancel_view is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/item_task_accipt_view_0".equals(tag)) {
          return new ItemTaskAcciptViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_accipt_view is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/item_task_apply_0".equals(tag)) {
          return new ItemTaskApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_apply is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_task_collect_view_0".equals(tag)) {
          return new ItemTaskCollectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_collect_view is invalid. Received: " + tag);
      }
      case  360: {
        // Case 360 is the timeout variant of case 359 and follows it, since the longer name
        // extends the shorter one. Each view still needs its own full tag.
        if ("layout/item_task_collect_view_timeout_0".equals(tag)) {
          return new ItemTaskCollectViewTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_collect_view_timeout is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/item_task_comment_view_0".equals(tag)) {
          return new ItemTaskCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_comment_view is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/item_task_details_tab_view_0".equals(tag)) {
          return new ItemTaskDetailsTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_details_tab_view is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/item_task_pool_tab_view_0".equals(tag)) {
          return new ItemTaskPoolTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_pool_tab_view is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/item_task_skill_tab_view_0".equals(tag)) {
          return new ItemTaskSkillTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_skill_tab_view is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/item_theme_style_0".equals(tag)) {
          return new ItemThemeStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_style is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_topic_candidate_0".equals(tag)) {
          return new ItemTopicCandidateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_candidate is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/item_user_deal_view_0".equals(tag)) {
          return new ItemUserDealViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_deal_view is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/item_user_dynamic_file_view_0".equals(tag)) {
          return new ItemUserDynamicFileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_dynamic_file_view is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/item_wealth_range_view_0".equals(tag)) {
          return new ItemWealthRangeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_range_view is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/item_wealth_tab_view_0".equals(tag)) {
          return new ItemWealthTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_tab_view is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/item_wx_withdraw_bill_0".equals(tag)) {
          // item_wx_withdraw_bill at 371 is the last item layout. layout_bill_eight at 372 starts
          // the layout_ group in this same helper.
          return new ItemWxWithdrawBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wx_withdraw_bill is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/layout_bill_eight_0".equals(tag)) {
          // The eleven layout_bill cases 372 to 382 are numbered by spelled name: eight, five,
          // four, nine, one, seven, six, ten, three, top_service, two. Nothing here derives a
          // number from the word. R.layout.layout_bill_one reaches 376 only through the static
          // block.
          return new LayoutBillEightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_eight is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/layout_bill_five_0".equals(tag)) {
          return new LayoutBillFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_five is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/layout_bill_four_0".equals(tag)) {
          return new LayoutBillFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_four is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/layout_bill_nine_0".equals(tag)) {
          return new LayoutBillNineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_nine is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/layout_bill_one_0".equals(tag)) {
          return new LayoutBillOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_one is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/layout_bill_seven_0".equals(tag)) {
          return new LayoutBillSevenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_seven is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/layout_bill_six_0".equals(tag)) {
          return new LayoutBillSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_six is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/layout_bill_ten_0".equals(tag)) {
          return new LayoutBillTenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_ten is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/layout_bill_three_0".equals(tag)) {
          return new LayoutBillThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_three is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/layout_bill_top_service_0".equals(tag)) {
          return new LayoutBillTopServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_top_service is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/layout_bill_two_0".equals(tag)) {
          return new LayoutBillTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_two is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/layout_bottom_dynamic_detail_0".equals(tag)) {
          return new LayoutBottomDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_dynamic_detail is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/layout_bottom_file_share_view_0".equals(tag)) {
          return new LayoutBottomFileShareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_file_share_view is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/layout_bottom_skill_share_view_0".equals(tag)) {
          return new LayoutBottomSkillShareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_skill_share_view is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/layout_bottom_task_share_view_0".equals(tag)) {
          return new LayoutBottomTaskShareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_task_share_view is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/layout_code_input_0".equals(tag)) {
          // layout_code_input at 387 is bound the same way as a full screen layout, with its own
          // tag and its own class. A reusable part still needs its root tagged with its own name.
          return new LayoutCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_code_input is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/layout_full_time_pending_content_0".equals(tag)) {
          return new LayoutFullTimePendingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_full_time_pending_content is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/layout_headerview_dynamic_0".equals(tag)) {
          return new LayoutHeaderviewDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_headerview_dynamic is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/layout_headerview_dynamic_pop_0".equals(tag)) {
          return new LayoutHeaderviewDynamicPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_headerview_dynamic_pop is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/layout_headerview_img_dynamic_0".equals(tag)) {
          return new LayoutHeaderviewImgDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_headerview_img_dynamic is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/layout_parttime_publish_step_one_0".equals(tag)) {
          return new LayoutParttimePublishStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_parttime_publish_step_one is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/layout_password_input_0".equals(tag)) {
          return new LayoutPasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_input is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/layout_phone_input_0".equals(tag)) {
          return new LayoutPhoneInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_input is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/layout_protocol_0".equals(tag)) {
          return new LayoutProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_protocol is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/layout_user_personalp_view_0".equals(tag)) {
          return new LayoutUserPersonalpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_personalp_view is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/list_grout_item_view_0".equals(tag)) {
          // list_grout_item_view at 397 is the first list_ case. The list_ layouts sort after the
          // layout_ ones because, after the shared 'l', 'i' follows 'a'.
          return new ListGroutItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_grout_item_view is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/list_item_friend_headerview_0".equals(tag)) {
          return new ListItemFriendHeaderviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend_headerview is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/list_item_friend_hy_0".equals(tag)) {
          // Cases 399 and 400 differ by a trailing 's' in the name. The tags
          // "layout/list_item_friend_hy_0" and "layout/list_item_friend_hys_0" differ at the
          // character before "_0", so equals keeps them apart.
          return new ListItemFriendHyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend_hy is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/list_item_friend_hys_0".equals(tag)) {
          // list_item_friend_hys at 400 is the last id of block 7, since (400 - 1) / 50 = 7.
          // list_item_friend_view at 401 continues in internalGetViewDataBinding8.
          return new ListItemFriendHysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend_hys is invalid. Received: " + tag);
      }
    }
    // Null only when the id lies outside 351 to 400. No argument is read in that case.
    return null;
  }

  // Creates the binding for internal layout ids 401..410 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId, Object tag) {
    // Covers only 401 to 410, ten cases instead of fifty, because no layout has a number above
    // 410. Ids from 411 to 450 would also be routed here by getDataBinder, so new layouts in that
    // range extend this switch rather than adding a helper.
    switch(internalId) {
      case 401: {
        // The checks here are written the other way round: the negated test throws first and the
        // constructor call follows. The behavior matches the other helpers. A matching tag builds
        // the binding, and any other tag throws IllegalArgumentException naming the layout and the
        // received tag.
        if(!"layout/list_item_friend_view_0".equals(tag)) throw new IllegalArgumentException("The tag for list_item_friend_view is invalid. Received: " + tag);
        // Reached only after the tag check passed, so the binding is always built from a view
        // whose tag named list_item_friend_view.
        return new ListItemFriendViewBindingImpl(component, view);
      }
      case 402: {
        // popup_add at 402. Popup layouts are checked and bound like screens, so a popup's root
        // view needs the tag "layout/popup_add_0" before any binding is constructed.
        if(!"layout/popup_add_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_add is invalid. Received: " + tag);
        return new PopupAddBindingImpl(component, view);
      }
      case 403: {
        if(!"layout/popup_complaint_attach_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_complaint_attach is invalid. Received: " + tag);
        return new PopupComplaintAttachBindingImpl(component, view);
      }
      case 404: {
        // Cases 404 and 405 share "popup_delete_", and the last word decides between them. Each
        // tag is compared in full, so neither popup view passes under the other's id.
        if(!"layout/popup_delete_dy_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_delete_dy is invalid. Received: " + tag);
        return new PopupDeleteDyBindingImpl(component, view);
      }
      case 405: {
        if(!"layout/popup_delete_edit_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_delete_edit is invalid. Received: " + tag);
        return new PopupDeleteEditBindingImpl(component, view);
      }
      case 406: {
        if(!"layout/popup_part_time_applicant_profile_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_part_time_applicant_profile is invalid. Received: " + tag);
        return new PopupPartTimeApplicantProfileBindingImpl(component, view);
      }
      case 407: {
        if(!"layout/popup_wealth_screening_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_wealth_screening is invalid. Received: " + tag);
        return new PopupWealthScreeningBindingImpl(component, view);
      }
      case 408: {
        // view_bounty_task_detail at 408 starts the view_ layouts. These are the last names in
        // character order, so they take the highest numbers.
        if(!"layout/view_bounty_task_detail_0".equals(tag)) throw new IllegalArgumentException("The tag for view_bounty_task_detail is invalid. Received: " + tag);
        return new ViewBountyTaskDetailBindingImpl(component, view);
      }
      case 409: {
        if(!"layout/view_quick_task_list_end_0".equals(tag)) throw new IllegalArgumentException("The tag for view_quick_task_list_end is invalid. Received: " + tag);
        return new ViewQuickTaskListEndBindingImpl(component, view);
      }
      case 410: {
        // view_quick_task_switch at 410 is the highest id. (410 - 1) / 50 = 8 routes it here.
        if(!"layout/view_quick_task_switch_0".equals(tag)) throw new IllegalArgumentException("The tag for view_quick_task_switch is invalid. Received: " + tag);
        return new ViewQuickTaskSwitchBindingImpl(component, view);
      }
    }
    // Null for any id outside 401 to 410. That includes 411 to 450, which getDataBinder would
    // route here if the static block ever stored them. Such an id needs a case in this switch, or
    // getDataBinder returns null for it.
    return null;
  }

  /**
   * Entry point for binding one inflated root view. It turns layoutId into a compact number,
   * requires a tag on the view, then hands both to the helper for that number's block of fifty. It
   * returns null for a layoutId the static table does not hold. It throws for a known layout whose
   * view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Looks up the compact number for the resource id. SparseIntArray.get returns 0 for a key it
    // does not hold, so any layout id not put in the static block yields 0 here, including ids
    // bound by other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test for a value above zero separates known layouts, 1 to 410, from the 0 of a failed
    // lookup. For an unknown id the view's tag is never read, so an untagged view passes straight
    // to the null return below without an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, so the helper checks the same object the
      // null test saw.
      Object tag = view.getTag();
      // A known layout with no tag fails here with a plain RuntimeException before any helper
      // runs. That is why the helpers can build their messages from the tag without handling null.
      if(tag == null) throw new RuntimeException("view must have a tag");
      // Chooses the helper by block. Subtracting 1 first makes ids 1 to 50 give 0, 51 to 100 give
      // 1, and so on. For example, 137 gives 136 / 50 = 2 and goes to internalGetViewDataBinding2,
      // 150 gives 149 / 50 = 2 as well, and 151 gives 150 / 50 = 3.
      switch((localizedLayoutId - 1) / 50) {
          case 0: {
              // Each case returns the helper's result directly, with no fallback to another
              // helper. The helper chosen for the block must therefore contain the id's case, or
              // the result is null.
              return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
          }
          case 1: {
              return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
          }
          case 2: {
              return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
          }
          case 3: {
              return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
          }
          case 4: {
              return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
          }
          case 5: {
              return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
          }
          case 6: {
              return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
          }
          case 7: {
              return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
          }
          // Block 8 holds 401 to 410. A block of 9 or more cannot occur, because no stored number
          // exceeds 410. If one did, no case here would match and execution would reach the null
          // return below.
          case 8: {
              return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
          }
      }
    }
    // Null means this mapper has no layout for layoutId: either the lookup gave 0 or no block case
    // matched. The tag is not checked in either situation.
    return null;
  }

  /**
   * The overload for several root views. It only checks its input. A null or empty array gives
   * null, a known layoutId whose first view has no tag throws, and every other call returns null.
   * No binding is constructed on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the array is indexed, so views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) return null;
    // The same lookup as the single-view method, giving 0 for unknown ids and 1 to 410 for known
    // ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested, and later views in the array are not read. A null
      // reference at index 0 would throw NullPointerException on the getTag call, as any method
      // call on null does in Java.
      if(views[0].getTag() == null) throw new RuntimeException("view must have a tag");
    }
    // Returned both for unknown ids and for known ones whose first view has a tag. The caller
    // cannot tell these two cases apart from the result.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag returns 0 before
   * InnerLayoutIdLookup is touched, so that nested class and its 410-entry map are built only when
   * a non-null tag is looked up for the first time.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get uses the string's hashCode and equals, so the match is exact.
    // "layout/item_tag_0" finds R.layout.item_tag, while a tag with a different suffix or letter
    // case finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0, the same "unknown" value used throughout this
    // class. As a round trip, "layout/item_tag_0" gives R.layout.item_tag,
    // INTERNAL_LAYOUT_ID_LOOKUP turns that into 349, (349 - 1) / 50 = 6 selects
    // internalGetViewDataBinding6, and its case 349 accepts the same tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name through InnerBrLookup. Ids 0 to 85 are present: 0 gives
   * "_all" and 85 gives "ws". SparseArray.get returns null for any other key, negative or 86 and
   * above, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialization of InnerBrLookup and its 86 puts. Later calls
    // only read, so the cost of building the table is paid once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages for layouts this class does not hold. Every call builds a
   * new list with eight new mapper objects, and nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 8 equals the number of add calls below, so the list's backing array is not
    // grown while it is filled. Adding a ninth entry without raising the number still works; the
    // list just grows once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base adapters mapper from the androidx data binding library comes first. The order of
    // the list is the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The com.drake.brv package supplies its own class with the simple name DataBinderMapperImpl.
    // Each entry is written with its fully qualified name because all of them share that simple
    // name with this class.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    // Six mappers from packages under the same top-level package as this class follow. Each is a
    // separate class instantiated with its no-argument constructor.
    result.add(new com.solvanex.c2c.DataBinderMapperImpl());
    result.add(new com.solvanex.c2g.DataBinderMapperImpl());
    result.add(new com.solvanex.common.DataBinderMapperImpl());
    result.add(new com.solvanex.entrep.DataBinderMapperImpl());
    result.add(new com.solvanex.model.DataBinderMapperImpl());
    result.add(new com.solvanex.open.DataBinderMapperImpl());
    // The list is returned as built. Since each call creates a new one, a caller that changes it
    // changes only its own copy.
    return result;
  }
  /** Maps layout tag keys to their layout resource IDs. */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form "layout/<name>_0", and values are the matching R.layout
     * ids. getLayoutId is the only reader in this class. The 410 is the starting capacity and
     * matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(410);

    static {
      // The first entry pairs the about tag with R.layout.activity_about. The tag is the same
      // literal that case 1 compares against, so getLayoutId and getDataBinder agree about which
      // tag belongs to this layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_cancel_0", R.layout.activity_account_cancel);
      sKeys.put("layout/activity_account_cancel_code_0", R.layout.activity_account_cancel_code);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_add_dynamic_solvanex_0", R.layout.activity_add_dynamic_solvanex);
      sKeys.put("layout/activity_add_dynamic_solvanex_new_0", R.layout.activity_add_dynamic_solvanex_new);
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_add_skill_0", R.layout.activity_add_skill);
      sKeys.put("layout/activity_all_city_0", R.layout.activity_all_city);
      sKeys.put("layout/activity_all_task_0", R.layout.activity_all_task);
      sKeys.put("layout/activity_base_password_0", R.layout.activity_base_password);
      sKeys.put("layout/activity_bind_al_0", R.layout.activity_bind_al);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_cancel_commission_account_0", R.layout.activity_cancel_commission_account);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_permission_0", R.layout.activity_chat_permission);
      sKeys.put("layout/activity_chat_person_0", R.layout.activity_chat_person);
      sKeys.put("layout/activity_chat_person_more_0", R.layout.activity_chat_person_more);
      sKeys.put("layout/activity_comment_by_list_0", R.layout.activity_comment_by_list);
      sKeys.put("layout/activity_comment_details_0", R.layout.activity_comment_details);
      sKeys.put("layout/activity_comment_success_0", R.layout.activity_comment_success);
      sKeys.put("layout/activity_comment_task_0", R.layout.activity_comment_task);
      sKeys.put("layout/activity_dynamic_correlation_0", R.layout.activity_dynamic_correlation);
      sKeys.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_img_detail_0", R.layout.activity_dynamic_img_detail);
      sKeys.put("layout/activity_dynamic_preview_0", R.layout.activity_dynamic_preview);
      sKeys.put("layout/activity_dynamic_video_list_0", R.layout.activity_dynamic_video_list);
      sKeys.put("layout/activity_dynamic_voide_detail_0", R.layout.activity_dynamic_voide_detail);
      sKeys.put("layout/activity_enterprise_auth_0", R.layout.activity_enterprise_auth);
      sKeys.put("layout/activity_enterprise_details_0", R.layout.activity_enterprise_details);
      sKeys.put("layout/activity_enterprise_preview_0", R.layout.activity_enterprise_preview);
      sKeys.put("layout/activity_enterprise_publish_0", R.layout.activity_enterprise_publish);
      sKeys.put("layout/activity_enterprise_service_pool_0", R.layout.activity_enterprise_service_pool);
      sKeys.put("layout/activity_face_auth_0", R.layout.activity_face_auth);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_reply_detail_0", R.layout.activity_feedback_reply_detail);
      sKeys.put("layout/activity_follow_list_0", R.layout.activity_follow_list);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_friend_group_member_manage_0", R.layout.activity_friend_group_member_manage);
      sKeys.put("layout/activity_friend_list_hy_0", R.layout.activity_friend_list_hy);
      sKeys.put("layout/activity_friend_notice_0", R.layout.activity_friend_notice);
      sKeys.put("layout/activity_full_time_details_0", R.layout.activity_full_time_details);
      sKeys.put("layout/activity_full_time_job_management_0", R.layout.activity_full_time_job_management);
      sKeys.put("layout/activity_full_time_pending_pay_0", R.layout.activity_full_time_pending_pay);
      sKeys.put("layout/activity_full_time_pool_0", R.layout.activity_full_time_pool);
      sKeys.put("layout/activity_full_time_publish_0", R.layout.activity_full_time_publish);
      // Tags for the "full_time" and "fulltime" spellings are separate keys. HashMap treats them
      // as unrelated strings, so each resolves to its own layout id.
      sKeys.put("layout/activity_fulltime_management_0", R.layout.activity_fulltime_management);
      sKeys.put("layout/activity_general_set_0", R.layout.activity_general_set);
      sKeys.put("layout/activity_group_add_friend_0", R.layout.activity_group_add_friend);
      sKeys.put("layout/activity_group_management_0", R.layout.activity_group_management);
      sKeys.put("layout/activity_guidance_0", R.layout.activity_guidance);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_home_city_search_0", R.layout.activity_home_city_search);
      sKeys.put("layout/activity_income_tax_detail_0", R.layout.activity_income_tax_detail);
      sKeys.put("layout/activity_job_intention_0", R.layout.activity_job_intention);
      sKeys.put("layout/activity_local_webview_0", R.layout.activity_local_webview);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lottery_web_view_0", R.layout.activity_lottery_web_view);
      // The tag "layout/activity_main_0" maps to R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 59. That leads to case 59 in
      // internalGetViewDataBinding1.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_me_bill_details_0", R.layout.activity_me_bill_details);
      sKeys.put("layout/activity_me_bill_list_0", R.layout.activity_me_bill_list);
      sKeys.put("layout/activity_me_collect_0", R.layout.activity_me_collect);
      sKeys.put("layout/activity_me_credit_score_0", R.layout.activity_me_credit_score);
      sKeys.put("layout/activity_me_dynamic_list_0", R.layout.activity_me_dynamic_list);
      sKeys.put("layout/activity_me_good_score_0", R.layout.activity_me_good_score);
      sKeys.put("layout/activity_me_praise_rate_0", R.layout.activity_me_praise_rate);
      sKeys.put("layout/activity_me_publish_task_0", R.layout.activity_me_publish_task);
      sKeys.put("layout/activity_me_recharge_0", R.layout.activity_me_recharge);
      sKeys.put("layout/activity_me_task_comment_0", R.layout.activity_me_task_comment);
      sKeys.put("layout/activity_me_transaction_rate_0", R.layout.activity_me_transaction_rate);
      sKeys.put("layout/activity_me_vip_0", R.layout.activity_me_vip);
      sKeys.put("layout/activity_me_wallet_0", R.layout.activity_me_wallet);
      sKeys.put("layout/activity_me_wealth_value_0", R.layout.activity_me_wealth_value);
      sKeys.put("layout/activity_me_withdraw_0", R.layout.activity_me_withdraw);
      sKeys.put("layout/activity_me_withdraw_bill_list_0", R.layout.activity_me_withdraw_bill_list);
      sKeys.put("layout/activity_more_wealth_value_0", R.layout.activity_more_wealth_value);
      sKeys.put("layout/activity_my_code_0", R.layout.activity_my_code);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_interaction_0", R.layout.activity_notice_interaction);
      sKeys.put("layout/activity_notice_off_detail_0", R.layout.activity_notice_off_detail);
      sKeys.put("layout/activity_notice_official_detail_0", R.layout.activity_notice_official_detail);
      sKeys.put("layout/activity_notice_service_detail_0", R.layout.activity_notice_service_detail);
      sKeys.put("layout/activity_notice_setting_0", R.layout.activity_notice_setting);
      sKeys.put("layout/activity_open_vip_0", R.layout.activity_open_vip);
      sKeys.put("layout/activity_part_time_details_0", R.layout.activity_part_time_details);
      sKeys.put("layout/activity_part_time_management_0", R.layout.activity_part_time_management);
      sKeys.put("layout/activity_part_time_pending_pay_0", R.layout.activity_part_time_pending_pay);
      sKeys.put("layout/activity_part_time_pool_0", R.layout.activity_part_time_pool);
      sKeys.put("layout/activity_part_time_preview_0", R.layout.activity_part_time_preview);
      sKeys.put("layout/activity_part_time_publish_0", R.layout.activity_part_time_publish);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_password_verification_0", R.layout.activity_password_verification);
      sKeys.put("layout/activity_pay_password_0", R.layout.activity_pay_password);
      sKeys.put("layout/activity_pay_set_0", R.layout.activity_pay_set);
      sKeys.put("layout/activity_pay_sort_0", R.layout.activity_pay_sort);
      sKeys.put("layout/activity_pending_pay_enterprise_details_0", R.layout.activity_pending_pay_enterprise_details);
      sKeys.put("layout/activity_pending_pay_skill_details_0", R.layout.activity_pending_pay_skill_details);
      sKeys.put("layout/activity_pending_pay_task_details_0", R.layout.activity_pending_pay_task_details);
      sKeys.put("layout/activity_permission_settings_0", R.layout.activity_permission_settings);
      sKeys.put("layout/activity_personal_account_sign_0", R.layout.activity_personal_account_sign);
      // From here on the tags belong to layouts numbered 101 and up. This map holds no compact
      // numbers at all, only tag-to-resource pairs, so a change in the block split needs no change
      // here.
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_personal_service_pool_0", R.layout.activity_personal_service_pool);
      sKeys.put("layout/activity_privacy_settings_0", R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_publish_type_0", R.layout.activity_publish_type);
      sKeys.put("layout/activity_quick_task_complaint_0", R.layout.activity_quick_task_complaint);
      sKeys.put("layout/activity_quick_task_detail_0", R.layout.activity_quick_task_detail);
      sKeys.put("layout/activity_quick_task_preview_0", R.layout.activity_quick_task_preview);
      sKeys.put("layout/activity_quick_task_publish_0", R.layout.activity_quick_task_publish);
      sKeys.put("layout/activity_quick_task_type_0", R.layout.activity_quick_task_type);
      sKeys.put("layout/activity_reasons_cancellation_0", R.layout.activity_reasons_cancellation);
      sKeys.put("layout/activity_recruitment_city_filter_0", R.layout.activity_recruitment_city_filter);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_resume_details_0", R.layout.activity_resume_details);
      sKeys.put("layout/activity_resume_management_0", R.layout.activity_resume_management);
      sKeys.put("layout/activity_resume_pool_0", R.layout.activity_resume_pool);
      sKeys.put("layout/activity_resume_preview_0", R.layout.activity_resume_preview);
      sKeys.put("layout/activity_resume_publish_0", R.layout.activity_resume_publish);
      sKeys.put("layout/activity_reward_task_pool_0", R.layout.activity_reward_task_pool);
      sKeys.put("layout/activity_right_complaint_0", R.layout.activity_right_complaint);
      sKeys.put("layout/activity_right_complaint_acceptance_0", R.layout.activity_right_complaint_acceptance);
      sKeys.put("layout/activity_right_content_0", R.layout.activity_right_content);
      sKeys.put("layout/activity_right_content_complaint_0", R.layout.activity_right_content_complaint);
      sKeys.put("layout/activity_right_establish_0", R.layout.activity_right_establish);
      sKeys.put("layout/activity_right_report_notice_0", R.layout.activity_right_report_notice);
      sKeys.put("layout/activity_right_result_0", R.layout.activity_right_result);
      sKeys.put("layout/activity_right_wait_processing_0", R.layout.activity_right_wait_processing);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_score_history_0", R.layout.activity_score_history);
      sKeys.put("layout/activity_search_chat_0", R.layout.activity_search_chat);
      sKeys.put("layout/activity_search_dynamic_0", R.layout.activity_search_dynamic);
      sKeys.put("layout/activity_search_task_skill_0", R.layout.activity_search_task_skill);
      sKeys.put("layout/activity_service_publish_type_0", R.layout.activity_service_publish_type);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_solvanex_0", R.layout.activity_setting_solvanex);
      sKeys.put("layout/activity_share_recipient_0", R.layout.activity_share_recipient);
      sKeys.put("layout/activity_sigin_web_view_0", R.layout.activity_sigin_web_view);
      sKeys.put("layout/activity_sign_up_fulltime_0", R.layout.activity_sign_up_fulltime);
      sKeys.put("layout/activity_sign_up_me_fulltime_0", R.layout.activity_sign_up_me_fulltime);
      sKeys.put("layout/activity_sign_up_me_parttime_0", R.layout.activity_sign_up_me_parttime);
      sKeys.put("layout/activity_sign_up_parttime_0", R.layout.activity_sign_up_parttime);
      sKeys.put("layout/activity_skill_complain_0", R.layout.activity_skill_complain);
      sKeys.put("layout/activity_skill_details_0", R.layout.activity_skill_details);
      sKeys.put("layout/activity_skill_details_order_0", R.layout.activity_skill_details_order);
      sKeys.put("layout/activity_skill_management_0", R.layout.activity_skill_management);
      sKeys.put("layout/activity_skill_preview_0", R.layout.activity_skill_preview);
      sKeys.put("layout/activity_skill_release_combined_0", R.layout.activity_skill_release_combined);
      sKeys.put("layout/activity_skill_simple_details_0", R.layout.activity_skill_simple_details);
      sKeys.put("layout/activity_skill_simple_details_order_0", R.layout.activity_skill_simple_details_order);
      sKeys.put("layout/activity_sms_code_login_0", R.layout.activity_sms_code_login);
      sKeys.put("layout/activity_task_details_0", R.layout.activity_task_details);
      sKeys.put("layout/activity_task_management_0", R.layout.activity_task_management);
      sKeys.put("layout/activity_task_preview_0", R.layout.activity_task_preview);
      sKeys.put("layout/activity_task_publish_0", R.layout.activity_task_publish);
      sKeys.put("layout/activity_task_release_combined_0", R.layout.activity_task_release_combined);
      sKeys.put("layout/activity_task_simple_details_0", R.layout.activity_task_simple_details);
      sKeys.put("layout/activity_taskskillorder_complaint_details_0", R.layout.activity_taskskillorder_complaint_details);
      sKeys.put("layout/activity_theme_style_0", R.layout.activity_theme_style);
      sKeys.put("layout/activity_topic_dynamic_list_0", R.layout.activity_topic_dynamic_list);
      sKeys.put("layout/activity_user_card_0", R.layout.activity_user_card);
      sKeys.put("layout/activity_verify_friends_0", R.layout.activity_verify_friends);
      sKeys.put("layout/activity_wallet_account_status_0", R.layout.activity_wallet_account_status);
      sKeys.put("layout/activity_web_view_kefu_0", R.layout.activity_web_view_kefu);
      // Fragment tags follow the activity tags. The map ignores what kind of layout a tag names
      // and needs only unique keys.
      sKeys.put("layout/fragment_add_resume_0", R.layout.fragment_add_resume);
      sKeys.put("layout/fragment_add_skill_0", R.layout.fragment_add_skill);
      sKeys.put("layout/fragment_add_task_0", R.layout.fragment_add_task);
      sKeys.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
      sKeys.put("layout/fragment_bottom_round_0", R.layout.fragment_bottom_round);
      sKeys.put("layout/fragment_enterprise_publish_0", R.layout.fragment_enterprise_publish);
      sKeys.put("layout/fragment_enterprise_service_pool_0", R.layout.fragment_enterprise_service_pool);
      sKeys.put("layout/fragment_friend_list_hy_0", R.layout.fragment_friend_list_hy);
      sKeys.put("layout/fragment_fulltime_publish_0", R.layout.fragment_fulltime_publish);
      sKeys.put("layout/fragment_game_home_view_0", R.layout.fragment_game_home_view);
      sKeys.put("layout/fragment_gold_rush_0", R.layout.fragment_gold_rush);
      sKeys.put("layout/fragment_group_0", R.layout.fragment_group);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_home_task_0", R.layout.fragment_home_task);
      sKeys.put("layout/fragment_me_collect_0", R.layout.fragment_me_collect);
      sKeys.put("layout/fragment_me_solvanex_0", R.layout.fragment_me_solvanex);
      sKeys.put("layout/fragment_me_publish_0", R.layout.fragment_me_publish);
      sKeys.put("layout/fragment_msg_mediator_0", R.layout.fragment_msg_mediator);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/fragment_part_time_pool_tab_0", R.layout.fragment_part_time_pool_tab);
      sKeys.put("layout/fragment_parttime_publish_0", R.layout.fragment_parttime_publish);
      sKeys.put("layout/fragment_personal_p_0", R.layout.fragment_personal_p);
      sKeys.put("layout/fragment_quick_task_list_0", R.layout.fragment_quick_task_list);
      sKeys.put("layout/fragment_reward_task_management_tabs_0", R.layout.fragment_reward_task_management_tabs);
      sKeys.put("layout/fragment_score_one_0", R.layout.fragment_score_one);
      sKeys.put("layout/fragment_score_three_0", R.layout.fragment_score_three);
      sKeys.put("layout/fragment_score_two_0", R.layout.fragment_score_two);
      sKeys.put("layout/fragment_service_management_0", R.layout.fragment_service_management);
      sKeys.put("layout/fragment_session_0", R.layout.fragment_session);
      sKeys.put("layout/fragment_skill_0", R.layout.fragment_skill);
      sKeys.put("layout/fragment_skill_pool_0", R.layout.fragment_skill_pool);
      sKeys.put("layout/fragment_skill_tab_0", R.layout.fragment_skill_tab);
      sKeys.put("layout/fragment_task_pool_0", R.layout.fragment_task_pool);
      sKeys.put("layout/fragment_task_pool_tab_0", R.layout.fragment_task_pool_tab);
      sKeys.put("layout/fragment_wealth_list_0", R.layout.fragment_wealth_list);
      sKeys.put("layout/fragment_wealth_tab_0", R.layout.fragment_wealth_tab);
      sKeys.put("layout/fragment_wealth_tab_receiver_0", R.layout.fragment_wealth_tab_receiver);
      sKeys.put("layout/headerview_me_0", R.layout.headerview_me);
      sKeys.put("layout/headview_task_comment_view_0", R.layout.headview_task_comment_view);
      sKeys.put("layout/include_part_time_management_summary_0", R.layout.include_part_time_management_summary);
      // A second put with an existing tag would replace the earlier resource id, because
      // HashMap.put overwrites. That would make getLayoutId return the later layout for the
      // earlier tag. In this block each tag is put once.
      sKeys.put("layout/item_account_cancel_0", R.layout.item_account_cancel);
      sKeys.put("layout/item_add_enskill_service_0", R.layout.item_add_enskill_service);
      sKeys.put("layout/item_add_enskill_service_one_0", R.layout.item_add_enskill_service_one);
      sKeys.put("layout/item_add_resume_project_0", R.layout.item_add_resume_project);
      sKeys.put("layout/item_add_resume_project_one_0", R.layout.item_add_resume_project_one);
      sKeys.put("layout/item_add_resume_work_0", R.layout.item_add_resume_work);
      sKeys.put("layout/item_add_resume_work_one_0", R.layout.item_add_resume_work_one);
      sKeys.put("layout/item_add_skill_service_0", R.layout.item_add_skill_service);
      sKeys.put("layout/item_add_skill_service_one_0", R.layout.item_add_skill_service_one);
      sKeys.put("layout/item_add_task_file_0", R.layout.item_add_task_file);
      sKeys.put("layout/item_add_task_photo_0", R.layout.item_add_task_photo);
      sKeys.put("layout/item_address_book_group_0", R.layout.item_address_book_group);
      sKeys.put("layout/item_all_city_list_0", R.layout.item_all_city_list);
      sKeys.put("layout/item_allcity_letter_0", R.layout.item_allcity_letter);
      sKeys.put("layout/item_category_type_0", R.layout.item_category_type);
      sKeys.put("layout/item_collect_tag_0", R.layout.item_collect_tag);
      sKeys.put("layout/item_comment_by_view_0", R.layout.item_comment_by_view);
      sKeys.put("layout/item_comment_skilletail_view_0", R.layout.item_comment_skilletail_view);
      sKeys.put("layout/item_comment_taskdetail_view_0", R.layout.item_comment_taskdetail_view);
      sKeys.put("layout/item_comment_user_rate_view_0", R.layout.item_comment_user_rate_view);
      sKeys.put("layout/item_contact_group_0", R.layout.item_contact_group);
      sKeys.put("layout/item_contact_single_0", R.layout.item_contact_single);
      sKeys.put("layout/item_contact_title_0", R.layout.item_contact_title);
      sKeys.put("layout/item_dynamic_detail_view_0", R.layout.item_dynamic_detail_view);
      sKeys.put("layout/item_dynamic_video_list_0", R.layout.item_dynamic_video_list);
      sKeys.put("layout/item_dynamice_comment_0", R.layout.item_dynamice_comment);
      sKeys.put("layout/item_dynamice_comment_img_0", R.layout.item_dynamice_comment_img);
      sKeys.put("layout/item_dynamice_correlation_0", R.layout.item_dynamice_correlation);
      sKeys.put("layout/item_dynamice_view_0", R.layout.item_dynamice_view);
      sKeys.put("layout/item_education_type_0", R.layout.item_education_type);
      sKeys.put("layout/item_enterprise_service_pool_0", R.layout.item_enterprise_service_pool);
      sKeys.put("layout/item_feedback_reply_image_0", R.layout.item_feedback_reply_image);
      sKeys.put("layout/item_file_collect_view_0", R.layout.item_file_collect_view);
      sKeys.put("layout/item_follow_user_0", R.layout.item_follow_user);
      sKeys.put("layout/item_friend_group_member_manage_0", R.layout.item_friend_group_member_manage);
      sKeys.put("layout/item_friend_group_member_section_0", R.layout.item_friend_group_member_section);
      sKeys.put("layout/item_friend_letter_0", R.layout.item_friend_letter);
      sKeys.put("layout/item_friend_notice_0", R.layout.item_friend_notice);
      sKeys.put("layout/item_full_time_environment_image_0", R.layout.item_full_time_environment_image);
      sKeys.put("layout/item_full_time_environment_media_0", R.layout.item_full_time_environment_media);
      sKeys.put("layout/item_full_time_filter_option_0", R.layout.item_full_time_filter_option);
      sKeys.put("layout/item_full_time_filter_sort_0", R.layout.item_full_time_filter_sort);
      sKeys.put("layout/item_full_time_management_0", R.layout.item_full_time_management);
      sKeys.put("layout/item_full_time_pool_0", R.layout.item_full_time_pool);
      sKeys.put("layout/item_fulltime_apply_list_0", R.layout.item_fulltime_apply_list);
      sKeys.put("layout/item_fulltime_highlight_option_0", R.layout.item_fulltime_highlight_option);
      sKeys.put("layout/item_gold_rush_view_0", R.layout.item_gold_rush_view);
      sKeys.put("layout/item_gold_rush_waterfall_0", R.layout.item_gold_rush_waterfall);
      // The tags "layout/item_gold_rush_waterfall_0" and "layout/item_gold_rush_waterfall_me_0"
      // are distinct keys, even though the second repeats most of the first.
      sKeys.put("layout/item_gold_rush_waterfall_me_0", R.layout.item_gold_rush_waterfall_me);
      sKeys.put("layout/item_goldrush_dynamic_file_view_0", R.layout.item_goldrush_dynamic_file_view);
      sKeys.put("layout/item_group_add_friend_0", R.layout.item_group_add_friend);
      sKeys.put("layout/item_group_folder_0", R.layout.item_group_folder);
      sKeys.put("layout/item_group_management_view_0", R.layout.item_group_management_view);
      sKeys.put("layout/item_group_notice_0", R.layout.item_group_notice);
      sKeys.put("layout/item_group_single_0", R.layout.item_group_single);
      sKeys.put("layout/item_help_center_view_0", R.layout.item_help_center_view);
      sKeys.put("layout/item_home_city_hot_0", R.layout.item_home_city_hot);
      sKeys.put("layout/item_home_city_search_view_0", R.layout.item_home_city_search_view);
      sKeys.put("layout/item_home_resume_view_0", R.layout.item_home_resume_view);
      sKeys.put("layout/item_homepart_pool_tab_view_0", R.layout.item_homepart_pool_tab_view);
      sKeys.put("layout/item_hot_dynamic_topic_0", R.layout.item_hot_dynamic_topic);
      sKeys.put("layout/item_interaction_0", R.layout.item_interaction);
      sKeys.put("layout/item_job_left_0", R.layout.item_job_left);
      sKeys.put("layout/item_job_right_content_0", R.layout.item_job_right_content);
      sKeys.put("layout/item_me_collect_enterprise_view_0", R.layout.item_me_collect_enterprise_view);
      sKeys.put("layout/item_me_collect_quick_task_0", R.layout.item_me_collect_quick_task);
      sKeys.put("layout/item_me_collect_skill_view_0", R.layout.item_me_collect_skill_view);
      sKeys.put("layout/item_me_collect_skill_view_timeout_0", R.layout.item_me_collect_skill_view_timeout);
      sKeys.put("layout/item_me_credit_score_view_0", R.layout.item_me_credit_score_view);
      sKeys.put("layout/item_me_dynamic_text_view_0", R.layout.item_me_dynamic_text_view);
      sKeys.put("layout/item_me_dynamic_view_0", R.layout.item_me_dynamic_view);
      sKeys.put("layout/item_me_enterpriseskill_place_order_0", R.layout.item_me_enterpriseskill_place_order);
      sKeys.put("layout/item_me_enterpriseskill_take_order_0", R.layout.item_me_enterpriseskill_take_order);
      sKeys.put("layout/item_me_publish_enterprise_view_0", R.layout.item_me_publish_enterprise_view);
      sKeys.put("layout/item_me_publish_skill_view_0", R.layout.item_me_publish_skill_view);
      sKeys.put("layout/item_me_publish_view_0", R.layout.item_me_publish_view);
      sKeys.put("layout/item_me_score_view_0", R.layout.item_me_score_view);
      sKeys.put("layout/item_me_send_resume_draft_view_0", R.layout.item_me_send_resume_draft_view);
      sKeys.put("layout/item_me_send_resume_view_0", R.layout.item_me_send_resume_view);
      sKeys.put("layout/item_me_skill_place_order_0", R.layout.item_me_skill_place_order);
      sKeys.put("layout/item_me_skill_take_order_0", R.layout.item_me_skill_take_order);
      sKeys.put("layout/item_me_task_send_view_0", R.layout.item_me_task_send_view);
      sKeys.put("layout/item_me_view_0", R.layout.item_me_view);
      sKeys.put("layout/item_me_vip_benefit_0", R.layout.item_me_vip_benefit);
      sKeys.put("layout/item_me_vip_tab_0", R.layout.item_me_vip_tab);
      sKeys.put("layout/item_me_vip_view_0", R.layout.item_me_vip_view);
      sKeys.put("layout/item_me_wallet_bill_0", R.layout.item_me_wallet_bill);
      sKeys.put("layout/item_me_wealth_statistice_view_0", R.layout.item_me_wealth_statistice_view);
      sKeys.put("layout/item_me_wealthvalue_view_0", R.layout.item_me_wealthvalue_view);
      sKeys.put("layout/item_me_withdraw_bill_0", R.layout.item_me_withdraw_bill);
      sKeys.put("layout/item_mention_candidate_0", R.layout.item_mention_candidate);
      sKeys.put("layout/item_more_wealth_value_view_0", R.layout.item_more_wealth_value_view);
      sKeys.put("layout/item_need_view_0", R.layout.item_need_view);
      sKeys.put("layout/item_notice_file_view_0", R.layout.item_notice_file_view);
      sKeys.put("layout/item_notice_official_0", R.layout.item_notice_official);
      sKeys.put("layout/item_notice_official_v2_0", R.layout.item_notice_official_v2);
      sKeys.put("layout/item_notice_pay_0", R.layout.item_notice_pay);
      sKeys.put("layout/item_notice_pay_content_0", R.layout.item_notice_pay_content);
      sKeys.put("layout/item_notice_rights_0", R.layout.item_notice_rights);
      sKeys.put("layout/item_notice_service_0", R.layout.item_notice_service);
      sKeys.put("layout/item_notice_task_0", R.layout.item_notice_task);
      sKeys.put("layout/item_notice_vip_0", R.layout.item_notice_vip);
      sKeys.put("layout/item_part_time_environment_preview_0", R.layout.item_part_time_environment_preview);
      sKeys.put("layout/item_part_time_filter_sort_0", R.layout.item_part_time_filter_sort);
      sKeys.put("layout/item_part_time_media_upload_0", R.layout.item_part_time_media_upload);
      sKeys.put("layout/item_part_time_profile_tag_0", R.layout.item_part_time_profile_tag);
      sKeys.put("layout/item_parttime_applylist_0", R.layout.item_parttime_applylist);
      sKeys.put("layout/item_pay_list_fee_view_0", R.layout.item_pay_list_fee_view);
      sKeys.put("layout/item_pay_sort_view_0", R.layout.item_pay_sort_view);
      sKeys.put("layout/item_person_send_0", R.layout.item_person_send);
      sKeys.put("layout/item_person_send_quick_task_0", R.layout.item_person_send_quick_task);
      sKeys.put("layout/item_quick_task_detail_step_0", R.layout.item_quick_task_detail_step);
      sKeys.put("layout/item_quick_task_record_0", R.layout.item_quick_task_record);
      sKeys.put("layout/item_reasons_cancellation_0", R.layout.item_reasons_cancellation);
      sKeys.put("layout/item_recent_dynamic_text_0", R.layout.item_recent_dynamic_text);
      sKeys.put("layout/item_recent_text_0", R.layout.item_recent_text);
      // The four recruitment city tags go in with chip before chip_hot. The order of insertion has
      // no effect on a HashMap lookup.
      sKeys.put("layout/item_recruitment_city_chip_0", R.layout.item_recruitment_city_chip);
      sKeys.put("layout/item_recruitment_city_chip_hot_0", R.layout.item_recruitment_city_chip_hot);
      sKeys.put("layout/item_recruitment_city_letter_0", R.layout.item_recruitment_city_letter);
      sKeys.put("layout/item_recruitment_city_list_0", R.layout.item_recruitment_city_list);
      sKeys.put("layout/item_request_list_view_0", R.layout.item_request_list_view);
      sKeys.put("layout/item_resume_project_view_0", R.layout.item_resume_project_view);
      sKeys.put("layout/item_resume_single_option_0", R.layout.item_resume_single_option);
      sKeys.put("layout/item_resume_worklist_view_0", R.layout.item_resume_worklist_view);
      sKeys.put("layout/item_right_reportnotice_view_0", R.layout.item_right_reportnotice_view);
      sKeys.put("layout/item_score_two_view_0", R.layout.item_score_two_view);
      sKeys.put("layout/item_service_center_category_chip_0", R.layout.item_service_center_category_chip);
      sKeys.put("layout/item_service_center_category_tab_0", R.layout.item_service_center_category_tab);
      sKeys.put("layout/item_session_0", R.layout.item_session);
      sKeys.put("layout/item_skill_details_service_0", R.layout.item_skill_details_service);
      sKeys.put("layout/item_skill_pool_view_0", R.layout.item_skill_pool_view);
      sKeys.put("layout/item_skill_request_list_view_0", R.layout.item_skill_request_list_view);
      sKeys.put("layout/item_skill_user_order_service_0", R.layout.item_skill_user_order_service);
      sKeys.put("layout/item_skill_view_0", R.layout.item_skill_view);
      sKeys.put("layout/item_sort_skill_view_0", R.layout.item_sort_skill_view);
      sKeys.put("layout/item_standalone_enterprise_category_0", R.layout.item_standalone_enterprise_category);
      sKeys.put("layout/item_standalone_enterprise_service_pool_0", R.layout.item_standalone_enterprise_service_pool);
      sKeys.put("layout/item_standalone_full_time_pool_0", R.layout.item_standalone_full_time_pool);
      sKeys.put("layout/item_standalone_online_reward_task_0", R.layout.item_standalone_online_reward_task);
      sKeys.put("layout/item_standalone_part_time_pool_0", R.layout.item_standalone_part_time_pool);
      sKeys.put("layout/item_standalone_personal_service_pool_0", R.layout.item_standalone_personal_service_pool);
      sKeys.put("layout/item_standalone_resume_pool_0", R.layout.item_standalone_resume_pool);
      sKeys.put("layout/item_standalone_same_city_reward_task_0", R.layout.item_standalone_same_city_reward_task);
      sKeys.put("layout/item_tab_entry_me_view_0", R.layout.item_tab_entry_me_view);
      sKeys.put("layout/item_tab_me_part_review_view_0", R.layout.item_tab_me_part_review_view);
      sKeys.put("layout/item_tab_part_entry_view_0", R.layout.item_tab_part_entry_view);
      // item_tag and item_tag_add_task are separate keys. getLayoutId("layout/item_tag_0") returns
      // R.layout.item_tag and never the longer layout's id.
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_tag_add_task_0", R.layout.item_tag_add_task);
      sKeys.put("layout/item_tag_detail_0", R.layout.item_tag_detail);
      sKeys.put("layout/item_tag_part_0", R.layout.item_tag_part);
      sKeys.put("layout/item_tag_skill_0", R.layout.item_tag_skill);
      sKeys.put("layout/item_tag_task_view_0", R.layout.item_tag_task_view);
      sKeys.put("layout/item_tag_timeout_0", R.layout.item_tag_timeout);
      sKeys.put("layout/item_task_accipt_cancel_view_0", R.layout.item_task_accipt_cancel_view);
      sKeys.put("layout/item_task_accipt_view_0", R.layout.item_task_accipt_view);
      sKeys.put("layout/item_task_apply_0", R.layout.item_task_apply);
      sKeys.put("layout/item_task_collect_view_0", R.layout.item_task_collect_view);
      sKeys.put("layout/item_task_collect_view_timeout_0", R.layout.item_task_collect_view_timeout);
      sKeys.put("layout/item_task_comment_view_0", R.layout.item_task_comment_view);
      sKeys.put("layout/item_task_details_tab_view_0", R.layout.item_task_details_tab_view);
      sKeys.put("layout/item_task_pool_tab_view_0", R.layout.item_task_pool_tab_view);
      sKeys.put("layout/item_task_skill_tab_view_0", R.layout.item_task_skill_tab_view);
      sKeys.put("layout/item_theme_style_0", R.layout.item_theme_style);
      sKeys.put("layout/item_topic_candidate_0", R.layout.item_topic_candidate);
      sKeys.put("layout/item_user_deal_view_0", R.layout.item_user_deal_view);
      sKeys.put("layout/item_user_dynamic_file_view_0", R.layout.item_user_dynamic_file_view);
      sKeys.put("layout/item_wealth_range_view_0", R.layout.item_wealth_range_view);
      sKeys.put("layout/item_wealth_tab_view_0", R.layout.item_wealth_tab_view);
      sKeys.put("layout/item_wx_withdraw_bill_0", R.layout.item_wx_withdraw_bill);
      // The bill layout tags spell out their words. The key is the full string, so
      // "layout/layout_bill_one_0" is the only tag that reaches R.layout.layout_bill_one through
      // getLayoutId.
      sKeys.put("layout/layout_bill_eight_0", R.layout.layout_bill_eight);
      sKeys.put("layout/layout_bill_five_0", R.layout.layout_bill_five);
      sKeys.put("layout/layout_bill_four_0", R.layout.layout_bill_four);
      sKeys.put("layout/layout_bill_nine_0", R.layout.layout_bill_nine);
      sKeys.put("layout/layout_bill_one_0", R.layout.layout_bill_one);
      sKeys.put("layout/layout_bill_seven_0", R.layout.layout_bill_seven);
      sKeys.put("layout/layout_bill_six_0", R.layout.layout_bill_six);
      sKeys.put("layout/layout_bill_ten_0", R.layout.layout_bill_ten);
      sKeys.put("layout/layout_bill_three_0", R.layout.layout_bill_three);
      sKeys.put("layout/layout_bill_top_service_0", R.layout.layout_bill_top_service);
      sKeys.put("layout/layout_bill_two_0", R.layout.layout_bill_two);
      sKeys.put("layout/layout_bottom_dynamic_detail_0", R.layout.layout_bottom_dynamic_detail);
      sKeys.put("layout/layout_bottom_file_share_view_0", R.layout.layout_bottom_file_share_view);
      sKeys.put("layout/layout_bottom_skill_share_view_0", R.layout.layout_bottom_skill_share_view);
      sKeys.put("layout/layout_bottom_task_share_view_0", R.layout.layout_bottom_task_share_view);
      sKeys.put("layout/layout_code_input_0", R.layout.layout_code_input);
      sKeys.put("layout/layout_full_time_pending_content_0", R.layout.layout_full_time_pending_content);
      sKeys.put("layout/layout_headerview_dynamic_0", R.layout.layout_headerview_dynamic);
      sKeys.put("layout/layout_headerview_dynamic_pop_0", R.layout.layout_headerview_dynamic_pop);
      sKeys.put("layout/layout_headerview_img_dynamic_0", R.layout.layout_headerview_img_dynamic);
      sKeys.put("layout/layout_parttime_publish_step_one_0", R.layout.layout_parttime_publish_step_one);
      sKeys.put("layout/layout_password_input_0", R.layout.layout_password_input);
      sKeys.put("layout/layout_phone_input_0", R.layout.layout_phone_input);
      sKeys.put("layout/layout_protocol_0", R.layout.layout_protocol);
      sKeys.put("layout/layout_user_personalp_view_0", R.layout.layout_user_personalp_view);
      sKeys.put("layout/list_grout_item_view_0", R.layout.list_grout_item_view);
      sKeys.put("layout/list_item_friend_headerview_0", R.layout.list_item_friend_headerview);
      sKeys.put("layout/list_item_friend_hy_0", R.layout.list_item_friend_hy);
      sKeys.put("layout/list_item_friend_hys_0", R.layout.list_item_friend_hys);
      sKeys.put("layout/list_item_friend_view_0", R.layout.list_item_friend_view);
      sKeys.put("layout/popup_add_0", R.layout.popup_add);
      sKeys.put("layout/popup_complaint_attach_0", R.layout.popup_complaint_attach);
      sKeys.put("layout/popup_delete_dy_0", R.layout.popup_delete_dy);
      sKeys.put("layout/popup_delete_edit_0", R.layout.popup_delete_edit);
      sKeys.put("layout/popup_part_time_applicant_profile_0", R.layout.popup_part_time_applicant_profile);
      sKeys.put("layout/popup_wealth_screening_0", R.layout.popup_wealth_screening);
      sKeys.put("layout/view_bounty_task_detail_0", R.layout.view_bounty_task_detail);
      sKeys.put("layout/view_quick_task_list_end_0", R.layout.view_quick_task_list_end);
      // The last of the 410 puts. For the tags traced in this class, such as the item_tag example
      // in getLayoutId, a round trip from tag to layout id to binding lands on the case that
      // accepts the same tag.
      sKeys.put("layout/view_quick_task_switch_0", R.layout.view_quick_task_switch);
    }
  }

/**
 * The lookup table sits in a nested holder class, so Java builds it only on the first access to
 * sKeys, not when this mapper is loaded.
 */
    // Maps numeric binding IDs to their property name strings.
    private static class InnerBrLookup {

        /**
         * Holds property names under their numeric ids 0 to 85. 86 is both the starting capacity
         * and the number of entries. SparseArray keeps its keys sorted, finds them by binary
         * search, and returns null for a key it lacks.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(86);

        static {
            // Id 0 is the name "_all". The leading underscore sorts before every lowercase letter,
            // and the names below follow character order. For example, "taskTypeStr" at 74 comes
            // before "taskorder" at 75 because 'T' sorts before 'o'.
            sKeys.put(0, "_all");
            sKeys.put(1, "acctimeType");
            sKeys.put(2, "addressDetails");
            sKeys.put(3, "addressList");
            sKeys.put(4, "addressStr");
            sKeys.put(5, "amountStr");
            sKeys.put(6, "applied");
            sKeys.put(7, "bill");
            sKeys.put(8, "btnText");
            // Short names such as "cdmodel" are stored exactly as written, and convertBrIdToString
            // returns them verbatim. No case conversion or trimming happens anywhere on this path.
            sKeys.put(9, "cdmodel");
            sKeys.put(10, "cfile");
            sKeys.put(11, "cityStr");
            sKeys.put(12, "click");
            sKeys.put(13, "comment");
            sKeys.put(14, "currentBackground");
            sKeys.put(15, "ddmodel");
            sKeys.put(16, "detail");
            sKeys.put(17, "detailInvestmentStr");
            sKeys.put(18, "dt");
            sKeys.put(19, "dym");
            sKeys.put(20, "enterprise");
            sKeys.put(21, "fromManagementCard");
            sKeys.put(22, "gd");
            sKeys.put(23, "gj");
            sKeys.put(24, "gradeStr");
            sKeys.put(25, "hasContactInfo");
            sKeys.put(26, "hasContactMobile");
            sKeys.put(27, "introVideoCover");
            sKeys.put(28, "isPreview");
            sKeys.put(29, "leader");
            sKeys.put(30, "me");
            sKeys.put(31, "mg");
            sKeys.put(32, "modev");
            // Names that share a start are ordered shorter first, as with "pm" at 44 before
            // "pmodel" at 45, and "skill" at 56 before "skillModel" at 57.
            sKeys.put(33, "msg");
            sKeys.put(34, "nearbyTaglist");
            sKeys.put(35, "nmodel");
            sKeys.put(36, "noticeModel");
            sKeys.put(37, "noticeOfficialModel");
            sKeys.put(38, "noticeServiceModel");
            sKeys.put(39, "numStr");
            sKeys.put(40, "payWayGravity");
            sKeys.put(41, "payWayStr");
            sKeys.put(42, "payWayTypeStr");
            sKeys.put(43, "phoneStr");
            sKeys.put(44, "pm");
            sKeys.put(45, "pmodel");
            sKeys.put(46, "priceStr");
            sKeys.put(47, "publishStatusPage");
            sKeys.put(48, "rcmodel");
            sKeys.put(49, "remodel");
            sKeys.put(50, "rmodel");
            sKeys.put(51, "score");
            sKeys.put(52, "sexStr");
            sKeys.put(53, "showAction");
            sKeys.put(54, "showCompany");
            sKeys.put(55, "showPreviewServiceTime");
            sKeys.put(56, "skill");
            sKeys.put(57, "skillModel");
            sKeys.put(58, "skillScopeString");
            sKeys.put(59, "skillTaskModel");
            sKeys.put(60, "skillVO");
            sKeys.put(61, "skmodel");
            sKeys.put(62, "sort");
            sKeys.put(63, "status");
            sKeys.put(64, "statusBtnText");
            // The statusText names at 66 to 69 show the ordering inside a shared start. The bare
            // "statusText" comes first, then the longer ones by their next character: B, C, then
            // P.
            sKeys.put(65, "statusStr");
            sKeys.put(66, "statusText");
            sKeys.put(67, "statusTextBackgroundColor");
            sKeys.put(68, "statusTextColor");
            sKeys.put(69, "statusTextPaddingHorizontal");
            sKeys.put(70, "takeWayStr");
            sKeys.put(71, "task");
            sKeys.put(72, "taskModel");
            sKeys.put(73, "taskTime");
            sKeys.put(74, "taskTypeStr");
            sKeys.put(75, "taskorder");
            sKeys.put(76, "tr");
            sKeys.put(77, "trmodel");
            sKeys.put(78, "umodel");
            sKeys.put(79, "usermd");
            sKeys.put(80, "usermodel");
            sKeys.put(81, "vip");
            sKeys.put(82, "vm");
            sKeys.put(83, "vmodel");
            sKeys.put(84, "wd");
            // 85 is the last id. convertBrIdToString(85) returns "ws", and convertBrIdToString(86)
            // returns null because no key 86 was put.
            sKeys.put(85, "ws");
        }
    }
}
