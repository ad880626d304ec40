/*
 * Groups string constants that name instant-messaging events: connection changes, sending and
 * acknowledging chat messages, pulling messages, undoing messages, read receipts and a rejected
 * connection token.
 */
package com.solvanex.im.event

/**
 * Holds only compile-time string constants, and each value is the lower-case form of its constant
 * name, so distinct names give distinct values.
 */
object IMEvent {

    /**
     * 重新连接事件
     */
    const val RECONNECT = "reconnect"

    /**
     * 重新连接成功事件
     */
    const val RECONNECT_SUCCESS = "reconnect_success"

    /**
     * 离线事件
     */
    const val OFFLINE = "offline"

    /**
     * 在线事件
     */
    const val ONLINE = "online"

    /**
     * 发送消息事件
     */
    const val CHAT_MESSAGE = "chat_message"

    /**
     * 接收发送确认事件
     */
    const val CHAT_MESSAGE_ACK = "chat_message_ack"

    /**
     * 拉取消息事件
     */
    const val PULL_CHAT_MESSAGE = "pull_chat_message"

    /**
     * 拉取会话最后一条消息
     */
    const val PULL_CHAT_LAST_MESSAGE = "pull_chat_last_message"

    /**
     * 消息撤销事件
     */
    const val UNDO_MESSAGE = "undo_message"

    /**
     * 消息已读事件
     */
    const val READ_MESSAGE = "read_message"

    /**
     * 已读消息确认事件
     */
    const val READ_MESSAGE_ACK = "read_message_ack"

    /**
     * 服务器连接TOKEN错误
     */
    const val ONLINE_TOKEN_INVALID = "online_token_invalid"
}
