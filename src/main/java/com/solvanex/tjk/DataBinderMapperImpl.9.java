package com.solvanex.tjk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

  /**
   * This mapper turns a layout id plus the tag read from a view into a concrete ViewDataBinding.
   * The tag check guards the id lookup, so a binding is only built when both agree.
   */
  public class DataBinderMapperImpl extends DataBinderMapper {
/**
 * Maps layout ids in the 251 to 300 range to their generated binding
 * implementations, checking the view's tag first.
 */
private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
          int localizedLayoutId, Object tag) {
        // Every case has the same three-way contract: an id, the tag string its view must carry,
        // and the binding class that gets built. All three must be changed together. If an id is
        // paired with a tag or class from a different layout, every view of that layout will throw
        // or bind the wrong class. Case values must stay unique, or the switch will not compile.
        switch(localizedLayoutId) {
          case  251: {
            // The literal is the receiver of equals, so a null tag never causes a
            // NullPointerException. It simply fails the test and reaches the throw below, with
            // "Received: null" in the message. Matching is exact and case-sensitive, so a tag with
            // any other prefix, suffix or casing is rejected.
            if ("layout/item_gold_rush_waterfall_me_0".equals(tag)) {
              return new ItemGoldRushWaterfallMeBindingImpl(component, view);
            }
            // An id inside this range whose view carries the wrong tag is treated as a hard error,
            // not a soft miss. Inflating one layout's view and asking for another layout's binding
            // stops here instead of building a binding over views it does not fit.
            throw new IllegalArgumentException("The tag for item_gold_rush_waterfall_me is invalid. Received: " + tag);
          }
          case  252: {
            // The error messages use the bare layout name without "layout/" or the trailing "_0".
            // If a case is renamed, keep the checked literal, the message text and the binding
            // class in step so failures point at the right layout.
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
            // This tag differs from the one at case 269 only by the "_timeout" part before the
            // suffix. Exact equality is what keeps the two layouts apart, so a looser match such
            // as startsWith or contains would send these views to the wrong binding.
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
            // This tag and the one at case 281 differ only by "_draft". Here too, exact matching
            // keeps them bound to separate classes.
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
            // "item_me_view" is a prefix of many other tags in this range, such as
            // "item_me_vip_view" and "item_me_score_view". This case still matches only its own
            // exact string.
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
            // This is the first of two official-notice layouts; the second, at case 298, adds
            // "_v2". They need separate ids and separate binding classes even though their names
            // share a prefix.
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
            // This tag overlaps the tag at case 297 up to "_v2". Because only full equality
            // counts, each tag maps to one binding class.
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
            if ("layout/item_notice_pay_content_0".equals(tag)) {
              return new ItemNoticePayContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notice_pay_content is invalid. Received: " + tag);
          }
        }
        // Any id outside 251 to 300 lands here and yields null rather than an exception, so
        // callers must check for null. This differs from an id inside the range whose tag does not
        // match, which throws. Do not fold the two outcomes together: null means "not this table",
        // while the exception means "right id, wrong view".
        return null;
      }
}
