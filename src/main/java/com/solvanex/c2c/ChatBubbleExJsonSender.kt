/*
 * Sends a notice of type RECALL_MESSAGE_NOTICE through the shared Netty client. It copies the
 * stored message's ids, names, content, timestamp and reference, and adds the sender id to its
 * extra JSON.
 */
package com.solvanex.c2c

import com.solvanex.database.model.MessageModel
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.enhance.Json

internal fun sendExJsonMessage(messageModel: MessageModel) {
    // An empty extra JSON becomes "{}" so it can be parsed before the sender id is put into it.
    val exJson = messageModel.exJson.ifEmpty { "{}" }
    Json(exJson).apply {
        put("senderId", messageModel.senderId)
    }.let {
        NettyClient.instance.sendChatMessage {
            nonce = messageModel.nonce
            messageId = messageModel.messageId
            messageType = MessageConfig.RECALL_MESSAGE_NOTICE
            chatType = messageModel.chatType
            senderId = messageModel.senderId
            senderName = messageModel.senderName
            receiverId = messageModel.receiverId
            receiverName = messageModel.receiverName
            content = messageModel.content
            timestamp = messageModel.timestamp
            this.exJson = it.toString()
            refId = messageModel.refId
        }
    }
}
