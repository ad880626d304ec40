package com.solvanex.tjk;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Turns a layout's internal id and the tag on its root view into the binding class for that
 * layout. Every successful call builds a new binding instance. Nothing here caches or reuses one,
 * so two calls for the same view return two separate objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the root tag of the layout with the given internal id (1 to 50) and creates its binding.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run from 1 to 50 without gaps, in the character order of the layout names:
    // activity_about is 1 and activity_group_management is 50. An unknown id returns null, while a
    // known id whose tag does not match throws, so the two failures stay distinct for the caller.
    switch(internalId) {
      // Each tag literal is "layout/" plus the layout name plus "_0". Only an exact,
      // case-sensitive match passes. For example, "layout/activity_about" without the suffix, or
      // the tag of any other layout, goes to the exception.
      case  1: {
        // Calling equals on the literal rather than on tag means a null tag gives false instead of
        // a NullPointerException. A root view with no tag therefore reaches the throw below, and
        // the message ends in "Received: null".
        if ("layout/activity_about_0".equals(tag)) {
          // The component and the view go to the binding constructor unchanged. This method checks
          // neither of them, so any rule about null or about the view's contents is left to the
          // binding class.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message gives the layout name without the "layout/" prefix and the "_0" suffix, then
        // the tag exactly as received. That received value is what to compare against the literal
        // above when this fires.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_cancel_0".equals(tag)) {
          return new ActivityAccountCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
      }
      case  3: {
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
      // activity_fulltime_management comes after activity_full_time_pool and
      // activity_full_time_publish because '_' sorts before 't'. It is a separate layout from the
      // activity_full_time_* group, with its own binding class and its own tag.
      case  47: {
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
        if ("layout/activity_group_management_0".equals(tag)) {
          return new ActivityGroupManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_management is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case, such as 0, a negative id or anything above 50. Nothing in
    // this method checks the range first, so returning null is the only sign that the id is not
    // covered here. Callers must handle null separately from the exception thrown for a known id
    // with a wrong tag.
    return null;
  }

}
