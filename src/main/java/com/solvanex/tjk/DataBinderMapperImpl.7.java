package com.solvanex.tjk;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and its root view tag to a generated binding class. Each id handled here
 * accepts exactly one tag string. A mismatched tag throws instead of returning null, so a wrong
 * pairing fails at once rather than giving a binding of the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Turns a layout id and its tag into a generated binding for
   * layouts 151 through 200, and returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case number is the only link between an id and its binding class. Changing a number, or
    // swapping two, pairs the layout with a different class. That class then fails its own tag
    // check and throws for every view of that layout.
    switch(localizedLayoutId) {
        // The ids run in alphabetical order of layout name. They start here at 151 for
        // activity_task_management and end at 200 for headerview_me.
        case  151: {
          // The literal is the receiver of equals, so a null tag compares false and reaches the
          // exception below instead of a NullPointerException. Matching is exact string equality
          // with no prefix or trimming, so only the "_0" form of this layout's tag is accepted.
          if ("layout/activity_task_management_0".equals(tag)) {
            // Every call builds a new binding from the given component and view. This method keeps
            // no state and caches nothing.
            return new ActivityTaskManagementBindingImpl(component, view);
          }
          // The message includes whatever tag arrived. String concatenation prints a null tag as
          // "null", so a view with no tag is reported as "Received: null".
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
          if ("layout/activity_web_view_kefu_0".equals(tag)) {
            return new ActivityWebViewKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_kefu is invalid. Received: " + tag);
        }
        case  163: {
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
        // The names fragment_add_skill (164), fragment_add_task (165) and fragment_address_book
        // (166) share the "add" prefix. "add_" sorts before "addr", which is why address_book
        // comes after the other two.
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
        // Because the ids follow alphabetical order, score_one is 187, score_three is 188 and
        // score_two is 189. Numeric order of the names would give a different mapping.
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
        // The names fragment_part_time_pool_tab (182) and fragment_parttime_publish (183) differ
        // in spelling. Each tag must match its own spelling exactly.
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
        // The tags for fragment_task_pool (195) and fragment_task_pool_tab (196) share a prefix.
        // Because matching uses equals, a tag for one never satisfies the other.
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
        // The tags for fragment_wealth_tab (198) and fragment_wealth_tab_receiver (199) share a
        // prefix. They are told apart only by exact comparison.
        case  198: {
          if ("layout/fragment_wealth_tab_0".equals(tag)) {
            return new FragmentWealthTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wealth_tab is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/fragment_wealth_tab_receiver_0".equals(tag)) {
            return new FragmentWealthTabReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wealth_tab_receiver is invalid. Received: " + tag);
        }
        // Id 200 is the highest id this method handles. Any larger id falls past the switch to the
        // null return.
        case  200: {
          if ("layout/headerview_me_0".equals(tag)) {
            return new HeaderviewMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headerview_me is invalid. Received: " + tag);
        }
    }
    // This line is reached only for ids outside 151 to 200, because every case either returns or
    // throws. A null here means only that this range does not handle the id. A known id with a bad
    // tag throws instead.
    return null;
  }

}
