/*
 * Decodes protobuf payloads by looking up a parser lambda, keyed by numeric command type, that
 * builds the matching message class. One lazily created shared instance fills this table once, at
 * construction. parseMessage finds and runs the parser for a type. extractPayload walks the bodies
 * of a Command, parses each one with the command's type, and passes it to a callback in order.
 */
package com.solvanex.im.proto

import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.vellalio.im.common.protobuf.Command
import com.vellalio.im.common.protobuf.LastMessageResult
import com.vellalio.im.common.protobuf.MessageBase
import com.vellalio.im.common.protobuf.MessageRead
import com.vellalio.im.common.protobuf.MessagesResult
import com.vellalio.im.common.protobuf.Result
import com.vellalio.im.common.protobuf.UndoMessageBase

/**
 * Protobuf 消息管理器
 * 负责 Protobuf 消息的解析和处理
 */
class ProtoMessageManager private constructor() {

    companion object {
        /**
         * Volatile makes the assignment made inside the lock visible to threads that read instance
         * without locking.
         */
        @Volatile
        private var instance: ProtoMessageManager? = null

        fun getInstance(): ProtoMessageManager {
            // Double-checked locking: once created, the instance is returned without locking, and
            // the second null check inside the lock stops two racing threads from each building
            // one.
            return instance ?: synchronized(this) {
                instance ?: ProtoMessageManager().also { instance = it }
            }
        }
    }

    // 消息解析器映射表
    private val messageParsers: MutableMap<Int, (ByteArray) -> MessageLite> = mutableMapOf()

    init {
        // The map is filled here before getInstance can hand out the instance, and no code shown
        // here writes to it afterwards.
        initializeMessageParsers()
    }

    /**
     * 初始化消息解析器映射表
     */
    private fun initializeMessageParsers() {
        messageParsers[ProtoCommandEnum.ERROR.value] = { bs -> Result.parseFrom(bs) }
        // Several types share one message class; MESSAGE, OFFLINE_MESSAGE, MESSAGE_ACK and FORWARD
        // all decode as MessageBase.
        messageParsers[ProtoCommandEnum.MESSAGE.value] = { bs -> MessageBase.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.OFFLINE_MESSAGE.value] = { bs -> MessageBase.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.MESSAGE_ACK.value] = { bs -> MessageBase.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.HEARTBEAT.value] = { bs -> Result.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.ONLINE.value] = { bs -> Result.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.OFFLINE.value] = { bs -> Result.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.UNDO.value] = { bs -> UndoMessageBase.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.LAST_MESSAGE_PULL.value] = { bs -> LastMessageResult.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.LAST_MESSAGE_PULL_ACK.value] = { bs -> LastMessageResult.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.MESSAGES_PULL.value] = { bs -> MessagesResult.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.MESSAGES_PULL_ACK.value] = { bs -> MessagesResult.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.READ.value] = { bs -> MessageRead.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.READ_ACK.value] = { bs -> MessageRead.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.FORWARD.value] = { bs -> MessageBase.parseFrom(bs) }
        messageParsers[ProtoCommandEnum.IS_BLACKLIST.value] = { bs -> UndoMessageBase.parseFrom(bs) }
    }

    /**
     * 根据消息类型解析消息
     * @param messageType 消息类型
     * @param data 消息数据
     * @return 解析后的消息对象
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(InvalidProtocolBufferException::class)
    fun <T : MessageLite> parseMessage(messageType: Int, data: ByteArray): T {
        // An unregistered type raises the same exception type as malformed bytes, so callers can
        // handle both with one catch.
        val parser = messageParsers[messageType]
            ?: throw InvalidProtocolBufferException("未知消息类型: $messageType")
        // The cast is unchecked because of erasure, so if T does not match the registered class,
        // the ClassCastException appears where the caller uses the result.
        return parser(data) as T
    }

    /**
     * 提取并解析 Command 中的所有消息体
     * 使用方式：
     * ProtoMessageManager.getInstance().extractPayload<MessageBase>(command) { index, message ->
     *     // 处理消息
     * }
     * 
     * @param command Command 对象
     * @param block 回调函数，接收索引和解析后的消息对象
     */
    @Throws(InvalidProtocolBufferException::class)
    fun <T : MessageLite> extractPayload(
        command: Command,
        block: (index: Int, message: T) -> Unit
    ) {
        val messageType = command.type
        // Zero bodies is an error, not an empty loop; with three bodies where the second is
        // malformed, block runs only for index 0 before the exception propagates.
        if (command.bodyCount > 0) {
            for (i in 0 until command.bodyCount) {
                val body = command.getBody(i)
                val data = body.toByteArray()
                val message = parseMessage<T>(messageType, data)
                block(i, message)
            }
        } else {
            throw InvalidProtocolBufferException("Command body is empty")
        }
    }
}
