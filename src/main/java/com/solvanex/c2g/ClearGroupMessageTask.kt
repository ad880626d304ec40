/*
 * Clears a group chat's history in three steps: it asks the server to clear, then deletes the
 * local messages, then refreshes the session's last-message content and notifies listeners. The
 * local steps run only when the server answers true.
 */
package com.solvanex.c2g

import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionIdC2G
import kotlinx.coroutines.CoroutineScope

class ClearGroupMessageTask(private val activity: GroupSetActivity) {

    suspend fun clear(coroutineScope: CoroutineScope) {
        /*
         * 先从服务端删除数据
         * 后服务端中数据删除成功后
         * 再从数据库中删除数据
         * 最后更新 Session 表的 最后一条消息内容 字段
         */
        val sessionIdC2G = sessionIdC2G(activity.groupId)
        // With no stored message, no request is sent and no toast appears.
        val lastMessage = daoMessage(activity).selectLastMessage(sessionIdC2G)
        if (lastMessage != null) {
            // The newest stored message id goes with the group id, and await suspends until the
            // POST's Boolean result arrives.
            val result = coroutineScope.postBooleanClear("im/group/message/clear") {
                json("groupId" to activity.groupId, "messageId" to lastMessage.messageId)
            }.await()
            if (result) {
                val deleteResult = daoMessage(activity).deleteMessage(sessionIdC2G)
                daoSession(activity).updateSessionContent(sessionIdC2G)
                sendEvent(sessionIdC2G, "update_session_last_msg_content")
                toast(if (deleteResult.isSuccess()) "清空成功" else "清空失败")
                // The clear tag is sent only when the local delete succeeded, but the session
                // update and event happen either way.
                if (deleteResult.isSuccess()) {
                    sendTag(activity.eventClear)
                }
            } else {
                toast("清空失败")
            }
        }
    }

}
