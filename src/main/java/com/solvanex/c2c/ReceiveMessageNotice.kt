/*
 * Posts a local notice message into the current C2C chat, with fixed text saying the sent message
 * was rejected by the other side. It goes out as an in-process event under a tag, not over the
 * network.
 */
package com.solvanex.c2c

import com.drake.channel.sendEvent
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SessionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 *  延迟后发送"消息已发出，但被对方拒收了"的提示消息
 */
suspend fun ChatCSActivity.sendRejectedNotice(scope: CoroutineScope, timestamp: Long) {
    // Suspends the calling coroutine for 300 ms before posting the notice.
    delay(300L)
    // Timestamp is the given one plus 1, so 1000 becomes 1001 and the notice sorts right after
    // that message. The id comes from the scope's uniqueId.
    sendEvent(
        MessageModel(
            messageId = scope.uniqueId().toLongFixed(),
            messageType = MessageConfig.NOTICE,
            chatType = SessionConfig.C2C,
            senderId = AccountConfig.uid,
            senderName = AppConfig.nickname,
            receiverId = receiverId,
            receiverName = receiverName,
            content = "消息已发出，但被对方拒收了",
            timestamp = timestamp + 1,
            exJson = "",
        ),
        "send_message_model_msg_notice"
    )
}
