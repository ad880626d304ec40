package com.solvanex.c2g;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_group_notice_icon = 0x7f08012c;

    public static int ic_group_notice_top = 0x7f080305;

    private drawable() {}
  }

  public static final class id {
    public static int action_edit = 0x7f0a0066;

    public static int action_manag = 0x7f0a0068;

    public static int action_more = 0x7f0a006e;

    public static int action_select_all = 0x7f0a0070;

    public static int action_share = 0x7f0a0071;

    public static int background = 0x7f0a00a0;

    public static int btnCancel = 0x7f0a0105;

    public static int btn_add_group = 0x7f0a0116;

    public static int btn_remove_ban = 0x7f0a012a;

    public static int btn_send = 0x7f0a012d;

    public static int card_members = 0x7f0a014e;

    public static int card_search = 0x7f0a0154;

    public static int card_view = 0x7f0a0157;

    public static int card_views = 0x7f0a015c;

    public static int cd_view = 0x7f0a0170;

    public static int chat_footer_layout = 0x7f0a017b;

    public static int chat_header_layout = 0x7f0a017c;

    public static int cl_add_admin = 0x7f0a0188;

    public static int cl_add_delete = 0x7f0a018a;

    public static int cl_admin = 0x7f0a0191;

    public static int cl_al_pay = 0x7f0a0194;

    public static int cl_announcement = 0x7f0a0197;

    public static int cl_ban = 0x7f0a01a1;

    public static int cl_ban_time = 0x7f0a01a2;

    public static int cl_clear_chat_history = 0x7f0a01b5;

    public static int cl_collection_task = 0x7f0a01b7;

    public static int cl_cus = 0x7f0a01c3;

    public static int cl_empy = 0x7f0a01cc;

    public static int cl_four = 0x7f0a01da;

    public static int cl_group = 0x7f0a01de;

    public static int cl_group_activity = 0x7f0a01df;

    public static int cl_group_add = 0x7f0a01e0;

    public static int cl_group_level = 0x7f0a01e1;

    public static int cl_group_management = 0x7f0a01e2;

    public static int cl_group_msg = 0x7f0a01e3;

    public static int cl_group_name = 0x7f0a01e4;

    public static int cl_group_number_code = 0x7f0a01e5;

    public static int cl_group_operation_history = 0x7f0a01e6;

    public static int cl_group_rating = 0x7f0a01e7;

    public static int cl_group_remarkname = 0x7f0a01e8;

    public static int cl_group_speech = 0x7f0a01e9;

    public static int cl_group_wallet = 0x7f0a01ea;

    public static int cl_img = 0x7f0a01f4;

    public static int cl_item = 0x7f0a01fa;

    public static int cl_level = 0x7f0a01fe;

    public static int cl_member_info = 0x7f0a0205;

    public static int cl_message = 0x7f0a0206;

    public static int cl_money = 0x7f0a0208;

    public static int cl_one = 0x7f0a020b;

    public static int cl_remark = 0x7f0a0236;

    public static int cl_set_speaking = 0x7f0a0251;

    public static int cl_speak = 0x7f0a0259;

    public static int cl_speak_view = 0x7f0a025a;

    public static int cl_speaking = 0x7f0a025b;

    public static int cl_speek = 0x7f0a025c;

    public static int cl_speek_s = 0x7f0a025d;

    public static int cl_task = 0x7f0a026c;

    public static int cl_three = 0x7f0a0275;

    public static int cl_top = 0x7f0a0279;

    public static int cl_two = 0x7f0a027c;

    public static int cl_view = 0x7f0a0285;

    public static int cl_view1 = 0x7f0a0286;

    public static int cl_voice = 0x7f0a0290;

    public static int cl_wallet = 0x7f0a0291;

    public static int code_layout = 0x7f0a02a6;

    public static int constraintLayout = 0x7f0a02b6;

    public static int container = 0x7f0a02bb;

    public static int dt_bg = 0x7f0a032f;

    public static int dt_bg_s = 0x7f0a0330;

    public static int dt_current = 0x7f0a0335;

    public static int dt_status = 0x7f0a034a;

    public static int edit_anment = 0x7f0a036c;

    public static int edit_money = 0x7f0a0373;

    public static int emoji_picker_view = 0x7f0a038a;

    public static int et_card = 0x7f0a03ad;

    public static int et_content = 0x7f0a03b1;

    public static int et_input = 0x7f0a03b5;

    public static int et_input_speak = 0x7f0a03b6;

    public static int et_message = 0x7f0a03ba;

    public static int et_search = 0x7f0a03c0;

    public static int et_voice = 0x7f0a03c3;

    public static int fl_role = 0x7f0a03f5;

    public static int group_avatar = 0x7f0a041a;

    public static int group_notice_layout = 0x7f0a041d;

    public static int h_scview = 0x7f0a0427;

    public static int highlight_layout = 0x7f0a0430;

    public static int ic_check1 = 0x7f0a0448;

    public static int ic_check2 = 0x7f0a0449;

    public static int icon = 0x7f0a044a;

    public static int imageView = 0x7f0a0451;

    public static int imageView10 = 0x7f0a0454;

    public static int imageView11 = 0x7f0a0455;

    public static int imageView15 = 0x7f0a0459;

    public static int imageView3 = 0x7f0a0460;

    public static int imageView6 = 0x7f0a0463;

    public static int imageView60 = 0x7f0a0464;

    public static int img = 0x7f0a047f;

    public static int index_bar = 0x7f0a049c;

    public static int item = 0x7f0a04ac;

    public static int item_recycler = 0x7f0a04ae;

    public static int iv_1 = 0x7f0a04ba;

    public static int iv_2 = 0x7f0a04bb;

    public static int iv_3 = 0x7f0a04bc;

    public static int iv_4 = 0x7f0a04bd;

    public static int iv_add_admin = 0x7f0a04c2;

    public static int iv_al_pay = 0x7f0a04c9;

    public static int iv_audio = 0x7f0a04d4;

    public static int iv_avatar = 0x7f0a04d9;

    public static int iv_avatardy = 0x7f0a04e0;

    public static int iv_avater = 0x7f0a04e1;

    public static int iv_back = 0x7f0a04e2;

    public static int iv_ban_time = 0x7f0a04e5;

    public static int iv_check_al = 0x7f0a04fd;

    public static int iv_close = 0x7f0a050c;

    public static int iv_code = 0x7f0a050d;

    public static int iv_copy = 0x7f0a0517;

    public static int iv_cover = 0x7f0a0519;

    public static int iv_cus_speak = 0x7f0a051d;

    public static int iv_empy = 0x7f0a052b;

    public static int iv_error = 0x7f0a0536;

    public static int iv_expand = 0x7f0a0539;

    public static int iv_group_activity = 0x7f0a0550;

    public static int iv_group_code = 0x7f0a0551;

    public static int iv_group_collection = 0x7f0a0552;

    public static int iv_group_dy = 0x7f0a0553;

    public static int iv_group_grade = 0x7f0a0554;

    public static int iv_group_notice = 0x7f0a0555;

    public static int iv_group_notice_close = 0x7f0a0556;

    public static int iv_group_notice_icon = 0x7f0a0557;

    public static int iv_group_records = 0x7f0a0558;

    public static int iv_input_emoji = 0x7f0a0570;

    public static int iv_input_emoji_speak = 0x7f0a0571;

    public static int iv_input_more = 0x7f0a0572;

    public static int iv_input_more_speak = 0x7f0a0573;

    public static int iv_input_voice = 0x7f0a0574;

    public static int iv_input_voice_speak = 0x7f0a0575;

    public static int iv_line = 0x7f0a0582;

    public static int iv_lv = 0x7f0a0587;

    public static int iv_more = 0x7f0a0599;

    public static int iv_more_group = 0x7f0a059b;

    public static int iv_more_group_activity = 0x7f0a059f;

    public static int iv_more_group_msg = 0x7f0a05a0;

    public static int iv_more_group_operation_history = 0x7f0a05a1;

    public static int iv_more_group_rating = 0x7f0a05a2;

    public static int iv_more_money = 0x7f0a05a3;

    public static int iv_more_notes = 0x7f0a05a5;

    public static int iv_more_personnel = 0x7f0a05a6;

    public static int iv_more_remark = 0x7f0a05a7;

    public static int iv_more_speech = 0x7f0a05a8;

    public static int iv_more_time = 0x7f0a05a9;

    public static int iv_owner_avatar = 0x7f0a05b4;

    public static int iv_placeholder = 0x7f0a05ce;

    public static int iv_play = 0x7f0a05cf;

    public static int iv_search = 0x7f0a060b;

    public static int iv_show_hide_money = 0x7f0a0616;

    public static int iv_speak = 0x7f0a061d;

    public static int iv_start_time = 0x7f0a061f;

    public static int iv_tick = 0x7f0a0636;

    public static int iv_up_down = 0x7f0a0640;

    public static int linearLayout2 = 0x7f0a06a0;

    public static int ll_bottom = 0x7f0a06c7;

    public static int ll_close = 0x7f0a06d0;

    public static int ll_content = 0x7f0a06d6;

    public static int ll_download_code = 0x7f0a06db;

    public static int ll_error_empy = 0x7f0a06e0;

    public static int ll_extra_tools = 0x7f0a06e1;

    public static int ll_group_more = 0x7f0a06ec;

    public static int ll_item = 0x7f0a06f3;

    public static int main = 0x7f0a0765;

    public static int name = 0x7f0a07b9;

    public static int options1 = 0x7f0a07f2;

    public static int options2 = 0x7f0a07f3;

    public static int options3 = 0x7f0a07f4;

    public static int optionspicker = 0x7f0a07f5;

    public static int page = 0x7f0a0805;

    public static int pb_progress = 0x7f0a0829;

    public static int pb_status = 0x7f0a082a;

    public static int quote_view = 0x7f0a08bb;

    public static int recyclerView = 0x7f0a08c6;

    public static int rv_bill = 0x7f0a0934;

    public static int rv_cards = 0x7f0a0936;

    public static int rv_friend = 0x7f0a0949;

    public static int rv_list = 0x7f0a0952;

    public static int rv_list_tags = 0x7f0a0954;

    public static int rv_list_tools = 0x7f0a0955;

    public static int skill_layout = 0x7f0a09ab;

    public static int state = 0x7f0a09d0;

    public static int switch_addfriend = 0x7f0a09f5;

    public static int switch_balance = 0x7f0a09f7;

    public static int switch_img = 0x7f0a09fb;

    public static int switch_invite = 0x7f0a09fc;

    public static int switch_look_wallet = 0x7f0a09fd;

    public static int switch_person_expression = 0x7f0a0a01;

    public static int switch_person_file = 0x7f0a0a02;

    public static int switch_verify = 0x7f0a0a09;

    public static int switch_video = 0x7f0a0a0a;

    public static int switch_view = 0x7f0a0a0b;

    public static int tab_layout = 0x7f0a0a0e;

    public static int task_layout = 0x7f0a0a27;

    public static int task_layout_space = 0x7f0a0a28;

    public static int textView01 = 0x7f0a0a3d;

    public static int textView10 = 0x7f0a0a3f;

    public static int textView100 = 0x7f0a0a40;

    public static int textView108 = 0x7f0a0a41;

    public static int textView11 = 0x7f0a0a42;

    public static int textView110 = 0x7f0a0a43;

    public static int textView12 = 0x7f0a0a47;

    public static int textView13 = 0x7f0a0a48;

    public static int textView14 = 0x7f0a0a49;

    public static int textView15 = 0x7f0a0a4a;

    public static int textView17 = 0x7f0a0a4d;

    public static int textView18 = 0x7f0a0a4e;

    public static int textView19 = 0x7f0a0a4f;

    public static int textView190 = 0x7f0a0a50;

    public static int textView200 = 0x7f0a0a55;

    public static int textView21 = 0x7f0a0a56;

    public static int textView22 = 0x7f0a0a57;

    public static int textView27 = 0x7f0a0a5f;

    public static int textView5 = 0x7f0a0a6a;

    public static int textView7 = 0x7f0a0a6c;

    public static int textView8 = 0x7f0a0a6f;

    public static int textView9 = 0x7f0a0a72;

    public static int timeProgressBar = 0x7f0a0a9f;

    public static int timeProgressBar_s = 0x7f0a0aa0;

    public static int title = 0x7f0a0aa6;

    public static int title_bar_layout = 0x7f0a0aa9;

    public static int tv1 = 0x7f0a0ae2;

    public static int tv2 = 0x7f0a0ae4;

    public static int tv3 = 0x7f0a0ae5;

    public static int tv4 = 0x7f0a0ae6;

    public static int tvTitle = 0x7f0a0af5;

    public static int tv_1 = 0x7f0a0af8;

    public static int tv_2 = 0x7f0a0afb;

    public static int tv_3 = 0x7f0a0afd;

    public static int tv_4 = 0x7f0a0aff;

    public static int tv_5 = 0x7f0a0b01;

    public static int tv_account = 0x7f0a0b06;

    public static int tv_account_number = 0x7f0a0b0a;

    public static int tv_add_collection = 0x7f0a0b14;

    public static int tv_add_collections = 0x7f0a0b15;

    public static int tv_add_group = 0x7f0a0b1a;

    public static int tv_add_manner = 0x7f0a0b1b;

    public static int tv_admin = 0x7f0a0b25;

    public static int tv_admin_count = 0x7f0a0b26;

    public static int tv_all_check = 0x7f0a0b2c;

    public static int tv_announcement_content = 0x7f0a0b34;

    public static int tv_at_message = 0x7f0a0b4a;

    public static int tv_ban = 0x7f0a0b57;

    public static int tv_ban_time = 0x7f0a0b58;

    public static int tv_ban_time_set = 0x7f0a0b59;

    public static int tv_cancel = 0x7f0a0b77;

    public static int tv_collection = 0x7f0a0b9c;

    public static int tv_collection_title = 0x7f0a0b9d;

    public static int tv_collection_unit = 0x7f0a0b9e;

    public static int tv_confirm = 0x7f0a0bb1;

    public static int tv_content = 0x7f0a0bba;

    public static int tv_detail = 0x7f0a0be8;

    public static int tv_drag = 0x7f0a0bfc;

    public static int tv_empty = 0x7f0a0c05;

    public static int tv_empy = 0x7f0a0c06;

    public static int tv_enable = 0x7f0a0c08;

    public static int tv_end = 0x7f0a0c09;

    public static int tv_friend_user_Name = 0x7f0a0c3c;

    public static int tv_group = 0x7f0a0c4d;

    public static int tv_group_acc = 0x7f0a0c4e;

    public static int tv_group_activity = 0x7f0a0c4f;

    public static int tv_group_collection = 0x7f0a0c50;

    public static int tv_group_collection_des = 0x7f0a0c51;

    public static int tv_group_disband = 0x7f0a0c52;

    public static int tv_group_dy = 0x7f0a0c53;

    public static int tv_group_hint = 0x7f0a0c54;

    public static int tv_group_history = 0x7f0a0c55;

    public static int tv_group_money = 0x7f0a0c56;

    public static int tv_group_msg = 0x7f0a0c57;

    public static int tv_group_name = 0x7f0a0c58;

    public static int tv_group_notice_content = 0x7f0a0c5c;

    public static int tv_group_notice_title = 0x7f0a0c5d;

    public static int tv_group_notice_view_all = 0x7f0a0c5e;

    public static int tv_group_num = 0x7f0a0c5f;

    public static int tv_group_number = 0x7f0a0c60;

    public static int tv_group_operation_history = 0x7f0a0c61;

    public static int tv_group_rating = 0x7f0a0c62;

    public static int tv_group_records = 0x7f0a0c63;

    public static int tv_group_remarkname = 0x7f0a0c64;

    public static int tv_group_speech = 0x7f0a0c65;

    public static int tv_group_time = 0x7f0a0c66;

    public static int tv_is_money = 0x7f0a0c83;

    public static int tv_is_speech = 0x7f0a0c84;

    public static int tv_lv1 = 0x7f0a0cad;

    public static int tv_lv2 = 0x7f0a0cae;

    public static int tv_lv3 = 0x7f0a0caf;

    public static int tv_lv4 = 0x7f0a0cb0;

    public static int tv_me_balance = 0x7f0a0cb3;

    public static int tv_member_name = 0x7f0a0cb9;

    public static int tv_message = 0x7f0a0cbb;

    public static int tv_money = 0x7f0a0cbc;

    public static int tv_money1 = 0x7f0a0cbd;

    public static int tv_money2 = 0x7f0a0cbe;

    public static int tv_money3 = 0x7f0a0cbf;

    public static int tv_money4 = 0x7f0a0cc0;

    public static int tv_more_notes = 0x7f0a0cd1;

    public static int tv_msg_time = 0x7f0a0cd3;

    public static int tv_msg_time_num = 0x7f0a0cd4;

    public static int tv_msg_times = 0x7f0a0cd5;

    public static int tv_name = 0x7f0a0cd8;

    public static int tv_namecard_title = 0x7f0a0cde;

    public static int tv_new_message = 0x7f0a0ce2;

    public static int tv_nick = 0x7f0a0ce3;

    public static int tv_no_record = 0x7f0a0ce8;

    public static int tv_num = 0x7f0a0cea;

    public static int tv_one = 0x7f0a0ced;

    public static int tv_online = 0x7f0a0cf2;

    public static int tv_online_status = 0x7f0a0cf3;

    public static int tv_owner = 0x7f0a0cfe;

    public static int tv_owner_name = 0x7f0a0cff;

    public static int tv_owner_tag = 0x7f0a0d01;

    public static int tv_pay = 0x7f0a0d1b;

    public static int tv_pay_group = 0x7f0a0d1f;

    public static int tv_pb_status = 0x7f0a0d30;

    public static int tv_personnel = 0x7f0a0d34;

    public static int tv_phone = 0x7f0a0d36;

    public static int tv_recharge = 0x7f0a0d81;

    public static int tv_record_audio_time = 0x7f0a0d82;

    public static int tv_remark = 0x7f0a0d9b;

    public static int tv_remark_num = 0x7f0a0d9e;

    public static int tv_remind = 0x7f0a0d9f;

    public static int tv_search = 0x7f0a0de7;

    public static int tv_search_chat = 0x7f0a0de8;

    public static int tv_search_chat0 = 0x7f0a0de9;

    public static int tv_settlement_money = 0x7f0a0e1f;

    public static int tv_sift = 0x7f0a0e2f;

    public static int tv_six = 0x7f0a0e30;

    public static int tv_speak_seconds = 0x7f0a0e46;

    public static int tv_start_time = 0x7f0a0e49;

    public static int tv_status = 0x7f0a0e4b;

    public static int tv_stauts = 0x7f0a0e58;

    public static int tv_stop_begin = 0x7f0a0e60;

    public static int tv_stop_pay = 0x7f0a0e61;

    public static int tv_submit = 0x7f0a0e62;

    public static int tv_subtitle = 0x7f0a0e66;

    public static int tv_tab_one = 0x7f0a0e71;

    public static int tv_tab_two = 0x7f0a0e78;

    public static int tv_three = 0x7f0a0eab;

    public static int tv_tick = 0x7f0a0eae;

    public static int tv_time = 0x7f0a0eb0;

    public static int tv_title = 0x7f0a0ebd;

    public static int tv_two = 0x7f0a0ee4;

    public static int tv_unit = 0x7f0a0eed;

    public static int tv_user_name = 0x7f0a0eff;

    public static int tv_wallet = 0x7f0a0f20;

    public static int tv_wallet_balance = 0x7f0a0f21;

    public static int tv_wallet_filter = 0x7f0a0f22;

    public static int tv_weekday = 0x7f0a0f29;

    public static int tv_withdraw = 0x7f0a0f2a;

    public static int tvtext11 = 0x7f0a0f3f;

    public static int view = 0x7f0a0f6a;

    public static int view2 = 0x7f0a0f6e;

    public static int view3 = 0x7f0a0f73;

    public static int view4 = 0x7f0a0f74;

    public static int view5 = 0x7f0a0f75;

    public static int view8 = 0x7f0a0f78;

    public static int view_line = 0x7f0a0f9b;

    public static int view_pager = 0x7f0a0fa5;

    public static int viewempy = 0x7f0a0fce;

    public static int viewline = 0x7f0a0fd1;

    public static int voice_record_button = 0x7f0a0fda;

    public static int vp = 0x7f0a0fdb;

    private id() {}
  }

  public static final class layout {
    public static int activity_group_admin_permissions = 0x7f0d0078;

    public static int activity_group_admin_set = 0x7f0d0079;

    public static int activity_group_announcement = 0x7f0d007a;

    public static int activity_group_automatic_charges_detail = 0x7f0d007b;

    public static int activity_group_avater_set = 0x7f0d007c;

    public static int activity_group_ban_setting = 0x7f0d007d;

    public static int activity_group_ban_time = 0x7f0d007e;

    public static int activity_group_bill_detail = 0x7f0d007f;

    public static int activity_group_chat = 0x7f0d0080;

    public static int activity_group_chat_permissions = 0x7f0d0081;

    public static int activity_group_code = 0x7f0d0082;

    public static int activity_group_collection = 0x7f0d0083;

    public static int activity_group_collection_detail = 0x7f0d0084;

    public static int activity_group_collection_set = 0x7f0d0085;

    public static int activity_group_collection_task = 0x7f0d0086;

    public static int activity_group_create = 0x7f0d0087;

    public static int activity_group_historical_operations = 0x7f0d0088;

    public static int activity_group_join = 0x7f0d0089;

    public static int activity_group_level = 0x7f0d008a;

    public static int activity_group_member_kick = 0x7f0d008c;

    public static int activity_group_member_list = 0x7f0d008d;

    public static int activity_group_recharge = 0x7f0d008e;

    public static int activity_group_set = 0x7f0d008f;

    public static int activity_group_speaking_setting = 0x7f0d0090;

    public static int activity_group_wallet = 0x7f0d0091;

    public static int activity_group_withdrawl = 0x7f0d0092;

    public static int activity_management_group = 0x7f0d009d;

    public static int fragment_group_add_friend_list = 0x7f0d0151;

    public static int fragment_group_list = 0x7f0d0152;

    public static int item_friend_groupletter = 0x7f0d01d7;

    public static int item_group_add_addmin = 0x7f0d01e6;

    public static int item_group_admin_set = 0x7f0d01e8;

    public static int item_group_ban_setting = 0x7f0d01e9;

    public static int item_group_bill_cycle = 0x7f0d01ea;

    public static int item_group_chat_card_recommend_left = 0x7f0d01eb;

    public static int item_group_chat_card_recommend_left_dynamic = 0x7f0d01ec;

    public static int item_group_chat_card_recommend_right = 0x7f0d01ed;

    public static int item_group_chat_card_recommend_right_dynamic = 0x7f0d01ee;

    public static int item_group_chat_extra = 0x7f0d01ef;

    public static int item_group_chat_fees = 0x7f0d01f0;

    public static int item_group_chat_file_left = 0x7f0d01f1;

    public static int item_group_chat_file_right = 0x7f0d01f2;

    public static int item_group_chat_header_footer = 0x7f0d01f3;

    public static int item_group_chat_img_left = 0x7f0d01f4;

    public static int item_group_chat_img_right = 0x7f0d01f5;

    public static int item_group_chat_left = 0x7f0d01f6;

    public static int item_group_chat_map_left = 0x7f0d01f7;

    public static int item_group_chat_map_right = 0x7f0d01f8;

    public static int item_group_chat_message = 0x7f0d01f9;

    public static int item_group_chat_notice = 0x7f0d01fa;

    public static int item_group_chat_personal_card_left = 0x7f0d01fb;

    public static int item_group_chat_personal_card_right = 0x7f0d01fc;

    public static int item_group_chat_right = 0x7f0d01fd;

    public static int item_group_chat_skill_left = 0x7f0d01fe;

    public static int item_group_chat_skill_right = 0x7f0d01ff;

    public static int item_group_chat_task_left = 0x7f0d0200;

    public static int item_group_chat_task_right = 0x7f0d0201;

    public static int item_group_chat_transfer_left = 0x7f0d0202;

    public static int item_group_chat_transfer_right = 0x7f0d0203;

    public static int item_group_chat_video_left = 0x7f0d0204;

    public static int item_group_chat_video_right = 0x7f0d0205;

    public static int item_group_chat_voice_left = 0x7f0d0206;

    public static int item_group_chat_voice_right = 0x7f0d0207;

    public static int item_group_collection_detail_list_view = 0x7f0d0208;

    public static int item_group_collection_list_view = 0x7f0d0209;

    public static int item_group_collection_overdue_reminder = 0x7f0d020a;

    public static int item_group_collection_task = 0x7f0d020b;

    public static int item_group_history_chat_message = 0x7f0d020d;

    public static int item_group_level_view = 0x7f0d020e;

    public static int item_group_list_view = 0x7f0d020f;

    public static int item_group_member = 0x7f0d0211;

    public static int item_group_member_add_delete = 0x7f0d0212;

    public static int item_group_member_collection_list_view = 0x7f0d0213;

    public static int item_group_wallet_bill = 0x7f0d0216;

    public static int item_tag = 0x7f0d0285;

    public static int item_top_message = 0x7f0d029a;

    public static int layout_bottom_group_bill_cycleview = 0x7f0d02bf;

    public static int layout_bottom_group_collection_management = 0x7f0d02c0;

    public static int layout_bottom_group_speaking = 0x7f0d02c1;

    public static int layout_bottom_pickview_popview = 0x7f0d02c6;

    public static int layout_group_chat_quote = 0x7f0d02e8;

    public static int layout_group_chat_skill_card = 0x7f0d02e9;

    public static int layout_group_chat_task_card = 0x7f0d02ea;

    public static int layout_top_message = 0x7f0d0309;

    public static int list_item_friend_group = 0x7f0d0311;

    public static int list_item_group_member_admin = 0x7f0d0316;

    public static int list_item_group_member_display = 0x7f0d0317;

    public static int list_item_group_member_kick = 0x7f0d0318;

    public static int popview_group_charge_picker = 0x7f0d038c;

    public static int popview_group_payment_renminder = 0x7f0d038d;

    private layout() {}
  }

  public static final class menu {
    public static int menu_allselect = 0x7f0f0000;

    public static int menu_edit = 0x7f0f0001;

    public static int menu_manag = 0x7f0f0002;

    public static int menu_more = 0x7f0f0003;

    public static int menu_share = 0x7f0f0004;

    private menu() {}
  }
}
