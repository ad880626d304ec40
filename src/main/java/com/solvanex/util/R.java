package com.solvanex.util;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static int dp_0 = 2131165348;
        public static int dp_2 = 2131165351;
        public static int dp_10 = 2131165349;
        public static int dp_15 = 2131165350;
        public static int dp_45 = 2131165352;

        public static int sp_5 = 2131166277;
        public static int sp_8 = 2131166278;

        public static int voice_seek_dialog = 2131166335;

        public static int dialog_auction_height = 2131165332;
        // 表情对话框尺寸
        public static int dialog_face_height = 2131165334;
        // 礼物对话框尺寸
        public static int dialog_gift_height = 2131165335;
        // 语音控制对话框尺寸
        public static int dialog_voice_seek_height = 2131165336;
        // 通用按钮对话框项高度
        public static int dialog_common_button_item_height = 2131165333;

        // 密码指示点大小和间距
        public static int password_dot_size = 2131166263;
        public static int password_dot_margin = 2131166262;
    }

    public static final class drawable {

        private drawable() {}
        public static int ic_logo = 2131231563;
    }
}
