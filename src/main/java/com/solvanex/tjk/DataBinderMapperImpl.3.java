package com.solvanex.tjk;

import androidx.databinding.DataBinderMapper;

/**
 * Builds the static lookup table that maps each generated layout resource id to a small internal
 * integer id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 410 equals the number of put calls in the static block, so the backing arrays
   * are sized once and never grow during class initialization. More than 410 entries would still
   * work, since SparseIntArray grows on demand, at the cost of a reallocation. The field is final
   * but the table it refers to can be changed. In this file every write happens inside the static
   * block, which the JVM runs once, under its class-initialization lock, before any other thread
   * can read the field.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(410);

  static {
    // Internal ids start at 1 and never use 0, because SparseIntArray.get(key) returns 0 for a key
    // that was never put. Keeping 0 free lets a result of 0 mean that the layout id is not in this
    // table, and giving any layout the value 0 would make it look absent. Every value from 1 to
    // 410 is used exactly once with no gaps, so a layout's internal id is also its position in the
    // sorted name list below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 1);
    // SparseIntArray keeps its keys sorted by resource id and finds them by binary search,
    // whatever order the puts arrive in. The order of these lines therefore decides only which
    // number each layout gets, never whether a lookup finds its key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancel, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancel_code, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dynamic_solvanex, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dynamic_solvanex_new, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_skill, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_city, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_task, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_password, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_al, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_commission_account, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_permission, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_person, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_person_more, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_by_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_details, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_success, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_task, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_correlation, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_img_detail, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_preview, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_video_list, 27);
    // The spelling in each layout name decides its place and so its number.
    // activity_dynamic_voide_detail is 28 because of that spelling. Renaming the file would
    // re-sort it and could change its number along with those of its neighbours.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_voide_detail, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_auth, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_details, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_preview, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_publish, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_service_pool, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_auth, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_reply_detail, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_group_member_manage, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_list_hy, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_notice, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_time_details, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_time_job_management, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_time_pending_pay, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_time_pool, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_time_publish, 46);
    // Names are ordered by plain character codes, not by words. Underscore (code 95) sorts before
    // every lowercase letter (97 and up). So activity_full_time_publish (46) comes before
    // activity_fulltime_management (47), and item_all_city_list (215) comes before
    // item_allcity_letter (216). When a layout is inserted, its place in this order decides which
    // number it takes and which later numbers shift by one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fulltime_management, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_set, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_add_friend, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_management, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidance, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_city_search, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_tax_detail, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_intention, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_webview, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_web_view, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_bill_details, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_bill_list, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_collect, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_credit_score, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_dynamic_list, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_good_score, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_praise_rate, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_publish_task, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_recharge, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_task_comment, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_transaction_rate, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_vip, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_wallet, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_wealth_value, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_withdraw, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_withdraw_bill_list, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_wealth_value, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_code, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_interaction, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_off_detail, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_official_detail, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_service_detail, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_setting, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_vip, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_details, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_management, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_pending_pay, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_pool, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_preview, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_time_publish, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_verification, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_set, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_sort, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_pay_enterprise_details, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_pay_skill_details, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_pay_task_details, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_settings, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_account_sign, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_service_pool, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_type, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_complaint, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_detail, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_preview, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_publish, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_type, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reasons_cancellation, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruitment_city_filter, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_details, 113);
    // Layouts sharing a prefix stay together only because of the sort, for example right_ from 119
    // to 126. A new right_ layout would take a number inside that run and shift everything from
    // activity_scan (127) onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_management, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_pool, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_preview, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_publish, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_task_pool, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_complaint, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_complaint_acceptance, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_content, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_content_complaint, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_establish, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_report_notice, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_result, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_wait_processing, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_history, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_chat, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_dynamic, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_task_skill, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_publish_type, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_solvanex, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_recipient, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sigin_web_view, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_fulltime, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_me_fulltime, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_me_parttime, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_parttime, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_complain, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_details, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_details_order, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_management, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_preview, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_release_combined, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_simple_details, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_simple_details_order, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code_login, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_management, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_preview, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_publish, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_release_combined, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_simple_details, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taskskillorder_complaint_details, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_style, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_dynamic_list, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_card, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_friends, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_account_status, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_kefu, 162);
    // Fragment layouts take 163 through 199, which is 37 entries, directly after the 162 activity
    // layouts. Adding one activity layout would move every value from here to the end up by one.
    // Anything that matches on these numbers has to change in the same edit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_resume, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_skill, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_task, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_round, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_publish, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_service_pool, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list_hy, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fulltime_publish, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_home_view, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_rush, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_task, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_collect, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_solvanex, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_publish, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_mediator, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_part_time_pool_tab, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parttime_publish, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_p, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_task_list, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_task_management_tabs, 186);
    // The three score fragments are numbered by name, not by meaning: one is 187, three is 188 and
    // two is 189. Code that needs a particular one has to go through its R.layout id rather than
    // assume the numbers rise with the word.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_one, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_three, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_two, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_management, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_pool, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_tab, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_pool, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_pool_tab, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealth_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealth_tab, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealth_tab_receiver, 199);
    // The headerview_, headview_ and include_ layouts take 200 to 202 and sit between fragment_
    // and item_. "headerview" comes before "headview" because 'e' precedes 'v', and "include"
    // comes before "item" because 'n' precedes 't'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headerview_me, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headview_task_comment_view, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_part_time_management_summary, 202);
    // Item layouts are the largest group, 203 through 371, which is 169 entries. The group sizes
    // add up to the capacity: 162 activity + 37 fragment + 3 header/include + 169 item + 25 layout
    // + 5 list + 6 popup + 3 view = 410.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_cancel, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_enskill_service, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_enskill_service_one, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_resume_project, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_resume_project_one, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_resume_work, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_resume_work_one, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_skill_service, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_skill_service_one, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_task_file, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_task_photo, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_book_group, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_city_list, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allcity_letter, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_type, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_tag, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_by_view, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_skilletail_view, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_taskdetail_view, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_user_rate_view, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_group, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_single, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_title, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_detail_view, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_video_list, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamice_comment, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamice_comment_img, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamice_correlation, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamice_view, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_education_type, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_service_pool, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_reply_image, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_collect_view, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_user, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_group_member_manage, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_group_member_section, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_letter, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_notice, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_environment_image, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_environment_media, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_filter_option, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_filter_sort, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_management, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_time_pool, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fulltime_apply_list, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fulltime_highlight_option, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_rush_view, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_rush_waterfall, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_rush_waterfall_me, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goldrush_dynamic_file_view, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_add_friend, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_folder, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_management_view, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_notice, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_single, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center_view, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_hot, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_search_view, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_resume_view, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepart_pool_tab_view, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_dynamic_topic, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interaction, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_left, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_right_content, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_collect_enterprise_view, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_collect_quick_task, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_collect_skill_view, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_collect_skill_view_timeout, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_credit_score_view, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_dynamic_text_view, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_dynamic_view, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_enterpriseskill_place_order, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_enterpriseskill_take_order, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_publish_enterprise_view, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_publish_skill_view, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_publish_view, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_score_view, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_send_resume_draft_view, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_send_resume_view, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_skill_place_order, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_skill_take_order, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_task_send_view, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_view, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_vip_benefit, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_vip_tab, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_vip_view, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_wallet_bill, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_wealth_statistice_view, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_wealthvalue_view, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_withdraw_bill, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mention_candidate, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_wealth_value_view, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_need_view, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_file_view, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_official, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_official_v2, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_pay, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_pay_content, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_rights, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_service, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_task, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_vip, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_time_environment_preview, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_time_filter_sort, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_time_media_upload, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_time_profile_tag, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parttime_applylist, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_list_fee_view, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_sort_view, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_send, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_send_quick_task, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_task_detail_step, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_task_record, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reasons_cancellation, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_dynamic_text, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_text, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruitment_city_chip, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruitment_city_chip_hot, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruitment_city_letter, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruitment_city_list, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_list_view, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resume_project_view, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resume_single_option, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resume_worklist_view, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_reportnotice_view, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_two_view, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_center_category_chip, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_center_category_tab, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_details_service, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_pool_view, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_request_list_view, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_user_order_service, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_view, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_skill_view, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_enterprise_category, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_enterprise_service_pool, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_full_time_pool, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_online_reward_task, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_part_time_pool, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_personal_service_pool, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_resume_pool, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standalone_same_city_reward_task, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_entry_me_view, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_me_part_review_view, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_part_entry_view, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_add_task, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_detail, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_part, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_skill, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_task_view, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_timeout, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_accipt_cancel_view, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_accipt_view, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_apply, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_collect_view, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_collect_view_timeout, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_comment_view, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_details_tab_view, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_pool_tab_view, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_skill_tab_view, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_style, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_candidate, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_deal_view, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_dynamic_file_view, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wealth_range_view, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wealth_tab_view, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wx_withdraw_bill, 371);
    // The bill layouts follow the same character order, so eight (372) comes before five (373) and
    // four (374), and top_service (381) falls between three (380) and two (382). The layout_ group
    // runs from 372 to 396, which is 25 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_eight, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_five, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_four, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_nine, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_one, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_seven, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_six, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_ten, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_three, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_top_service, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_two, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_dynamic_detail, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_file_share_view, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_skill_share_view, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_task_share_view, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_code_input, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_full_time_pending_content, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_headerview_dynamic, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_headerview_dynamic_pop, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_headerview_img_dynamic, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_parttime_publish_step_one, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_input, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_input, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_protocol, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_personalp_view, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_grout_item_view, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_headerview, 398);
    // A name that is a prefix of another sorts first, so list_item_friend_hy (399) comes before
    // list_item_friend_hys (400). The list_ group runs from 397 to 401.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_hy, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_hys, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_view, 401);
    // Popup layouts take 402 to 407. They follow list_ because 'p' sorts after 'l', and they come
    // before the view_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_add, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_complaint_attach, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_delete_dy, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_delete_edit, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_part_time_applicant_profile, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_wealth_screening, 407);
    // The view_ layouts take the last three numbers, 408 to 410. A new layout whose name sorts
    // after view_quick_task_switch would become 411, and the capacity above would then no longer
    // match the count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bounty_task_detail, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_task_list_end, 409);
    // This last entry is number 410, which matches the capacity above. After any edit, the highest
    // value here must equal the count of put lines, and no value may repeat. If a key appears
    // twice, the later put silently replaces the earlier value and leaves one number unused. If a
    // value appears twice, two layouts can no longer be told apart by internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_task_switch, 410);
  }

}
