package com.solvanex.tjk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves a layout id together with the root view's tag into that layout's generated binding. In
 * this block each id belongs to exactly one layout, one tag string and one binding class, and all
 * three have to change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 301 to 350 to their generated bindings; other ids yield null.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. Only ids
    // outside 301..350 reach the null return at the end. The ids follow the alphabetical order of
    // the layout names: item_notice_rights is 301, item_tag is 349 and item_tag_add_task is 350. A
    // new layout sorted in between would shift every later id, and each shifted case would need
    // its tag and class to move with it.
    switch(internalId) {
          case  301: {
              // The literal is the receiver of equals, so a null tag yields false instead of a
              // NullPointerException. It then ends in the throw below with "Received: null". The
              // comparison is exact and case-sensitive. The tag must be "layout/" plus the layout
              // name plus "_0", so a different prefix, case or suffix on a view with this id is
              // rejected.
              if ("layout/item_notice_rights_0".equals(tag)) {
                  // A new binding object is built on every call. Nothing is cached or reused here,
                  // so two calls with the same view give two separate bindings.
                  return new ItemNoticeRightsBindingImpl(component, view);
              }
              // A known id with the wrong tag throws instead of returning null, so the caller
              // cannot quietly fall back to another mapping. The message names the layout rather
              // than the numeric id, and it includes the tag that was actually found.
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
          // This tag keeps the spelling "parttime" with no underscore, unlike the "part_time"
          // layouts at 305 to 308. The string has to match the layout name exactly as it is
          // written, so it must not be brought in line with the others.
          case  309: {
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
              if ("layout/item_recruitment_city_chip_0".equals(tag)) {
                  return new ItemRecruitmentCityChipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recruitment_city_chip is invalid. Received: " + tag);
          }
          // item_recruitment_city_chip_hot sorts directly after item_recruitment_city_chip, so it
          // takes the next id, 320. Because equals compares whole strings, the tag of 319 never
          // matches a view carrying this one, and the reverse also holds.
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
          // The layout name runs "reportnotice" together as one word. The tag must keep that exact
          // form for the view to be accepted.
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
          // item_tag is a prefix of item_tag_add_task, but whole strings are compared. A view
          // tagged "layout/item_tag_add_task_0" that arrives with id 349 therefore throws instead
          // of being bound as an ItemTagBindingImpl.
          case  349: {
              if ("layout/item_tag_0".equals(tag)) {
                  return new ItemTagBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
          }
          // This is the last id in the block. Ids from 351 up fall past the switch and return
          // null.
          case  350: {
              if ("layout/item_tag_add_task_0".equals(tag)) {
                  return new ItemTagAddTaskBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tag_add_task is invalid. Received: " + tag);
          }
    }
    // Null here means only that the id is outside this block. That is a different outcome from the
    // exception thrown for a known id with a bad or missing tag, and callers can tell the two
    // apart.
    return null;
  }
}
