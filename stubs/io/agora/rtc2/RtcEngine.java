// Stand-in for io.agora.rtc2.RtcEngine (Agora RTC, served as io.agora.rtc:full-sdk, whose native
// engine cannot load on the JVM). No media flows; joining and leaving a channel are reported to the
// event handler on the main thread, as the real engine's callbacks are seen by the app.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static final int ERR_REFUSED = -5;
    private static RtcEngine engine;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("invalid RtcEngineConfig");
        }
        if (engine == null) engine = new RtcEngine(config);
        return engine;
    }

    public static synchronized void destroy() {
        if (engine != null) engine.leaveChannel();
        engine = null;
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return -2;
        if (channel != null) return ERR_REFUSED;
        channel = channelId;
        // A uid of 0 is taken from the clock here rather than assigned by Agora's servers, and the
        // token is never checked, so any token joins.
        this.uid = uid != 0 ? uid : (int) (System.nanoTime() & 0x7fffffff);
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int joinedUid = this.uid;
        post(() -> {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(joined, joinedUid, 0);
        });
        return 0;
    }

    public int joinChannelWithUserAccount(String token, String channelId, String userAccount) {
        return joinChannel(token, channelId, userAccount == null ? 0 : userAccount.hashCode() & 0x7fffffff, new ChannelMediaOptions());
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        channel = null;
        uid = 0;
        post(() -> {
            handler.onLeaveChannel(stats);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        });
        return 0;
    }

    /**
     * Only connected or disconnected is ever reported, never connecting, reconnecting or failed,
     * since this stub uses no network.
     */
    public int getConnectionState() {
        return channel != null ? Constants.CONNECTION_STATE_CONNECTED : Constants.CONNECTION_STATE_DISCONNECTED;
    }

    public int renewToken(String token) {
        return channel != null ? 0 : ERR_REFUSED;
    }

    private void post(Runnable r) {
        if (handler != null) main.post(r);
    }

    // Media settings: accepted, nothing to capture or play here.
    public int enableAudio() { return 0; }
    public int enableVideo() { return 0; }
    public int setAudioProfile(int profile, int scenario) { return 0; }
    public int setChannelProfile(int profile) { return 0; }
    public int setClientRole(int role) { return 0; }
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }
    public int startPreview() { return 0; }
    public int stopPreview() { return 0; }
    public int enableLocalVideo(boolean enabled) { return 0; }
    public int enableLocalAudio(boolean enabled) { return 0; }
    public int muteLocalAudioStream(boolean muted) { return 0; }
    public int setupLocalVideo(VideoCanvas local) { return 0; }
    public int setupRemoteVideo(VideoCanvas remote) { return 0; }
    public int switchCamera() { return 0; }
    public int setEnableSpeakerphone(boolean enabled) { return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return 0; }
}
