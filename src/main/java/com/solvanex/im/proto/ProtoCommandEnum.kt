/*
 * Assigns integer codes to protocol commands.
 */
package com.solvanex.im.proto

/**
 * Each acknowledgement code is its request code with a 9 appended: MESSAGE 301 gives MESSAGE_ACK
 * 3019, MESSAGES_PULL 312 gives 3129, and READ 401 gives 4019.
 */
enum class ProtoCommandEnum(val value: Int) {

    ERROR(500),

    /**
     * 心跳
     */
    HEARTBEAT(101),

    /**
     * 连接
     */
    ONLINE(201),

    /**
     * 离线
     */
    OFFLINE(202),

    /**
     * 消息发送
     */
    MESSAGE(301),

    /**
     * 离线消息
     */
    OFFLINE_MESSAGE(3011),

    /**
     * 消息发送确认
     */
    MESSAGE_ACK(3019),

    /**
     * 消息撤回
     */
    UNDO(302),

    /**
     * 拉取最后一条消息
     */
    LAST_MESSAGE_PULL(311),

    /**
     * 拉取最后一条消息确认
     */
    LAST_MESSAGE_PULL_ACK(3119),

    /**
     * 拉取消息
     */
    MESSAGES_PULL(312),

    /**
     * 拉取消息确认
     */
    MESSAGES_PULL_ACK(3129),

    /**
     * 消息读取
     */
    READ(401),

    /**
     * 消息读取ack
     */
    READ_ACK(4019),

    /**
     * 转发
     */
    FORWARD(600),

    /**
     * 黑名单
     */
    IS_BLACKLIST(3021)
}
