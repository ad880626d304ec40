package com.tencent.qcloud.tuikit.tuicallkit.state

import com.tencent.cloud.tuikit.engine.call.TUICallDefine

/**
 * The current call. callDurationCount counts seconds while both sides are in the channel;
 * lastDuration keeps the count of the call that ended last.
 */
class CallState {
    var callId = ""
    var channelName = ""
    val mediaType = LiveData(TUICallDefine.MediaType.Unknown)
    val scene = LiveData(TUICallDefine.Scene.SINGLE_CALL)
    val callDurationCount = LiveData(0)
    var lastDuration = 0

    fun reset() {
        if (callDurationCount.get() > 0) lastDuration = callDurationCount.get()
        callDurationCount.set(0)
        callId = ""
        channelName = ""
        mediaType.set(TUICallDefine.MediaType.Unknown)
        scene.set(TUICallDefine.Scene.SINGLE_CALL)
    }
}
