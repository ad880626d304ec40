/*
 * Copies each field of a stored message into the socket client's chat-message builder to send it.
 * When groupCode is true, the same message is also posted as a group_qr_code_notice event after
 * the send call.
 */
package com.solvanex.tjk.manager

import com.drake.channel.sendEvent
import com.solvanex.database.model.MessageModel
import com.solvanex.im.netty.NettyClient

fun sendMessageBody(message: MessageModel) {
    NettyClient.instance.sendChatMessage {
        nonce = message.nonce
        messageType = message.messageType
        chatType = message.chatType
        senderId = message.senderId
        senderName = message.senderName
        senderType = message.senderType
        receiverId = message.receiverId
        receiverName = message.receiverName
        content = message.content
        timestamp = message.timestamp
        exJson = message.exJson
        refId = message.refId
        atUserIds = message.atUserIds
    }
    if (message.groupCode) {
        sendEvent(message, "group_qr_code_notice")
    }
}
