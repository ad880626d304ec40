/*
 * Clears a private chat: the server is asked first, and only on a true reply are local messages
 * deleted, the session row refreshed and listeners notified.
 */
package com.solvanex.c2c

import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.clearMessage(activity: ChatMoreActivity) {
    // Runs the blocking request on the IO dispatcher under its own SupervisorJob.
    if (NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBoolean("im/private-message/clear") {
                json("targetUserId" to activity.receiverId)
            }
        }).await()) {
        val success = activity.daoMessage().deleteMessage(activity.sessionId).isSuccess()
        // Runs whether or not the local delete succeeded; only the clear tag below depends on it.
        activity.daoSession().updateSessionContent(activity.sessionId)
        sendEvent(activity.sessionId, "update_session_last_msg_content")
        toast(if (success) "清空成功" else "清空失败")
        if (success) {
            sendTag(activity.eventClear)
        }
    } else {
        toast("清空失败")
    }
}
