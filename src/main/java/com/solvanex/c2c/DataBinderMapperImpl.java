/*
 * Resolves this module's data-binding layouts to their binding classes and answers the reverse
 * lookups the binding library asks of a mapper. A caller passes a layout resource id, and
 * getDataBinder turns it into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the one string expected for that layout and builds the
 * matching binding in one of two switch methods, chosen by that number. getLayoutId maps a tag
 * string back to a resource id, and convertBrIdToString maps a binding variable id to its name,
 * each through a lazily loaded static table. Every table is filled once in a static initializer
 * and only read afterwards.
 */
package com.solvanex.c2c;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.databinding.ActivityChatBindingImpl;
import com.solvanex.c2c.databinding.ActivityChatCsBindingImpl;
import com.solvanex.c2c.databinding.ActivityChatMoreBindingImpl;
import com.solvanex.c2c.databinding.FragmentChatTaskBindingImpl;
import com.solvanex.c2c.databinding.FragmentMyChatTaskBindingImpl;
import com.solvanex.c2c.databinding.ItemC2cTagBindingImpl;
import com.solvanex.c2c.databinding.ItemChatCancelTaskCardBindingImpl;
import com.solvanex.c2c.databinding.ItemChatCardEndTaskLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatCardEndTaskRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatCardRecommendLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatCardRecommendLeftDynamicBindingImpl;
import com.solvanex.c2c.databinding.ItemChatCardRecommendRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatCardRecommendRightDynamicBindingImpl;
import com.solvanex.c2c.databinding.ItemChatExtraBindingImpl;
import com.solvanex.c2c.databinding.ItemChatFileLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatFileRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatHeaderFooterBindingImpl;
import com.solvanex.c2c.databinding.ItemChatImgLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatImgRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatMapLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatMapRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatNoticeBindingImpl;
import com.solvanex.c2c.databinding.ItemChatPersonalCardLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatPersonalCardRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatQaLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatQaListLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatQaListRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatQaRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatRtcLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatRtcRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatSkillLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatSkillRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatSkillTaskLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatSkillTaskRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatTaskCommentBindingImpl;
import com.solvanex.c2c.databinding.ItemChatTaskLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatTaskMessageBindingImpl;
import com.solvanex.c2c.databinding.ItemChatTaskRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatTransferLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatTransferRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatVideoLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatVideoRightBindingImpl;
import com.solvanex.c2c.databinding.ItemChatVoiceLeftBindingImpl;
import com.solvanex.c2c.databinding.ItemChatVoiceRightBindingImpl;
import com.solvanex.c2c.databinding.ItemNoticeChatMessageBindingImpl;
import com.solvanex.c2c.databinding.ItemQaBindingImpl;
import com.solvanex.c2c.databinding.ItemTagBindingImpl;
import com.solvanex.c2c.databinding.ItemTopSkillTaskCardBindingImpl;
import com.solvanex.c2c.databinding.ItemTopTaskCardBindingImpl;
import com.solvanex.c2c.databinding.LayoutChatCommentBindingImpl;
import com.solvanex.c2c.databinding.LayoutChatQaCardBindingImpl;
import com.solvanex.c2c.databinding.LayoutChatQaListCardBindingImpl;
import com.solvanex.c2c.databinding.LayoutChatQuoteBindingImpl;
import com.solvanex.c2c.databinding.LayoutChatSkillCardBindingImpl;
import com.solvanex.c2c.databinding.LayoutChatSkillTaskCardBindingImpl;
import com.solvanex.c2c.databinding.LayoutChatTaskCardBindingImpl;
import com.solvanex.c2c.databinding.LayoutChatTaskEndCardBindingImpl;
import com.solvanex.c2c.databinding.LayoutChatTaskViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields. Every answer comes from static tables, so any number of instances return
 * the same results and none of them keeps per-call state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 60 with no gaps, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not a layout of
   * this mapper". The numbers also feed the (number - 1) / 50 split into switch methods, so they
   * must stay positive.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCHATCS = 2;

  private static final int LAYOUT_ACTIVITYCHATMORE = 3;

  private static final int LAYOUT_FRAGMENTCHATTASK = 4;

  private static final int LAYOUT_FRAGMENTMYCHATTASK = 5;

  private static final int LAYOUT_ITEMC2CTAG = 6;

  private static final int LAYOUT_ITEMCHATCANCELTASKCARD = 7;

  private static final int LAYOUT_ITEMCHATCARDENDTASKLEFT = 8;

  private static final int LAYOUT_ITEMCHATCARDENDTASKRIGHT = 9;

  private static final int LAYOUT_ITEMCHATCARDRECOMMENDLEFT = 10;

  private static final int LAYOUT_ITEMCHATCARDRECOMMENDLEFTDYNAMIC = 11;

  private static final int LAYOUT_ITEMCHATCARDRECOMMENDRIGHT = 12;

  private static final int LAYOUT_ITEMCHATCARDRECOMMENDRIGHTDYNAMIC = 13;

  private static final int LAYOUT_ITEMCHATEXTRA = 14;

  private static final int LAYOUT_ITEMCHATFILELEFT = 15;

  private static final int LAYOUT_ITEMCHATFILERIGHT = 16;

  private static final int LAYOUT_ITEMCHATHEADERFOOTER = 17;

  private static final int LAYOUT_ITEMCHATIMGLEFT = 18;

  private static final int LAYOUT_ITEMCHATIMGRIGHT = 19;

  /**
   * Numbers follow the alphabetical order of the layout names, not left/right pairing, so a pair
   * need not be adjacent. For example, item_chat_left is 20 and item_chat_right is 30.
   */
  private static final int LAYOUT_ITEMCHATLEFT = 20;

  private static final int LAYOUT_ITEMCHATMAPLEFT = 21;

  private static final int LAYOUT_ITEMCHATMAPRIGHT = 22;

  private static final int LAYOUT_ITEMCHATNOTICE = 23;

  private static final int LAYOUT_ITEMCHATPERSONALCARDLEFT = 24;

  private static final int LAYOUT_ITEMCHATPERSONALCARDRIGHT = 25;

  private static final int LAYOUT_ITEMCHATQALEFT = 26;

  private static final int LAYOUT_ITEMCHATQALISTLEFT = 27;

  private static final int LAYOUT_ITEMCHATQALISTRIGHT = 28;

  private static final int LAYOUT_ITEMCHATQARIGHT = 29;

  private static final int LAYOUT_ITEMCHATRIGHT = 30;

  private static final int LAYOUT_ITEMCHATRTCLEFT = 31;

  private static final int LAYOUT_ITEMCHATRTCRIGHT = 32;

  private static final int LAYOUT_ITEMCHATSKILLLEFT = 33;

  private static final int LAYOUT_ITEMCHATSKILLRIGHT = 34;

  private static final int LAYOUT_ITEMCHATSKILLTASKLEFT = 35;

  private static final int LAYOUT_ITEMCHATSKILLTASKRIGHT = 36;

  private static final int LAYOUT_ITEMCHATTASKCOMMENT = 37;

  private static final int LAYOUT_ITEMCHATTASKLEFT = 38;

  private static final int LAYOUT_ITEMCHATTASKMESSAGE = 39;

  private static final int LAYOUT_ITEMCHATTASKRIGHT = 40;

  private static final int LAYOUT_ITEMCHATTRANSFERLEFT = 41;

  private static final int LAYOUT_ITEMCHATTRANSFERRIGHT = 42;

  private static final int LAYOUT_ITEMCHATVIDEOLEFT = 43;

  private static final int LAYOUT_ITEMCHATVIDEORIGHT = 44;

  private static final int LAYOUT_ITEMCHATVOICELEFT = 45;

  private static final int LAYOUT_ITEMCHATVOICERIGHT = 46;

  private static final int LAYOUT_ITEMNOTICECHATMESSAGE = 47;

  private static final int LAYOUT_ITEMQA = 48;

  private static final int LAYOUT_ITEMTAG = 49;

  private static final int LAYOUT_ITEMTOPSKILLTASKCARD = 50;

  private static final int LAYOUT_ITEMTOPTASKCARD = 51;

  private static final int LAYOUT_LAYOUTCHATCOMMENT = 52;

  private static final int LAYOUT_LAYOUTCHATQACARD = 53;

  private static final int LAYOUT_LAYOUTCHATQALISTCARD = 54;

  private static final int LAYOUT_LAYOUTCHATQUOTE = 55;

  private static final int LAYOUT_LAYOUTCHATSKILLCARD = 56;

  private static final int LAYOUT_LAYOUTCHATSKILLTASKCARD = 57;

  private static final int LAYOUT_LAYOUTCHATTASKCARD = 58;

  private static final int LAYOUT_LAYOUTCHATTASKENDCARD = 59;

  /**
   * 60 is the highest number in use, which is why both lookup tables are sized for 60 entries. A
   * next number, 61, would still give (61 - 1) / 50 = 1 and land in the second switch method; that
   * holds up to 100, and 101 would give group 2.
   */
  private static final int LAYOUT_LAYOUTCHATTASKVIEW = 60;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 60 equals the number of puts in the static block, so the array never needs to grow. A
   * lookup for any other id reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. The order of the puts does not affect lookups, because SparseIntArray
    // keeps its keys sorted and searches them by value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_cs, LAYOUT_ACTIVITYCHATCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_more, LAYOUT_ACTIVITYCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_task, LAYOUT_FRAGMENTCHATTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_chat_task, LAYOUT_FRAGMENTMYCHATTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c2c_tag, LAYOUT_ITEMC2CTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_cancel_task_card, LAYOUT_ITEMCHATCANCELTASKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_card_end_task_left, LAYOUT_ITEMCHATCARDENDTASKLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_card_end_task_right, LAYOUT_ITEMCHATCARDENDTASKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_card_recommend_left, LAYOUT_ITEMCHATCARDRECOMMENDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_card_recommend_left_dynamic, LAYOUT_ITEMCHATCARDRECOMMENDLEFTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_card_recommend_right, LAYOUT_ITEMCHATCARDRECOMMENDRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_card_recommend_right_dynamic, LAYOUT_ITEMCHATCARDRECOMMENDRIGHTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_extra, LAYOUT_ITEMCHATEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_file_left, LAYOUT_ITEMCHATFILELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_file_right, LAYOUT_ITEMCHATFILERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_header_footer, LAYOUT_ITEMCHATHEADERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_img_left, LAYOUT_ITEMCHATIMGLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_img_right, LAYOUT_ITEMCHATIMGRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left, LAYOUT_ITEMCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_map_left, LAYOUT_ITEMCHATMAPLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_map_right, LAYOUT_ITEMCHATMAPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_notice, LAYOUT_ITEMCHATNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_personal_card_left, LAYOUT_ITEMCHATPERSONALCARDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_personal_card_right, LAYOUT_ITEMCHATPERSONALCARDRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_qa_left, LAYOUT_ITEMCHATQALEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_qa_list_left, LAYOUT_ITEMCHATQALISTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_qa_list_right, LAYOUT_ITEMCHATQALISTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_qa_right, LAYOUT_ITEMCHATQARIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right, LAYOUT_ITEMCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_rtc_left, LAYOUT_ITEMCHATRTCLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_rtc_right, LAYOUT_ITEMCHATRTCRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_skill_left, LAYOUT_ITEMCHATSKILLLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_skill_right, LAYOUT_ITEMCHATSKILLRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_skill_task_left, LAYOUT_ITEMCHATSKILLTASKLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_skill_task_right, LAYOUT_ITEMCHATSKILLTASKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_task_comment, LAYOUT_ITEMCHATTASKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_task_left, LAYOUT_ITEMCHATTASKLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_task_message, LAYOUT_ITEMCHATTASKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_task_right, LAYOUT_ITEMCHATTASKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_transfer_left, LAYOUT_ITEMCHATTRANSFERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_transfer_right, LAYOUT_ITEMCHATTRANSFERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_left, LAYOUT_ITEMCHATVIDEOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_right, LAYOUT_ITEMCHATVIDEORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_voice_left, LAYOUT_ITEMCHATVOICELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_voice_right, LAYOUT_ITEMCHATVOICERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_chat_message, LAYOUT_ITEMNOTICECHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa, LAYOUT_ITEMQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_skill_task_card, LAYOUT_ITEMTOPSKILLTASKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_task_card, LAYOUT_ITEMTOPTASKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_comment, LAYOUT_LAYOUTCHATCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_qa_card, LAYOUT_LAYOUTCHATQACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_qa_list_card, LAYOUT_LAYOUTCHATQALISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_quote, LAYOUT_LAYOUTCHATQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_skill_card, LAYOUT_LAYOUTCHATSKILLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_skill_task_card, LAYOUT_LAYOUTCHATSKILLTASKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_task_card, LAYOUT_LAYOUTCHATTASKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_task_end_card, LAYOUT_LAYOUTCHATTASKENDCARD);
    // Each internal number from 1 to 60 appears exactly once as a value in this block. That
    // one-to-one mapping is what lets every switch case below be reached from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_task_view, LAYOUT_LAYOUTCHATTASKVIEW);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * for its layout, compared with String.equals, so a tag of another type such as an Integer never
   * matches. A mismatch throws IllegalArgumentException. The tag is never null here, because
   * getDataBinder rejects a null tag before calling this method.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: a request for R.layout.activity_chat reads internal number 1, and (1 - 1) /
      // 50 = 0 sends it here. The caller gets an ActivityChatBindingImpl only if the tag equals
      // the string below, including its "_0" suffix; a tag with any other suffix throws.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        // The message is built by string concatenation, so it shows the received tag's toString
        // form whatever its type. This makes a wrongly tagged view identifiable from the exception
        // alone.
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATCS: {
        if ("layout/activity_chat_cs_0".equals(tag)) {
          return new ActivityChatCsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_cs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATMORE: {
        if ("layout/activity_chat_more_0".equals(tag)) {
          return new ActivityChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATTASK: {
        if ("layout/fragment_chat_task_0".equals(tag)) {
          return new FragmentChatTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCHATTASK: {
        if ("layout/fragment_my_chat_task_0".equals(tag)) {
          return new FragmentMyChatTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_chat_task is invalid. Received: " + tag);
      }
      // item_c2c_tag (number 6) and item_tag (number 49) are separate layouts with separate
      // binding classes. Each case accepts only its own tag string, so neither view can be bound
      // as the other.
      case  LAYOUT_ITEMC2CTAG: {
        if ("layout/item_c2c_tag_0".equals(tag)) {
          return new ItemC2cTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_c2c_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCANCELTASKCARD: {
        if ("layout/item_chat_cancel_task_card_0".equals(tag)) {
          return new ItemChatCancelTaskCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_cancel_task_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCARDENDTASKLEFT: {
        if ("layout/item_chat_card_end_task_left_0".equals(tag)) {
          return new ItemChatCardEndTaskLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_end_task_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCARDENDTASKRIGHT: {
        if ("layout/item_chat_card_end_task_right_0".equals(tag)) {
          return new ItemChatCardEndTaskRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_end_task_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCARDRECOMMENDLEFT: {
        if ("layout/item_chat_card_recommend_left_0".equals(tag)) {
          return new ItemChatCardRecommendLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_recommend_left is invalid. Received: " + tag);
      }
      // The dynamic variants have tag strings distinct from their plain counterparts. A view
      // inflated from item_chat_card_recommend_left therefore cannot be bound as the dynamic
      // layout, or the reverse; a mismatch throws instead.
      case  LAYOUT_ITEMCHATCARDRECOMMENDLEFTDYNAMIC: {
        if ("layout/item_chat_card_recommend_left_dynamic_0".equals(tag)) {
          return new ItemChatCardRecommendLeftDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_recommend_left_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCARDRECOMMENDRIGHT: {
        if ("layout/item_chat_card_recommend_right_0".equals(tag)) {
          return new ItemChatCardRecommendRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_recommend_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCARDRECOMMENDRIGHTDYNAMIC: {
        if ("layout/item_chat_card_recommend_right_dynamic_0".equals(tag)) {
          return new ItemChatCardRecommendRightDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_recommend_right_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATEXTRA: {
        if ("layout/item_chat_extra_0".equals(tag)) {
          return new ItemChatExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_extra is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFILELEFT: {
        if ("layout/item_chat_file_left_0".equals(tag)) {
          return new ItemChatFileLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_file_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFILERIGHT: {
        if ("layout/item_chat_file_right_0".equals(tag)) {
          return new ItemChatFileRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_file_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATHEADERFOOTER: {
        if ("layout/item_chat_header_footer_0".equals(tag)) {
          return new ItemChatHeaderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_header_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATIMGLEFT: {
        if ("layout/item_chat_img_left_0".equals(tag)) {
          return new ItemChatImgLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_img_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATIMGRIGHT: {
        if ("layout/item_chat_img_right_0".equals(tag)) {
          return new ItemChatImgRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_img_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATLEFT: {
        if ("layout/item_chat_left_0".equals(tag)) {
          return new ItemChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATMAPLEFT: {
        if ("layout/item_chat_map_left_0".equals(tag)) {
          return new ItemChatMapLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_map_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATMAPRIGHT: {
        if ("layout/item_chat_map_right_0".equals(tag)) {
          return new ItemChatMapRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_map_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATNOTICE: {
        if ("layout/item_chat_notice_0".equals(tag)) {
          return new ItemChatNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATPERSONALCARDLEFT: {
        if ("layout/item_chat_personal_card_left_0".equals(tag)) {
          return new ItemChatPersonalCardLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_personal_card_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATPERSONALCARDRIGHT: {
        if ("layout/item_chat_personal_card_right_0".equals(tag)) {
          return new ItemChatPersonalCardRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_personal_card_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATQALEFT: {
        if ("layout/item_chat_qa_left_0".equals(tag)) {
          return new ItemChatQaLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_qa_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATQALISTLEFT: {
        if ("layout/item_chat_qa_list_left_0".equals(tag)) {
          return new ItemChatQaListLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_qa_list_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATQALISTRIGHT: {
        if ("layout/item_chat_qa_list_right_0".equals(tag)) {
          return new ItemChatQaListRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_qa_list_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATQARIGHT: {
        if ("layout/item_chat_qa_right_0".equals(tag)) {
          return new ItemChatQaRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_qa_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRIGHT: {
        if ("layout/item_chat_right_0".equals(tag)) {
          return new ItemChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRTCLEFT: {
        if ("layout/item_chat_rtc_left_0".equals(tag)) {
          return new ItemChatRtcLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_rtc_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRTCRIGHT: {
        if ("layout/item_chat_rtc_right_0".equals(tag)) {
          return new ItemChatRtcRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_rtc_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSKILLLEFT: {
        if ("layout/item_chat_skill_left_0".equals(tag)) {
          return new ItemChatSkillLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_skill_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSKILLRIGHT: {
        if ("layout/item_chat_skill_right_0".equals(tag)) {
          return new ItemChatSkillRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_skill_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSKILLTASKLEFT: {
        if ("layout/item_chat_skill_task_left_0".equals(tag)) {
          return new ItemChatSkillTaskLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_skill_task_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSKILLTASKRIGHT: {
        if ("layout/item_chat_skill_task_right_0".equals(tag)) {
          return new ItemChatSkillTaskRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_skill_task_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTASKCOMMENT: {
        if ("layout/item_chat_task_comment_0".equals(tag)) {
          return new ItemChatTaskCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_task_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTASKLEFT: {
        if ("layout/item_chat_task_left_0".equals(tag)) {
          return new ItemChatTaskLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_task_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTASKMESSAGE: {
        if ("layout/item_chat_task_message_0".equals(tag)) {
          return new ItemChatTaskMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_task_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTASKRIGHT: {
        if ("layout/item_chat_task_right_0".equals(tag)) {
          return new ItemChatTaskRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_task_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTRANSFERLEFT: {
        if ("layout/item_chat_transfer_left_0".equals(tag)) {
          return new ItemChatTransferLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_transfer_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTRANSFERRIGHT: {
        if ("layout/item_chat_transfer_right_0".equals(tag)) {
          return new ItemChatTransferRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_transfer_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVIDEOLEFT: {
        if ("layout/item_chat_video_left_0".equals(tag)) {
          return new ItemChatVideoLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVIDEORIGHT: {
        if ("layout/item_chat_video_right_0".equals(tag)) {
          return new ItemChatVideoRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVOICELEFT: {
        if ("layout/item_chat_voice_left_0".equals(tag)) {
          return new ItemChatVoiceLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_voice_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVOICERIGHT: {
        if ("layout/item_chat_voice_right_0".equals(tag)) {
          return new ItemChatVoiceRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_voice_right is invalid. Received: " + tag);
      }
      // item_chat_notice (23) and item_notice_chat_message (47) share words but are different
      // layouts. Each case accepts only its own tag and builds its own binding class.
      case  LAYOUT_ITEMNOTICECHATMESSAGE: {
        if ("layout/item_notice_chat_message_0".equals(tag)) {
          return new ItemNoticeChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_chat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQA: {
        if ("layout/item_qa_0".equals(tag)) {
          return new ItemQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      // Ends the first group, since (50 - 1) / 50 = 0. A case added to this method for a number
      // above 50 would never run, because getDataBinder sends 51 and above to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMTOPSKILLTASKCARD: {
        if ("layout/item_top_skill_task_card_0".equals(tag)) {
          return new ItemTopSkillTaskCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_skill_task_card is invalid. Received: " + tag);
      }
    }
    // Returns null when internalId matches no case in this group, and getDataBinder passes that
    // null straight back to its caller.
    return null;
  }

  /**
   * Applies the same exact-tag rule as internalGetViewDataBinding0, this time to internal numbers
   * 51 to 60. It receives the non-null tag that getDataBinder already checked.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: R.layout.item_top_task_card reads 51, and (51 - 1) / 50 = 1 selects this
      // method instead of the first one.
      case  LAYOUT_ITEMTOPTASKCARD: {
        if ("layout/item_top_task_card_0".equals(tag)) {
          return new ItemTopTaskCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_task_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATCOMMENT: {
        if ("layout/layout_chat_comment_0".equals(tag)) {
          return new LayoutChatCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATQACARD: {
        if ("layout/layout_chat_qa_card_0".equals(tag)) {
          return new LayoutChatQaCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_qa_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATQALISTCARD: {
        if ("layout/layout_chat_qa_list_card_0".equals(tag)) {
          return new LayoutChatQaListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_qa_list_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATQUOTE: {
        if ("layout/layout_chat_quote_0".equals(tag)) {
          return new LayoutChatQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATSKILLCARD: {
        if ("layout/layout_chat_skill_card_0".equals(tag)) {
          return new LayoutChatSkillCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_skill_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATSKILLTASKCARD: {
        if ("layout/layout_chat_skill_task_card_0".equals(tag)) {
          return new LayoutChatSkillTaskCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_skill_task_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATTASKCARD: {
        if ("layout/layout_chat_task_card_0".equals(tag)) {
          return new LayoutChatTaskCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_task_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATTASKENDCARD: {
        if ("layout/layout_chat_task_end_card_0".equals(tag)) {
          return new LayoutChatTaskEndCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_task_end_card is invalid. Received: " + tag);
      }
      // Highest number in use, 60. (60 - 1) / 50 = 1 still selects this method.
      case  LAYOUT_LAYOUTCHATTASKVIEW: {
        if ("layout/layout_chat_task_view_0".equals(tag)) {
          return new LayoutChatTaskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_task_view is invalid. Received: " + tag);
      }
    }
    // Returns null when internalId matches no case in this group.
    return null;
  }

  /**
   * Returns null without touching the view when layoutId is not one of this mapper's layouts. A
   * null result means this mapper has no binding for that id. For a known layout it either returns
   * the binding or throws: RuntimeException for a missing tag, IllegalArgumentException for a
   * wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to 1..60. Any id not put in the static block reads as 0 and goes
    // straight to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so this method never requires
      // views of other layouts to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails with RuntimeException before any per-layout string comparison runs. The
        // switch methods can therefore rely on a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are split into groups of 50 per method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Groups 0 and 1 cover numbers 1 to 100. With numbers reaching only 60, group 1 is the
      // highest selected. A group with no case falls through to the null return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here covers both an unknown layout id and a group number with no case.
    return null;
  }

  /**
   * Takes several root views for one layout and checks the tag of views[0] only. The remaining
   * elements are not inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before the table is read. This guarantees that views[0]
    // below always indexes a non-empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first view still throws. With a tag present, no
    // binding is built here, so every path through this method that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/item_qa_0" to R.layout.item_qa. A null tag and an unknown
   * tag both give 0, so callers cannot tell the two apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the only read of InnerLayoutIdLookup, so its static block, and the 60-entry map with
    // it, are built on the first call instead of when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The check turns that into 0 instead of letting
    // the Integer unboxing throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; for example, 5 gives "msg" and 0 gives "_all". An id
   * outside 0 to 13 gives null, since SparseArray.get returns null for a missing key, and that
   * null reaches the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the five further mappers whose layouts and variables are answered outside this class.
   * The capacity of 5 matches the five adds. Each call creates new instances rather than reusing a
   * shared list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solvanex.common.DataBinderMapperImpl());
    result.add(new com.solvanex.model.DataBinderMapperImpl());
    result.add(new com.solvanex.open.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a separate static class. Its static block therefore runs only
   * when convertBrIdToString first reads sKeys, not when the enclosing class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 equals the fourteen entries, ids 0 through 13, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 holds "_all". The other thirteen names follow in alphabetical order with consecutive
      // ids, which gives a quick check when matching an id to its name.
      sKeys.put(0, "_all");
      sKeys.put(1, "btnText");
      sKeys.put(2, "click");
      sKeys.put(3, "comment");
      sKeys.put(4, "gradeStr");
      sKeys.put(5, "msg");
      sKeys.put(6, "numStr");
      sKeys.put(7, "skillModel");
      sKeys.put(8, "skillTaskModel");
      sKeys.put(9, "status");
      sKeys.put(10, "statusStr");
      sKeys.put(11, "taskModel");
      sKeys.put(12, "trmodel");
      sKeys.put(13, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Its keys are the same strings the
   * switch cases require, and its values are the same R.layout ids that key
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 60 entries, one per layout. Every key is a distinct string, so no put replaces an
     * earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is "layout/" plus the layout name plus "_0", matching the switch cases character
      // for character. A tag that getDataBinder accepts therefore also resolves here to the same
      // resource id.
      sKeys.put("layout/activity_chat_0", com.solvanex.c2c.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_cs_0", com.solvanex.c2c.R.layout.activity_chat_cs);
      sKeys.put("layout/activity_chat_more_0", com.solvanex.c2c.R.layout.activity_chat_more);
      sKeys.put("layout/fragment_chat_task_0", com.solvanex.c2c.R.layout.fragment_chat_task);
      sKeys.put("layout/fragment_my_chat_task_0", com.solvanex.c2c.R.layout.fragment_my_chat_task);
      sKeys.put("layout/item_c2c_tag_0", com.solvanex.c2c.R.layout.item_c2c_tag);
      sKeys.put("layout/item_chat_cancel_task_card_0", com.solvanex.c2c.R.layout.item_chat_cancel_task_card);
      sKeys.put("layout/item_chat_card_end_task_left_0", com.solvanex.c2c.R.layout.item_chat_card_end_task_left);
      sKeys.put("layout/item_chat_card_end_task_right_0", com.solvanex.c2c.R.layout.item_chat_card_end_task_right);
      sKeys.put("layout/item_chat_card_recommend_left_0", com.solvanex.c2c.R.layout.item_chat_card_recommend_left);
      sKeys.put("layout/item_chat_card_recommend_left_dynamic_0", com.solvanex.c2c.R.layout.item_chat_card_recommend_left_dynamic);
      sKeys.put("layout/item_chat_card_recommend_right_0", com.solvanex.c2c.R.layout.item_chat_card_recommend_right);
      sKeys.put("layout/item_chat_card_recommend_right_dynamic_0", com.solvanex.c2c.R.layout.item_chat_card_recommend_right_dynamic);
      sKeys.put("layout/item_chat_extra_0", com.solvanex.c2c.R.layout.item_chat_extra);
      sKeys.put("layout/item_chat_file_left_0", com.solvanex.c2c.R.layout.item_chat_file_left);
      sKeys.put("layout/item_chat_file_right_0", com.solvanex.c2c.R.layout.item_chat_file_right);
      sKeys.put("layout/item_chat_header_footer_0", com.solvanex.c2c.R.layout.item_chat_header_footer);
      sKeys.put("layout/item_chat_img_left_0", com.solvanex.c2c.R.layout.item_chat_img_left);
      sKeys.put("layout/item_chat_img_right_0", com.solvanex.c2c.R.layout.item_chat_img_right);
      sKeys.put("layout/item_chat_left_0", com.solvanex.c2c.R.layout.item_chat_left);
      sKeys.put("layout/item_chat_map_left_0", com.solvanex.c2c.R.layout.item_chat_map_left);
      sKeys.put("layout/item_chat_map_right_0", com.solvanex.c2c.R.layout.item_chat_map_right);
      sKeys.put("layout/item_chat_notice_0", com.solvanex.c2c.R.layout.item_chat_notice);
      sKeys.put("layout/item_chat_personal_card_left_0", com.solvanex.c2c.R.layout.item_chat_personal_card_left);
      sKeys.put("layout/item_chat_personal_card_right_0", com.solvanex.c2c.R.layout.item_chat_personal_card_right);
      sKeys.put("layout/item_chat_qa_left_0", com.solvanex.c2c.R.layout.item_chat_qa_left);
      sKeys.put("layout/item_chat_qa_list_left_0", com.solvanex.c2c.R.layout.item_chat_qa_list_left);
      sKeys.put("layout/item_chat_qa_list_right_0", com.solvanex.c2c.R.layout.item_chat_qa_list_right);
      sKeys.put("layout/item_chat_qa_right_0", com.solvanex.c2c.R.layout.item_chat_qa_right);
      sKeys.put("layout/item_chat_right_0", com.solvanex.c2c.R.layout.item_chat_right);
      sKeys.put("layout/item_chat_rtc_left_0", com.solvanex.c2c.R.layout.item_chat_rtc_left);
      sKeys.put("layout/item_chat_rtc_right_0", com.solvanex.c2c.R.layout.item_chat_rtc_right);
      sKeys.put("layout/item_chat_skill_left_0", com.solvanex.c2c.R.layout.item_chat_skill_left);
      sKeys.put("layout/item_chat_skill_right_0", com.solvanex.c2c.R.layout.item_chat_skill_right);
      sKeys.put("layout/item_chat_skill_task_left_0", com.solvanex.c2c.R.layout.item_chat_skill_task_left);
      sKeys.put("layout/item_chat_skill_task_right_0", com.solvanex.c2c.R.layout.item_chat_skill_task_right);
      sKeys.put("layout/item_chat_task_comment_0", com.solvanex.c2c.R.layout.item_chat_task_comment);
      sKeys.put("layout/item_chat_task_left_0", com.solvanex.c2c.R.layout.item_chat_task_left);
      sKeys.put("layout/item_chat_task_message_0", com.solvanex.c2c.R.layout.item_chat_task_message);
      sKeys.put("layout/item_chat_task_right_0", com.solvanex.c2c.R.layout.item_chat_task_right);
      sKeys.put("layout/item_chat_transfer_left_0", com.solvanex.c2c.R.layout.item_chat_transfer_left);
      sKeys.put("layout/item_chat_transfer_right_0", com.solvanex.c2c.R.layout.item_chat_transfer_right);
      sKeys.put("layout/item_chat_video_left_0", com.solvanex.c2c.R.layout.item_chat_video_left);
      sKeys.put("layout/item_chat_video_right_0", com.solvanex.c2c.R.layout.item_chat_video_right);
      sKeys.put("layout/item_chat_voice_left_0", com.solvanex.c2c.R.layout.item_chat_voice_left);
      sKeys.put("layout/item_chat_voice_right_0", com.solvanex.c2c.R.layout.item_chat_voice_right);
      sKeys.put("layout/item_notice_chat_message_0", com.solvanex.c2c.R.layout.item_notice_chat_message);
      sKeys.put("layout/item_qa_0", com.solvanex.c2c.R.layout.item_qa);
      sKeys.put("layout/item_tag_0", com.solvanex.c2c.R.layout.item_tag);
      sKeys.put("layout/item_top_skill_task_card_0", com.solvanex.c2c.R.layout.item_top_skill_task_card);
      sKeys.put("layout/item_top_task_card_0", com.solvanex.c2c.R.layout.item_top_task_card);
      sKeys.put("layout/layout_chat_comment_0", com.solvanex.c2c.R.layout.layout_chat_comment);
      sKeys.put("layout/layout_chat_qa_card_0", com.solvanex.c2c.R.layout.layout_chat_qa_card);
      sKeys.put("layout/layout_chat_qa_list_card_0", com.solvanex.c2c.R.layout.layout_chat_qa_list_card);
      sKeys.put("layout/layout_chat_quote_0", com.solvanex.c2c.R.layout.layout_chat_quote);
      sKeys.put("layout/layout_chat_skill_card_0", com.solvanex.c2c.R.layout.layout_chat_skill_card);
      sKeys.put("layout/layout_chat_skill_task_card_0", com.solvanex.c2c.R.layout.layout_chat_skill_task_card);
      sKeys.put("layout/layout_chat_task_card_0", com.solvanex.c2c.R.layout.layout_chat_task_card);
      sKeys.put("layout/layout_chat_task_end_card_0", com.solvanex.c2c.R.layout.layout_chat_task_end_card);
      // Last of the 60 entries. The keys here and the tag strings in the two switch methods must
      // name the same layouts, or getLayoutId and getDataBinder disagree about which tags belong
      // to this mapper.
      sKeys.put("layout/layout_chat_task_view_0", com.solvanex.c2c.R.layout.layout_chat_task_view);
    }
  }
}
