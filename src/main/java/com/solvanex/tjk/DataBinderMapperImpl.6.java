package com.solvanex.tjk;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout's internal id and the tag found on its root view into the matching generated
 * binding. Every case either returns a new binding or throws, so the only way to get null out of
 * this method is an id it has no case for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout ids 101..150 to their binding implementations after checking the view's tag.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // The id picks the layout and the tag then confirms that the view really came from that
        // layout. Both must agree: a matching id with a tag from any other layout is refused
        // instead of building a binding over the wrong view tree.
        switch(internalId) {
            // Each layout accepts exactly one tag, ending in "_0". A root tag carrying the same
            // layout name with any other suffix does not match and goes to the throw.
            case  101: {
                // The string literal is the receiver of equals, so a null tag yields false rather
                // than a NullPointerException and reaches the throw below. A tag that is not a
                // String, or a String that differs in any character or in case, is rejected the
                // same way.
                if ("layout/activity_personal_information_0".equals(tag)) {
                    // A fresh binding is constructed on every successful call; nothing here caches
                    // or reuses one for the same view.
                    return new ActivityPersonalInformationBindingImpl(component, view);
                }
                // The message names the layout without the "layout/" prefix or "_0" suffix and
                // appends the received tag. String concatenation prints a missing tag as "null",
                // so an absent tag and a wrong one can be told apart in the trace. No binding
                // object is created on this path.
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
            // Ids in this range follow the alphabetical order of the layout names, not the order
            // of the imported class names. That is why the shorter activity_right_complaint holds
            // 119 while activity_right_complaint_acceptance holds 120, even though the imports
            // list the acceptance class first.
            case  119: {
                if ("layout/activity_right_complaint_0".equals(tag)) {
                    return new ActivityRightComplaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_right_complaint is invalid. Received: " + tag);
            }
            // This tag shares its leading text with the one for 119. Because the check is a
            // whole-string equals, neither tag can satisfy the other's case, so the longer name
            // never matches the shorter one's case.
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
            // The tag, the error text and the class name all use the spelling "sigin". Any rename
            // of this layout has to change all three together, or the exact match fails and every
            // inflation of this layout throws.
            case  136: {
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
            // Same pairing as 119 and 120: activity_skill_details (142) is a prefix of this name,
            // and exact matching keeps the two ids apart.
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
            // Likewise activity_skill_simple_details (147) is a prefix of this name. A tag for one
            // layout sent with the other's id throws rather than building the wrong binding.
            case  148: {
                if ("layout/activity_skill_simple_details_order_0".equals(tag)) {
                    return new ActivitySkillSimpleDetailsOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skill_simple_details_order is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/activity_sms_code_login_0".equals(tag)) {
                    return new ActivitySmsCodeLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sms_code_login is invalid. Received: " + tag);
            }
            // 150 is the highest id handled here; 151 and above reach the null return below.
            case  150: {
                if ("layout/activity_task_details_0".equals(tag)) {
                    return new ActivityTaskDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 101 to 150, because every case above either returns or
        // throws. A null result therefore means this method does not own the id, while a tag
        // mismatch for an owned id always surfaces as the exception, so the two outcomes must not
        // be treated as the same failure.
        return null;
    }
}
