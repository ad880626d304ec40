// Stand-in for com.tencent.cloud.tuikit.engine.call.TUICallDefine (Tencent call engine, not served):
// the call types the app's call code uses.
package com.tencent.cloud.tuikit.engine.call;

public class TUICallDefine {
    public enum MediaType { Unknown, Audio, Video }

    public enum Role { None, Caller, Called }

    public enum Status { None, Waiting, Accept }

    public enum Scene { GROUP_CALL, MULTI_CALL, SINGLE_CALL }

    public static class CallParams {
        public String userData;
        public int timeout = 30;
    }
}
