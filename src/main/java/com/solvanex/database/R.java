package com.solvanex.database;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_chat_fees_send = 2131231350;
        public static int ic_chat_file = 2131231351;
        public static int ic_chat_pdf = 2131231355;
        public static int ic_chat_transfer_expired = 2131231367;
        public static int ic_chat_transfer_receive = 2131231368;
        public static int ic_chat_transfer_return = 2131231369;
        public static int ic_chat_transfer_send = 2131231370;
        public static int ic_session_sys = 2131231827;
        public static int ic_status_expired = 2131231886;
        public static int ic_status_receive = 2131231887;
        public static int ic_status_return = 2131231888;
        public static int ic_status_wait_receive = 2131231889;

        private drawable() {
        }
    }
}
