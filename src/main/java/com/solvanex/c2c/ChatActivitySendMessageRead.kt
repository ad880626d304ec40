/*
 * Sends a C2C read receipt for one message through the shared Netty client.
 */
package com.solvanex.c2c

import com.solvanex.datastore.AccountConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.SessionConfig

// 发送已读消息
suspend fun ChatActivity.sendMessageReadRequest(messageId: Long) {
    NettyClient.instance.sendReadMessage {
        chatType = SessionConfig.C2C
        this.messageId = messageId
        readId = AccountConfig.uid
        senderId = AccountConfig.uid
        // The labelled this takes the activity's receiverId rather than the builder's own
        // receiverId property.
        receiverId = this@sendMessageReadRequest.receiverId
        timestamp = System.currentTimeMillis()
    }
}
