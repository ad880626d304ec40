// Stand-in for io.agora.rtc2.video.VideoEncoderConfiguration (Agora RTC, whose native engine cannot
// load on the JVM).
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_ADAPTIVE, ORIENTATION_MODE_FIXED_LANDSCAPE, ORIENTATION_MODE_FIXED_PORTRAIT
    }

    public ORIENTATION_MODE orientationMode = ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
}
