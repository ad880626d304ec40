package com.solvanex.ui;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int angle = 2130968627;
        public static int animationDuration = 2130968632;
        public static int avatarRingCornerRadius = 2130968651;
        public static int avatar_border_color = 2130968652;
        public static int avatar_border_width = 2130968653;
        public static int avatar_placeholder = 2130968654;
        public static int avatar_size = 2130968655;
        public static int backgroundColor = 2130968658;
        public static int centerColor = 2130968806;
        public static int checkSoildColor = 2130968813;
        public static int checkState = 2130968814;
        public static int checkStrikeColor = 2130968815;
        public static int checkStrikeWidth = 2130968816;
        public static int collapsedLines = 2130968874;
        public static int colonColor = 2130968887;
        public static int d_radius = 2130969153;
        public static int defineDrawable = 2130969166;
        public static int drawableType = 2130969201;
        public static int enableSoildColor = 2130969223;
        public static int enableState = 2130969224;
        public static int enableStrikeColor = 2130969225;
        public static int enableStrikeWidth = 2130969226;
        public static int endColor = 2130969227;
        public static int expandableLineSpacingExtra = 2130969252;
        public static int expandableText = 2130969253;
        public static int expandableTextColor = 2130969254;
        public static int expandableTextSize = 2130969255;
        public static int hourColor = 2130969424;
        public static int isChecked = 2130969600;
        public static int leftBottomRadius = 2130969755;
        public static int leftTopRadius = 2130969759;
        public static int maxAmount = 2130969869;
        public static int maxProgress = 2130969877;
        public static int max_visible_count = 2130969880;
        public static int minuteColor = 2130969897;
        public static int overlap_ratio = 2130969990;
        public static int pressSoildColor = 2130970037;
        public static int pressState = 2130970038;
        public static int pressStrikeColor = 2130970039;
        public static int pressStrikeWidth = 2130970040;
        public static int progress = 2130970042;
        public static int progressColor = 2130970045;
        public static int progressHeight = 2130970046;
        public static int progressTextColor = 2130970047;
        public static int progressTextOffsetY = 2130970048;
        public static int progressTextSize = 2130970049;
        public static int rcv_bottomLeftRadius = 2130970071;
        public static int rcv_bottomRightRadius = 2130970072;
        public static int rcv_topLeftRadius = 2130970073;
        public static int rcv_topRightRadius = 2130970074;
        public static int rightBottomRadius = 2130970086;
        public static int rightTopRadius = 2130970093;
        public static int secondColor = 2130970115;
        public static int selectSoildColor = 2130970117;
        public static int selectState = 2130970118;
        public static int selectStrikeColor = 2130970119;
        public static int selectStrikeWidth = 2130970120;
        public static int showProgressText = 2130970176;
        public static int showText = 2130970177;
        public static int soildColor = 2130970195;
        public static int startColor = 2130970270;
        public static int stepCount = 2130970293;
        public static int stepSpacingWidth = 2130970294;
        public static int strikeColor = 2130970296;
        public static int strikeWidth = 2130970297;
        public static int textBackgroundColor = 2130970538;
        public static int textBackgroundPadding = 2130970539;
        public static int textColorOff = 2130970547;
        public static int textColorOn = 2130970548;
        public static int textOff = 2130970561;
        public static int textOn = 2130970562;
        public static int textSize = 2130970567;
        public static int textStyle = 2130970569;
        public static int thumbBorderColor = 2130970576;
        public static int thumbBorderWidth = 2130970577;
        public static int thumbColor = 2130970578;
        public static int thumbCornerRadius = 2130970579;
        public static int thumbDiameter = 2130970580;
        public static int thumbRadius = 2130970587;
        public static int trackColorOff = 2130970650;
        public static int trackColorOn = 2130970651;
        public static int trackHeight = 2130970657;
        public static int trackLength = 2130970667;
        public static int trackPadding = 2130970668;
        public static int unifiedColor = 2130970703;

        private attr() {
        }
    }

    public static final class color {
        public static int color1_0095FF = 2131099720;
        public static int color1_333333 = 2131099729;
        public static int enterprise_auth_avatar_ring_end = 2131099955;
        public static int enterprise_auth_avatar_ring_start = 2131099956;
        public static int network_connected = 2131100877;
        public static int network_disconnected = 2131100878;

        private color() {
        }
    }

    public static final class drawable {
        public static int audio_record_anim_voice_play_right = 2131230895;
        public static int audio_record_button_normal = 2131230896;
        public static int audio_record_button_press = 2131230897;
        public static int audio_record_shape_rectangle = 2131230898;
        public static int audio_record_voice_play_right_01 = 2131230899;
        public static int audio_record_voice_play_right_02 = 2131230900;
        public static int audio_record_voice_play_right_03 = 2131230901;
        public static int audio_record_volume_01 = 2131230902;
        public static int audio_record_volume_02 = 2131230903;
        public static int audio_record_volume_03 = 2131230904;
        public static int audio_record_volume_04 = 2131230905;
        public static int audio_record_volume_05 = 2131230906;
        public static int audio_record_volume_06 = 2131230907;
        public static int audio_record_volume_cancel = 2131230908;
        public static int audio_record_volume_microphone = 2131230909;
        public static int audio_record_volume_warning = 2131230910;
        public static int ic_clear = 2131231380;

        private drawable() {
        }
    }

    public static final class id {
        public static int BL_TR = 2131361793;
        public static int BOTTOM_TOP = 2131361796;
        public static int BR_TL = 2131361797;
        public static int False = 2131361802;
        public static int LEFT_RIGHT = 2131361809;
        public static int RIGHT_LEFT = 2131361818;
        public static int TL_BR = 2131361834;
        public static int TOP_BOTTOM = 2131361835;
        public static int TR_BL = 2131361838;
        public static int True = 2131361840;
        public static int bold = 2131361978;
        public static int boldItalic = 2131361979;
        public static int gradient = 2131362839;
        public static int italic = 2131362987;
        public static int iv_rc_status = 2131363308;
        public static int iv_rc_volume = 2131363309;
        public static int layer = 2131363451;
        public static int normal = 2131363792;
        public static int shape = 2131364254;
        public static int tv_expandable_content = 2131364890;
        public static int tv_expandable_toggle = 2131364891;
        public static int tv_network_state = 2131365089;
        public static int tv_rc_status = 2131365243;
        public static int tv_rc_time = 2131365244;

        private id() {
        }
    }

    public static final class layout {
        public static int audio_record_voice_pop = 2131558671;
        public static int view_expandable_text = 2131559381;
        public static int view_network_state = 2131559382;

        private layout() {
        }
    }

    public static final class string {
        public static int community_chat_list_loosen_cancel_send = 2131952039;
        public static int community_chat_list_rec_voice_failure = 2131952040;
        public static int community_chat_list_rec_voice_short = 2131952041;
        public static int community_chat_list_remove_above_cancel_send = 2131952042;

        private string() {
        }
    }

    public static final class styleable {
        public static int AmountEditText_maxAmount = 0;
        public static int DrawableTextView_angle = 0;
        public static int DrawableTextView_centerColor = 1;
        public static int DrawableTextView_checkSoildColor = 2;
        public static int DrawableTextView_checkState = 3;
        public static int DrawableTextView_checkStrikeColor = 4;
        public static int DrawableTextView_checkStrikeWidth = 5;
        public static int DrawableTextView_d_radius = 6;
        public static int DrawableTextView_defineDrawable = 7;
        public static int DrawableTextView_drawableType = 8;
        public static int DrawableTextView_enableSoildColor = 9;
        public static int DrawableTextView_enableState = 10;
        public static int DrawableTextView_enableStrikeColor = 11;
        public static int DrawableTextView_enableStrikeWidth = 12;
        public static int DrawableTextView_endColor = 13;
        public static int DrawableTextView_leftBottomRadius = 14;
        public static int DrawableTextView_leftTopRadius = 15;
        public static int DrawableTextView_pressSoildColor = 16;
        public static int DrawableTextView_pressState = 17;
        public static int DrawableTextView_pressStrikeColor = 18;
        public static int DrawableTextView_pressStrikeWidth = 19;
        public static int DrawableTextView_rightBottomRadius = 20;
        public static int DrawableTextView_rightTopRadius = 21;
        public static int DrawableTextView_selectSoildColor = 22;
        public static int DrawableTextView_selectState = 23;
        public static int DrawableTextView_selectStrikeColor = 24;
        public static int DrawableTextView_selectStrikeWidth = 25;
        public static int DrawableTextView_soildColor = 26;
        public static int DrawableTextView_startColor = 27;
        public static int DrawableTextView_strikeColor = 28;
        public static int DrawableTextView_strikeWidth = 29;
        public static int EnterpriseAuthAvatarRingView_avatarRingCornerRadius = 0;
        public static int ExpandableTextView_collapsedLines = 0;
        public static int ExpandableTextView_expandableLineSpacingExtra = 1;
        public static int ExpandableTextView_expandableText = 2;
        public static int ExpandableTextView_expandableTextColor = 3;
        public static int ExpandableTextView_expandableTextSize = 4;
        public static int OverlapAvatarView_avatar_border_color = 0;
        public static int OverlapAvatarView_avatar_border_width = 1;
        public static int OverlapAvatarView_avatar_placeholder = 2;
        public static int OverlapAvatarView_avatar_size = 3;
        public static int OverlapAvatarView_max_visible_count = 4;
        public static int OverlapAvatarView_overlap_ratio = 5;
        public static int ProgressBarCustom_animationDuration = 0;
        public static int ProgressBarCustom_backgroundColor = 1;
        public static int ProgressBarCustom_maxProgress = 2;
        public static int ProgressBarCustom_progress = 3;
        public static int ProgressBarCustom_progressColor = 4;
        public static int ProgressBarCustom_progressHeight = 5;
        public static int ProgressBarCustom_stepCount = 6;
        public static int ProgressBarCustom_stepSpacingWidth = 7;
        public static int RadiusCardView_rcv_bottomLeftRadius = 0;
        public static int RadiusCardView_rcv_bottomRightRadius = 1;
        public static int RadiusCardView_rcv_topLeftRadius = 2;
        public static int RadiusCardView_rcv_topRightRadius = 3;
        public static int SwitchButton_isChecked = 0;
        public static int SwitchButton_showText = 1;
        public static int SwitchButton_textColorOff = 2;
        public static int SwitchButton_textColorOn = 3;
        public static int SwitchButton_textOff = 4;
        public static int SwitchButton_textOn = 5;
        public static int SwitchButton_textSize = 6;
        public static int SwitchButton_textStyle = 7;
        public static int SwitchButton_thumbColor = 8;
        public static int SwitchButton_thumbCornerRadius = 9;
        public static int SwitchButton_thumbDiameter = 10;
        public static int SwitchButton_trackColorOff = 11;
        public static int SwitchButton_trackColorOn = 12;
        public static int SwitchButton_trackHeight = 13;
        public static int SwitchButton_trackLength = 14;
        public static int SwitchButton_trackPadding = 15;
        public static int TimeProgressBar_animationDuration = 0;
        public static int TimeProgressBar_backgroundColor = 1;
        public static int TimeProgressBar_maxProgress = 2;
        public static int TimeProgressBar_progress = 3;
        public static int TimeProgressBar_progressColor = 4;
        public static int TimeProgressBar_progressHeight = 5;
        public static int TimeProgressBar_progressTextColor = 6;
        public static int TimeProgressBar_progressTextOffsetY = 7;
        public static int TimeProgressBar_progressTextSize = 8;
        public static int TimeProgressBar_showProgressText = 9;
        public static int TimeProgressBar_textBackgroundColor = 10;
        public static int TimeProgressBar_textBackgroundPadding = 11;
        public static int TimeProgressBar_thumbBorderColor = 12;
        public static int TimeProgressBar_thumbBorderWidth = 13;
        public static int TimeProgressBar_thumbColor = 14;
        public static int TimeProgressBar_thumbRadius = 15;
        public static int TimerTextBaiseView_colonColor = 0;
        public static int TimerTextBaiseView_hourColor = 1;
        public static int TimerTextBaiseView_minuteColor = 2;
        public static int TimerTextBaiseView_secondColor = 3;
        public static int TimerTextBaiseView_unifiedColor = 4;
        public static int[] AmountEditText = {R.attr.maxAmount};
        public static int[] DrawableTextView = {R.attr.angle,
                R.attr.centerColor,
                R.attr.checkSoildColor, R.attr.checkState, R.attr.checkStrikeColor,
                R.attr.checkStrikeWidth, R.attr.d_radius, R.attr.defineDrawable, R.attr.drawableType,
                R.attr.enableSoildColor, R.attr.enableState, R.attr.enableStrikeColor,
                R.attr.enableStrikeWidth, R.attr.endColor, R.attr.leftBottomRadius,
                R.attr.leftTopRadius, R.attr.pressSoildColor, R.attr.pressState,
                R.attr.pressStrikeColor, R.attr.pressStrikeWidth, R.attr.rightBottomRadius,
                R.attr.rightTopRadius, R.attr.selectSoildColor, R.attr.selectState,
                R.attr.selectStrikeColor, R.attr.selectStrikeWidth, R.attr.soildColor,
                R.attr.startColor, R.attr.strikeColor, R.attr.strikeWidth};
        public static int[] EnterpriseAuthAvatarRingView = {R.attr.avatarRingCornerRadius};
        public static int[] ExpandableTextView = {R.attr.collapsedLines, R.attr.expandableLineSpacingExtra, R.attr.expandableText, R.attr.expandableTextColor, R.attr.expandableTextSize};
        public static int[] OverlapAvatarView = {R.attr.avatar_border_color, R.attr.avatar_border_width, R.attr.avatar_placeholder, R.attr.avatar_size, R.attr.max_visible_count, R.attr.overlap_ratio};
        public static int[] ProgressBarCustom = {R.attr.animationDuration, R.attr.backgroundColor, R.attr.maxProgress, R.attr.progress, R.attr.progressColor, R.attr.progressHeight, R.attr.stepCount, R.attr.stepSpacingWidth};
        public static int[] RadiusCardView = {R.attr.rcv_bottomLeftRadius, R.attr.rcv_bottomRightRadius, R.attr.rcv_topLeftRadius, R.attr.rcv_topRightRadius};
        public static int[] SwitchButton = {R.attr.isChecked, R.attr.showText, R.attr.textColorOff, R.attr.textColorOn, R.attr.textOff, R.attr.textOn, R.attr.textSize, R.attr.textStyle, R.attr.thumbColor, R.attr.thumbCornerRadius, R.attr.thumbDiameter, R.attr.trackColorOff, R.attr.trackColorOn, R.attr.trackHeight, R.attr.trackLength, R.attr.trackPadding};
        public static int[] TimeProgressBar = {R.attr.animationDuration, R.attr.backgroundColor, R.attr.maxProgress, R.attr.progress, R.attr.progressColor, R.attr.progressHeight, R.attr.progressTextColor, R.attr.progressTextOffsetY, R.attr.progressTextSize, R.attr.showProgressText, R.attr.textBackgroundColor, R.attr.textBackgroundPadding, R.attr.thumbBorderColor, R.attr.thumbBorderWidth, R.attr.thumbColor, R.attr.thumbRadius};
        public static int[] TimerTextBaiseView = {R.attr.colonColor, R.attr.hourColor, R.attr.minuteColor, R.attr.secondColor, R.attr.unifiedColor};

        private styleable() {
        }
    }
}
