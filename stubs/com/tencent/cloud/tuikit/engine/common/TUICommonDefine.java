// Stand-in for com.tencent.cloud.tuikit.engine.common.TUICommonDefine (Tencent call engine, not served).
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {
    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }

    public enum Camera { Front, Back }

    public enum AudioPlaybackDevice { Speakerphone, Earpiece }

    public static class VideoEncoderParams {
        public enum ResolutionMode { Landscape, Portrait }

        public ResolutionMode resolutionMode = ResolutionMode.Portrait;
    }
}
