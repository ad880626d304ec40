/*
 * After a short delay, builds a notice message saying the sent message was refused by the receiver
 * and posts it on the event bus under the "send_message_model_msg_notice" tag, where a
 * receiveMessageModelEvents call with that tag can pick it up.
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
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟后发送提示：消息已发出，但被对方拒收了
 * @param timestamp Long
 * @param scope CoroutineScope
 * @param activity ChatActivity
 * @return Unit
 */
suspend fun ChatActivity.sendUndoRefresh(timestamp: Long, activity: ChatActivity = this, scope: CoroutineScope = lifecycleScope) {
    // Suspends 300 ms first; if the calling coroutine is cancelled here, no notice is sent.
    delay(300)
    // The notice uses timestamp + 1, so 1000 becomes 1001, and SortedByMessageTimestamp places it
    // after the refused message.
    sendEvent(
        MessageModel(
            messageId = scope.uniqueId().toLongFixed(),
            messageType = MessageConfig.NOTICE,
            chatType = SessionConfig.C2C,
            senderId = AccountConfig.uid,
            senderName = AppConfig.nickname,
            receiverId = activity.receiverId,
            receiverName = activity.receiverName,
            content = "消息已发出，但被对方拒收了",
            timestamp = timestamp + 1,
            exJson = ""
        ),
        "send_message_model_msg_notice"
    )
}
