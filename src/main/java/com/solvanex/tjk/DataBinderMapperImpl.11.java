package com.solvanex.tjk;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout id and its inflated root view into the matching ViewDataBinding subclass, as the
 * androidx DataBinderMapper contract expects. Each case ties one id to exactly one layout tag and
 * one binding class, so all three must be kept in step when a case is edited.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 351 to 400 to their binding classes, checking the layout
   * tag before creating each binding. Returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids in this range run in alphabetical order of layout name. That puts layout_bill_eight
    // (372) before layout_bill_one (376), and list_item_friend_hy (399) before
    // list_item_friend_hys (400). An id with no case skips the switch and returns null rather than
    // throwing.
    switch(internalId) {
      case  351: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException, and it then reaches the IllegalArgumentException below. Only the
        // exact "_0" tag is accepted; any other suffix or layout name is rejected.
        if ("layout/item_tag_detail_0".equals(tag)) {
          // The binding is constructed only after the tag matches, so a view inflated from some
          // other layout is never wrapped by this binding class.
          return new ItemTagDetailBindingImpl(component, view);
        }
        // The exception is unchecked, and its message carries the received tag, shown as "null"
        // when the view has none, so a mismatched view can be traced. Every case ends in either a
        // return or this throw, so no case falls through into the next.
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
          return new ItemWxWithdrawBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wx_withdraw_bill is invalid. Received: " + tag);
      }
      // The layout_bill ids follow the spelling of the name, not the numeric value of the word:
      // eight 372, five 373, four 374, nine 375, one 376, seven 377, six 378, ten 379, three 380,
      // top_service 381, two 382.
      case  372: {
        if ("layout/layout_bill_eight_0".equals(tag)) {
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
          return new ListItemFriendHyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend_hy is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/list_item_friend_hys_0".equals(tag)) {
          return new ListItemFriendHysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend_hys is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 351 to 400. The null return means the id is not in this
    // range, which differs from a known id with a wrong tag, which throws.
    return null;
  }
}
