/*
 * Sends a C2C read receipt for one message through the shared Netty client, with the current user
 * as both reader and sender.
 */
package com.solvanex.c2c

import com.solvanex.datastore.AccountConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.SessionConfig

/**
 * 发送消息已读回执
 */
fun ChatCSActivity.sendMessageRead(messageId: Long) {
    NettyClient.instance.sendReadMessage {
        chatType = SessionConfig.C2C // 聊天类型
        this.messageId = messageId // 消息ID
        readId = AccountConfig.uid // 读消息的用户ID
        senderId = AccountConfig.uid // 发消息的用户ID
        // Inside the builder, this is the receipt, so the activity-qualified this is needed to
        // read the chat partner's id.
        receiverId = this@sendMessageRead.receiverId // 收消息的用户ID
        timestamp = System.currentTimeMillis() // 读消息的时间
    }
}
