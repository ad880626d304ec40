/*
 * Defines a flat set of compile-time String keys inside a Kotlin object that has no state and no
 * methods. Callers refer to a key by its constant name, so any two pieces of code that compare
 * strings agree on the same value without typing it twice. Because each key is a const val, Kotlin
 * copies its value into every class that references it at compile time, so a changed value takes
 * effect only where that code is recompiled. The blank lines split the keys into loose groups by
 * name prefix, and the grouping has no effect in code.
 */
package com.solvanex.model.event

object MessageEvent {
    /**
     * Matching on these keys compares exact, case-sensitive string content, so the string value,
     * not the constant's name, is what has to agree on both sides.
     */
    const val SHOW_PUBLIST_TASK_SKILL_POP = "show_publist_task_skill_pop"
    /**
     * The constant name and its string can change independently. Renaming the constant only
     * touches source references, while editing the string changes the key that every matching side
     * must share.
     */
    const val GROUP_COLLECTTION_TATAL_NUM = "group_collecttion_tatal_num"
    const val GROUP_COLLECTIONID_CHECK_MEMBER = "group_collectionid_check_member"
    const val GROUP_COLLECTIONID = "group_collectionid"
    const val GROUP_AUDIO_MEMBER = "group_audio_member"
    const val GROUP_VOICE_MEMBER = "group_voice_member"
    const val GROUP_AT_MEMBER = "group_at_member"
    const val SEND_MESSAGE_MODEL_MSG_NOTICE = "send_message_model_msg_notice"
    const val UPLOAD_MESSAGE_MODEL_MSG_NOTICE = "upload_message_model_msg_notice"
    const val SEND_FAV_FILE_NOTICE = "send_fav_file_notice"
    const val RTC_INSERT_LOCAL_NOTICE = "rtc_insert_local_notice"
    const val UPLOAD_FILE_NOTICE = "upload_file_notice"
    const val SETUP_UPLOAD_FILE_NOTICE = "setup_upload_file_notice"
    const val UPLOAD_CHAT_FILE_PROGRESS_NOTICE = "upload_chat_file_progress_notice"

    /**
     * Any value added to this object must differ from every other value here. Keys compare by
     * content, so a repeated string would make two constants indistinguishable.
     */
    const val REMOVE_SESSION_NOTICE = "remove_session_notice"
    const val CLEAR_ALL_SESSION = "clear_all_session"

    /**
     * GOLDRUSH_BADGE_NUM is a prefix of GOLDRUSH_BADGE_NUM_RED, but under equality comparison
     * neither matches the other, so code waiting on one never sees the other.
     */
    const val GOLDRUSH_BADGE_NUM_RED = "goldrush_badge_num_red"
    const val GOLDRUSH_BADGE_NUM = "goldrush_badge_num"
    const val RESET_BADGE_NUM = "reset_badge_num"
    const val UPDATE_BADGE_NUM = "update_badge_num"
    const val UPDATE_NOTICE_TAB_MESSAGE_UNREAD_NOTICE = "update_notice_tab_message_unread_notice"

    const val ADD_MESSAGE_QUEEN = "add_message_queen"

    /**
     * The RECEIVE_C2C keys share a prefix only in their names and values. Nothing in this object
     * links them, so code that matches on one key is not reached by another.
     */
    const val RECEIVE_C2C_MSG_NOTICE = "receive_c2c_msg_notice"
    const val RECEIVE_C2C_MSG_UPDATE_SESSION_NOTICE = "receive_c2c_msg_update_session_notice"
    /**
     * The line break is only for length, and the value is a single ordinary string literal.
     */
    const val RECEIVE_C2C_MSG_UPDATE_SESSION_BADGE_NOTICE =
        "receive_c2c_msg_update_session_badge_notice"
    const val RECEIVE_C2C_MSG_ADD_SESSION_NOTICE = "receive_c2c_msg_add_session_notice"
    const val RECEIVE_C2C_MSG_READ_NOTICE = "receive_c2c_msg_read_notice"
    const val RECEIVE_C2C_MSG_ACK_NOTICE = "receive_c2c_msg_ack_notice"
    const val RECEIVE_C2C_MSG_RECALL_NOTICE = "receive_c2c_msg_recall_notice"
    const val RECEIVE_C2C_SYNC_MSG_NOTICE = "receive_c2c_sync_msg_notice"
    const val RECEIVE_C2C_SYNC_MSG_UPDATE_SESSION_NOTICE = "receive_c2c_sync_msg_update_session_notice"
    const val UPDATE_SESSION_LAST_MSG_CONTENT = "update_session_last_msg_content"

    const val LOGIN_IM_NOTICE = "login_im_notice"
    const val UPDATE_AT_MSG_NOTICE = "update_at_msg_notice"
    const val COMMENT_SUCCESS_NOTICE = "comment_success_notice"
    const val SERVICE_MESSAGE_NOTICE = "service_message_notice"
    const val TASK_MESSAGE_NOTICE = "task_message_notice"
    const val LOGOUT_IM_NOTICE = "logout_im_notice"
    const val OPEN_LOGIN_IM_TIMER_NOTICE = "open_login_im_timer_notice"
    const val REF_MSG_UPDATE_CONTENT_NOTICE = "ref_msg_update_content_notice"
    const val UPDATE_TOP_CARD_DATA = "update_top_card_data"
    /**
     * This RECEIVE_C2C key sits apart from the others. Position inside the object has no effect,
     * and only the string value matters.
     */
    const val RECEIVE_C2C_MSG_RECALL_SESSION_NOTICE = "receive_c2c_msg_recall_session_notice"
    const val UPDATE_NOTICE_UNREAD_COUNT_NOTICE = "update_notice_unread_count_notice"
    const val UPDATE_NOTICE_READ_NOTICE = "update_notice_read_notice"
    /**
     * Three UNREAD_COUNT and READ pairs follow the same pattern for plain, official and
     * interaction notices, and all six strings differ.
     */
    const val UPDATE_OFFICIAL_NOTICE_UNREAD_COUNT_NOTICE =
        "update_official_notice_unread_count_notice"

    const val UPDATE_OFFICIAL_NOTICE_READ_NOTICE = "update_official_notice_read_notice"
    const val UPDATE_INTERACTION_NOTICE_UNREAD_COUNT_NOTICE =
        "update_interaction_notice_unread_count_notice"
    const val UPDATE_INTERACTION_NOTICE_READ_NOTICE = "update_interaction_notice_read_notice"
    const val BENEFIT_MESSAGE_NOTICE = "benefit_message_notice"
    const val PAY_MESSAGE_NOTICE = "pay_message_notice"
    const val SESSION_END = "session_end"
    const val UPDATE_GROUP_NAME_NOTICE = "update_group_name_notice"
    const val UPDATE_SESSION_MUTE_NOTICE = "update_session_mute_notice"
    const val UPDATE_SESSION_AT_MSG_IDS_NOTICE = "update_session_at_msg_ids_notice"
    const val UPDATE_SESSION_INFO_NOTICE = "update_session_info_notice"
    const val UPDATE_GROUP_MUTE_MEMBER_NOTICE = "update_group_mute_member_notice"
    const val UPDATE_GROUP_MUTE_ALL_NOTICE = "update_group_mute_all_notice"
    const val UPDATE_GROUP_MEMBER_INFO_NOTICE = "update_group_member_info_notice"
    const val UPDATE_GROUP_MEMBER_REMOVED_NOTICE = "update_group_member_removed_notice"
    const val GROUP_QR_CODE_NOTICE = "group_qr_code_notice"


    /**
     * These two differ from UPDATE_GROUP_MEMBER_INFO_NOTICE above by their _db_ part. Because
     * their strings differ, none of the three can stand in for another.
     */
    const val UPDATE_GROUP_MEMBER_AVATAR_NICK_REMARK_DB_NOTICE = "update_group_member_avatar_nick_remark_db_notice"
    const val UPDATE_GROUP_MEMBER_INFO_DB_NOTICE = "update_group_member_info_db_notice"
    const val UPDATE_GROUP_ADD_FRIEND_LIMIT_NOTICE = "update_group_add_friend_limit_notice"
    const val UPDATE_GROUP_SEND_LIMIT_NOTICE = "update_group_send_limit_notice"
    const val UPDATE_GROUP_INVITE_NOTICE = "update_group_invite_notice"
    const val UPDATE_GROUP_ADMIN_NOTICE = "update_group_admin_notice"
    const val UPDATE_GROUP_SPEAK_FREQUENCY_NOTICE = "update_group_speak_frequency_notice"


    /**
     * CHAT_UNREAD_UPDATE_NOTICE and CHAT_UNREAD_RESET_NOTICE are separate keys from
     * UPDATE_SESSION_UNREAD_COUNT_NOTICE below, even though the names sound alike.
     */
    const val CHAT_UNREAD_UPDATE_NOTICE = "chat_unread_update_notice"
    const val CHAT_UNREAD_RESET_NOTICE = "chat_unread_reset_notice"
    const val FRIEND_APPLY_REFRESH = "friend_apply_refresh"
    const val ADD_FRIEND_APPLY_NOTICE = "add_friend_apply_notice"
    const val ADD_GROUP_APPLY_NOTICE = "add_group_apply_notice"
    const val DEBUG_DIALOG_NOTICE = "debug_dialog_notice"
    const val UPDATE_SESSION_UNREAD_COUNT_NOTICE = "update_session_unread_count_notice"
    const val UPDATE_SESSION_NAME_ICON_NOTICE = "update_session_name_icon_notice"
    const val UPDATE_SESSION_TOP_NOTICE = "update_session_top_notice"


    const val GROUP_IM_SUCCESS_NOTICE = "group_im_success_notice"
    const val UPDATE_CHAT_TOP_MSG_NOTICE = "update_chat_top_msg_notice"
    const val CLEAR_CHAT_RECORD_NOTICE = "clear_chat_record_notice"
    const val CLOSE_CHAT_WINDOW_NOTICE = "close_chat_window_notice"
    const val INTERACTION_MESSAGE_NOTICE = "interaction_message_notice"
    const val UPDATE_CHAT_BOTTOM_TASK_NOTICE = "update_chat_bottom_task_notice"
    const val UPDATE_TASK_CARD_LOCAL_DATA_NOTICE = "update_task_card_local_data_notice"


    /**
     * The SELECTED_ keys differ only by their middle words, for example SELECTED_JOB_INTENTION
     * against SELECTED_FULL_JOB_INTENTION. Pick the exact constant, since a near match is still a
     * different key.
     */
    const val SELECTED_JOB_INTENTION_FILTER = "selected_job_intention_filter"
    const val SELECTED_JOB_INTENTION = "selected_job_intention"
    const val SELECTED_FULL_JOB_INTENTION = "selected_full_job_intention"
    const val SELECTED_FULL_TIME_POOL_JOB_INTENTION = "selected_full_time_pool_job_intention"
    const val SELECTED_PERSONAL_P = "selected_personal_p"
    const val SELECTED_ADDRESS = "selected_address"
    const val SELECTED_TASK_ADDRESS = "selected_task_address"
    const val QUICK_TASK_POOL_TOP_SUCCESS = "quick_task_pool_top_success"


    /**
     * Five UPLOAD_IMAGE_*_SEND keys vary only in the word before _send, so each one matches only
     * its own string.
     */
    const val UPLOAD_IMAGE_HOME_SEND = "upload_image_home_send"
    const val UPLOAD_IMAGE_ENTERPRISE_SEND = "upload_image_enterprise_send"
    const val UPLOAD_IMAGE_FULLTIME_SEND = "upload_image_fulltime_send"
    const val UPLOAD_IMAGE_PARTTIME_SEND = "upload_image_parttime_send"
    const val UPLOAD_IMAGE_ADDRESUME_SEND = "upload_image_addresume_send"
    const val UPLOAD_DYNAMIC_PROGRESS = "upload_dynamic_progress"
    const val GET_SELECT_CONTACTS = "get_select_contacts"
    const val WX_LOGIN = "wx_login"
    const val WX_BIND = "wx_bind"
    const val WX_PAY_FAIL = "wx_pay_fail"
    const val WX_SHARE = "wx_share"
    const val TOP_NATIVE_WECHAT_PAY_RESULT = "top_native_wechat_pay_result"
    /**
     * Together with QUICK_TASK_POOL_TOP_SUCCESS above, these keys share the _pool_top_success
     * suffix. TASK_POOL_TOP_SUCCESS and QUICK_TASK_POOL_TOP_SUCCESS are different strings and
     * never match each other.
     */
    const val ENTREP_POOL_TOP_SUCCESS = "entrep_pool_top_success"
    const val TASK_POOL_TOP_SUCCESS = "task_pool_top_success"
    const val PROJECT_POOL_TOP_SUCCESS = "project_pool_top_success"
    const val RECRUITMENT_POOL_TOP_SUCCESS = "recruitment_pool_top_success"
    const val SERVICE_POOL_TOP_SUCCESS = "service_pool_top_success"
    const val RESUME_POOL_TOP_SUCCESS = "resume_pool_top_success"
    const val HOME_RESUME_FILTER_NOTICE = "home_resume_filter_notice"


    /**
     * The *_POOL_TAB_NOTICE keys and their *_CATEGORY_NOTICE companions are separate values, so
     * the tab key and the category key for one pool must be handled individually.
     */
    const val TASK_POOL_TAB_NOTICE = "task_pool_tab_notice"
    const val FULL_TIME_POOL_TAB_NOTICE = "full_time_pool_tab_notice"
    const val PART_POOL_TAB_NOTICE = "part_pool_tab_notice"
    const val RESUME_POOL_TAB_NOTICE = "resume_pool_tab_notice"
    const val SKILL_POOL_TAB_NOTICE = "skill_pool_tab_notice"
    const val SKILL_POOL_TAB_CATEGORY_NOTICE = "skill_pool_tab_category_notice"
    const val ENTERPRISE_SKILL_POOL_TAB_NOTICE = "enterprise_skill_pool_tab_notice"
    const val ENTERPRISE_SKILL_POOL_CATEGORY_NOTICE = "enterprise_skill_pool_category_notice"
    const val OFFICIAL_MESSAGE_NOTICE = "official_message_notice"
    /**
     * OFFICIAL_V2_MESSAGE_NOTICE is its own string and does not match OFFICIAL_MESSAGE_NOTICE.
     */
    const val OFFICIAL_V2_MESSAGE_NOTICE = "official_v2_message_notice"


    const val ME_ALL_TASK_NOTICE = "me_all_task_notice"
    const val ME_PUBLISH_TASK_NOTICE = "me_publish_task_notice"
    const val REFRESH_USERINFO_DATA = "refresh_userinfo_data"
    const val REFRESH_PAGE_DATA = "refresh_page_data"
    /**
     * The line break is only for length, and the value is a single literal.
     */
    const val CLOSE_TASKDETAILS_ACTIVITY_UPDATE_TASKPOOL_DATA =
        "close_taskdetails_activity_update_taskpool_data"
    const val ME_COLLECT_NOTICE = "me_collect_notice"

    /**
     * This is the only value in the object with upper-case letters. Since string equality is
     * case-sensitive, a hand-typed lower-case copy would not match, so refer to it through the
     * constant.
     */
    const val REFRESH_USERINFO_COMMITCARDPHONE = "refresh_userinfo_commitCardPhone"


    const val CLOSE_POPUP = "close_popup"
    const val MAIN_CHECK_POSTION_DAY_ACTIVITY = "main_check_postion_day_activity"
    const val SYNC_CHAT_TASK_CARD_NOTICE = "sync_chat_task_card_notice"

    const val ACTIVITY_FINISH = "activity_finish"
    /**
     * In this group the string does not always mirror the name. RESUME_MAP_DATA_NOTICE holds a
     * value starting with receive_add_, so searching the code by name and by value gives different
     * results.
     */
    const val RESUME_MAP_DATA_NOTICE = "receive_add_resume_map_data_notice"
    const val RECEIVE_MAP_DATA_NOTICE = "receive_map_data_notice"
    const val ENTERPRISE_MAP_DATA_NOTICE = "receive_enterprise_map_data_notice"
    const val TASK_SKILL_MAP_DATA_NOTICE = "receive_add_task_skill_map_data_notice"
    const val PARTTIME_MAP_DATA_NOTICE = "receive_add_parttime_map_data_notice"
    const val FULLTIME_MAP_DATA_NOTICE = "receive_add_fulltime_map_data_notice"
    const val RECEIVE_HOME_MAP_DATA_NOTICE = "receive_home_map_data_notice"

    /**
     * MAIN_CHECK_POSTION is a prefix of MAIN_CHECK_POSTION_DAY_ACTIVITY above, but the two keys
     * are distinct under equality.
     */
    const val MAIN_CHECK_POSTION = "main_check_postion"
    const val HIDE_CHAT_FOOTER_LAYOUT = "hide_chat_footer_layout"

    const val CLOSE_PUBLISH_TYPE_POP = "close_publish_type_pop"

    const val WEALTH_LIST_SIFT_TYPE = "wealth_list_sift_type"
    /**
     * DYNAMICE_LIKE_EVENT and DYNAMICE_CORRELATION_EVENT end in _event rather than _notice, so the
     * suffix varies across the object and is not a reliable way to tell keys apart.
     */
    const val DYNAMICE_LIKE_EVENT = "dynamice_like_event"
    const val DYNAMICE_CORRELATION_EVENT = "dynamice_correlation_event"

    const val CHANGE_THEME_NOTICE = "change_theme_notice"

    const val UPLOAD_ENTERPRISE_AUTH_IMAGE = "upload_enterprise_auth_image"

    const val CHAT_PERMISSION_SET = "chat_permission_set"

    /**
     * New keys can go anywhere in the object because order has no effect. Each value must still be
     * a compile-time constant string for const to compile.
     */
    const val CHAT_SCROLL_BOTTOM = "chat_scroll_bottom"
}
