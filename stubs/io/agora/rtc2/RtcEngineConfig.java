// Stand-in for io.agora.rtc2.RtcEngineConfig (Agora RTC, whose native engine cannot load on the JVM).
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
