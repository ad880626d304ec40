/*
 * Sends a copy of an existing message over the Netty client. It keeps the ids, participants,
 * content, extras and reference id, but replaces the message type.
 */
package com.solvanex.c2c

import com.solvanex.database.model.MessageModel
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.MessageConfig

// 通知对方
fun sendChatMessageNotice(message: MessageModel) {
    NettyClient.getInstance().sendChatMessage {
        nonce = message.nonce // 随机数
        messageId = message.messageId // 消息ID
        // The original type is always overwritten, so whatever the input message was, it goes out
        // as a recall notice.
        messageType = MessageConfig.RECALL_MESSAGE_NOTICE // 消息类型
        chatType = message.chatType // 聊天类型
        senderId = message.senderId // 发送者ID
        senderName = message.senderName // 发送者昵称
        receiverId = message.receiverId // 接收者ID
        receiverName = message.receiverName // 接收者昵称
        content = message.content // 消息内容
        timestamp = message.timestamp // 消息发送时间
        exJson = message.exJson // 扩展数据
        // 关联的消息ID
        refId = message.refId
    }
}
