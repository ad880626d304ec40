package com.solvanex.tjk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id, together with the tag found on the view, to a binding instance. The method
 * below covers ids 201 through 250. Within that range each id accepts exactly one tag string. The
 * class itself keeps no state: no field is read or written, and no result is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the layout tag and returns the matching generated binding for layout ids 201 through 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws, so control never falls from one case into
    // the next, even though no case has a break. If a case were added without its return and
    // throw, control would drop into the following case's tag check. That check would then throw
    // with the wrong layout name in the message. Keep the return/throw pair in every case.
    switch(internalId) {
      // The id and the tag literal in each case are a pair. The id selects the case, and the tag
      // must equal "layout/" + layout name + "_0" exactly. Changing only one side of a pair makes
      // lookups for that layout fail the tag check.
      case  201: {
        // The literal is the receiver of equals, so a view whose tag is null does not raise
        // NullPointerException here. It fails the check and reaches the IllegalArgumentException
        // below, whose message then ends in "Received: null". The same holds for every case in
        // this switch.
        if ("layout/headview_task_comment_view_0".equals(tag)) {
          // component and view are passed to the constructor exactly as received; this method
          // checks neither of them for null. A new binding object is created on every call, so two
          // calls with the same view and tag return two distinct instances.
          return new HeadviewTaskCommentViewBindingImpl(component, view);
        }
        // Throwing here instead of returning null means a view is never bound by a class meant for
        // a different layout. When the id and the view's tag disagree, the failure happens at this
        // point, and the message carries the tag that was actually received.
        throw new IllegalArgumentException("The tag for headview_task_comment_view is invalid. Received: " + tag);
      }
      case  202: {
        // Layouts whose names begin with include_ or headview_ are matched in the same way as
        // item_ layouts. The rule is one id and one exact tag, with no special handling based on
        // the name prefix.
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
        // item_add_resume_work_one has its own id, 209, and its own tag, separate from
        // item_add_resume_work at 208. Matching is exact equality, not a prefix test, so a view
        // tagged for one of these layouts never satisfies the other's check. The _one pairs at
        // 205, 207 and 211 follow the same rule, as do item_dynamice_comment (228) and
        // item_dynamice_comment_img (229).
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
        if ("layout/item_gold_rush_view_0".equals(tag)) {
          return new ItemGoldRushViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_rush_view is invalid. Received: " + tag);
      }
      case  250: {
        // Only the "_0" form of this tag is accepted. A tag with any other suffix, or one written
        // for another layout, goes to the throw below.
        if ("layout/item_gold_rush_waterfall_0".equals(tag)) {
          return new ItemGoldRushWaterfallBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix. To
        // recover the expected tag from a logged message, add both back. For example,
        // item_gold_rush_waterfall expects "layout/item_gold_rush_waterfall_0". A received value
        // such as "layout/item_gold_rush_waterfall_1" differs only in the suffix and still lands
        // here.
        throw new IllegalArgumentException("The tag for item_gold_rush_waterfall is invalid. Received: " + tag);
      }
    }
    // Any id outside 201 through 250 reaches this line and yields null instead of an exception. So
    // a null result means only that this method has no entry for the id. A known id with a
    // non-matching tag never returns null; it always throws in its own case.
    return null;
  }

}
