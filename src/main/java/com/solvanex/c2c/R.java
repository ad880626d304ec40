package com.solvanex.c2c;

public final class R {
  private R() {
  }

  public static final class id {
    public static int add_friend_layout = 2131361911;

    public static int background = 2131361952;

    public static int btn_add_friend_cancel = 2131362068;

    public static int btn_add_friend_confirm = 2131362069;

    public static int btn_send = 2131362093;

    public static int card_view = 2131362135;

    public static int chat_footer_layout = 2131362171;

    public static int chat_header_layout = 2131362172;

    public static int cl_clear_chat_history = 2131362229;

    public static int cl_complain = 2131362237;

    public static int cl_img = 2131362292;

    public static int cl_message = 2131362310;

    public static int cl_search_chat_history = 2131362375;

    public static int cl_voice = 2131362448;

    public static int commentView = 2131362475;

    public static int constraintLayout2 = 2131362487;

    public static int constraintLayout3 = 2131362488;

    public static int emoji_picker_view = 2131362698;

    public static int et_content = 2131362737;

    public static int et_input = 2131362741;

    public static int et_message = 2131362746;

    public static int et_voice = 2131362755;

    public static int highlight_layout = 2131362864;

    public static int icon = 2131362890;

    public static int imageView = 2131362897;

    public static int imageView10 = 2131362900;

    public static int imageView11 = 2131362901;

    public static int imageView15 = 2131362905;

    public static int img = 2131362943;

    public static int item = 2131362988;

    public static int iv_audio = 2131363028;

    public static int iv_avatar = 2131363033;

    public static int iv_avatardy = 2131363040;

    public static int iv_back = 2131363042;

    public static int iv_close = 2131363084;

    public static int iv_cover = 2131363097;

    public static int iv_error = 2131363126;

    public static int iv_input_emoji = 2131363184;

    public static int iv_input_more = 2131363186;

    public static int iv_input_voice = 2131363188;

    public static int iv_me_goodscore = 2131363216;

    public static int iv_more = 2131363225;

    public static int iv_play = 2131363279;

    public static int iv_rtc = 2131363325;

    public static int iv_serve_member = 2131363343;

    public static int linearLayout2 = 2131363488;

    public static int ll_close = 2131363536;

    public static int ll_content = 2131363542;

    public static int ll_extra_tools = 2131363553;

    public static int ll_like = 2131363578;

    public static int ll_refresh = 2131363615;

    public static int ll_unlike = 2131363660;

    public static int main = 2131363685;

    public static int pb_progress = 2131363881;

    public static int pb_status = 2131363882;

    public static int quote_view = 2131364027;

    public static int rv_list = 2131364178;

    public static int rv_list_tags = 2131364180;

    public static int rv_list_tools = 2131364181;

    public static int skill_layout = 2131364267;

    public static int sw_black = 2131364337;

    public static int sw_nocall = 2131364338;

    public static int switch_view = 2131364363;

    public static int tab_layout = 2131364366;

    public static int task_button = 2131364389;

    public static int task_layout = 2131364391;

    public static int textView = 2131364412;

    public static int textView10 = 2131364415;

    public static int textView11 = 2131364418;

    public static int textView14 = 2131364425;

    public static int textView15 = 2131364426;

    public static int textView17 = 2131364429;

    public static int textView18 = 2131364430;

    public static int textView21 = 2131364438;

    public static int textView22 = 2131364439;

    public static int textView28 = 2131364448;

    public static int textView4 = 2131364457;

    public static int textView5 = 2131364458;

    public static int textView7 = 2131364460;

    public static int textView8 = 2131364463;

    public static int textView9 = 2131364466;

    public static int textViewc = 2131364472;

    public static int title = 2131364518;

    public static int title_bar_layout = 2131364521;

    public static int tv_add_del_friend = 2131364630;

    public static int tv_address = 2131364641;

    public static int tv_black = 2131364709;

    public static int tv_complain = 2131364781;

    public static int tv_contact_way = 2131364793;

    public static int tv_content = 2131364794;

    public static int tv_cs = 2131364815;

    public static int tv_delete_chat = 2131364827;

    public static int tv_des = 2131364833;

    public static int tv_is_money = 2131364995;

    public static int tv_is_speech = 2131364996;

    public static int tv_message = 2131365051;

    public static int tv_name = 2131365080;

    public static int tv_namecard_title = 2131365086;

    public static int tv_new_message = 2131365090;

    public static int tv_nickname = 2131365092;

    public static int tv_nocall = 2131365097;

    public static int tv_online = 2131365106;

    public static int tv_online_status = 2131365107;

    public static int tv_pb_status = 2131365168;

    public static int tv_record_audio_time = 2131365250;

    public static int tv_rtc = 2131365329;

    public static int tv_serviceTitle = 2131365370;

    public static int tv_status = 2131365451;

    public static int tv_submit = 2131365474;

    public static int tv_take = 2131365499;

    public static int tv_task_bargain = 2131365507;

    public static int tv_task_cancel = 2131365508;

    public static int tv_task_confirm = 2131365509;

    public static int tv_task_status = 2131365528;

    public static int tv_time = 2131365552;

    public static int tv_title = 2131365565;

    public static int view = 2131365738;

    public static int view3 = 2131365747;

    public static int view5 = 2131365749;

    public static int view8 = 2131365752;

    public static int viewlineone = 2131365842;

    public static int voice_record_button = 2131365850;

    public static int vp = 2131365851;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_chat = 2131558461;

    public static int activity_chat_cs = 2131558462;

    public static int activity_chat_more = 2131558463;

    public static int fragment_chat_task = 2131558726;

    public static int fragment_my_chat_task = 2131558745;

    public static int item_c2c_tag = 2131558796;

    public static int item_chat_cancel_task_card = 2131558801;

    public static int item_chat_card_end_task_left = 2131558802;

    public static int item_chat_card_end_task_right = 2131558803;

    public static int item_chat_card_recommend_left = 2131558804;

    public static int item_chat_card_recommend_left_dynamic = 2131558805;

    public static int item_chat_card_recommend_right = 2131558806;

    public static int item_chat_card_recommend_right_dynamic = 2131558807;

    public static int item_chat_extra = 2131558808;

    public static int item_chat_file_left = 2131558809;

    public static int item_chat_file_right = 2131558810;

    public static int item_chat_header_footer = 2131558811;

    public static int item_chat_img_left = 2131558812;

    public static int item_chat_img_right = 2131558813;

    public static int item_chat_left = 2131558814;

    public static int item_chat_map_left = 2131558815;

    public static int item_chat_map_right = 2131558816;

    public static int item_chat_notice = 2131558817;

    public static int item_chat_personal_card_left = 2131558818;

    public static int item_chat_personal_card_right = 2131558819;

    public static int item_chat_qa_left = 2131558820;

    public static int item_chat_qa_list_left = 2131558821;

    public static int item_chat_qa_list_right = 2131558822;

    public static int item_chat_qa_right = 2131558823;

    public static int item_chat_right = 2131558824;

    public static int item_chat_rtc_left = 2131558825;

    public static int item_chat_rtc_right = 2131558826;

    public static int item_chat_skill_left = 2131558828;

    public static int item_chat_skill_right = 2131558829;

    public static int item_chat_skill_task_left = 2131558830;

    public static int item_chat_skill_task_right = 2131558831;

    public static int item_chat_task_comment = 2131558832;

    public static int item_chat_task_left = 2131558833;

    public static int item_chat_task_message = 2131558834;

    public static int item_chat_task_right = 2131558835;

    public static int item_chat_transfer_left = 2131558836;

    public static int item_chat_transfer_right = 2131558837;

    public static int item_chat_video_left = 2131558838;

    public static int item_chat_video_right = 2131558839;

    public static int item_chat_voice_left = 2131558840;

    public static int item_chat_voice_right = 2131558841;

    public static int item_notice_chat_message = 2131558974;

    public static int item_qa = 2131558997;

    public static int item_tag = 2131559045;

    public static int item_top_blank_card = 2131559065;

    public static int item_top_skill_task_card = 2131559068;

    public static int item_top_task_card = 2131559069;

    public static int layout_chat_cancel_order_view = 2131559124;

    public static int layout_chat_comment = 2131559125;

    public static int layout_chat_qa_card = 2131559126;

    public static int layout_chat_qa_list_card = 2131559127;

    public static int layout_chat_quote = 2131559128;

    public static int layout_chat_skill_card = 2131559129;

    public static int layout_chat_skill_task_card = 2131559130;

    public static int layout_chat_task_card = 2131559131;

    public static int layout_chat_task_end_card = 2131559132;

    public static int layout_chat_task_view = 2131559133;

    private layout() {
    }
  }
}
