/*
 * Gives callers one shared kit object that passes call requests straight to the CallManager
 * singleton.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import android.content.Context
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallkit.manager.CallManager

/**
 * Entry point of the call kit; the calls themselves run in CallManager.
 */
class TUICallKit private constructor() {

    companion object {
        private val instance = TUICallKit()

        @JvmStatic
        fun createInstance(context: Context): TUICallKit {
            // Each call reruns CallManager.init, which stores the application context and
            // registers the engine observer. CallManager.calls fails with "no callee" until init
            // has run once.
            CallManager.instance.init(context)
            return instance
        }
    }

    fun calls(
        userIdList: List<String>,
        mediaType: TUICallDefine.MediaType,
        params: TUICallDefine.CallParams?,
        callback: TUICommonDefine.Callback?
    ) {
        CallManager.instance.calls(userIdList, mediaType, params, callback)
    }
}
