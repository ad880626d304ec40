/*
 * Connects this module's layouts to their data binding classes for the androidx data binding
 * runtime, and lists the mappers of the modules it depends on. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a private number from 1 to 83. The switch in getDataBinder picks
 * the case for that number, checks the root view's tag against the one tag string that layout
 * accepts, and constructs the matching BindingImpl. getLayoutId works the other way, from a tag
 * string back to the resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding variable id into its name through InnerBrLookup. Every table is static, filled in a
 * static block and only read afterwards, so the four places that list a layout (constant, lookup
 * entry, switch case, tag entry) must be changed together.
 */
package com.solvanex.c2g;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.databinding.ActivityGroupAdminPermissionsBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupAdminSetBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupAnnouncementBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupAutomaticChargesDetailBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupAvaterSetBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupBanSettingBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupBanTimeBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupBillDetailBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupChatBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupChatPermissionsBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupCodeBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupCollectionBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupCollectionDetailBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupCollectionSetBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupCollectionTaskBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupCreateBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupHistoricalOperationsBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupJoinBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupLevelBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupMemberKickBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupMemberListBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupRechargeBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupSetBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupSpeakingSettingBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupWalletBindingImpl;
import com.solvanex.c2g.databinding.ActivityGroupWithdrawlBindingImpl;
import com.solvanex.c2g.databinding.ActivityManagementGroupBindingImpl;
import com.solvanex.c2g.databinding.FragmentGroupAddFriendListBindingImpl;
import com.solvanex.c2g.databinding.FragmentGroupListBindingImpl;
import com.solvanex.c2g.databinding.ItemFriendGroupletterBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupAddAddminBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupAdminSetBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupBanSettingBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupBillCycleBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatCardRecommendLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatCardRecommendLeftDynamicBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatCardRecommendRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatCardRecommendRightDynamicBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatExtraBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatFeesBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatFileLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatFileRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatHeaderFooterBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatImgLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatImgRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatMapLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatMapRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatMessageBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatNoticeBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatPersonalCardLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatPersonalCardRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatSkillLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatSkillRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatTaskLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatTaskRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatTransferLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatTransferRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatVideoLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatVideoRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatVoiceLeftBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupChatVoiceRightBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupCollectionDetailListViewBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupCollectionListViewBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupCollectionOverdueReminderBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupCollectionTaskBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupHistoryChatMessageBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupLevelViewBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupListViewBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupMemberAddDeleteBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupMemberBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupMemberCollectionListViewBindingImpl;
import com.solvanex.c2g.databinding.ItemGroupWalletBillBindingImpl;
import com.solvanex.c2g.databinding.ItemTagBindingImpl;
import com.solvanex.c2g.databinding.ItemTopMessageBindingImpl;
import com.solvanex.c2g.databinding.LayoutGroupChatQuoteBindingImpl;
import com.solvanex.c2g.databinding.LayoutGroupChatSkillCardBindingImpl;
import com.solvanex.c2g.databinding.LayoutGroupChatTaskCardBindingImpl;
import com.solvanex.c2g.databinding.ListItemFriendGroupBindingImpl;
import com.solvanex.c2g.databinding.ListItemGroupMemberAdminBindingImpl;
import com.solvanex.c2g.databinding.ListItemGroupMemberDisplayBindingImpl;
import com.solvanex.c2g.databinding.ListItemGroupMemberKickBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null or 0 result from these overrides means this mapper does not know the layout or tag. The
 * framework's merged mapper can then go on to other mappers, such as those returned by
 * collectDependencies. An exception, in contrast, means the layout is known here but the view does
 * not match it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run from 1 to 83 without gaps, one per layout, in the alphabetical
   * order of the layout names. Zero is left unused because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as an unknown layout, so a layout given 0 could never
   * be bound. Each number must also be unique: two equal constants would become duplicate case
   * labels, which the Java compiler rejects.
   */
  private static final int LAYOUT_ACTIVITYGROUPADMINPERMISSIONS = 1;

  private static final int LAYOUT_ACTIVITYGROUPADMINSET = 2;

  private static final int LAYOUT_ACTIVITYGROUPANNOUNCEMENT = 3;

  private static final int LAYOUT_ACTIVITYGROUPAUTOMATICCHARGESDETAIL = 4;

  private static final int LAYOUT_ACTIVITYGROUPAVATERSET = 5;

  private static final int LAYOUT_ACTIVITYGROUPBANSETTING = 6;

  private static final int LAYOUT_ACTIVITYGROUPBANTIME = 7;

  private static final int LAYOUT_ACTIVITYGROUPBILLDETAIL = 8;

  /**
   * activity_group_chat and activity_group_chat_permissions get the neighbouring numbers 9 and 10
   * only because their names sort next to each other. The numbers mean nothing beyond identity
   * inside this class, and being private they are never seen outside it.
   */
  private static final int LAYOUT_ACTIVITYGROUPCHAT = 9;

  private static final int LAYOUT_ACTIVITYGROUPCHATPERMISSIONS = 10;

  private static final int LAYOUT_ACTIVITYGROUPCODE = 11;

  private static final int LAYOUT_ACTIVITYGROUPCOLLECTION = 12;

  private static final int LAYOUT_ACTIVITYGROUPCOLLECTIONDETAIL = 13;

  private static final int LAYOUT_ACTIVITYGROUPCOLLECTIONSET = 14;

  private static final int LAYOUT_ACTIVITYGROUPCOLLECTIONTASK = 15;

  private static final int LAYOUT_ACTIVITYGROUPCREATE = 16;

  private static final int LAYOUT_ACTIVITYGROUPHISTORICALOPERATIONS = 17;

  private static final int LAYOUT_ACTIVITYGROUPJOIN = 18;

  private static final int LAYOUT_ACTIVITYGROUPLEVEL = 19;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERKICK = 20;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERLIST = 21;

  private static final int LAYOUT_ACTIVITYGROUPRECHARGE = 22;

  private static final int LAYOUT_ACTIVITYGROUPSET = 23;

  private static final int LAYOUT_ACTIVITYGROUPSPEAKINGSETTING = 24;

  private static final int LAYOUT_ACTIVITYGROUPWALLET = 25;

  private static final int LAYOUT_ACTIVITYGROUPWITHDRAWL = 26;

  private static final int LAYOUT_ACTIVITYMANAGEMENTGROUP = 27;

  /**
   * Fragment layouts take 28 and 29, right after the activity layouts that end at 27. The split by
   * prefix is only a sorting effect, and getDataBinder treats fragment, activity and item layouts
   * alike.
   */
  private static final int LAYOUT_FRAGMENTGROUPADDFRIENDLIST = 28;

  private static final int LAYOUT_FRAGMENTGROUPLIST = 29;

  /**
   * From 30 on, the numbers cover list and chat item layouts. Several come in left and right
   * pairs, such as 41 and 42 for the file items. Each side is a separate layout with its own
   * number, tag and binding class, so a change to one side does not reach the other.
   */
  private static final int LAYOUT_ITEMFRIENDGROUPLETTER = 30;

  private static final int LAYOUT_ITEMGROUPADDADDMIN = 31;

  private static final int LAYOUT_ITEMGROUPADMINSET = 32;

  private static final int LAYOUT_ITEMGROUPBANSETTING = 33;

  private static final int LAYOUT_ITEMGROUPBILLCYCLE = 34;

  private static final int LAYOUT_ITEMGROUPCHATCARDRECOMMENDLEFT = 35;

  private static final int LAYOUT_ITEMGROUPCHATCARDRECOMMENDLEFTDYNAMIC = 36;

  private static final int LAYOUT_ITEMGROUPCHATCARDRECOMMENDRIGHT = 37;

  private static final int LAYOUT_ITEMGROUPCHATCARDRECOMMENDRIGHTDYNAMIC = 38;

  private static final int LAYOUT_ITEMGROUPCHATEXTRA = 39;

  private static final int LAYOUT_ITEMGROUPCHATFEES = 40;

  private static final int LAYOUT_ITEMGROUPCHATFILELEFT = 41;

  private static final int LAYOUT_ITEMGROUPCHATFILERIGHT = 42;

  private static final int LAYOUT_ITEMGROUPCHATHEADERFOOTER = 43;

  private static final int LAYOUT_ITEMGROUPCHATIMGLEFT = 44;

  private static final int LAYOUT_ITEMGROUPCHATIMGRIGHT = 45;

  private static final int LAYOUT_ITEMGROUPCHATLEFT = 46;

  private static final int LAYOUT_ITEMGROUPCHATMAPLEFT = 47;

  private static final int LAYOUT_ITEMGROUPCHATMAPRIGHT = 48;

  private static final int LAYOUT_ITEMGROUPCHATMESSAGE = 49;

  private static final int LAYOUT_ITEMGROUPCHATNOTICE = 50;

  private static final int LAYOUT_ITEMGROUPCHATPERSONALCARDLEFT = 51;

  private static final int LAYOUT_ITEMGROUPCHATPERSONALCARDRIGHT = 52;

  private static final int LAYOUT_ITEMGROUPCHATRIGHT = 53;

  private static final int LAYOUT_ITEMGROUPCHATSKILLLEFT = 54;

  private static final int LAYOUT_ITEMGROUPCHATSKILLRIGHT = 55;

  private static final int LAYOUT_ITEMGROUPCHATTASKLEFT = 56;

  private static final int LAYOUT_ITEMGROUPCHATTASKRIGHT = 57;

  private static final int LAYOUT_ITEMGROUPCHATTRANSFERLEFT = 58;

  private static final int LAYOUT_ITEMGROUPCHATTRANSFERRIGHT = 59;

  private static final int LAYOUT_ITEMGROUPCHATVIDEOLEFT = 60;

  private static final int LAYOUT_ITEMGROUPCHATVIDEORIGHT = 61;

  private static final int LAYOUT_ITEMGROUPCHATVOICELEFT = 62;

  private static final int LAYOUT_ITEMGROUPCHATVOICERIGHT = 63;

  private static final int LAYOUT_ITEMGROUPCOLLECTIONDETAILLISTVIEW = 64;

  private static final int LAYOUT_ITEMGROUPCOLLECTIONLISTVIEW = 65;

  private static final int LAYOUT_ITEMGROUPCOLLECTIONOVERDUEREMINDER = 66;

  private static final int LAYOUT_ITEMGROUPCOLLECTIONTASK = 67;

  private static final int LAYOUT_ITEMGROUPHISTORYCHATMESSAGE = 68;

  private static final int LAYOUT_ITEMGROUPLEVELVIEW = 69;

  private static final int LAYOUT_ITEMGROUPLISTVIEW = 70;

  private static final int LAYOUT_ITEMGROUPMEMBER = 71;

  /**
   * item_group_member sorts before item_group_member_add_delete because a name that is a prefix of
   * another sorts first, which is why 71 precedes 72.
   */
  private static final int LAYOUT_ITEMGROUPMEMBERADDDELETE = 72;

  private static final int LAYOUT_ITEMGROUPMEMBERCOLLECTIONLISTVIEW = 73;

  private static final int LAYOUT_ITEMGROUPWALLETBILL = 74;

  /**
   * item_tag and item_top_message (75 and 76) sort after all the item_group_ names. A new layout
   * can take any unused positive number without renumbering the others, because the values only
   * need to be distinct, positive and matched in the lookup table and the switch.
   */
  private static final int LAYOUT_ITEMTAG = 75;

  private static final int LAYOUT_ITEMTOPMESSAGE = 76;

  private static final int LAYOUT_LAYOUTGROUPCHATQUOTE = 77;

  private static final int LAYOUT_LAYOUTGROUPCHATSKILLCARD = 78;

  private static final int LAYOUT_LAYOUTGROUPCHATTASKCARD = 79;

  private static final int LAYOUT_LISTITEMFRIENDGROUP = 80;

  private static final int LAYOUT_LISTITEMGROUPMEMBERADMIN = 81;

  private static final int LAYOUT_LISTITEMGROUPMEMBERDISPLAY = 82;

  /**
   * 83 is both the highest number and the count of layouts, matching the initial capacity of 83
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A layout added beyond it
   * only exceeds that capacity hint, and both collections grow on their own.
   */
  private static final int LAYOUT_LISTITEMGROUPMEMBERKICK = 83;

  /**
   * Maps R.layout resource ids to the private numbers above, so the switch in getDataBinder uses
   * these small constants as case labels instead of the resource id values. The map is written
   * only in the static block below and is read by both getDataBinder overloads. An id that was
   * never put returns 0, which is how layouts from other modules are told apart.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Every layout needs one entry here. Without it the lookup returns 0 and getDataBinder returns
    // null, even if the layout has a constant and a switch case. If the same resource id were put
    // twice, the later put would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_admin_permissions, LAYOUT_ACTIVITYGROUPADMINPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_admin_set, LAYOUT_ACTIVITYGROUPADMINSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_announcement, LAYOUT_ACTIVITYGROUPANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_automatic_charges_detail, LAYOUT_ACTIVITYGROUPAUTOMATICCHARGESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_avater_set, LAYOUT_ACTIVITYGROUPAVATERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_ban_setting, LAYOUT_ACTIVITYGROUPBANSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_ban_time, LAYOUT_ACTIVITYGROUPBANTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_bill_detail, LAYOUT_ACTIVITYGROUPBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat, LAYOUT_ACTIVITYGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_permissions, LAYOUT_ACTIVITYGROUPCHATPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_code, LAYOUT_ACTIVITYGROUPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_collection, LAYOUT_ACTIVITYGROUPCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_collection_detail, LAYOUT_ACTIVITYGROUPCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_collection_set, LAYOUT_ACTIVITYGROUPCOLLECTIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_collection_task, LAYOUT_ACTIVITYGROUPCOLLECTIONTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_create, LAYOUT_ACTIVITYGROUPCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_historical_operations, LAYOUT_ACTIVITYGROUPHISTORICALOPERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_join, LAYOUT_ACTIVITYGROUPJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_level, LAYOUT_ACTIVITYGROUPLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member_kick, LAYOUT_ACTIVITYGROUPMEMBERKICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member_list, LAYOUT_ACTIVITYGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_recharge, LAYOUT_ACTIVITYGROUPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_set, LAYOUT_ACTIVITYGROUPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_speaking_setting, LAYOUT_ACTIVITYGROUPSPEAKINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_wallet, LAYOUT_ACTIVITYGROUPWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_withdrawl, LAYOUT_ACTIVITYGROUPWITHDRAWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_management_group, LAYOUT_ACTIVITYMANAGEMENTGROUP);
    // Fragment layouts are registered the same way as screens. getDataBinder looks only at the
    // resource id and the root tag, not at how the view was inflated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_add_friend_list, LAYOUT_FRAGMENTGROUPADDFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_groupletter, LAYOUT_ITEMFRIENDGROUPLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_add_addmin, LAYOUT_ITEMGROUPADDADDMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_admin_set, LAYOUT_ITEMGROUPADMINSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_ban_setting, LAYOUT_ITEMGROUPBANSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_bill_cycle, LAYOUT_ITEMGROUPBILLCYCLE);
    // The four card_recommend entries (left, left_dynamic, right, right_dynamic) are four separate
    // resource ids mapped to 35 through 38. As far as this table is concerned, the _dynamic
    // layouts are not variants of the plain ones; each has its own number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_card_recommend_left, LAYOUT_ITEMGROUPCHATCARDRECOMMENDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_card_recommend_left_dynamic, LAYOUT_ITEMGROUPCHATCARDRECOMMENDLEFTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_card_recommend_right, LAYOUT_ITEMGROUPCHATCARDRECOMMENDRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_card_recommend_right_dynamic, LAYOUT_ITEMGROUPCHATCARDRECOMMENDRIGHTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_extra, LAYOUT_ITEMGROUPCHATEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_fees, LAYOUT_ITEMGROUPCHATFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_file_left, LAYOUT_ITEMGROUPCHATFILELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_file_right, LAYOUT_ITEMGROUPCHATFILERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_header_footer, LAYOUT_ITEMGROUPCHATHEADERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_img_left, LAYOUT_ITEMGROUPCHATIMGLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_img_right, LAYOUT_ITEMGROUPCHATIMGRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_left, LAYOUT_ITEMGROUPCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_map_left, LAYOUT_ITEMGROUPCHATMAPLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_map_right, LAYOUT_ITEMGROUPCHATMAPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_message, LAYOUT_ITEMGROUPCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_notice, LAYOUT_ITEMGROUPCHATNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_personal_card_left, LAYOUT_ITEMGROUPCHATPERSONALCARDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_personal_card_right, LAYOUT_ITEMGROUPCHATPERSONALCARDRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_right, LAYOUT_ITEMGROUPCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_skill_left, LAYOUT_ITEMGROUPCHATSKILLLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_skill_right, LAYOUT_ITEMGROUPCHATSKILLRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_task_left, LAYOUT_ITEMGROUPCHATTASKLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_task_right, LAYOUT_ITEMGROUPCHATTASKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_transfer_left, LAYOUT_ITEMGROUPCHATTRANSFERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_transfer_right, LAYOUT_ITEMGROUPCHATTRANSFERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_video_left, LAYOUT_ITEMGROUPCHATVIDEOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_video_right, LAYOUT_ITEMGROUPCHATVIDEORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_voice_left, LAYOUT_ITEMGROUPCHATVOICELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_voice_right, LAYOUT_ITEMGROUPCHATVOICERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_collection_detail_list_view, LAYOUT_ITEMGROUPCOLLECTIONDETAILLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_collection_list_view, LAYOUT_ITEMGROUPCOLLECTIONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_collection_overdue_reminder, LAYOUT_ITEMGROUPCOLLECTIONOVERDUEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_collection_task, LAYOUT_ITEMGROUPCOLLECTIONTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_history_chat_message, LAYOUT_ITEMGROUPHISTORYCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_level_view, LAYOUT_ITEMGROUPLEVELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_list_view, LAYOUT_ITEMGROUPLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member_add_delete, LAYOUT_ITEMGROUPMEMBERADDDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member_collection_list_view, LAYOUT_ITEMGROUPMEMBERCOLLECTIONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_wallet_bill, LAYOUT_ITEMGROUPWALLETBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_message, LAYOUT_ITEMTOPMESSAGE);
    // The entries need not be in any order, since SparseIntArray keeps its keys sorted internally
    // for binary search. The alphabetical order here only keeps the table easy to compare line by
    // line with the constants and the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_chat_quote, LAYOUT_LAYOUTGROUPCHATQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_chat_skill_card, LAYOUT_LAYOUTGROUPCHATSKILLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_chat_task_card, LAYOUT_LAYOUTGROUPCHATTASKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_group, LAYOUT_LISTITEMFRIENDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_member_admin, LAYOUT_LISTITEMGROUPMEMBERADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_member_display, LAYOUT_LISTITEMGROUPMEMBERDISPLAY);
    // After this put the map holds 83 entries, and the values 1 to 83 each appear once. Every
    // private number can therefore be reached from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_member_kick, LAYOUT_LISTITEMGROUPMEMBERKICK);
  }

  /**
   * Builds the binding for a view whose root was inflated from layoutId. The resource id is first
   * mapped to a private number, and a result of 0 (a layout from another module or any unknown id)
   * skips all checks and returns null. For a known layout, the root must carry a tag equal to the
   * one string recorded for that layout, or an exception is thrown. Example: R.layout.item_tag
   * maps to 75, the root's tag is "layout/item_tag_0", and a new ItemTagBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, so the test below treats
    // 0 as "not a layout of this module". Any positive result is one of the constants 1 to 83.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a foreign view without a
      // tag still gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class. This is
      // reported with a RuntimeException rather than a null return, so the failure stops at this
      // mapper instead of being passed on as "unknown".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string of the form "layout/<name>_0" and either
      // constructs the binding or throws IllegalArgumentException. Calling equals on the literal
      // means a tag that is not a String, such as an Integer, just fails the match and is
      // reported, instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_group_admin_permissions gives 1. A root tagged
        // "layout/activity_group_admin_permissions_0" yields an
        // ActivityGroupAdminPermissionsBindingImpl built from component and view. Any other tag
        // reaches the throw below, and the message ends with that tag.
        case  LAYOUT_ACTIVITYGROUPADMINPERMISSIONS: {
          if ("layout/activity_group_admin_permissions_0".equals(tag)) {
            return new ActivityGroupAdminPermissionsBindingImpl(component, view);
          }
          // The throw comes after the if, so every case ends in either a return or a throw, and no
          // case ever falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_group_admin_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPADMINSET: {
          if ("layout/activity_group_admin_set_0".equals(tag)) {
            return new ActivityGroupAdminSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_admin_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPANNOUNCEMENT: {
          if ("layout/activity_group_announcement_0".equals(tag)) {
            return new ActivityGroupAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPAUTOMATICCHARGESDETAIL: {
          if ("layout/activity_group_automatic_charges_detail_0".equals(tag)) {
            return new ActivityGroupAutomaticChargesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_automatic_charges_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPAVATERSET: {
          if ("layout/activity_group_avater_set_0".equals(tag)) {
            return new ActivityGroupAvaterSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_avater_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPBANSETTING: {
          if ("layout/activity_group_ban_setting_0".equals(tag)) {
            return new ActivityGroupBanSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_ban_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPBANTIME: {
          if ("layout/activity_group_ban_time_0".equals(tag)) {
            return new ActivityGroupBanTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_ban_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPBILLDETAIL: {
          if ("layout/activity_group_bill_detail_0".equals(tag)) {
            return new ActivityGroupBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_bill_detail is invalid. Received: " + tag);
        }
        // Mismatch example: a root inflated from activity_group_chat_permissions, tagged
        // "layout/activity_group_chat_permissions_0", is passed with R.layout.activity_group_chat.
        // The lookup gives 9, and the equals test fails because the whole string must match, not a
        // prefix. The IllegalArgumentException then names activity_group_chat and shows the tag
        // that was received.
        case  LAYOUT_ACTIVITYGROUPCHAT: {
          if ("layout/activity_group_chat_0".equals(tag)) {
            return new ActivityGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCHATPERMISSIONS: {
          if ("layout/activity_group_chat_permissions_0".equals(tag)) {
            return new ActivityGroupChatPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_chat_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCODE: {
          if ("layout/activity_group_code_0".equals(tag)) {
            return new ActivityGroupCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCOLLECTION: {
          if ("layout/activity_group_collection_0".equals(tag)) {
            return new ActivityGroupCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCOLLECTIONDETAIL: {
          if ("layout/activity_group_collection_detail_0".equals(tag)) {
            return new ActivityGroupCollectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_collection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCOLLECTIONSET: {
          if ("layout/activity_group_collection_set_0".equals(tag)) {
            return new ActivityGroupCollectionSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_collection_set is invalid. Received: " + tag);
        }
        // activity_group_collection_task (15) and item_group_collection_task (67) are distinct
        // layouts with distinct tags, so a root from one cannot be bound through the other's id.
        case  LAYOUT_ACTIVITYGROUPCOLLECTIONTASK: {
          if ("layout/activity_group_collection_task_0".equals(tag)) {
            return new ActivityGroupCollectionTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_collection_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCREATE: {
          if ("layout/activity_group_create_0".equals(tag)) {
            return new ActivityGroupCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPHISTORICALOPERATIONS: {
          if ("layout/activity_group_historical_operations_0".equals(tag)) {
            return new ActivityGroupHistoricalOperationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_historical_operations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPJOIN: {
          if ("layout/activity_group_join_0".equals(tag)) {
            return new ActivityGroupJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPLEVEL: {
          if ("layout/activity_group_level_0".equals(tag)) {
            return new ActivityGroupLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERKICK: {
          if ("layout/activity_group_member_kick_0".equals(tag)) {
            return new ActivityGroupMemberKickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_kick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERLIST: {
          if ("layout/activity_group_member_list_0".equals(tag)) {
            return new ActivityGroupMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPRECHARGE: {
          if ("layout/activity_group_recharge_0".equals(tag)) {
            return new ActivityGroupRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSET: {
          if ("layout/activity_group_set_0".equals(tag)) {
            return new ActivityGroupSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSPEAKINGSETTING: {
          if ("layout/activity_group_speaking_setting_0".equals(tag)) {
            return new ActivityGroupSpeakingSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_speaking_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPWALLET: {
          if ("layout/activity_group_wallet_0".equals(tag)) {
            return new ActivityGroupWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPWITHDRAWL: {
          if ("layout/activity_group_withdrawl_0".equals(tag)) {
            return new ActivityGroupWithdrawlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_withdrawl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEMENTGROUP: {
          if ("layout/activity_management_group_0".equals(tag)) {
            return new ActivityManagementGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_group is invalid. Received: " + tag);
        }
        // The fragment cases work exactly like the activity cases. The component argument is
        // passed straight to each binding constructor and is not read here, so a null component
        // reaches the binding unchanged.
        case  LAYOUT_FRAGMENTGROUPADDFRIENDLIST: {
          if ("layout/fragment_group_add_friend_list_0".equals(tag)) {
            return new FragmentGroupAddFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_add_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPLIST: {
          if ("layout/fragment_group_list_0".equals(tag)) {
            return new FragmentGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDGROUPLETTER: {
          if ("layout/item_friend_groupletter_0".equals(tag)) {
            return new ItemFriendGroupletterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_groupletter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPADDADDMIN: {
          if ("layout/item_group_add_addmin_0".equals(tag)) {
            return new ItemGroupAddAddminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_add_addmin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPADMINSET: {
          if ("layout/item_group_admin_set_0".equals(tag)) {
            return new ItemGroupAdminSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_admin_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPBANSETTING: {
          if ("layout/item_group_ban_setting_0".equals(tag)) {
            return new ItemGroupBanSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_ban_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPBILLCYCLE: {
          if ("layout/item_group_bill_cycle_0".equals(tag)) {
            return new ItemGroupBillCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_bill_cycle is invalid. Received: " + tag);
        }
        // Left and right variants are matched by their full tag text. A root tagged for the
        // right-hand layout but sent with the left-hand layout id is rejected, even though the two
        // names differ only in their last part.
        case  LAYOUT_ITEMGROUPCHATCARDRECOMMENDLEFT: {
          if ("layout/item_group_chat_card_recommend_left_0".equals(tag)) {
            return new ItemGroupChatCardRecommendLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_card_recommend_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATCARDRECOMMENDLEFTDYNAMIC: {
          if ("layout/item_group_chat_card_recommend_left_dynamic_0".equals(tag)) {
            return new ItemGroupChatCardRecommendLeftDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_card_recommend_left_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATCARDRECOMMENDRIGHT: {
          if ("layout/item_group_chat_card_recommend_right_0".equals(tag)) {
            return new ItemGroupChatCardRecommendRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_card_recommend_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATCARDRECOMMENDRIGHTDYNAMIC: {
          if ("layout/item_group_chat_card_recommend_right_dynamic_0".equals(tag)) {
            return new ItemGroupChatCardRecommendRightDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_card_recommend_right_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATEXTRA: {
          if ("layout/item_group_chat_extra_0".equals(tag)) {
            return new ItemGroupChatExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATFEES: {
          if ("layout/item_group_chat_fees_0".equals(tag)) {
            return new ItemGroupChatFeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_fees is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATFILELEFT: {
          if ("layout/item_group_chat_file_left_0".equals(tag)) {
            return new ItemGroupChatFileLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_file_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATFILERIGHT: {
          if ("layout/item_group_chat_file_right_0".equals(tag)) {
            return new ItemGroupChatFileRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_file_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATHEADERFOOTER: {
          if ("layout/item_group_chat_header_footer_0".equals(tag)) {
            return new ItemGroupChatHeaderFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_header_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATIMGLEFT: {
          if ("layout/item_group_chat_img_left_0".equals(tag)) {
            return new ItemGroupChatImgLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_img_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATIMGRIGHT: {
          if ("layout/item_group_chat_img_right_0".equals(tag)) {
            return new ItemGroupChatImgRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_img_right is invalid. Received: " + tag);
        }
        // item_group_chat_left (46) and item_group_chat_right (53) are not adjacent, because names
        // such as item_group_chat_map_left sort between them. The gap has no meaning.
        case  LAYOUT_ITEMGROUPCHATLEFT: {
          if ("layout/item_group_chat_left_0".equals(tag)) {
            return new ItemGroupChatLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATMAPLEFT: {
          if ("layout/item_group_chat_map_left_0".equals(tag)) {
            return new ItemGroupChatMapLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_map_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATMAPRIGHT: {
          if ("layout/item_group_chat_map_right_0".equals(tag)) {
            return new ItemGroupChatMapRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_map_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATMESSAGE: {
          if ("layout/item_group_chat_message_0".equals(tag)) {
            return new ItemGroupChatMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATNOTICE: {
          if ("layout/item_group_chat_notice_0".equals(tag)) {
            return new ItemGroupChatNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATPERSONALCARDLEFT: {
          if ("layout/item_group_chat_personal_card_left_0".equals(tag)) {
            return new ItemGroupChatPersonalCardLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_personal_card_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATPERSONALCARDRIGHT: {
          if ("layout/item_group_chat_personal_card_right_0".equals(tag)) {
            return new ItemGroupChatPersonalCardRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_personal_card_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATRIGHT: {
          if ("layout/item_group_chat_right_0".equals(tag)) {
            return new ItemGroupChatRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATSKILLLEFT: {
          if ("layout/item_group_chat_skill_left_0".equals(tag)) {
            return new ItemGroupChatSkillLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_skill_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATSKILLRIGHT: {
          if ("layout/item_group_chat_skill_right_0".equals(tag)) {
            return new ItemGroupChatSkillRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_skill_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATTASKLEFT: {
          if ("layout/item_group_chat_task_left_0".equals(tag)) {
            return new ItemGroupChatTaskLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_task_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATTASKRIGHT: {
          if ("layout/item_group_chat_task_right_0".equals(tag)) {
            return new ItemGroupChatTaskRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_task_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATTRANSFERLEFT: {
          if ("layout/item_group_chat_transfer_left_0".equals(tag)) {
            return new ItemGroupChatTransferLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_transfer_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATTRANSFERRIGHT: {
          if ("layout/item_group_chat_transfer_right_0".equals(tag)) {
            return new ItemGroupChatTransferRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_transfer_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATVIDEOLEFT: {
          if ("layout/item_group_chat_video_left_0".equals(tag)) {
            return new ItemGroupChatVideoLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_video_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATVIDEORIGHT: {
          if ("layout/item_group_chat_video_right_0".equals(tag)) {
            return new ItemGroupChatVideoRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_video_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATVOICELEFT: {
          if ("layout/item_group_chat_voice_left_0".equals(tag)) {
            return new ItemGroupChatVoiceLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_voice_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATVOICERIGHT: {
          if ("layout/item_group_chat_voice_right_0".equals(tag)) {
            return new ItemGroupChatVoiceRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_voice_right is invalid. Received: " + tag);
        }
        // The remaining cases follow the same rule, and only the tag literal and the class differ.
        // Each literal must stay identical to the matching key in InnerLayoutIdLookup. Otherwise
        // getLayoutId would return an id for a tag that this switch then rejects.
        case  LAYOUT_ITEMGROUPCOLLECTIONDETAILLISTVIEW: {
          if ("layout/item_group_collection_detail_list_view_0".equals(tag)) {
            return new ItemGroupCollectionDetailListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_collection_detail_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCOLLECTIONLISTVIEW: {
          if ("layout/item_group_collection_list_view_0".equals(tag)) {
            return new ItemGroupCollectionListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_collection_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCOLLECTIONOVERDUEREMINDER: {
          if ("layout/item_group_collection_overdue_reminder_0".equals(tag)) {
            return new ItemGroupCollectionOverdueReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_collection_overdue_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCOLLECTIONTASK: {
          if ("layout/item_group_collection_task_0".equals(tag)) {
            return new ItemGroupCollectionTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_collection_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPHISTORYCHATMESSAGE: {
          if ("layout/item_group_history_chat_message_0".equals(tag)) {
            return new ItemGroupHistoryChatMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_history_chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPLEVELVIEW: {
          if ("layout/item_group_level_view_0".equals(tag)) {
            return new ItemGroupLevelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_level_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPLISTVIEW: {
          if ("layout/item_group_list_view_0".equals(tag)) {
            return new ItemGroupListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMEMBER: {
          if ("layout/item_group_member_0".equals(tag)) {
            return new ItemGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMEMBERADDDELETE: {
          if ("layout/item_group_member_add_delete_0".equals(tag)) {
            return new ItemGroupMemberAddDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member_add_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMEMBERCOLLECTIONLISTVIEW: {
          if ("layout/item_group_member_collection_list_view_0".equals(tag)) {
            return new ItemGroupMemberCollectionListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member_collection_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPWALLETBILL: {
          if ("layout/item_group_wallet_bill_0".equals(tag)) {
            return new ItemGroupWalletBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_wallet_bill is invalid. Received: " + tag);
        }
        // For item_tag, the only accepted tag is "layout/item_tag_0". A tag of
        // "layout/item_top_message_0", which belongs to 76, is rejected here rather than
        // redirected, because each case checks only its own string.
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPMESSAGE: {
          if ("layout/item_top_message_0".equals(tag)) {
            return new ItemTopMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_message is invalid. Received: " + tag);
        }
        // Layouts with the layout_ prefix are handled as ordinary single-root layouts. This
        // overload builds their bindings, and the View array overload below has no case for them.
        case  LAYOUT_LAYOUTGROUPCHATQUOTE: {
          if ("layout/layout_group_chat_quote_0".equals(tag)) {
            return new LayoutGroupChatQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_chat_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPCHATSKILLCARD: {
          if ("layout/layout_group_chat_skill_card_0".equals(tag)) {
            return new LayoutGroupChatSkillCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_chat_skill_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPCHATTASKCARD: {
          if ("layout/layout_group_chat_task_card_0".equals(tag)) {
            return new LayoutGroupChatTaskCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_chat_task_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRIENDGROUP: {
          if ("layout/list_item_friend_group_0".equals(tag)) {
            return new ListItemFriendGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_friend_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPMEMBERADMIN: {
          if ("layout/list_item_group_member_admin_0".equals(tag)) {
            return new ListItemGroupMemberAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_member_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPMEMBERDISPLAY: {
          if ("layout/list_item_group_member_display_0".equals(tag)) {
            return new ListItemGroupMemberDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_member_display is invalid. Received: " + tag);
        }
        // This is the last case, number 83. There is no default branch, and none is needed for
        // values from the lookup, since every value the table can return has a case here. Only the
        // 0 path reaches the return below.
        case  LAYOUT_LISTITEMGROUPMEMBERKICK: {
          if ("layout/list_item_group_member_kick_0".equals(tag)) {
            return new ListItemGroupMemberKickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_member_kick is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout whose root is a set of views rather than one view, where views[0] is the
   * view checked for a tag. A null or empty array returns null before any lookup. For a layout id
   * of this module, the first view must have a tag or a RuntimeException is thrown. The switch has
   * no cases, so past that check the method returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Because of this check, views[0] below is read only when the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id lookup as the single-view overload. A result of 0 skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: for a layout of this module, a first view without
        // a tag ends in this RuntimeException rather than a null return.
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so control always leaves the switch and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Looks up a root view's tag string and returns its R.layout id, using InnerLayoutIdLookup. A
   * null tag and a tag that is not a key both give 0, and since Android resource ids are nonzero,
   * 0 never names a real layout. Example: "layout/item_tag_0" returns R.layout.item_tag, while
   * "layout/item_tag_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // initialised just to answer a null.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser. The
    // 83-entry HashMap is therefore built on the first non-null call, not when
    // DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. It is turned into 0 here, because unboxing null to int
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 14 are known. For any
   * other id, including negative ones, SparseArray.get returns null, and that null is returned as
   * is. Example: 3 gives "click", 14 gives "vm", and 15 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initialises InnerBrLookup and its 15-entry table, and
    // later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries whose layouts this module can use. A merged
   * lookup can then try them for ids and tags that this class answers with null or 0. Each call
   * creates five new mapper objects and a new list; nothing is cached. The initial capacity of 5
   * matches the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The list keeps the order written here, so a caller walking it sees the androidx base
    // adapters mapper first and the com.solvanex.open mapper last.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency class is also named DataBinderMapperImpl, the same simple name as this
    // class. An import would clash, so the fully qualified names used here are required.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solvanex.common.DataBinderMapperImpl());
    result.add(new com.solvanex.model.DataBinderMapperImpl());
    result.add(new com.solvanex.open.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table that maps binding variable ids to names. As a static nested class it is
   * initialised on the first use of sKeys, so the table costs nothing until convertBrIdToString is
   * called. Nothing writes to it after its static block.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 equals the number of entries, ids 0 through 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", the catch-all id that stands for every variable at once. The remaining
      // names follow in alphabetical order, so their ids mean nothing beyond that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bill");
      sKeys.put(2, "cdmodel");
      sKeys.put(3, "click");
      sKeys.put(4, "currentBackground");
      sKeys.put(5, "gd");
      sKeys.put(6, "gj");
      sKeys.put(7, "leader");
      sKeys.put(8, "mg");
      sKeys.put(9, "numStr");
      sKeys.put(10, "pmodel");
      // Names are stored and returned verbatim, including their case, so a caller comparing them
      // must match exactly, for example skillModel rather than skillmodel.
      sKeys.put(11, "skillModel");
      sKeys.put(12, "taskModel");
      sKeys.put(13, "trmodel");
      sKeys.put(14, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id table that getLayoutId reads. Each key is the same literal
   * that the matching getDataBinder case compares against. Each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to that layout's private number, so the three tables describe
   * one set of 83 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 83 rounds up to a table of 128 buckets, which under the default load
     * factor of 0.75 resizes only past 96 entries. The 83 puts below therefore fit without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Keys have the form "layout/" plus the layout name plus "_0". The value must be the
      // resource id whose private number leads to the switch case that accepts this same key.
      sKeys.put("layout/activity_group_admin_permissions_0", R.layout.activity_group_admin_permissions);
      sKeys.put("layout/activity_group_admin_set_0", R.layout.activity_group_admin_set);
      sKeys.put("layout/activity_group_announcement_0", R.layout.activity_group_announcement);
      sKeys.put("layout/activity_group_automatic_charges_detail_0", R.layout.activity_group_automatic_charges_detail);
      sKeys.put("layout/activity_group_avater_set_0", R.layout.activity_group_avater_set);
      sKeys.put("layout/activity_group_ban_setting_0", R.layout.activity_group_ban_setting);
      sKeys.put("layout/activity_group_ban_time_0", R.layout.activity_group_ban_time);
      sKeys.put("layout/activity_group_bill_detail_0", R.layout.activity_group_bill_detail);
      sKeys.put("layout/activity_group_chat_0", R.layout.activity_group_chat);
      sKeys.put("layout/activity_group_chat_permissions_0", R.layout.activity_group_chat_permissions);
      sKeys.put("layout/activity_group_code_0", R.layout.activity_group_code);
      sKeys.put("layout/activity_group_collection_0", R.layout.activity_group_collection);
      sKeys.put("layout/activity_group_collection_detail_0", R.layout.activity_group_collection_detail);
      sKeys.put("layout/activity_group_collection_set_0", R.layout.activity_group_collection_set);
      sKeys.put("layout/activity_group_collection_task_0", R.layout.activity_group_collection_task);
      sKeys.put("layout/activity_group_create_0", R.layout.activity_group_create);
      sKeys.put("layout/activity_group_historical_operations_0", R.layout.activity_group_historical_operations);
      sKeys.put("layout/activity_group_join_0", R.layout.activity_group_join);
      sKeys.put("layout/activity_group_level_0", R.layout.activity_group_level);
      sKeys.put("layout/activity_group_member_kick_0", R.layout.activity_group_member_kick);
      sKeys.put("layout/activity_group_member_list_0", R.layout.activity_group_member_list);
      sKeys.put("layout/activity_group_recharge_0", R.layout.activity_group_recharge);
      sKeys.put("layout/activity_group_set_0", R.layout.activity_group_set);
      sKeys.put("layout/activity_group_speaking_setting_0", R.layout.activity_group_speaking_setting);
      sKeys.put("layout/activity_group_wallet_0", R.layout.activity_group_wallet);
      // Names such as activity_group_withdrawl and activity_group_avater_set appear in exactly
      // this spelling in all three tables. Renaming the resource means changing the R reference,
      // this key and the switch literal together.
      sKeys.put("layout/activity_group_withdrawl_0", R.layout.activity_group_withdrawl);
      sKeys.put("layout/activity_management_group_0", R.layout.activity_management_group);
      sKeys.put("layout/fragment_group_add_friend_list_0", R.layout.fragment_group_add_friend_list);
      sKeys.put("layout/fragment_group_list_0", R.layout.fragment_group_list);
      sKeys.put("layout/item_friend_groupletter_0", R.layout.item_friend_groupletter);
      sKeys.put("layout/item_group_add_addmin_0", R.layout.item_group_add_addmin);
      sKeys.put("layout/item_group_admin_set_0", R.layout.item_group_admin_set);
      sKeys.put("layout/item_group_ban_setting_0", R.layout.item_group_ban_setting);
      sKeys.put("layout/item_group_bill_cycle_0", R.layout.item_group_bill_cycle);
      sKeys.put("layout/item_group_chat_card_recommend_left_0", R.layout.item_group_chat_card_recommend_left);
      sKeys.put("layout/item_group_chat_card_recommend_left_dynamic_0", R.layout.item_group_chat_card_recommend_left_dynamic);
      sKeys.put("layout/item_group_chat_card_recommend_right_0", R.layout.item_group_chat_card_recommend_right);
      sKeys.put("layout/item_group_chat_card_recommend_right_dynamic_0", R.layout.item_group_chat_card_recommend_right_dynamic);
      sKeys.put("layout/item_group_chat_extra_0", R.layout.item_group_chat_extra);
      sKeys.put("layout/item_group_chat_fees_0", R.layout.item_group_chat_fees);
      sKeys.put("layout/item_group_chat_file_left_0", R.layout.item_group_chat_file_left);
      sKeys.put("layout/item_group_chat_file_right_0", R.layout.item_group_chat_file_right);
      sKeys.put("layout/item_group_chat_header_footer_0", R.layout.item_group_chat_header_footer);
      sKeys.put("layout/item_group_chat_img_left_0", R.layout.item_group_chat_img_left);
      sKeys.put("layout/item_group_chat_img_right_0", R.layout.item_group_chat_img_right);
      sKeys.put("layout/item_group_chat_left_0", R.layout.item_group_chat_left);
      sKeys.put("layout/item_group_chat_map_left_0", R.layout.item_group_chat_map_left);
      sKeys.put("layout/item_group_chat_map_right_0", R.layout.item_group_chat_map_right);
      sKeys.put("layout/item_group_chat_message_0", R.layout.item_group_chat_message);
      sKeys.put("layout/item_group_chat_notice_0", R.layout.item_group_chat_notice);
      sKeys.put("layout/item_group_chat_personal_card_left_0", R.layout.item_group_chat_personal_card_left);
      sKeys.put("layout/item_group_chat_personal_card_right_0", R.layout.item_group_chat_personal_card_right);
      sKeys.put("layout/item_group_chat_right_0", R.layout.item_group_chat_right);
      sKeys.put("layout/item_group_chat_skill_left_0", R.layout.item_group_chat_skill_left);
      sKeys.put("layout/item_group_chat_skill_right_0", R.layout.item_group_chat_skill_right);
      sKeys.put("layout/item_group_chat_task_left_0", R.layout.item_group_chat_task_left);
      sKeys.put("layout/item_group_chat_task_right_0", R.layout.item_group_chat_task_right);
      sKeys.put("layout/item_group_chat_transfer_left_0", R.layout.item_group_chat_transfer_left);
      sKeys.put("layout/item_group_chat_transfer_right_0", R.layout.item_group_chat_transfer_right);
      sKeys.put("layout/item_group_chat_video_left_0", R.layout.item_group_chat_video_left);
      sKeys.put("layout/item_group_chat_video_right_0", R.layout.item_group_chat_video_right);
      sKeys.put("layout/item_group_chat_voice_left_0", R.layout.item_group_chat_voice_left);
      sKeys.put("layout/item_group_chat_voice_right_0", R.layout.item_group_chat_voice_right);
      sKeys.put("layout/item_group_collection_detail_list_view_0", R.layout.item_group_collection_detail_list_view);
      sKeys.put("layout/item_group_collection_list_view_0", R.layout.item_group_collection_list_view);
      sKeys.put("layout/item_group_collection_overdue_reminder_0", R.layout.item_group_collection_overdue_reminder);
      sKeys.put("layout/item_group_collection_task_0", R.layout.item_group_collection_task);
      sKeys.put("layout/item_group_history_chat_message_0", R.layout.item_group_history_chat_message);
      sKeys.put("layout/item_group_level_view_0", R.layout.item_group_level_view);
      sKeys.put("layout/item_group_list_view_0", R.layout.item_group_list_view);
      sKeys.put("layout/item_group_member_0", R.layout.item_group_member);
      sKeys.put("layout/item_group_member_add_delete_0", R.layout.item_group_member_add_delete);
      sKeys.put("layout/item_group_member_collection_list_view_0", R.layout.item_group_member_collection_list_view);
      sKeys.put("layout/item_group_wallet_bill_0", R.layout.item_group_wallet_bill);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_top_message_0", R.layout.item_top_message);
      sKeys.put("layout/layout_group_chat_quote_0", R.layout.layout_group_chat_quote);
      sKeys.put("layout/layout_group_chat_skill_card_0", R.layout.layout_group_chat_skill_card);
      sKeys.put("layout/layout_group_chat_task_card_0", R.layout.layout_group_chat_task_card);
      sKeys.put("layout/list_item_friend_group_0", R.layout.list_item_friend_group);
      sKeys.put("layout/list_item_group_member_admin_0", R.layout.list_item_group_member_admin);
      sKeys.put("layout/list_item_group_member_display_0", R.layout.list_item_group_member_display);
      // With this last entry, the map has one key for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      // Every resource id that getLayoutId can return is therefore one that getDataBinder has a
      // case for.
      sKeys.put("layout/list_item_group_member_kick_0", R.layout.list_item_group_member_kick);
    }
  }
}
