package com.solvanex.tjk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Maps layout ids to generated binding implementations.
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 through 100 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case either returns or throws, so no case falls through into the next even though there
    // are no break statements. The cases follow the alphabetical order of the layout names. Each
    // case number must stay paired with one layout name, in both its tag string and its binding
    // class, or views of that layout will be rejected or bound with the wrong class.
    switch(localizedLayoutId) {
      // 51 is the lowest id handled here. As an example, id 57 with tag "layout/activity_login_0"
      // yields an ActivityLoginBindingImpl. The same id with tag "layout/activity_main_0" throws,
      // even though that tag is valid for id 59.
      case 51: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising a
        // NullPointerException. It then reaches the exception below with "Received: null". Only
        // this exact string matches, so a root view tagged for any other layout, or with any other
        // suffix, is rejected.
        if ("layout/activity_guidance_0".equals(tag)) {
          return new ActivityGuidanceBindingImpl(bindingComponent, view);
        }
        // A view whose tag does not match is refused rather than handed to a binding class made
        // for a different layout. Putting the received tag in the message shows which layout the
        // view was actually tagged with.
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
      // 100 is the highest id handled here. Adding a case outside 51 through 100 would make the
      // method comment's stated range wrong.
      case 100: {
        if ("layout/activity_personal_account_sign_0".equals(tag)) {
          return new ActivityPersonalAccountSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_account_sign is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 through 100 match no case and return null rather than throwing. So a null
    // return marks an id this method does not cover, distinct from the exception thrown when a
    // covered id arrives with the wrong tag.
    return null;
  }
}
