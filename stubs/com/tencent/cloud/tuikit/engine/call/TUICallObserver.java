// Stand-in for com.tencent.cloud.tuikit.engine.call.TUICallObserver (Tencent call engine, not served).
package com.tencent.cloud.tuikit.engine.call;

public abstract class TUICallObserver {
    public void onError(int code, String message) {}
    public void onUserJoin(String userId) {}
    public void onUserLeave(String userId) {}
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {}
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {}
}
