/*
 * Recalls a message by sending a recall notice through the Netty client that copies the original
 * message's ids and fields. The original exJson is extended with the recall time, the original
 * message type, a display template, the current account as operator, and the original sender as
 * member.
 */
package com.solvanex.c2g

import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.enhance.Json

class BubbleRecallCoroutine(private val model: MessageModel) {

    suspend fun execute() {
        // An empty exJson is replaced by an empty object before parsing.
        val immutableExJson = model.exJson.ifEmpty { "{}" }
        val exJson = Json(immutableExJson).apply {
            put("timestamp", System.currentTimeMillis())
            put("messageType", model.messageType)
            put("template", "#0撤回了#1一条消息")
            put("operator", "{\"userId\":${AccountConfig.uid},\"userName\":\"${AppConfig.nickname}\"}")
            put("member", "{\"userId\":${model.senderId},\"userName\":\"${model.senderName}\"}")
        }
        NettyClient.instance.sendChatMessage {
            nonce = model.nonce
            messageId = model.messageId
            // 10 = recall
            messageType = MessageConfig.RECALL_MESSAGE_NOTICE
            chatType = model.chatType
            senderId = model.senderId
            senderName = model.senderName
            receiverId = model.receiverId
            receiverName = model.receiverName
            content = model.content
            // The original timestamp is kept, and the recall moment travels in exJson.
            timestamp = model.timestamp
            this.exJson = exJson.toString()
            refId = model.refId
        }
    }
}
