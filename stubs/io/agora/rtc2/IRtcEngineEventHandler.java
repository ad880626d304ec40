// Stand-in for io.agora.rtc2.IRtcEngineEventHandler (Agora RTC, whose native engine cannot load on the
// JVM): the callbacks the stand-in engine reports, each empty unless overridden.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
        public int totalDuration;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onTokenPrivilegeWillExpire(String token) {}
    public void onRequestToken() {}
    public void onError(int err) {}
    public void onUserMuteVideo(int uid, boolean muted) {}
    public void onUserMuteAudio(int uid, boolean muted) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
}
