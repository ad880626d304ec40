/*
 * Fetches a canned answer for a chat message and shows it as an incoming text-QA message. The
 * request runs on the IO dispatcher inside a NetDeferred; once it completes, the answer becomes a
 * MessageModel that is appended to the list and scrolled into view.
 */
package com.solvanex.c2c

import com.drake.net.internal.NetDeferred
import com.solvanex.c2c.model.ChatQAModel
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SessionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun ChatCSActivity.replyWithQa(scope: CoroutineScope, message: MessageModel) {
    val response = NetDeferred<ChatQAModel>(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            // A positive qaId picks the detail endpoint queried by id; zero or negative falls back
            // to matching by the message text.
            val url = if (message.qaId > 0) {
                "im/app/qa/detail"
            } else {
                "im/app/qa/by-question"
            }
            requestChatQA(url, null) {
                if (message.qaId > 0) {
                    param("id", message.qaId)
                } else {
                    param("question", message.content)
                }
            }
        })
    val model = response.await()
    val answerMessage = MessageModel(
        nonce = scope.uniqueId().toLongFixed(),
        messageType = MessageConfig.TEXT_QA,
        chatType = SessionConfig.C2C,
        senderId = 0L,
        senderName = "客服中心",
        receiverId = AccountConfig.uid,
        receiverName = AppConfig.nickname,
        content = model.answer,
        timestamp = System.currentTimeMillis(),
        exJson = "",
        read = 1,
        isError = false,
        qaId = model.id
    )
    this.addItem(answerMessage)
    // position looks the item up by the nonce just assigned, so the scroll targets the new answer.
    binding.rvList.scrollToPosition(position(answerMessage.nonce), chatScrollListener)
}
